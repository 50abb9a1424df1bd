/*
 * Decides at most once per checker instance whether a repeat recipe viewer gets a premium trial
 * offer, and publishes the chosen SKU through a state flow. A call proceeds only while isRunning
 * is set, the checker is not cancelled and no earlier call has claimed it. It then requires the
 * feature flag, an active account and no premium status, counts distinct recipe-day views in the
 * lookback window, applies a cooldown since the offer was last shown, loads SKUs and picks the
 * first one with a trial. Showing an offer increments the stored shown count, which lengthens
 * later cooldowns.
 */
package unnamed

import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.premium.billing.TorveraSku
import com.torvera.mobile.kmp.type.FindMethod
import com.torvera.mobile.kmp.type.SubscriptionRef

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalTime::class)
class PremiumTrialOfferChecker(
    val dependencies: TrialOfferDependencies,
    val coroutineJob: OfferJob,
    val trialPrefs: TrialOfferPreferences,
    val offerRepository: OfferRepository,
    val analytics: PaywallAnalytics,
    val featureFlags: FeatureConfig,
    val errorReporter: ErrorReporter
) {
    @Volatile
    var cancelled: Boolean = false

    val settings: OfferSettings = DefaultOfferSettings

    val mutableState = MutableStateFlow<TorveraSku?>(null)
    val stateFlow = mutableState.asStateFlow()

    val isRunning = AtomicBoolean(false)
    val claimed = AtomicBoolean(false)

    suspend fun findEligibleSku(recipeId: RecipeId, findMethod: FindMethod) {
        // The claim is taken before every other gate, so a call that returns early afterwards
        // still uses up this instance's single attempt.
        if (!isRunning.get() || cancelled || !claimed.compareAndSet(false, true)) return

        val viewHistory = dependencies.trialOfferPreferences
        if (!dependencies.featureFlags.isEnabled(FeatureFlag.PREMIUM_RECIPE_REPEAT_VIEWER_TRIAL_OFFER) ||
            !dependencies.accountStatus.isActive() ||
            dependencies.premiumStatus.isPremium()
        ) return

        val now = dependencies.clock.now()
        val zone = TimeZone.currentSystemDefault()
        val windowStart = now - TrialOfferDurations.lookbackPeriod

        // A view counts when it is strictly after windowStart and no later than now.
        val recentViews = viewHistory.recipeViews().filter {
            it.viewedAt > windowStart && it.viewedAt <= now
        }

        // At most one view per recipe and day is counted
        val viewedDays = HashSet<Pair<RecipeId, LocalDate>>()
        // HashSet.add returns false for a repeated pair, so three views of one recipe on the same
        // local day count once, while views on three different days count three times.
        val viewSummaries = recentViews.filter {
            viewedDays.add(Pair(it.recipeId, it.viewedAt.toLocalDateTime(zone).date))
        }

        if (viewSummaries.size < 3) return

        // A stored value of 0 is treated as never shown, so no cooldown applies.
        val lastShownMillis = viewHistory.preferences.preference(TrialOfferShownAtKey).get().takeIf { it != 0L }
        val lastShown = lastShownMillis?.let { Instant.fromEpochMilliseconds(it) }

        // Once the shown count reaches 3, the extended cooldown replaces the normal one, and the
        // offer stays blocked while now is before lastShown plus that duration.
        if (lastShown != null &&
            now < lastShown + (
                if (viewHistory.preferences.preference(TrialOfferShownCountKey).get() >= 3)
                    TrialOfferDurations.extendedCooldown
                else
                    TrialOfferDurations.cooldown
                )
        ) return

        val skus = runSuspendCatching(SuspendTask(4, null, this))
        skus.exceptionOrNull()?.let(errorReporter::report)

        // A loading failure is reported and then ends the check without an offer; a successful
        // load with no trial SKU also ends it silently.
        val available = skus.getOrNull() ?: return

        val offer = available.firstOrNull { it.hasTrial() }
        if (offer != null && !cancelled) {
            val trialCount = trialPrefs.preferences.preference(TrialOfferShownCountKey).get() + 1
            trialPrefs.preferences.preference(TrialOfferShownCountKey).set(trialCount)

            // An SKU that has already been published is kept, because only a null state is
            // replaced.
            mutableState.compareAndSet(null, offer)
            analytics.logPaywall(
                findMethod,
                SubscriptionRef.RECIPE_VIEWER_PREMIUM_RECIPE_TRIAL_OFFER_PAYWALL,
                null,
                recipeId.value,
                null,
                null
            )
        }
    }
}
