package com.torvera.android.activities.views.adapter;

import rx.functions.Action0;

/**
 * Empties the article's list when its contents start loading, so a foodstuff set again replaces the rows.
 */
class ArticleItemInitializer implements Action0 {
    private final BargainFoodstuffArticleAdapter adapter;

    ArticleItemInitializer(BargainFoodstuffArticleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call() {
        adapter.clear();
    }
}
