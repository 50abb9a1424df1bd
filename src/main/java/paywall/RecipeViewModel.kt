/*
 * Drives the paywall in front of a premium recipe. Loading starts in init. A premium current user
 * is sent straight to the recipe through events. For anyone else, the recipe is fetched, plus the
 * server's first subscription if the bundle brought none. This becomes a Content state, or an
 * Error state on any failure. state carries what the screen draws, and events carries one-off
 * requests. The primary button requests billing for the remembered plan, and BackClicked reloads.
 */
package paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.PremiumApi
import api.RecipeApi
import com.torvera.android.entity.Text
import com.torvera.android.entity.User
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.android.entity.premium.perks.ProvenRecipeRank
import com.torvera.android.entity.premium.perks.RecipePaywallBundle
import com.torvera.android.premiumperks.R
import com.torvera.android.repository.currentuser.CurrentUserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import text.toText
import viewstate.PaywallEvent
import viewstate.RecipeCommentEvent
import viewstate.RecipeViewState

/**
 * The paywall before a premium recipe: a premium user goes on to the recipe; anyone else sees the recipe's preview
 * (from the server) and the subscription that the server offers, whose purchase the primary button asks for.
 */
class RecipeViewModel(
    private val paywall: RecipePaywallBundle,
    private val recipeApi: RecipeApi,
    private val premiumApi: PremiumApi,
    private val currentUserRepository: CurrentUserRepository,
) : ViewModel() {
    private val stateFlow = MutableStateFlow<RecipeViewState>(RecipeViewState.Loading)
    /**
     * A buffered channel read through receiveAsFlow, so each event reaches one collector once.
     */
    private val eventChannel = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    /**
     * Starts from the bundle's SKU; load fills it only while null, so a reload keeps the plan
     * already found.
     */
    private var plan: TorveraSku? = paywall.torveraSku

    val state: StateFlow<RecipeViewState> = stateFlow
    val events: Flow<RecipeCommentEvent> = eventChannel.receiveAsFlow()

    init {
        load()
    }

    fun onEvent(event: PaywallEvent) {
        when (event) {
            // Does nothing while plan is null, e.g. before the SKU fetch succeeded.
            PaywallEvent.PrimaryButtonClicked -> plan?.let { eventChannel.trySend(RecipeCommentEvent.ShowBilling(it, SubscriptionSource.CTA_HALL_OF_FAME)) }
            // The error view's only action: the page loads again.
            PaywallEvent.BackClicked -> load()
        }
    }

    private fun load() {
        viewModelScope.launch {
            // Reset to Loading so a reload shows progress again.
            stateFlow.value = RecipeViewState.Loading
            // A failing user lookup counts as not premium, so the paywall still loads.
            if (runCatching { currentUserRepository.getUser() }.getOrNull()?.isPremium == true) {
                // The state stays Loading in this case.
                eventChannel.send(RecipeCommentEvent.ShowRecipe(paywall.recipeId))
                return@launch
            }
            // Any exception from the recipe or SKU call, including first() on an empty SKU list,
            // becomes an Error state with the exception as text.
            stateFlow.value = runCatching {
                val recipe = recipeApi.getRecipe(paywall.recipeId.value).result
                // Builds the plan from the first SKU's id and the response's free-trial
                // eligibility, with null as the third value.
                plan = plan ?: premiumApi.getPremiumServiceSkus().let { skus ->
                    TorveraSku(skus.result.first().id, skus.extra.eligibleForFreeTrial, null)
                }
                RecipeViewState.Content(
                    image = recipe.image?.url?.toString(),
                    rankIcon = when (paywall.recipeRank) {
                        // The when is used as a value, so these three branches cover every rank
                        // the compiler knows.
                        ProvenRecipeRank.FIRST -> R.drawable.ranking_1
                        ProvenRecipeRank.SECOND -> R.drawable.ranking_2
                        ProvenRecipeRank.THIRD -> R.drawable.ranking_3
                    },
                    title = recipe.title.orEmpty(),
                    description = recipe.story,
                    mentions = recipe.mentions.map { it.torveraId },
                    author = with(recipe.user) { User(UserId(id.toString()), name.orEmpty(), image?.url?.toString(), location.orEmpty()) },
                    cooksnapCount = recipe.cooksnapsCount,
                    isRankVisible = true,
                    primaryButtonText = Text.Resource(R.string.paywall_primary_button),
                )
            }.getOrElse { RecipeViewState.Error(it.toText()) }
        }
    }
}
