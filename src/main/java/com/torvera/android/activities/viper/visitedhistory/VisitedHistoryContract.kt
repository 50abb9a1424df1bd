/*
 * Declares the roles of the visited recipe history screen, where user requests go to the
 * presenter, the interactor loads or changes histories as RxJava Single and Completable results,
 * the view receives either a whole list or a throwable, and routing opens a recipe by id.
 */
package com.torvera.android.activities.viper.visitedhistory

import com.torvera.android.activities.usecase.visitedrecipehistory.VisitedRecipeHistory
import io.reactivex.Completable
import io.reactivex.Single

interface VisitedHistoryContract {

    interface View {
        fun renderHistories(histories: List<VisitedRecipeHistory>)
        fun renderError(throwable: Throwable)
    }

    interface Presenter {
        fun onRequestedHistories()
        fun onRequestedNavigateRecipeDetail(recipeId: Long)
        fun onRequestedRemoveHistory(history: VisitedRecipeHistory)
        fun onRequestedPinHistory(history: VisitedRecipeHistory)
        fun onRequestedUnpinHistory(history: VisitedRecipeHistory)
        /**
         * The fragment calls this after it has already cleared its view binding, so nothing should
         * render into the view from here on.
         */
        fun onDestroyView()
    }

    interface Interactor {
        /**
         * Emits the full list at once, which matches renderHistories taking a complete replacement
         * list rather than single changes.
         */
        fun fetchHistories(): Single<List<VisitedRecipeHistory>>
        fun removeHistory(history: VisitedRecipeHistory): Completable
        fun pinHistory(history: VisitedRecipeHistory): Completable
        fun unpinHistory(history: VisitedRecipeHistory): Completable
    }

    interface Routing {
        fun navigateRecipeDetail(recipeId: Long)
    }
}
