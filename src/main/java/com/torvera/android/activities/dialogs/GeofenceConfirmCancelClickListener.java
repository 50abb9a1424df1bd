package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The geofence notification dialog's cancel: turns the shop-nearby notifications off and closes the dialog.
 */
final class GeofenceConfirmCancelClickListener implements View.OnClickListener {
    private final BargainGeofenceNotificationConfirmDialog dialog;

    GeofenceConfirmCancelClickListener(BargainGeofenceNotificationConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.geofencePushSetting.setEnabled(false);
        dialog.dismiss();
    }
}
