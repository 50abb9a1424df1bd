/*
 * Shows an article as a list of mixed rows: headers, paragraphs and recipe snippets. Each item's
 * ArticleViewType picks its holder class in getView and is also reported as the row type. The list
 * therefore recycles a row only into an item of the same kind, which lets each holder cast the row
 * tag without checking it. setFoodstuff feeds the article's content items through an Rx
 * Observable.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.BargainFoodstuff;
import com.torvera.android.activities.models.BargainFoodstuffArticleContent;
import com.torvera.android.commons.utils.CollectionUtils;
import com.google.inject.Inject;

import java.util.List;

public class BargainFoodstuffArticleAdapter extends ArrayAdapter<BargainFoodstuffArticleContent> {
    @Inject FragmentTransitionController fragmentTransitionController;
    private List<BargainFoodstuffArticleContent> articleContents;
    private BargainFoodstuff foodstuff;

    @Inject
    public BargainFoodstuffArticleAdapter(Context context) {
        // The -1 layout id is not used, because getView builds every row itself.
        super(context, -1);
    }

    public void setFoodstuff(BargainFoodstuff foodstuff) {
        this.foodstuff = foodstuff;
        // The foodstuff and its article must be non-null, since the content list is read through
        // both.
        this.articleContents = foodstuff.getArticle().getContent();

        // A null or empty content list starts no subscription, so this call leaves the adapter's
        // items as they were.
        if (!CollectionUtils.isEmpty(articleContents)) {
            rx.Observable.from(articleContents)
                    .doOnSubscribe(new ArticleItemInitializer(this))
                    .subscribe(new ArticleLoadSubscriber(this));
        }
    }

    @Override
    public int getViewTypeCount() {
        return ArticleViewType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum ordinal, which lies between 0 and getViewTypeCount() - 1, the range the
        // list expects.
        return ArticleViewType.fromContent(getItem(position)).ordinal();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final Context context = getContext();
        final BargainFoodstuffArticleContent articleContent = getItem(position);

        switch (ArticleViewType.fromContent(articleContent)) {
            case HEADER:
                return BargainFoodstuffArticleAdapter$HeaderViewHolder.obtainView(context, view, articleContent);
            case PARAGRAPH:
                return BargainFoodstuffArticleAdapter$ParagraphViewHolder.obtainView(context, view, articleContent);
            case RECIPE_SNIPPET:
                return BargainFoodstuffArticleAdapter$RecipeSnippetViewHolder.obtainView(context, view, articleContent, fragmentTransitionController);
        }

        return null;
    }
}
