/*
 * Hosts the TV home layout and, on each creation, starts UpdateRecommendationsService to refresh
 * recommendations. Each resume logs a screen view, and the search key on the remote jumps to the
 * recipe search screen.
 */
package com.torvera.android.activities.tv.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tv.services.UpdateRecommendationsService;
import com.google.inject.Inject;

import roboguice.activity.RoboActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvMainActivity extends RoboActivity {

    @Inject AnalyticsTracker analytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, TorveraTvMainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content-transition feature is requested after super.onCreate but still before
        // setContentView, the last point at which a window feature can be requested.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.tv_activity_main);

        updateRecommendations();
    }

    private void updateRecommendations() {
        Intent recommendationIntent = UpdateRecommendationsService.createIntent(TorveraTvMainActivity.this);
        startService(recommendationIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreenView(TorveraTvMainActivity.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Search is handled here and returns true so the event stops; every other key code goes to
        // the default handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_SEARCH:
                Intent intent = TorveraTvRecipeSearchActivity.createIntent(this);
                startActivity(intent);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
