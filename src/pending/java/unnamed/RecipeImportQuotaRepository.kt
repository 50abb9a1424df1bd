/*
 * Fetches the recipe-import URL quota and turns its next-reset instant into a whole number of days
 * until the reset. `scheduleQuotaRefresh` waits for a delay on the IO dispatcher, fetches the
 * quota and stores it in preferences.
 */
package unnamed

import com.torvera.android.entity.imports.RecipeImportURLQuota
import com.torvera.mobile.kmp.openapi.TorveraApiHttpException
import com.torvera.mobile.kmp.openapi.TorveraApiSerializationException
import com.torvera.mobile.kmp.openapi.TorveraApiTransportException
import com.torvera.mobile.kmp.openapi.apis.RecipeImportApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class RecipeImportQuotaRepository(
    private val api: RecipeImportApi,
    private val preferences: RecipeImportPreferences,
    dateTimeProvider: DateTimeProvider,
    private val logger: DefinitionContext,
    private val tracker: ImportTracker
) {

    private val dispatcher = Dispatchers.IO

    /**
     * `delay` is in milliseconds. If the fetch throws, the exception propagates and nothing is
     * written to preferences.
     */
    suspend fun scheduleQuotaRefresh(delay: Long) {
        withContext(dispatcher) {
            kotlinx.coroutines.delay(delay)
            preferences.setRecipeImportURLQuota(fetchRecipeImportQuota())
        }
    }

    @Throws(
        TorveraApiHttpException::class,
        TorveraApiSerializationException::class,
        TorveraApiTransportException::class
    )
    suspend fun fetchRecipeImportQuota(): RecipeImportURLQuota {
        val response = api.getRecipeImportUrlQuotas()
        val data = response.body.result
        val nextResetAt = data.nextResetAtForNonPremiumUser
        val diffToResetAt = nextResetAt.toLocalDateTime(TimeZone.currentSystemDefault())
        // Both instants are turned into dates in the system default zone.
        val today = oc6.a.now().toLocalDateTime(TimeZone.currentSystemDefault())
        return RecipeImportURLQuota(
            weeklyLimitForNonPremiumUser = data.weeklyLimitForNonPremiumUser,
            currentUsedCountInThisWeek = data.usedCountInThisWeek,
            remainingDaysTilReset = (diffToResetAt.date.toEpochDays() - today.date.toEpochDays()).toInt()
        )
    }
}
