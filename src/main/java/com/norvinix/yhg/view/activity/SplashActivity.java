/*
 * Posts openMain to a main-looper Handler once in onCreate. After SHOW_MILLIS it starts
 * MainActivity and finishes, so Back does not return to the splash. onDestroy removes the pending
 * Runnable, so leaving the splash early never opens MainActivity afterwards.
 */
package com.norvinix.yhg.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.norvinix.yhg.R;

/**
 * The launcher: shows the start image for a moment, then opens MainActivity. A push's goods id is
 * already waiting there as a sticky RxBus event.
 */
public class SplashActivity extends AppCompatActivity {
    private static final long SHOW_MILLIS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(openMain, SHOW_MILLIS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openMain);
        super.onDestroy();
    }
}
