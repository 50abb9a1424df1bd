/*
 * Presenter that only forwards an article request, with its list position, to the routing; view
 * and interactor are held but not used here.
 */
package com.torvera.android.activities.idea.viper.list

import javax.inject.Inject

class IdeaListPresenter @Inject constructor(
    private val view: IdeaListContract.View,
    private val interactor: IdeaListContract.Interactor,
    private val routing: IdeaListContract.Routing
) : IdeaListContract.Presenter {

    override fun onArticleRequested(articleId: Long, position: Int) {
        routing.navigateArticle(articleId, position)
    }
}
