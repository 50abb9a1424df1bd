/*
 * Holds the four views of one related product snippet. The recommended recipe adapter creates one
 * for each product each time a row is bound; the constructor binds the fields, and the holder is
 * not stored as a tag.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.BargainTextView;

class BargainRecommendedRecipeAdapter$RelatedProductViewHolder {
    @InjectView
    (R.id.bargain_product_name)
    TextView productName;
    @InjectView(R.id.bargain_item_unit_text)
    TextView unit;
    @InjectView(R.id.bargain_product_price)
    BargainTextView price;
    @InjectView(R.id.bargain_product_currency)
    BargainTextView currency;

    public View itemView;

    public BargainRecommendedRecipeAdapter$RelatedProductViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.inject(this, itemView);
    }
}
