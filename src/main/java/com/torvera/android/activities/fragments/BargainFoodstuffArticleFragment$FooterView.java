/*
 * Holder for the article footer: the constructor binds the title and the related-items container
 * from the inflated footer view, which the fragment then fills with product rows.
 */
package com.torvera.android.activities.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

class BargainFoodstuffArticleFragment$FooterView {
        @InjectView(R.id.bargain_foodstuff_footer_title) TextView footerTitle;
        @InjectView(R.id.bargain_related_item_layout) ViewGroup bargainRelatedItemLayout;
        BargainFoodstuffArticleFragment$FooterView(View v) {
            ButterKnife.inject(this, v);
        }
    }
