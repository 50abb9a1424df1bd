/*
 * Tracks at most one loading dialog per helper instance. show creates and displays a
 * LoadingDialogFragment only when the activity is not finishing, no dialog is tracked yet, and the
 * optional fragment is resumed. dismiss closes the tracked dialog and forgets it. The tracked
 * reference is the only instance state, so isVisible reflects what this helper opened and not what
 * is on screen.
 */
package com.torvera.android.activities.ui.dialogs.helpers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.ui.dialogs.LoadingDialogFragment;

public class LoadingDialogHelper {
    private static final String TAG = LoadingDialogHelper.class.getSimpleName();

    private LoadingDialogFragment mLoadingDialogFragment;

    public void show(FragmentActivity activity) {
        this.show(activity, null, "");
    }

    public void show(FragmentActivity activity, Fragment fragment) {
        this.show(activity, fragment, "");
    }

    public void show(FragmentActivity activity, String text) {
        this.show(activity, null, text);
    }

    public void show(FragmentActivity activity, Fragment fragment, String text) {
        // Each guard returns without doing anything, so callers get no sign that nothing was
        // shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (this.isVisible()) {
            return;
        }
        // A null fragment skips this check; a non-resumed fragment blocks the dialog.
        if (fragment != null && !fragment.isResumed()) {
            return;
        }
        mLoadingDialogFragment = LoadingDialogFragment.newInstance();
        // Null or empty text leaves the arguments unset, so the fragment falls back to its own
        // default.
        if (!TextUtils.isEmpty(text)) {
            Bundle args = LoadingDialogFragment.createArguments(text);
            mLoadingDialogFragment.setArguments(args);
        }
        mLoadingDialogFragment.show(activity.getSupportFragmentManager(), TAG);
    }

    public void dismiss() {
        if (mLoadingDialogFragment == null) {
            return;
        }
        mLoadingDialogFragment.dismiss();
        // Clearing the reference lets a later show open a new dialog; a second dismiss in a row
        // does nothing.
        this.mLoadingDialogFragment = null;
    }

    private boolean isVisible() {
        return (mLoadingDialogFragment != null);
    }
}
