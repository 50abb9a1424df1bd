package android.databinding;

import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.databinding.ActivityBargainShopCheeringMessageBinding;
import com.torvera.android.activities.databinding.BargainLeafletBinding;
import com.torvera.android.activities.databinding.GeofenceDebugBinding;

/**
 * The app's layouts with data binding and their binding classes, as the data binding compiler writes this piece.
 */
class DataBinderMapper {
    ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.activity_bargain_shop_cheering_message) {
            return ActivityBargainShopCheeringMessageBinding.bind(view);
        }
        if (layoutId == R.layout.activity_geofence_debug) {
            return GeofenceDebugBinding.bind(view);
        }
        if (layoutId == R.layout.activity_bargain_leaflet_view) {
            return BargainLeafletBinding.bind(view);
        }
        return null;
    }
}
