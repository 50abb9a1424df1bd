package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The geofence notification dialog's OK: the notifications stay on; the dialog closes.
 */
final class GeofenceConfirmOkClickListener implements View.OnClickListener {
    private final BargainGeofenceNotificationConfirmDialog dialog;

    GeofenceConfirmOkClickListener(BargainGeofenceNotificationConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
