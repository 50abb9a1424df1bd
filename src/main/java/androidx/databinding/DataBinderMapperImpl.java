package androidx.databinding;

import android.view.View;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ActivityLicensesBindingImpl;

/**
 * The app's data-binding layouts and their binding classes, as the data binding compiler writes this piece for
 * {@link DataBindingUtil}: the layouts that the built screens bind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return layoutId == R.layout.activity_licenses ? new ActivityLicensesBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_licenses_0".equals(tag) ? R.layout.activity_licenses : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
