/*
 * Abstract base activity that records each lifecycle step through LifecycleEventLogger and sends a
 * page-view log once per creation. In onCreate it runs three steps in order: the lifecycle log,
 * the portrait-orientation check and then sendPvLog. The onStart, onResume, onPause, onStop and
 * onDestroy methods log after calling super. onRestart and onSupportContentChanged only delegate
 * to super.
 */
package com.torvera.android.activities.ui.app;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvera.android.activities.puree.logs.PvLog;
import com.torvera.android.activities.tools.DisplayRotationManager;
import com.torvera.android.activities.ui.logs.LifecycleEventLogger;

@SuppressLint("Registered")
public abstract class TorveraBaseActivity extends AppCompatActivity {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        final Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so the activity is fully initialised before it is logged, its
        // orientation is adjusted or a page view is sent.
        super.onCreate(savedInstanceState);
        LifecycleEventLogger.log(this);
        DisplayRotationManager.fixOrientationToPortraitIfLargerThanBorder(this);
        sendPvLog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleEventLogger.log(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleEventLogger.log(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleEventLogger.log(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleEventLogger.log(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LifecycleEventLogger.log(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onSupportContentChanged() {
        super.onSupportContentChanged();
    }

    /**
     * Called on every onCreate, including re-creation after a configuration change, so a rotated
     * activity can send a second page view.
     */
    public void sendPvLog() {
        if (!suitablePvLog()) {
            return;
        }
        // The view name is the simple class name with every occurrence of "Activity" removed, so
        // RecipeActivity becomes "Recipe".
        PvLog.send(getClass().getSimpleName().replace("Activity", ""));
    }

    /**
     * Subclasses return false to suppress the page view that onCreate sends.
     */
    public boolean suitablePvLog() {
        return true;
    }
}
