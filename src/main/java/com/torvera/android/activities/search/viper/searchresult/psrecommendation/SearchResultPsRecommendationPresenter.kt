/*
 * Connects the recommendation view to its interactor and routing. Each data request runs on the IO
 * scheduler and delivers either its result or its error to the matching view method on the UI
 * thread. Every subscription is kept in one CompositeDisposable that is emptied when the view is
 * destroyed, and navigation requests go straight to the routing.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.logger.KombuLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchResultPsRecommendationPresenter @Inject constructor(
    private val view: SearchResultPsRecommendationContract.View,
    private val interactor: SearchResultPsRecommendationContract.Interactor,
    private val routing: SearchResultPsRecommendationContract.Routing,
) : SearchResultPsRecommendationContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Disposing pending requests stops results from reaching a destroyed view, and clear()
        // still lets later requests add new subscriptions.
        disposables.clear()
    }

    override fun onLoginAvailableRequested() {
        interactor
            .fetchLoginAvailable()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderLoginAvailable, view::renderLoginAvailableError)
            .addTo(disposables)
    }

    override fun onNavigateLandingPageRequested(kombuContext: KombuLogger.KombuContext) {
        routing.navigateLandingPage(kombuContext)
    }

    /**
     * Repeated calls are not merged, so each one starts its own fetch and render.
     */
    override fun onTeaserRecipesRequested(params: SearchResultPsRecommendationContract.TeaserRecipesSearchParameter) {
        interactor
            .fetchTeaserRecipesSearch(params)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderTeaserRecipes, view::renderTeaserRecipesError)
            .addTo(disposables)
    }
}
