/*
 * Inflates the body of the geofence notification dialog and holds its message text and its ok and
 * cancel controls.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;

/**
 * The views of the geofence notification dialog's body (geofence_notification_confirm).
 */
public class GeofenceNotificationConfirmBinding extends ViewDataBinding {
    public final TextView message;
    /**
     * okButton and cancelButton are typed TextView, so the layout may place a TextView or any
     * subclass, such as Button, under those ids. Callers attach click listeners through these
     * fields.
     */
    public final TextView okButton;
    public final TextView cancelButton;

    private GeofenceNotificationConfirmBinding(View root) {
        super(root);
        message = (TextView) root.findViewById(R.id.message);
        okButton = (TextView) root.findViewById(R.id.ok_button);
        cancelButton = (TextView) root.findViewById(R.id.cancel_button);
    }

    public static GeofenceNotificationConfirmBinding inflate(LayoutInflater inflater) {
        return new GeofenceNotificationConfirmBinding(inflater.inflate(R.layout.geofence_notification_confirm, null, false));
    }
}
