/*
 * Defines the message-detail screen contract. The view model exposes screen state and an
 * action-bar title and accepts browser requests. The interactor loads one support message by id as
 * a suspend call, and routing opens a URL either in-app or externally. ScreenContent wraps exactly
 * one loaded SupportMessage.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import androidx.lifecycle.LiveData
import com.torvera.android.activities.kaimono.KaimonoContract
import com.torvera.android.activities.ui.widget.ScreenState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

object KaimonoMessageDetailContract {

    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val supportActionBarTitle: LiveData<String>

        fun onExternalBrowserRequested(url: String, inAppBrowser: Boolean)
    }

    interface Interactor {
        suspend fun fetchSupportMessage(id: Long): SupportMessage
    }

    interface Routing {
        fun navigateInAppBrowser(url: String)
        fun navigateExternalBrowser(url: String)
    }

    data class ScreenContent(
        val supportMessage: SupportMessage,
    )

    data class SupportMessage(
        val id: Long,
        val title: String,
        val content: String,
        val status: KaimonoContract.MessageStatus,
        val created: ZonedDateTime,
    )
}
