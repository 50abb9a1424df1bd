/*
 * Binds the header holder's TextView to the row view with id bargain_foodstuff_header, and clears
 * that field again on reset.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainFoodstuffArticleAdapter$HeaderViewHolder$$ViewInjector<T extends BargainFoodstuffArticleAdapter$HeaderViewHolder>
implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field text when the id is absent, so both header
        // layouts must carry this id.
        target.header = (TextView)finder.castView(
                (View) finder.findRequiredView(source, R.id.bargain_foodstuff_header, "field \'header\'"),
                R.id.bargain_foodstuff_header, "field \'header\'");
    }

    @Override
    public void reset(T target) {
        target.header = null;
    }
}
