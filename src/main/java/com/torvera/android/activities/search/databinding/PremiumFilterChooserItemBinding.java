/*
 * Binds a premium_filter_chooser_item layout whose root is a single TextView with no children to
 * look up. inflate creates the view and bind wraps it.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBinding;

public final class PremiumFilterChooserItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView viewPremiumFilterText;

    private PremiumFilterChooserItemBinding(TextView rootView, TextView viewPremiumFilterText) {
        this.rootView = rootView;
        this.viewPremiumFilterText = viewPremiumFilterText;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    /**
     * There is no ID search here: the view itself is cast to TextView and stored as both root and
     * viewPremiumFilterText. A null view throws a NullPointerException with the message rootView,
     * and a view that is not a TextView throws ClassCastException.
     */
    public static PremiumFilterChooserItemBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new PremiumFilterChooserItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates without attaching, adds the view to viewGroup only when z is true, and then binds
     * it.
     */
    public static PremiumFilterChooserItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.premium_filter_chooser_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
