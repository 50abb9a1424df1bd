/*
 * Shows a confirmation dialog about geofence notifications under the bargain service title, with a
 * message and OK and cancel buttons from a data-binding layout. The root view of
 * GeofenceNotificationConfirmBinding is returned for DialogFragmentBase to place in its body area.
 * Both buttons delegate to listener objects that receive this dialog.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.databinding.GeofenceNotificationConfirmBinding;
import com.torvera.android.activities.pushsetting.GeofencePushSetting;
import com.google.inject.Inject;

public class BargainGeofenceNotificationConfirmDialog extends DialogFragmentBase {
    public static final String TAG = BargainGeofenceNotificationConfirmDialog.class.getSimpleName();

    @Inject
    GeofencePushSetting geofencePushSetting;

    public static DialogFragmentBase newInstance(Activity activity) {
        return new ConfirmDialogBuilder<>(activity, new BargainGeofenceNotificationConfirmDialog())
                .setTitle(R.string.bargain_service_name)
                .build();
    }

    @Override
    protected View createBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        GeofenceNotificationConfirmBinding binding;
        // Inflated without a parent view; the base class attaches the returned root to its own
        // body container.
        binding = GeofenceNotificationConfirmBinding.inflate(LayoutInflater.from(getActivity()));
        binding.message.setText(R.string.bargain_geofence_notification_confirm_dialog_message);
        binding.okButton.setOnClickListener(new GeofenceConfirmOkClickListener(this));
        binding.cancelButton.setOnClickListener(new GeofenceConfirmCancelClickListener(this));
        return binding.getRoot();
    }

}
