/*
 * Shows a reading screen with a banner ad and a read button that opens OpenBookActivity, passing
 * through a full-screen interstitial ad when one is ready. onCreate loads the banner and creates
 * the interstitial, whose close callback opens the book. onStart then requests an interstitial
 * each time the screen becomes visible. Android runs onCreate before onStart, so the field is set
 * before loadAdd uses it.
 */
package com.lanralor.stories.book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ReadActivity extends AppCompatActivity {

    private Button mBtnRead;

    private AdView adViewR;
    private InterstitialAd interstitialAdR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);

        mBtnRead = findViewById(R.id.mBtnRead);
        adViewR = findViewById(R.id.adViewR);
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewR.loadAd(adRequest);

        interstitialAdR = new InterstitialAd(this);
        interstitialAdR.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Navigation after an ad happens only here, so the book opens once the user dismisses the
        // ad, not when show is called.
        interstitialAdR.setAdListener(new AdListener() {

            @Override
            public void onAdClosed(){
                Intent intent = new Intent(ReadActivity.this, OpenBookActivity.class);
                startActivity(intent);
            }
        });

        mBtnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no ad is ready, because it is still loading or failed, the user goes
                // straight to the book instead of waiting.
                if(interstitialAdR.isLoaded()) {
                    interstitialAdR.show();
                } else {
                    Intent intent = new Intent(ReadActivity.this, OpenBookActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs again when the user returns from the book, so a new ad is requested for the next
        // tap.
        loadAdd();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void loadAdd() {
        // Skipping the request while one is in flight or an ad is waiting avoids overlapping loads
        // and replacing a ready ad.
        if(!interstitialAdR.isLoading()&&!interstitialAdR.isLoaded()) {
            AdRequest interRequest = new AdRequest.Builder().build();
            interstitialAdR.loadAd(interRequest);
        }
    }
}
