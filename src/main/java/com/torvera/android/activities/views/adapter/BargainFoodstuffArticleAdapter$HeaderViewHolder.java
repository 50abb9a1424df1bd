/*
 * Builds or reuses the list row for one article header, choosing between two header layouts by the
 * item's level and then setting the header text. A holder kept as the row's tag records which
 * layout the row has, so a recycled row is checked before it is reused.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainFoodstuffArticleContent;

class BargainFoodstuffArticleAdapter$HeaderViewHolder {
    @InjectView(R.id.bargain_foodstuff_header) TextView header;

    View itemView;

    /**
     * True when the row came from the layout used for levels 1 and 2. Example: a recycled row from
     * a level 3 item holds false, so a level 2 item (true) does not match and gets a fresh row.
     */
    private boolean levelOneOrTwo;

    private BargainFoodstuffArticleAdapter$HeaderViewHolder(View itemView) {
        ButterKnife.inject(this, itemView);
        this.itemView = itemView;
    }

    public static View obtainView(Context context, View view, BargainFoodstuffArticleContent articleContent) {
        boolean levelOneOrTwo = articleContent.getLevel() == 1 || articleContent.getLevel() == 2;
        // The tag cast relies on the adapter passing only header rows here, since both header
        // layouts share one row type. That shared type is why the level check is needed at all.
        if (view == null || ((BargainFoodstuffArticleAdapter$HeaderViewHolder) view.getTag()).levelOneOrTwo != levelOneOrTwo) {
            // Levels 1 and 2 share one layout, and level 3 or any other level uses the header_3
            // layout. A recycled view whose layout does not match the level is inflated anew.
            switch (articleContent.getLevel()) {
                case 1:
                case 2:
                    view = View.inflate(context, R.layout.listitem_bargain_foodstuff_article_header_1, null);
                    break;
                case 3:
                default:
                    view = View.inflate(context, R.layout.listitem_bargain_foodstuff_article_header_3, null);
                    break;
            }
            BargainFoodstuffArticleAdapter$HeaderViewHolder holder = new BargainFoodstuffArticleAdapter$HeaderViewHolder(view);
            holder.levelOneOrTwo = levelOneOrTwo;
            view.setTag(holder);
        }

        BargainFoodstuffArticleAdapter$HeaderViewHolder viewHolder = (BargainFoodstuffArticleAdapter$HeaderViewHolder) view.getTag();
        // The text is set on every call, for new and reused rows alike, so a recycled row never
        // keeps the previous item's header.
        viewHolder.header.setText(articleContent.getContent());
        return view;
    }
}
