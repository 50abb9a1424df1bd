/*
 * Builds and shows two permission dialogs through DialogBuilder, using the injected Context to
 * turn resource ids into text. The first is a confirm dialog with one close button. The second is
 * a settings-guide dialog that hands its positive click and its dismissal to Runnables supplied by
 * the caller. Both go to the given FragmentManager under the same tag.
 */
package com.torvera.android.activities.dialogs.helpers;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.torvera.android.activities.dialogs.PermissionSettingGuideDialog;
import com.torvera.android.activities.navigation.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;
import com.torvera.android.activities.ui.dialogs.ConfirmDialog;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RuntimePermissionDialogHelper {

    /**
     * Both methods use this one fragment tag.
     */
    private static final String TAG = "RuntimePermissionDialogHelper";
    public Context context;

    @Inject
    public RuntimePermissionDialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Title and message are passed as resource ids. The positive button text is always the close
     * string, and the caller's click listener is passed through unchanged. The dismiss listener is
     * an empty lambda, so dismissing this dialog runs nothing here.
     */
    public void showPermissionDeniedDialog(@StringRes int titleStrId, @StringRes int messageStrId,
                                           FragmentManager fragmentManager, TorveraBaseDialogFragment.OnClickListener onClickListener) {
        ConfirmDialog dialogFragment = new DialogBuilder<>(context, new ConfirmDialog())
                .setTitle(titleStrId)
                .setMessage(messageStrId)
                .setPositiveButtonText(R.string.close)
                .setOnClickListener(onClickListener)
                .setOnDismissListener(() -> {
                })
                .build();
        dialogFragment.show(fragmentManager, TAG);
    }

    public void showPermissionSettingGuideDialog(@StringRes int titleStrId, @StringRes int permissionNameStrId,
                                                 FragmentManager fragmentManager, Runnable runOnPositive, Runnable runOnDenied) {
        // Both strings are resolved now, so the ids must exist for this context.
        final String title = context.getString(titleStrId);
        final String permission = context.getString(permissionNameStrId);
        final Bundle args = new Bundle();
        // The permission name reaches the guide dialog only through this args key.
        args.putString("display_name", permission);
        // A positive click ignores the bundle it receives and runs runOnPositive; a dismissal runs
        // runOnDenied. Both Runnables must be non-null, because neither is checked before it runs.
        final PermissionSettingGuideDialog dialog = new DialogBuilder<>(context, PermissionSettingGuideDialog.newInstance())
                .setTitle(title)
                .putArgs(args)
                .setOnClickListener(bundle -> runOnPositive.run())
                .setOnDismissListener(runOnDenied::run)
                .build();
        dialog.show(fragmentManager, TAG);
    }
}
