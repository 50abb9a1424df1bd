/*
 * Wraps an inflated geofence debug screen and holds its enable toggle, its shop id and shop name
 * inputs, and its send event button.
 */
package com.torvera.android.activities.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.torvera.android.activities.R;

/**
 * The views of the geofence debug screen (activity_geofence_debug).
 */
public class GeofenceDebugBinding extends ViewDataBinding {
    /**
     * Typed CompoundButton, so any checkable subclass the layout uses under that id passes the
     * cast. Callers can read isChecked or set a checked-change listener through it.
     */
    public final CompoundButton geofenceEnabledToggle;
    public final EditText shopIdEditText;
    public final EditText shopNameEditText;
    public final Button sendEventButton;

    private GeofenceDebugBinding(View root) {
        super(root);
        geofenceEnabledToggle = (CompoundButton) root.findViewById(R.id.geofence_enabled_toggle);
        shopIdEditText = (EditText) root.findViewById(R.id.shop_id_edit_text);
        shopNameEditText = (EditText) root.findViewById(R.id.shop_name_edit_text);
        sendEventButton = (Button) root.findViewById(R.id.send_event_button);
    }

    public static GeofenceDebugBinding bind(View root) {
        return new GeofenceDebugBinding(root);
    }
}
