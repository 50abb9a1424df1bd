package com.torvera.android.activities.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.models.BargainProduct;

/**
 * A bargain product's label (such as a special price), shown only when the product has one.
 */
public final class LabelUtils {
    private LabelUtils() {
    }

    /** onImage and forDetail pick the label's look, which is the same plain text here. */
    public static void bindLabel(Context context, TextView labelText, BargainProduct product, boolean onImage, boolean forDetail) {
        String label = product.getLabelText();
        if (TextUtils.isEmpty(label)) {
            labelText.setVisibility(View.GONE);
        } else {
            labelText.setVisibility(View.VISIBLE);
            labelText.setText(label);
        }
    }
}
