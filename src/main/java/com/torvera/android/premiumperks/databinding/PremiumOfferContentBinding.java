/*
 * Binds the offer content layout: a title, a message, the PriceView that shows the price and the
 * primary button, under a LinearLayout root. FragmentPremiumOfferBinding builds it from its
 * content view, and it can also be bound alone from any view that holds these ids.
 */
package com.torvera.android.premiumperks.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.premiumperks.R;
import com.torvera.android.premiumperks.offer.PriceView;

/** View binding of layout/view_premium_offer_content.xml. */
public final class PremiumOfferContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleTextView;
    public final TextView messageTextView;
    public final PriceView priceView;
    public final Button primaryButton;

    private PremiumOfferContentBinding(LinearLayout rootView, TextView titleTextView, TextView messageTextView, PriceView priceView,
            Button primaryButton) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.messageTextView = messageTextView;
        this.priceView = priceView;
        this.primaryButton = primaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the four children in order. The first one missing leaves its id in id and ends the
     * block, and the exception names that id's resource. For example, a layout with a title and a
     * message but no priceView fails on R.id.priceView, and primaryButton is never searched.
     */
    public static PremiumOfferContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.messageTextView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) break missingId;
            id = R.id.priceView;
            PriceView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) break missingId;
            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;
            // The root is cast to LinearLayout, so a root of another type fails here even when
            // every child exists.
            return new PremiumOfferContentBinding((LinearLayout) rootView, titleTextView, messageTextView, priceView, primaryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
