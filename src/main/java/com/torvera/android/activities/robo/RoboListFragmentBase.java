/*
 * List fragment base with the same lifecycle logging and nested result handling as
 * RoboFragmentBase, but without screen logging or ref watching. Results are forwarded to live
 * child fragments, and activity starts from nested fragments go through the parent.
 */
package com.torvera.android.activities.robo;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.torvera.android.activities.tools.LifecycleHelper;

import roboguice.fragment.RoboListFragment;

public class RoboListFragmentBase extends RoboListFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHelper.logLifecycle(this);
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stops when no child manager or fragment list is available, so no child receives the
        // result.
        if (getChildFragmentManager() == null || getChildFragmentManager().getFragments() == null) {
            return;
        }
        // Forward the result to active child fragments
        for (Fragment childFragment : getChildFragmentManager().getFragments()) {
            // Null slots and children that are being removed or are detached are skipped.
            if (childFragment == null || childFragment.isRemoving() || childFragment.isDetached()) {
                continue;
            }
            childFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // A nested list fragment delegates to its parent. The root then receives the result and
        // passes it down through onActivityResult.
        if (getParentFragment() == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            // Nested fragments start activities through their parent fragment
            getParentFragment().startActivityForResult(intent, requestCode);
        }
    }
}
