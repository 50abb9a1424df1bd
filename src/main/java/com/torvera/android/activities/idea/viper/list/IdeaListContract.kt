/*
 * Defines the idea list contract: presenter, routing and paging interfaces, the page and content
 * model, and loading states. Paging yields a Single of Page, which carries a token along with its
 * items.
 */
package com.torvera.android.activities.idea.viper.list

import com.torvera.android.activities.ui.components.widgets.StoryMedia
import io.reactivex.Single

interface IdeaListContract {

    companion object {
        /**
         * Maps each item, in order, to its article id. Article is the only Content subclass, so
         * the when needs one branch, and any new subclass would have to be handled here.
         */
        val List<Content>.articleIds: List<Long> get() = map { item ->
            when (item) {
                is Content.Article -> item.id
            }
        }
    }

    interface Presenter {
        fun onArticleRequested(articleId: Long, index: Int)
    }

    interface Interactor {
    }

    interface Routing {
        fun navigateArticle(articleId: Long, storyAnchor: Int)
    }

    interface Paging {
        fun getItems(pageToken: String = ""): Single<Page>
    }

    interface View

    data class Page(val pageToken: String, val items: List<Content>)

    sealed class Content {
        data class Article(
            val id: Long,
            val storyMedia: StoryMedia?,
            val category: String?,
            val categoryColor: Int?,
            val title: String
        ) : Content()
    }

    sealed class LoadingState {
        object Idle : LoadingState()
        object LoadingInitial : LoadingState()
        object Loading : LoadingState()
        data class ErrorInitial(val throwable: Throwable) : LoadingState()
        data class Error(val throwable: Throwable) : LoadingState()
    }
}
