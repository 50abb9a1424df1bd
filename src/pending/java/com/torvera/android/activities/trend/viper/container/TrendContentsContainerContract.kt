/*
 * Declares the view, presenter, interactor and routing roles of the trend contents container, plus
 * the user-type and device-banner models they exchange. The signatures line up: Presenter requests
 * such as onTabsRequested(userType) match Interactor fetches whose payloads, such as
 * List<TrendTabContent>, are the argument types of the View's render methods. Failures have their
 * own render...Error methods, and navigation goes through Routing.
 */
package com.torvera.android.activities.trend.viper.container

import com.torvera.android.activities.datastore.trendtabcontents.TrendTabContent
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.puree.logger.KombuLogger

import cp.d_2

import ul.i_2
import ul.t_2

interface TrendContentsContainerContract {

    interface View {
        fun renderTabs(tabs: List<TrendTabContent>)
        fun renderTabsError(error: Throwable)
        fun renderUserType(userType: UserType)
        fun updateInAppNotificationCount(count: Int)
        fun renderUserTypeError(error: Throwable)
        fun renderDeviceBanner(deviceBanner: DeviceBanner?)
        fun renderStoreReviewRequest()
        fun renderOnboardingForUpdate()
        fun renderOnboardingForNewInstall()
    }

    interface Presenter {
        fun onUserTypeRequested(userIconClickListener: d_2)
        fun onTabsRequested(userType: UserType)
        /**
         * A default on an interface method is inherited by implementations, so callers may omit
         * forceRefresh; the Interactor's fetchDeviceBanner has no default and must be given the
         * value.
         */
        fun onFetchDeviceBannerRequested(forceRefresh: Boolean = false)
        fun onNavigateLinkForDeviceBannerRequested(url: String)
        fun onSupportTicketRequested(data: DeviceBanner.SupportTicket)
        fun onUpdateInAppNotificationBadgeRequested()
        fun onStoreReviewRequestRequested()
        fun onSeriousMessageRequested()
        fun onDisplayOnboardingRequested()
        fun onMyKitchenRequested()
        fun onDestroyView()
    }

    interface Interactor {
        fun fetchTabs(userType: UserType): t_2<List<TrendTabContent>>
        fun fetchUserType(userIconClickListener: d_2): t_2<UserType>
        fun fetchDeviceBanner(forceRefresh: Boolean): i_2<DeviceBanner>
        fun fetchInAppNotificationCount(): t_2<Int>
        fun fetchStoreReviewRequestAvailability(): t_2<Boolean>
        /**
         * These two launch checks return plain Booleans, not wrapped results like the fetch
         * methods above.
         */
        fun isFirstLaunchAfterNaraUpdated(): Boolean
        fun isFirstLaunch(): Boolean
        fun markStoreReviewRequestCalled()
    }

    interface Routing {
        fun navigateLinkWithExternalBrowser(url: String)
        fun navigateSupportTicket(data: DeviceBanner.SupportTicket)
        fun navigateMyKitchen()
        fun navigateSeriousMessage()
        fun navigateFromUrl(url: String)
        fun onDestroyView()
    }

    sealed class UserType {
        // 有料会員
        object Ps : UserType()

        // 有料会員でないユーザー
        data class NonPs(
            val landingPageUrlConstants: TorveraUrlConstants,
            val appealLabel: KombuLogger.KombuContext.AppealLabel
        ) : UserType()
    }

    sealed class DeviceBanner {
        data class SeriousMessage(
            val title: String,
            val isNew: Boolean
        ) : DeviceBanner()

        /**
         * Subtypes expose linkUrl through this abstract property, so the link can be read from any
         * Remote without matching on Text; it may be null.
         */
        sealed class Remote : DeviceBanner() {

            abstract val linkUrl: String?

            data class Text(
                val text: String,
                val id: String,
                override val linkUrl: String?
            ) : Remote()
        }

        /**
         * The same type is the argument of both Presenter.onSupportTicketRequested and
         * Routing.navigateSupportTicket.
         */
        data class SupportTicket(
            val ticketId: Long,
            val supportContactId: Long,
            val title: String
        ) : DeviceBanner()
    }
}
