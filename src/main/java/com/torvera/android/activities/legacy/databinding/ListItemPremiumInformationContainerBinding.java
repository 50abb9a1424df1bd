/*
 * Holds references to a linear-layout root and an inner linear layout for a list of information
 * texts.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemPremiumInformationContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout informationTextList;

    /**
     * Both are stored as given; getRoot returns the outer layout, so the inner one is reached only
     * through informationTextList.
     */
    public ListItemPremiumInformationContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout informationTextList) {
        this.rootView = rootView;
        this.informationTextList = informationTextList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
