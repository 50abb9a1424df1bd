/*
 * Shows at most one loading dialog fragment per helper and dismisses it again. The held fragment
 * reference is the only visibility flag: show does nothing while one is held, and dismiss clears
 * it so a later show creates a fresh fragment. A dialog is shown only for a non-null activity that
 * is not finishing and, when a fragment is given, only while that fragment is resumed.
 */
package com.torvera.android.activities.ui.components.dialogs.helpers;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.ui.components.dialogs.LoadingDialogFragment;

public class LoadingDialogHelper {
    private static final String TAG = "LoadingDialogHelper";
    private LoadingDialogFragment mLoadingDialogFragment;

    /**
     * Tracks only this helper's reference, so a dialog closed any other way still counts as
     * visible until dismiss() is called.
     */
    private boolean isVisible() {
        return this.mLoadingDialogFragment != null;
    }

    public void dismiss() {
        if (this.mLoadingDialogFragment != null) {
            this.mLoadingDialogFragment.dismiss();
            // Clearing the reference lets the next show call create a new dialog.
            this.mLoadingDialogFragment = null;
        }
    }

    public void show(FragmentActivity activity) {
        show(activity, null, "");
    }

    public void show(FragmentActivity activity, Fragment fragment) {
        show(activity, fragment, "");
    }

    public void show(FragmentActivity activity, String message) {
        show(activity, null, message);
    }

    public void show(FragmentActivity activity, Fragment fragment, String message) {
        if (activity != null && !activity.isFinishing() && !isVisible()) {
            // With no fragment, only the activity checks apply.
            if (fragment == null || fragment.isResumed()) {
                this.mLoadingDialogFragment = LoadingDialogFragment.newInstance();
                // A null or empty message leaves the fragment without arguments.
                if (!TextUtils.isEmpty(message)) {
                    Bundle bundle = LoadingDialogFragment.createArguments(message);
                    this.mLoadingDialogFragment.setArguments(bundle);
                }
                this.mLoadingDialogFragment.show(activity.getSupportFragmentManager(), TAG);
            }
        }
    }
}
