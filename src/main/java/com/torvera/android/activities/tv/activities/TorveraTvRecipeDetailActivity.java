/*
 * Opens a recipe detail fragment on TV, taking the recipe id from an int extra or, if that is
 * absent, from the intent's data URI. On a device not in television UI mode it starts
 * TorveraMainActivity instead and closes itself. Each resume logs a screen view and the search key
 * opens recipe search.
 */
package com.torvera.android.activities.tv.activities;

import android.annotation.TargetApi;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.torvera.android.activities.R;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tv.fragments.TorveraTvRecipeDetailFragment;
import com.google.inject.Inject;

import roboguice.activity.RoboActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvRecipeDetailActivity extends RoboActivity {

    @Inject
    AnalyticsTracker analytics;

    public static Intent createIntent(Context context, int recipeId) {
        Intent intent = new Intent(context, TorveraTvRecipeDetailActivity.class);
        // Stored as an int; onCreate reads it with -1 as the value meaning no extra was given.
        intent.putExtra("recipe", recipeId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            Intent intent = getIntent();
            int recipeId = intent.getIntExtra("recipe", -1);
            TorveraTvRecipeDetailFragment fragment;
            if (recipeId != -1 ) {
                 fragment = TorveraTvRecipeDetailFragment.newInstance(recipeId, false, 0);
            } else {
                // Otherwise the id comes from the URI path with every slash removed, e.g. "/123"
                // gives 123; a missing or non-numeric path closes the screen.
                String path = intent.getData() != null ? intent.getData().getPath() : null;
                try {
                    recipeId = Integer.parseInt(path == null ? "" : path.replace("/",""));
                } catch (NumberFormatException e) {
                    finish();
                    // Returning right after finish keeps the fragment transaction from running
                    // without a valid id.
                    return;
                }
                fragment = TorveraTvRecipeDetailFragment.newInstance(recipeId, false, 0);
            }

            // replace removes whatever fragment already sits in content_frame, so a recreated
            // activity ends up holding one detail fragment.
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, "")
                    .commit();
        } else {
            // Non-TV devices are sent to the main app screen, and this activity finishes so back
            // does not return to it.
            startActivity(TorveraMainActivity.Companion.createIntent(this, true));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreenView(TorveraTvRecipeDetailActivity.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Search is consumed here; other keys use the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_SEARCH:
                Intent intent = TorveraTvRecipeSearchActivity.createIntent(this);
                startActivity(intent);
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
