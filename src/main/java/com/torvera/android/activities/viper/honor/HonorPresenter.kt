/*
 * Connects the honor screen's view events to the interactor and the routing. Asynchronous work is
 * added to one CompositeDisposable, which onDestroyView disposes, so results arriving after that
 * are not delivered. A keyword search first tries to save the keyword and then navigates, while
 * the other requests navigate straight away.
 */
package com.torvera.android.activities.viper.honor

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.puree.logger.KombuLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class HonorPresenter(private val view: HonorContract.View,
                     private val interactor: HonorContract.Interactor,
                     private val routing: HonorContract.Routing) : HonorContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Once disposed, the CompositeDisposable disposes anything added to it later, so requests
        // made after this call do nothing.
        disposables.dispose()
    }

    override fun onHonerCategoriesRequested() {
        // Fetched on the IO scheduler and delivered on the UI thread. A failure is shown through
        // view.renderHonorCategoriesRequestError.
        interactor.fetchHonorCategories()
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderHonorCategories, view::renderHonorCategoriesRequestError)
            .addTo(disposables)
    }

    /**
     * Opens the landing page, passing the logging context through to the routing.
     */
    override fun onPsRequired(kombuContext: KombuLogger.KombuContext) {
        routing.navigateLandingPage(kombuContext)
    }

    override fun onHonorRecipeListWithKeywordRequested(keyword: String) {
        // Navigation starts only after the attempt to save the keyword has finished.
        interactor.saveSearchKeyword(keyword)
            .subscribeOnIO()
            .observeOnUI()
            .onErrorComplete()
            .subscribe { routing.navigateHonorRecipeListWithKeyword(keyword) }
            .addTo(disposables)
    }

    override fun onHonorRecipeListWithCategoryRequested(categoryId: Long, categoryTitle: String) {
        routing.navigateHonorRecipeListWithCategory(categoryId, categoryTitle)
    }

    override fun onHonorRecipeListWithAllRecipesCategoryRequested() {
        routing.navigateHonorRecipeListWithAllRecipesCategory()
    }

    override fun onRecipeDetailRequested(recipeId: Long) {
        routing.navigateRecipeDetail(recipeId)
    }
}
