/*
 * Binds the paragraph holder's TextView to the row view with id paragraph, and clears that field
 * on reset.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class BargainFoodstuffArticleAdapter$ParagraphViewHolder$$ViewInjector<T extends BargainFoodstuffArticleAdapter$ParagraphViewHolder>
        implements ButterKnife.Injector<T> {


    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // A row without the paragraph id makes findRequiredView fail, with the quoted field text
        // in its message.
        target.paragraph = (TextView)finder.castView(
                (View) finder.findRequiredView(source, R.id.paragraph, "field \'paragraph\'"),
                R.id.paragraph, "field \'paragraph\'");
    }

    @Override
    public void reset(T target) {
        target.paragraph = null;
    }
}
