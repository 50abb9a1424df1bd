/*
 * Hosts the TV search layout and reports a screen view on each resume. Pressing the search key
 * while already here does not open another search screen; it posts a SearchKeyEvent on the shared
 * EventBus for whatever listens there to act on.
 */
package com.torvera.android.activities.tv.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tv.events.SearchKeyEvent;
import com.google.inject.Inject;

import roboguice.activity.RoboActivity;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvRecipeSearchActivity extends RoboActivity {

    @Inject AnalyticsTracker analytics;

    public static Intent createIntent(Context context){
        return new Intent(context, TorveraTvRecipeSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_activity_search);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.sendScreenView(TorveraTvRecipeSearchActivity.class.getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_SEARCH:
                // Returning true consumes the key so the default search handling does not also
                // run.
                EventBus.getInstance().post(new SearchKeyEvent());
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
