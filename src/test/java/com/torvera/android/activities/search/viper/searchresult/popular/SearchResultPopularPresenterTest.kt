/*
 * Checks how SearchResultPopularPresenter reacts when both bookmark calls to the interactor fail.
 * A RecordingView logs every call in order, and a RefusingInteractor fails each request. The
 * expected log holds no call that applies the click itself: a refused add brings only a
 * removeBookmark and an error, and a refused remove brings only an addBookmark and an error.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import com.torvera.android.activities.models.RecipeId
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bookmark change that the server refuses is undone on the list, and the error is shown. */
class SearchResultPopularPresenterTest {

    /**
     * Logs each view call as a short string, so the whole sequence can be compared in one
     * assertion.
     */
    private class RecordingView : SearchResultPopularContract.View {
        val calls = mutableListOf<String>()
        override fun addBookmark(recipeId: RecipeId, isFromSearch: Boolean) { calls += "add ${recipeId.value}" }
        override fun removeBookmark(recipeId: RecipeId, isFromSearch: Boolean) { calls += "remove ${recipeId.value}" }
        override fun showBookmarkError() { calls += "error" }
    }

    /**
     * Both methods return Result.failure, so every bookmark change is refused.
     */
    private class RefusingInteractor : SearchResultPopularContract.Interactor {
        override suspend fun addBookmark(recipeId: RecipeId): Result<Unit> = Result.failure(IllegalStateException("full"))
        override suspend fun removeBookmark(recipeId: RecipeId): Result<Unit> = Result.failure(IllegalStateException("gone"))
    }

    @Test
    fun refusedChangesAreUndoneAndReported() = runBlocking {
        // A Routing built as a proxy whose every method does nothing and returns null; the test
        // needs no navigation.
        val routing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SearchResultPopularContract.Routing::class.java)) { _, _, _ -> null }
            as SearchResultPopularContract.Routing
        val view = RecordingView()
        val presenter = SearchResultPopularPresenter(routing, view, RefusingInteractor())

        // The add for recipe 1 is refused, so the view should be told to remove it and then to
        // show the error.
        presenter.onRecipeAddBookmarkClicked(RecipeId(1), false)
        presenter.onRecipeRemoveBookmarkClicked(RecipeId(2), false)

        // The exact order matters: each undo comes before its error, and the add click is handled
        // fully before the remove click.
        assertEquals(listOf("remove 1", "error", "add 2", "error"), view.calls)
    }
}
