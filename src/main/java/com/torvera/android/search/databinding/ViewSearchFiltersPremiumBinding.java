/*
 * Holds the views of the filters' premium section: a section title, two switches with their
 * titles, a count label, four filter buttons and a paywall button. The filters binding builds it
 * from its filtersPremium child. Every view is looked up in the constructor through the shared
 * required helper.
 */
package com.torvera.android.search.databinding;

import static com.torvera.android.search.databinding.FragmentSearchFiltersBinding.required;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.torvera.android.search.R;

/** View binding of layout/view_search_filters_premium.xml (the filters' premium section). */
public final class ViewSearchFiltersPremiumBinding implements ViewBinding {
    /**
     * The filtersPremium child that the filters binding passes in. Each lookup searches only its
     * subtree.
     */
    private final LinearLayout rootView;
    public final TextView premiumFiltersSectionTitleTextView;
    public final TextView mustHavePhotosInStepsSwitchTitleTextView;
    public final SwitchCompat mustHavePhotosInStepsSwitch;
    public final TextView mustHaveCooksnapsSwitchTitleTextView;
    public final SwitchCompat mustHaveCooksnapsSwitch;
    public final TextView filterCooksnapsCountTextView;
    public final MaterialButton cooksnapsFilterAll;
    public final MaterialButton cooksnapsFilterMoreThanTen;
    public final MaterialButton cooksnapsFilterMoreThanHundred;
    public final MaterialButton cooksnapsFilterMoreThanThousand;
    public final MaterialButton goToPaywallButton;

    /**
     * Eleven lookups run in the order the fields are declared. The first missing view throws, so
     * the fields after it are never looked up and no instance is returned.
     */
    private ViewSearchFiltersPremiumBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.premiumFiltersSectionTitleTextView = required(rootView, R.id.premiumFiltersSectionTitleTextView);
        this.mustHavePhotosInStepsSwitchTitleTextView = required(rootView, R.id.mustHavePhotosInStepsSwitchTitleTextView);
        this.mustHavePhotosInStepsSwitch = required(rootView, R.id.mustHavePhotosInStepsSwitch);
        this.mustHaveCooksnapsSwitchTitleTextView = required(rootView, R.id.mustHaveCooksnapsSwitchTitleTextView);
        this.mustHaveCooksnapsSwitch = required(rootView, R.id.mustHaveCooksnapsSwitch);
        this.filterCooksnapsCountTextView = required(rootView, R.id.filterCooksnapsCountTextView);
        this.cooksnapsFilterAll = required(rootView, R.id.cooksnapsFilterAll);
        this.cooksnapsFilterMoreThanTen = required(rootView, R.id.cooksnapsFilterMoreThanTen);
        this.cooksnapsFilterMoreThanHundred = required(rootView, R.id.cooksnapsFilterMoreThanHundred);
        this.cooksnapsFilterMoreThanThousand = required(rootView, R.id.cooksnapsFilterMoreThanThousand);
        this.goToPaywallButton = required(rootView, R.id.goToPaywallButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the root is not a LinearLayout.
     */
    public static ViewSearchFiltersPremiumBinding bind(View rootView) {
        return new ViewSearchFiltersPremiumBinding((LinearLayout) rootView);
    }
}
