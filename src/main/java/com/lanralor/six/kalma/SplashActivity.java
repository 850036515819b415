/*
 * Shows a full-screen start screen whose button opens MainActivity only when a mobile or Wi-Fi
 * network reports itself connected. Otherwise the button shows a short toast and the user stays on
 * this screen. The check asks ConnectivityManager about each of the two network types separately.
 */
package com.lanralor.six.kalma;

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

    private final int SPLASH_DISPLAY_LENGTH = 1500;

    private Button mBtnStart;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Inflate our UI from its XML layout description.
        setContentView(R.layout.activity_splash);

        mBtnStart = findViewById(R.id.mBtnStart);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBtnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isNetworkAvailable()) {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    // Finishing removes the start screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    SplashActivity.this.finish();
                } else {
                    Toast.makeText(SplashActivity.this, "Please Connect to the internet to proceed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Devices without a mobile or Wi-Fi radio report no info for that type
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either type being CONNECTED is enough. A null info or any other state, such as
        // CONNECTING, counts as offline. For example, Wi-Fi off and mobile connected gives true.
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }
}
