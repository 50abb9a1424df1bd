/*
 * Shows the TV campaign screen, sliding in and out from the right, and asks
 * UpdateRecommendationsService to refresh recommendations each time the activity is created. Each
 * resume reports a screen view to analytics, and the remote's search key opens the recipe search
 * screen instead of getting the default key handling.
 */
package com.torvera.android.activities.tv.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Slide;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tv.services.UpdateRecommendationsService;
import com.google.inject.Inject;

import roboguice.activity.RoboActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvCampaignActivity extends RoboActivity {

    @Inject AnalyticsTracker analytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, TorveraTvCampaignActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content-transition feature and the slide transitions are set before super.onCreate
        // and setContentView, because a window feature must be requested before any content is
        // added or Android throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Slide(Gravity.RIGHT));
        getWindow().setEnterTransition(new Slide(Gravity.RIGHT));
        getWindow().setReturnTransition(new Slide(Gravity.RIGHT));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_activity_campaign);

        updateRecommendations();
    }

    private void updateRecommendations() {
        Intent recommendationIntent = UpdateRecommendationsService.createIntent(TorveraTvCampaignActivity.this);
        startService(recommendationIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreenView(TorveraTvCampaignActivity.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the search key is consumed; every other key falls through to the default handling,
        // so back and navigation keys keep working.
        switch (keyCode) {
            case KeyEvent.KEYCODE_SEARCH:
                Intent intent = TorveraTvRecipeSearchActivity.createIntent(this);
                startActivity(intent);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
