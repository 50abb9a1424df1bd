/*
 * Groups the types the in-app notification screen shares: the notification record, data store load
 * states, the paged loader, navigation targets and the login-token URL lookup.
 */
package com.torvera.android.activities.viper.inappnotification

import com.torvera.android.activities.models.UserId
import java.time.LocalDateTime
import io.reactivex.Single
interface InAppNotificationContract {
    data class InAppNotification(
        val id: Long,
        val type: String,
        val message: String,
        val link: String,
        val userIconUrl: String?,
        val confirmed: Boolean,
        val createdAt: LocalDateTime,
        val thumbnailUrl: String?,
        val subjectiveUserId: UserId?
    ) {
        fun resourceId(): Long {
            // Reads the trailing run of digits in link, so a link ending in "/recipes/123" gives
            // 123. If link does not end in a digit, !! throws; digits beyond Long range make
            // toLong throw.
            return Regex("\\d+\$").find(link)!!.value.toLong()
        }
    }


    /**
     * InitialLoadSucceeded.isEmpty tells the view whether the first load returned nothing. The
     * page and error held by the paging states are private, so other code cannot read them.
     */
    sealed class DataStoreState {
        object InitialLoading : DataStoreState()
        class InitialLoadSucceeded(val isEmpty: Boolean) : DataStoreState()
        class InitialLoadFailed(val error: Throwable) : DataStoreState()
        object PagingLoading : DataStoreState()
        class PagingLoadSucceeded(private val page: Int) : DataStoreState()
        class PagingLoadFailed(private val error: Throwable) : DataStoreState()
    }

    interface Paging {
        /**
         * Returns one page of notifications as a Single for the given page index and page size.
         */
        fun load(page: Int, perPage: Int): Single<List<InAppNotification>>
    }

    interface Routing {
        fun navigateAcceptedFeedbackView()
        fun navigateHotRecipeView()
        fun navigateWebView(url: String)
        fun navigateExternalBrowser(url: String)
        fun navigateKitchenView(userId: UserId)
    }

    interface Interactor {
        fun fetchLoginTokenUrl(targetUrl: String): Single<String>
    }
}
