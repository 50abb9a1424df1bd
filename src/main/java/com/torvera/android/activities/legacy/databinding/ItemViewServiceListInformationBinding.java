/*
 * Holds references to an information card row: the material card root, an inner linear layout
 * named container and a title text view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemViewServiceListInformationBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    /**
     * Stores the three references unchanged; getRoot returns the card, not the inner container, so
     * the card is the view attached to a parent.
     */
    public ItemViewServiceListInformationBinding(@NonNull MaterialCardView rootView,
            @NonNull LinearLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
