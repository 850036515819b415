/*
 * Full-screen start screen whose button leads to MainActivity only when a mobile or Wi-Fi
 * connection is up; otherwise it stays here and shows a short toast. The connection test runs
 * again on each click.
 */
package com.lanralor.Karamat.e_sahabah;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class SplashActivity extends AppCompatActivity {

	// Splash screen timer
	private final int SPLASH_DISPLAY_LENGTH = 1500;
	private Button mBtnStart;
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_splash);
		mBtnStart = findViewById(R.id.mBtnStart);

				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				mBtnStart.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if(isNetworkAvailable()) {
							Intent mainIntent = new Intent(SplashActivity.this,
									MainActivity.class);
							SplashActivity.this.startActivity(mainIntent);
							// Finishing the splash takes it off the back stack, so Back from
							// MainActivity does not return here.
							SplashActivity.this.finish();
						}
						else{
							Toast.makeText(SplashActivity.this, "Please Connect to the internet to proceed",Toast.LENGTH_SHORT).show();
						}
					};
				});

	}

	private boolean isNetworkAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null when the device lacks that network type, hence the null
		// checks before each getState.
		NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if ((mobNetInfo != null && mobNetInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiNetInfo != null && wifiNetInfo.getState() == NetworkInfo.State.CONNECTED))
		{
			// we are connected to a network
			return true;
		}
		// Reached when neither mobile nor Wi-Fi is CONNECTED; other network types are not checked,
		// so they count as offline here.
		return false;
	}
}
