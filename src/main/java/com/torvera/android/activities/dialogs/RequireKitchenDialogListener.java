/*
 * Turns the require-kitchen confirm dialog's answer into navigation. On a yes it opens the kitchen
 * registration page through the screen's fragment transition controller; on any other answer it
 * does nothing.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;

import com.torvera.android.activities.api.config.ApiHost;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.network.web.TorveraUrlConstants;

/**
 * The require-kitchen dialog's answer: yes opens the kitchen registration page in the screen's web view.
 */
final class RequireKitchenDialogListener implements ConfirmDialogListener {
    private final FragmentTransitionController fragmentTransitionController;

    RequireKitchenDialogListener(FragmentTransitionController fragmentTransitionController) {
        this.fragmentTransitionController = fragmentTransitionController;
    }

    @Override
    public void onDialogResult(Bundle bundle) {
        if (ConfirmDialog.isYes(bundle)) {
            fragmentTransitionController.showWebPage("http://" + ApiHost.getHost() + TorveraUrlConstants.KITCHEN_REGISTER_URL.getPath());
        }
    }
}
