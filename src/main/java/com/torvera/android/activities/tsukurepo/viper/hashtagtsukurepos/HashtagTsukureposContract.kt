/*
 * Declares the contract between the parts of the hashtag screen that lists tsukurepo entries,
 * along with the model types they exchange. The Interactor and the Paging source supply a header
 * and pages of Tsukurepo items. The Presenter receives view events and passes navigation on to
 * Routing with the same arguments. The View renders the header and the display type.
 */
package com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.daifuku.logs.type.HashtagDetailsDisplayType

import io.reactivex.Maybe
import io.reactivex.Single

interface HashtagTsukureposContract {

    sealed class Header {
        data class TsukurepoPartyHeader(val imageUrl: String) : Header()
    }

    interface Interactor {
        /**
         * Returns a Maybe, so callers must handle completion with no header as well as a header or
         * an error.
         */
        fun fetchHeader(hashtagId: Long): Maybe<Header>
    }

    /**
     * Errors are split so a failure on the first load (ErrorInitial) can be told apart from a
     * failure on a later page (Error).
     */
    sealed class LoadingState {
        object Idle : LoadingState()
        object LoadingInitial : LoadingState()
        object Loading : LoadingState()
        data class ErrorInitial(val throwable: Throwable) : LoadingState()
        data class Error(val throwable: Throwable) : LoadingState()
    }

    /**
     * pageToken is the value a caller hands back to Paging.getTsukurepos to request the following
     * page.
     */
    data class Page(
        val pageToken: String?,
        val items: List<Tsukurepo>,
        val hashtagName: String
    )

    interface Paging {
        fun getTsukurepos(count: Int, pageToken: String?): Single<Page>

        interface Factory {
            // hashtagName may be null here, but every Page it yields carries a non-null
            // hashtagName.
            fun create(hashtagId: Long, hashtagName: String?): Paging
        }
    }

    interface Presenter {
        fun onNavigateLinkRequested(link: String)
        fun onHeaderRequested(hashtagId: Long)
        /**
         * Takes the same arguments as Routing.navigateTsukurepo; position is an index into
         * tsukurepos.
         */
        fun onNavigateTsukurepoRequested(
            tsukurepos: List<Tsukurepo>,
            position: Int,
            tagName: String,
            hashtagId: Long,
            keyword: String?
        )

        fun onDestroy()
    }

    interface Routing {
        fun navigateTsukurepo(
            tsukurepos: List<Tsukurepo>,
            position: Int,
            tagName: String,
            hashtagId: Long,
            keyword: String?
        )

        fun navigateLink(link: String)
    }

    /**
     * image may be null or either of two forms, while items separately lists the photos and videos
     * as Item values.
     */
    data class Tsukurepo(
        val id: Long,
        val image: Image?,
        val hasVideo: Boolean,
        val version: Int,
        val recipeId: Long,
        val items: List<Item>
    ) {
        sealed class Image {
            data class Url(val url: String) : Image()
            data class Tofu(val tofuImageParams: TofuImageParams) : Image()
        }

        sealed class Item {
            data class Photo(val tofuImageParams: TofuImageParams) : Item()
            data class Video(val url: String) : Item()
        }
    }

    interface View {

        fun setDisplayType(hashtagsDetailsDisplayType: HashtagDetailsDisplayType)

        /**
         * Renders the contents of the header item.
         *
         * @param header the header model object
         */
        fun renderHeader(header: Header)
    }
}
