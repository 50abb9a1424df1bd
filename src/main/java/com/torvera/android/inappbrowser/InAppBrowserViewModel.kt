/*
 * On creation, reads the "url" argument from saved state and sends one UrlResolved event carrying
 * the resolved action, the user agent and an optional token. An access token is fetched only for
 * addresses on the web view's authority host. resolveUrl is public so that addresses the page
 * follows can be sorted the same way.
 */
package com.torvera.android.inappbrowser

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.network.authcenter.TorveraAuth
import com.torvera.android.activities.settings.ServerSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import urlhandling.UrlAction

/** Resolves the address given (its argument "url") and each one the page follows: web addresses load here, others go out. */
class InAppBrowserViewModel(
    savedStateHandle: SavedStateHandle,
    private val userAgent: String,
    private val serverSettings: ServerSettings,
    private val torveraAuth: TorveraAuth,
) : ViewModel() {
    private val _events = Channel<InAppBrowserEvent>(Channel.BUFFERED)
    val events: Flow<InAppBrowserEvent> = _events.receiveAsFlow()

    init {
        // A missing "url" throws IllegalArgumentException when the view model is created.
        val url = requireNotNull(savedStateHandle.get<String>("url")) { "Argument \"url\" is missing" }
        viewModelScope.launch {
            val authToken = if (serverSettings.isWebViewAuthorityUri(Uri.parse(url))) {
                // blockingGet blocks its thread, so it runs on the IO dispatcher. Any failure
                // gives a null token instead of stopping the event.
                withContext(Dispatchers.IO) { runCatching { torveraAuth.accessToken.blockingGet().accessToken }.getOrNull() }
            } else {
                null
            }
            _events.send(InAppBrowserEvent.UrlResolved(resolveUrl(url), userAgent, authToken))
        }
    }

    fun resolveUrl(url: String): UrlAction = when (Uri.parse(url).scheme?.lowercase()) {
        "http", "https" -> UrlAction.Load(url)
        else -> UrlAction.OpenExternal(url)
    }
}
