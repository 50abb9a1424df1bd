/*
 * Drives the article detail screen: it asks the interactor for an article and hands the result or
 * the error to the view. It also forwards each navigation request to routing unchanged. The only
 * state is a CompositeDisposable that holds in-flight fetches until the view is destroyed.
 */
package com.torvera.android.activities.idea.viper.detail

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class IdeaDetailPresenter @Inject constructor(
    private val view: IdeaDetailContract.View,
    private val interactor: IdeaDetailContract.Interactor,
    private val routing: IdeaDetailContract.Routing
) : IdeaDetailContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * The fetch is subscribed on the IO scheduler and observed through observeOnUI before any view
     * call. Each request is added to disposables, so repeated calls run side by side and all stay
     * cancellable.
     */
    override fun onArticleRequested(deauArticleId: Long) {
        // Subscribes with an error handler first, then a success handler
        disposables.add(interactor.fetchArticle(deauArticleId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = {
                    view.renderError(it)
                },
                onSuccess = {
                    view.renderArticle(it)
                }
            ))
    }

    /**
     * dispose() cancels pending fetches, and a disposed CompositeDisposable also disposes anything
     * added later, so an onArticleRequested call after this never renders.
     */
    override fun onDestroyView() {
        disposables.dispose()
    }

    /**
     * The navigation handlers keep no state and pass their argument straight to routing.
     */
    override fun onNavigateGoikenRequested(deauArticleId: Long) {
        routing.navigateGoiken(deauArticleId)
    }

    override fun onNavigateKitchenRequested(userId: UserId) {
        routing.navigateKitchen(userId)
    }

    override fun onNavigateLinkRequested(link: String) {
        routing.navigateLink(link)
    }

    override fun onNavigateRecipeRequested(recipeId: RecipeId) {
        routing.navigateRecipe(recipeId)
    }

    override fun onNavigateRecipeSearchResultsRequested(hashtagName: HashtagName) {
        routing.navigateRecipeSearchResults(hashtagName)
    }

    override fun onNavigateTsukurepoRequested(tsukurepoId: TsukurepoId) {
        routing.navigateTsukurepo(tsukurepoId)
    }
}
