/*
 * Fragment base that adds lifecycle logging, screen logging on attach for fragments without a
 * parent, and ref watching on destroy. Two nesting helpers work as a pair. Activity starts from a
 * nested fragment go up to the root fragment, and the root's onActivityResult passes the result
 * down to live child fragments, level by level.
 */
package com.torvera.android.activities.robo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.puree.logs.ScreenLogger;
import com.torvera.android.activities.tools.LifecycleHelper;

import roboguice.fragment.RoboFragment;

public abstract class RoboFragmentBase extends RoboFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        trackScreen();
    }

    /**
     * Logs the screen name, which is the class name without the "Fragment" suffix.
     */
    protected void trackScreen() {
        if (isRootFragment()) {
            // HomeFragment logs "Home". Every occurrence of "Fragment" in the class name is
            // removed, not only a suffix.
            ScreenLogger.logScreen(getClass().getSimpleName().replace
                    ("Fragment", ""));
        }
    }

    protected boolean isRootFragment() {
        return getParentFragment() == null;
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleHelper.logLifecycle(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleHelper.logLifecycle(this);
        // Runs last, after super.onDestroy and the log entry, using the ref watcher obtained
        // through the fragment's activity.
        TorveraApplication.getRefWatcher(this.getActivity()).watch(this);
    }

    public boolean isAttached() {
        return getActivity() != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when there is no child manager or fragment list, so nothing is forwarded.
        if (getChildFragmentManager() == null || getChildFragmentManager().getFragments() == null) {
            return;
        }
        // Forward the result to active child fragments
        for (Fragment childFragment : getChildFragmentManager().getFragments()) {
            // Null slots, and fragments that are being removed or are already detached, do not
            // receive the result.
            if (childFragment == null || childFragment.isRemoving() || childFragment.isDetached()) {
                continue;
            }
            childFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Only the root fragment starts the activity itself. The request climbs the parent chain
        // one level at a time, so the result arrives at the root and is forwarded back down.
        if (getParentFragment() == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            // Nested fragments start activities through their parent fragment
            getParentFragment().startActivityForResult(intent, requestCode);
        }
    }
}
