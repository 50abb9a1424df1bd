/*
 * Receives an article's contents from an RxJava stream and adds each one to the
 * BargainFoodstuffArticleAdapter as it arrives, so the rows follow emission order.
 */
package com.torvera.android.activities.views.adapter;

import com.torvera.android.activities.models.BargainFoodstuffArticleContent;
import com.torvera.android.commons.utils.Logger;

import rx.Subscriber;

/**
 * Puts each of the article's contents into its list, in order.
 */
class ArticleLoadSubscriber extends Subscriber<BargainFoodstuffArticleContent> {
    private final BargainFoodstuffArticleAdapter adapter;

    ArticleLoadSubscriber(BargainFoodstuffArticleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNext(BargainFoodstuffArticleContent content) {
        adapter.add(content);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A failure is only logged. Rows already added stay, and under RxJava no further contents
        // arrive after onError.
        Logger.error("ArticleLoadSubscriber", "the article could not be shown", e);
    }
}
