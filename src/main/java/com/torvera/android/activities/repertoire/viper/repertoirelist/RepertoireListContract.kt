/*
 * Declares the roles of the repertoire list screen: view, presenter, paging source, deletion
 * interactor and router. It also holds the immutable data the list shows and the states of its
 * loading. Paging returns each page as an RxJava Single, and deletion is a Completable.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist

import com.torvera.android.activities.network.tofu.TofuImageParams

import io.reactivex.Completable
import io.reactivex.Single

interface RepertoireListContract {
    interface View {
        fun refreshRepertoires()
        fun renderDeleteRepertoiresFailedFailed()
        fun renderDeleteRepertoiresSuccessMessage()
    }

    interface Presenter {
        fun onRecipeDetailRequested(recipeId: Long)
        fun onDeleteRepertoiresRequested(repertoireIds: List<Long>)
    }

    interface Paging {
        /**
         * Takes the token from an earlier Page, or null; every Page it returns carries a non-null
         * token.
         */
        fun loadRepertoires(pageToken: String?): Single<Page>
    }

    interface Interactor {
        fun deleteRepertoires(repertoireIds: List<Long>): Completable
    }

    interface Routing {
        fun navigateRecipeDetailPage(recipeId: Long)
    }

    data class Page(
        val pageToken: String,
        val repertoires: List<RepertoireRecipe>,
    )

    /**
     * RepertoireListAdapter compares these with data-class equality to detect changed rows.
     */
    data class RepertoireRecipe(
        val id: Long,
        val name: String,
        val tofuImageParams: TofuImageParams?,
        val author: Author,
        val ingredients: List<Ingredient>,
    ) {
        data class Ingredient(val name: String)

        data class Author(
            val id: Long,
            val name: String,
        )
    }

    /**
     * Keeps the states of the first load separate from the states of later loads.
     */
    sealed class LoadingState {
        object Idle : LoadingState()
        object LoadingInitial : LoadingState()
        object Loading : LoadingState()
        /**
         * Tells whether the first page came back with no recipes.
         */
        class InitialLoadSucceeded(val isEmpty: Boolean) : LoadingState()
        /**
         * The throwable is private, so code outside this state class cannot read it.
         */
        class ErrorInitial(private val throwable: Throwable) : LoadingState()
        class Error(private val throwable: Throwable) : LoadingState()
    }
}
