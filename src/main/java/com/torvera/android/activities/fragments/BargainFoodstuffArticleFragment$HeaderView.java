/*
 * Holder whose constructor binds the single image view of the article header layout, which the
 * fragment loads with the media image.
 */
package com.torvera.android.activities.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

class BargainFoodstuffArticleFragment$HeaderView {
        @InjectView(R.id.bargain_foodstuff_image) ImageView bargainFoodstuffImage;
        BargainFoodstuffArticleFragment$HeaderView(View v) {
            ButterKnife.inject(this, v);
        }
    }
