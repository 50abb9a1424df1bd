/*
 * Carries out the side effects of one premium recipe trial offer event, reading the recipe id, the
 * find method and the shared trial offer manager from the store. Offer impressions and the decline
 * time are saved to preferences, trial start and paywall opening are handed to the manager's
 * collaborators, and close and decline-dialog clicks are logged to analytics. The action must be a
 * PremiumTrialOfferEvent, because any other action fails the cast with a ClassCastException.
 */
package unnamed

import com.torvera.mobile.kmp.PremiumRecipeTrialOfferLog
import com.torvera.mobile.kmp.type.FindMethod
import com.torvera.mobile.kmp.type.SubscriptionRef

class PremiumTrialOfferEffectHandler(
    private val store: PremiumTrialOfferStore,
    private val action: PremiumTrialOfferAction
) {

    suspend fun run() {
        val manager = store.trialOfferManager
        val event = action as PremiumTrialOfferEvent
        val recipeId = store.recipeId
        // A find method missing from the navigation origin is reported as UNKNOWN rather than
        // null.
        val findMethod = store.navArgs.origin.findMethod ?: FindMethod.UNKNOWN
        when (event) {
            OfferShown -> {
                // The impression is recorded only once per manager.
                if (manager.impressionRecorded.compareAndSet(false, true)) {
                    val history = manager.history
                    val now = history.clock.now()
                    val cutoff = now.minus(toDuration(TrialOfferWindow.length))
                    val trialOfferStore = history.store
                    // Only impressions shown strictly after the cutoff are kept, so the saved list
                    // is trimmed to the trial offer window each time an offer is first shown.
                    val recent = trialOfferStore.impressions().filter { it.shownAt.compareTo(cutoff) > 0 }
                    val updated = recent + TrialOfferImpression(recipeId, now)
                    // Each impression is saved as recipe id and epoch millis joined by a colon.
                    // For example, recipe 42 shown at 1000 ms becomes "42:1000", and because the
                    // result is a set, identical entries are stored only once.
                    trialOfferStore.preferences.preference(ShownRecipesKey)
                        .set(updated.map { it.recipeId.value.toString() + ":" + it.shownAt.toEpochMillis() }.toSet())
                }
            }

            TrialStartRequested -> manager.startTrial(recipeId, findMethod)

            Dismissed -> manager.dismissed = true

            PaywallRequested -> {
                val sku = manager.selectedSku.value
                // Without a selected SKU, the paywall request is ignored.
                if (sku != null) {
                    openPaywall(
                        manager.paywallNavigator,
                        findMethod,
                        SubscriptionRef.RECIPE_VIEWER_PREMIUM_RECIPE_TRIAL_OFFER_PAYWALL,
                        null,
                        null,
                        recipeId.value,
                        sku.id,
                        sku,
                    )
                }
            }

            is CloseClicked -> {
                val analytics = manager.analytics
                val via = when (event.trigger) {
                    CloseTrigger.CloseButton -> PremiumRecipeTrialOfferLog.CloseClick.Via.CLOSE_BUTTON
                    CloseTrigger.NotNowButton -> PremiumRecipeTrialOfferLog.CloseClick.Via.NOT_NOW_BUTTON
                    CloseTrigger.SwipeDown -> PremiumRecipeTrialOfferLog.CloseClick.Via.SWIPE_DOWN
                    CloseTrigger.OutsideTap -> PremiumRecipeTrialOfferLog.CloseClick.Via.OUTSIDE_TAP
                    CloseTrigger.Back -> PremiumRecipeTrialOfferLog.CloseClick.Via.BACK
                }
                analytics.log(PremiumRecipeTrialOfferLog.closeClick(recipeId.value, via))
            }

            DeclineDialogBackToOfferClicked ->
                manager.analytics.log(PremiumRecipeTrialOfferLog.declineDialogBackToOfferClick(recipeId.value))

            DeclineDialogDeclineClicked -> {
                manager.analytics.log(PremiumRecipeTrialOfferLog.declineDialogDeclineClick(recipeId.value))
                manager.selectedSku.update(null)
                val trialOfferStore = manager.trialOfferStore
                val now = manager.clock.now()
                // Because the selected SKU is cleared first, a later PaywallRequested has no SKU
                // and does nothing. A null clock reading is stored as 0.
                trialOfferStore.preferences.preference(DeclinedAtKey).set(now?.toEpochMillis() ?: 0L)
            }
        }
    }
}
