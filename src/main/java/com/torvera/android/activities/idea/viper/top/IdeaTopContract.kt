/*
 * Defines how the idea top screen's view, presenter, interactor and routing talk, plus the data
 * passed among them. The presenter takes user requests, the view renders ads, onboarding, a device
 * banner and the notification count, and Paging loads pages of Content by token. Content,
 * DeviceBanner and LoadingState are sealed, so a when over them can cover every case without an
 * else branch.
 */
package com.torvera.android.activities.idea.viper.top

import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Single

interface IdeaTopContract {

    interface View {
        fun renderFetchedAds(fetchedAds: FetchedAds)
        fun renderOnboardingForNewInstall()
        fun renderOnboardingForUpdate()
        fun renderDeviceBanner(deviceBanner: DeviceBanner)
        fun updateInAppNotificationCount(count: Int)
    }

    interface Presenter {
        fun onNavigateBrowserForAdRequested(isRectangleAd: Boolean, link: String)
        fun onSeriousMessageRequested()
        fun onFetchDeviceBannerRequested(forceRefresh: Boolean)
        fun onLinkRequested(link: String)
        fun onSupportTicketRequested(supportTicket: DeviceBanner.SupportTicket)
        fun onDisplayOnboardingRequested()
        fun onUpdateInAppNotificationBadgeRequested()
        fun onMyKitchenRequested()
        fun onArticleRequested(articleId: Long, position: Int)
        fun onAdRequested()
        fun onDestroyView()
    }

    interface Interactor

    interface Routing

    interface Paging {
        /**
         * Each emitted Page carries its own pageToken alongside the items.
         */
        fun getItems(pageToken: String): Single<Page>
    }

    data class Page(val pageToken: String, val items: List<Content>)

    data class FetchedAds(val rectangleAd: AdView?)

    sealed class Content {
        /**
         * Shared by the two image banner types so clickable banners can be handled alike through
         * contentId, bannerId and link.
         */
        interface ClickableImageBanner {
            val contentId: String
            val bannerId: String
            val link: String
        }

        data class AdRect(val adType: String): Content()

        data class ArticleHeader(val text: String): Content()

        data class Article(val id: Long, val storyMedia: StoryMedia?, val category: String?, val categoryColor: Int?, val title: String): Content()

        data class OneDayJackBanner(val image: String, val link: String): Content()

        /**
         * Differs from ImageBanner by holding an Int drawable instead of an image string, and by
         * having a default contentId.
         */
        data class InAppImageBanner(
                override val contentId: String = "DeauInAppImageBanner",
                override val bannerId: String,
                val drawable: Int,
                override val link: String): Content(), ClickableImageBanner

        data class ImageBanner(
                override val contentId: String,
                override val bannerId: String,
                val image: String,
                override val link: String): Content(), ClickableImageBanner
    }

    sealed class DeviceBanner {
        data class SeriousMessage(val title: String, val isNew: Boolean): DeviceBanner()
        data class SupportTicket(val ticketId: Long, val supportContactId: Long, val title: String): DeviceBanner()
    }

    /**
     * Loads of the first page and of later pages have separate loading and error states; Idle
     * means no load is running.
     */
    sealed class LoadingState {
        object LoadingInitial: LoadingState()
        data class ErrorInitial(val throwable: Throwable): LoadingState()
        object Loading: LoadingState()
        object Idle: LoadingState()
        data class Error(val throwable: Throwable): LoadingState()
    }
}
