/*
 * Declares the parts of the message list screen and how they connect. The view model publishes
 * screen state and takes detail-page requests. The interactor loads the support messages. The
 * routing opens one message's detail.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist

import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.ui.widget.ScreenState
import kotlinx.coroutines.flow.StateFlow
import java.time.ZonedDateTime

interface KaimonoMessageListContract {
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        /**
         * Takes the same support id that Routing.navigateKaimonoMessageDetail expects.
         */
        fun onMessageDetailPageRequested(kaimonoSupportId: Long)
    }

    /**
     * Wraps the loaded list so that ScreenState carries a single content value.
     */
    data class ScreenContent(
        val supportMessages: List<SupportMessage>,
    )

    data class SupportMessage(
        val id: Long,
        val title: String,
        val status: KaimonoContract.MessageStatus,
        val createdAt: ZonedDateTime,
    )

    interface Routing {
        fun navigateKaimonoMessageDetail(kaimonoSupportId: Long)
    }

    interface Interactor {
        /**
         * This is a suspend function, so it must be called from a coroutine.
         */
        suspend fun fetchAndCheckSupportMessages(): List<SupportMessage>
    }
}
