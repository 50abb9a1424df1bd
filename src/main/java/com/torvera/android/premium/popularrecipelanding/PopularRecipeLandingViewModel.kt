/*
 * Loads the popular recipes for the search query once, on creation, into a Result state the screen
 * observes, starting at Loading. Tapping subscribe fetches the subscription offer and emits a
 * billing request as a one-off event, which the screen collects to start the external purchase
 * flow.
 */
package com.torvera.android.premium.popularrecipelanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.PopularRecipesApi
import api.PremiumApi
import billing.BillingFlowRequest
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.Result
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.search.SearchQueryParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The popular recipes of a search, from the server, with the offer that unlocks them: its purchase runs in the store. */
class PopularRecipeLandingViewModel(
    private val queryParams: SearchQueryParams,
    private val api: PopularRecipesApi,
    private val premiumApi: PremiumApi,
) : ViewModel() {
    private val recipes = MutableStateFlow<Result<List<Recipe>>>(Result.Loading)
    private val eventChannel = Channel<PopularRecipeLandingEvent>(Channel.BUFFERED)

    val query: String get() = queryParams.query
    val state: StateFlow<Result<List<Recipe>>> = recipes
    val events: Flow<PopularRecipeLandingEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Each API item becomes a Recipe keyed by its id as a string, and a null title becomes
            // an empty one; any failure of the call becomes Result.Error carrying the exception.
            recipes.value = runCatching { api.getPopularRecipes(queryParams.query).result }
                .fold({ found -> Result.Success(found.map { Recipe(LocalId(it.id.toString()), it.title.orEmpty()) }) }, { Result.Error(it) })
        }
    }

    fun onSubscribeClicked() {
        viewModelScope.launch {
            // If the offer request fails, nothing is sent and the tap has no visible effect. On
            // success the first SKU is bought with server verification and server purchase both
            // on.
            runCatching { premiumApi.getPremiumServiceSkus() }.onSuccess { skus ->
                val sku = TorveraSku(skus.result.first().id, skus.extra.eligibleForFreeTrial, null)
                eventChannel.send(PopularRecipeLandingEvent.LaunchExternalFlow(BillingFlowRequest(sku, null, verifyOnServer = true, purchaseOnServer = true)))
            }
        }
    }
}

sealed interface PopularRecipeLandingEvent {
    data class LaunchExternalFlow(val params: BillingFlowRequest) : PopularRecipeLandingEvent
}
