/*
 * Inflates activity_main and makes each mBtnOpen click start this package's ReadActivity through
 * an explicit intent; this screen does not finish itself, so back returns here.
 */
package com.lanralor.six.kalma;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Main screen, whose button leads on to the Read screen.
 */
public class MainActivity extends AppCompatActivity {

    private Button mBtnOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView; if the layout lacks mBtnOpen, this gives null and the next
        // call throws.
        mBtnOpen = findViewById(R.id.mBtnOpen);
        mBtnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, ReadActivity.class));
            }
        });
    }
}
