/*
 * Builds a paragraph row once and stores its holder as the row's tag. On every call, whether the
 * row is new or recycled, it writes the item's content into the row's single TextView.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainFoodstuffArticleContent;

    class BargainFoodstuffArticleAdapter$ParagraphViewHolder {
        @InjectView(R.id.paragraph)
        TextView paragraph;

        View itemView;

        private BargainFoodstuffArticleAdapter$ParagraphViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);
            this.itemView = itemView;
        }

        public static View obtainView(Context context, View view, BargainFoodstuffArticleContent articleContent) {
            // A non-null row is taken to be a paragraph row, because the adapter recycles rows
            // only within the same row type. For that reason only a null row is inflated.
            if (view == null) {
                view = View.inflate(context, R.layout.listitem_bargain_foodstuff_article_paragraph, null);
                BargainFoodstuffArticleAdapter$ParagraphViewHolder holder = new BargainFoodstuffArticleAdapter$ParagraphViewHolder(view);
                view.setTag(holder);
            }

            BargainFoodstuffArticleAdapter$ParagraphViewHolder viewHolder = (BargainFoodstuffArticleAdapter$ParagraphViewHolder) view.getTag();
            viewHolder.paragraph.setText(articleContent.getContent());
            return view;
        }
    }
