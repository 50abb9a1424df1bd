/*
 * Picks at most one banner for the search contents container by trying three sources in a fixed
 * order: the latest support contact, the grace period status, then the remote device banner. The
 * first non-null result wins. The work runs on an injected dispatcher, which is Dispatchers.IO
 * when Hilt or Dagger builds the class. Each private fetch turns its own source errors into null,
 * and the public method wraps the whole pick in suspendRunCatching.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import com.torvera.android.activities.datastore.devicebanners.DeviceBannerDataStore
import com.torvera.android.activities.datastore.supportcontact.SupportContactRepository
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner.InGracePeriod
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner.RemoteText
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner.SeriousMessage
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner.SupportTicket
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner.WebHtml
import com.torvera.android.activities.search.viper.sagasucontents.container.SagasuContentsContainerContract.DeviceBanner.WebUrl
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber

class SagasuContentsContainerInteractor(
    private val deviceBannerDataStore: DeviceBannerDataStore,
    private val supportContactRepository: SupportContactRepository,
    private val gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase,
    private val dispatchers: CoroutineDispatcher
) : SagasuContentsContainerContract.Interactor {

    /**
     * Used for injection; the primary constructor takes the dispatcher explicitly instead of
     * fixing it to Dispatchers.IO.
     */
    @Inject
    constructor(
        deviceBannerDataStore: DeviceBannerDataStore,
        supportContactRepository: SupportContactRepository,
        gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase
    ) : this(deviceBannerDataStore, supportContactRepository, gracePeriodStatusObserverUseCase, Dispatchers.IO)

    override suspend fun fetchDeviceBanner(
        isUserStatusModified: Boolean
    ) = suspendRunCatching {
        withContext(dispatchers) {
            if (isUserStatusModified) {
                // Drop the cached latest support contact so it is fetched again
                supportContactRepository.deleteCache().await()
            }

            // The first non-null banner in this order is used
            flow {
                // The flow is cold and first() cancels it after the first non-null value, so later
                // sources are never queried once an earlier one yields a banner. If all three emit
                // null, first() throws NoSuchElementException, which suspendRunCatching receives.
                emit(fetchSupportContactDeviceBanner())
                emit(fetchInGracePeriodDeviceBanner())
                emit(fetchRemoteDeviceBanner())
            }
                .catch { Timber.w(it) }
                .filterNotNull()
                .first()
        }
    }

    /**
     * Source errors are mapped to NotInGracePeriod. awaitFirstOrNull takes only the first emission
     * and gives null if the stream completes empty, so both cases yield no banner.
     */
    private suspend fun fetchInGracePeriodDeviceBanner(): DeviceBanner? {
        val status = gracePeriodStatusObserverUseCase
            .didGracePeriodStatusChanged
            .onErrorReturn { GracePeriodStatus.NotInGracePeriod }
            .awaitFirstOrNull()

        return when (status) {
            is GracePeriodStatus.InGracePeriod -> {
                InGracePeriod(productId = status.productId)
            }
            GracePeriodStatus.NotInGracePeriod -> null
            null -> null
        }
    }

    private suspend fun fetchRemoteDeviceBanner(): DeviceBanner? {
        // An empty result or a failed fetch both end in null here.
        val banner = suspendRunCatching {
            deviceBannerDataStore.fetch().awaitSingleOrNull()
        }.getOrNull() ?: return null // if the call fails, no banner is shown

        // Only the three known type strings become banners. Any other type yields null, and since
        // this source is tried last, the whole pick then finds nothing.
        return when (banner.type) {
            "url" -> WebUrl(banner.text, banner.id, banner.linkUrl)
            "html" -> WebHtml(banner.text, banner.id, banner.linkUrl)
            "text" -> RemoteText(banner.text, banner.id, banner.linkUrl)
            else -> null
        }
    }

    private suspend fun fetchSupportContactDeviceBanner(): DeviceBanner? {
        val supportContact = suspendRunCatching {
            supportContactRepository.getLatestSupportContact().awaitSingleOrNull()
        }.getOrNull() ?: return null // if the call fails, no banner is shown
        // A latest contact without a message produces no banner, so the search moves on to the
        // grace period source.
        val seriousMessage = supportContact.supportContact ?: return null

        return when (seriousMessage.category) {
            CATEGORY_SERIOUS -> SeriousMessage(
                title = seriousMessage.title,
                isNew = supportContact.isNew
            )
            CATEGORY_TICKET -> {
                val ticketId = supportTicketsPattern.find(seriousMessage.link)
                    ?.groupValues
                    ?.get(1)
                    ?.toLongOrNull() ?: -1
                // A support contact id that is not numeric also becomes -1.
                SupportTicket(
                    ticketId = ticketId,
                    supportContactId = seriousMessage.id.toLongOrNull() ?: -1,
                    title = seriousMessage.title
                )
            }
            else -> null
        }
    }

    private companion object {

        private const val CATEGORY_SERIOUS = "support_contact"
        private const val CATEGORY_TICKET = "zendesk_notification"

        /**
         * Anchored at both ends, so the link must be exactly this scheme and path followed by
         * digits, with nothing before or after.
         */
        private val supportTicketsPattern = """^torvera://support_tickets/(\d+)$""".toRegex()
    }
}
