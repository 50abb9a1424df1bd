/*
 * Holds the views of the premium offer fragment: a LinearLayout root and its offer content, which
 * is itself bound as a nested PremiumOfferContentBinding.
 */
package com.torvera.android.premiumperks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premiumperks.R;

/** View binding of layout/fragment_premium_offer.xml. */
public final class FragmentPremiumOfferBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PremiumOfferContentBinding content;

    private FragmentPremiumOfferBinding(LinearLayout rootView, PremiumOfferContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the content view under the root and binds its children. If the content view is absent,
     * the thrown exception names the missing id's resource, and PremiumOfferContentBinding.bind
     * throws likewise for a missing child. The root must be a LinearLayout or the cast fails.
     */
    public static FragmentPremiumOfferBinding bind(View rootView) {
        int id = R.id.content;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            return new FragmentPremiumOfferBinding((LinearLayout) rootView, PremiumOfferContentBinding.bind(content));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
