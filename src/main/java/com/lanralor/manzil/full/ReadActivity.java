/*
 * Screen with a read button that opens OpenBookActivity, putting an interstitial ad in front of it
 * when one is ready. onCreate loads a banner and builds the interstitial with its close listener,
 * and onStart then requests interstitial content, so a click either shows a loaded ad or goes
 * straight on.
 */
package com.lanralor.manzil.full;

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

public class ReadActivity extends AppCompatActivity{
    private AdView adViewR;
    private Button mBtnRead;
    private InterstitialAd interstitialAdR;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        mBtnRead      = findViewById(R.id.mBtnRead);
        adViewR     = findViewById(R.id.adViewR);


        //Initialize Add Maobs
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");



        //Start Loading Adds
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewR.loadAd(adRequest);
        // Built in onCreate, which always runs before onStart, so loadAdd and the click handler
        // never see this field unset.
        interstitialAdR = new InterstitialAd(this);
        interstitialAdR.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAdR.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // When the ad was shown, closing it is the only way on to the next screen.
                startActivity(new Intent(ReadActivity.this, OpenBookActivity.class));

            }
        });

        mBtnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // If no ad has loaded yet, or the load failed, the user goes on without waiting
                // for one.
                if (interstitialAdR.isLoaded())
                {
                    interstitialAdR.show();
                }else {
                    startActivity(new Intent(ReadActivity.this, OpenBookActivity.class));
                }


            }
        });
    } // On Create Ends

    @Override
    protected void onStart() {
        super.onStart();

        //Load Interstitial Adds
        loadAdd();

    }

    @Override
    public void onBackPressed() {
        finish();

        super.onBackPressed();

    }

    private void loadAdd()
    {
        // Skips a request while one is in flight or an ad is already waiting, so repeated onStart
        // calls do not stack loads.
        if (!interstitialAdR.isLoading() && !interstitialAdR.isLoaded())
        {
            AdRequest interRequest = new AdRequest.Builder().build();
            interstitialAdR.loadAd(interRequest);
        }



    }



}
