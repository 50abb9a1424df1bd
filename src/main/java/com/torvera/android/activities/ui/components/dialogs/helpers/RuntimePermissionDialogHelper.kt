/*
 * Builds permission-related dialogs with DialogBuilder and shows them. Each dialog kind has two
 * overloads: one shows the dialog directly on a FragmentManager, and the other hands it to
 * NavigationController.navigateDialogFragment. The denied dialog is a ConfirmDialog with a close
 * button. The setting guide dialog carries its description text in its arguments and forwards
 * clicks and dismissal to Runnables supplied by the caller. Every dialog is shown under the same
 * tag.
 */
package com.torvera.android.activities.ui.components.dialogs.helpers

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.torvera.android.activities.ui.R
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.PermissionSettingGuideDialog
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RuntimePermissionDialogHelper @Inject constructor(private var context: Context) {

    /**
     * Title and message are resource ids passed straight to the builder. The dismiss listener is
     * empty, so dismissing runs no caller code and only onClickListener reacts.
     */
    fun showPermissionDeniedDialog(
        title: Int,
        message: Int,
        fragmentManager: FragmentManager,
        onClickListener: TorveraBaseDialogFragment.OnClickListener
    ) {
        (DialogBuilder(context, ConfirmDialog())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButtonText(R.string.close)
            .setOnClickListener(onClickListener)
            .setOnDismissListener { }
            .build() as ConfirmDialog)
            .show(fragmentManager, TAG)
    }

    /**
     * Any click reaches onRetry, because the listener lambda ignores its arguments, and dismissal
     * reaches onCancel. The build() result is cast back to PermissionSettingGuideDialog before
     * show, and that cast throws if the builder returns a different type.
     */
    fun showPermissionSettingGuideDialog(
        title: Int,
        description: Int,
        fragmentManager: FragmentManager,
        onRetry: Runnable,
        onCancel: Runnable
    ) {
        // The description resource is resolved to text here and stored under the "display_name"
        // key, so the dialog receives a string rather than an id. The title is likewise resolved
        // before setTitle, unlike the denied dialog, which passes the id.
        val args = Bundle().apply {
            putString(
                "display_name",
                context.getString(description)
            )
        }

        (DialogBuilder(context, PermissionSettingGuideDialog.newInstance())
            .setTitle(context.getString(title))
            .putArgs(args)
            .setOnClickListener { onRetry.run() }
            .setOnDismissListener { onCancel.run() }
            .build() as PermissionSettingGuideDialog)
            .show(fragmentManager, TAG)
    }

    /**
     * Builds the same ConfirmDialog as the FragmentManager overload, but passes the result of
     * build() to NavigationController without a cast, leaving the showing to the controller.
     */
    fun showPermissionDeniedDialog(
            title: Int,
            message: Int,
            navigationController: NavigationController,
            onClickListener: TorveraBaseDialogFragment.OnClickListener
    ) {

        navigationController.navigateDialogFragment(
            DialogBuilder(context, ConfirmDialog())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButtonText(R.string.close)
                .setOnClickListener(onClickListener)
                .setOnDismissListener { }
                .build(),
            TAG
        )
    }

    /**
     * Same arguments and callbacks as the FragmentManager setting guide overload, but routed
     * through NavigationController.
     */
    fun showPermissionSettingGuideDialog(
            title: Int,
            description: Int,
            navigationController: NavigationController,
            onRetry: Runnable,
            onCancel: Runnable
    ) {
        val args = Bundle().apply {
            putString(
                "display_name",
                context.getString(description)
            )
        }

        navigationController.navigateDialogFragment(
            DialogBuilder(context, PermissionSettingGuideDialog.newInstance())
                .setTitle(context.getString(title))
                .putArgs(args)
                .setOnClickListener { onRetry.run() }
                .setOnDismissListener { onCancel.run() }
                .build(),
            TAG
        )
    }

    companion object {
        /**
         * All four methods use this tag, so every dialog from this helper is registered under one
         * name.
         */
        private const val TAG = "RuntimePermissionDialogHelper"
    }
}
