package billing

import android.os.Parcelable
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.premium.billing.TorveraSku
import kotlinx.parcelize.Parcelize

/** A purchase of [plan] asked for from the paywall [paywallId] of the recipe [recipeId]. */
@Parcelize
data class BillingArgs(val plan: TorveraSku, val recipeId: RecipeId, val paywallId: String) : Parcelable

/** The paywall's id as the billing screen is told it. */
val SubscriptionSource.id: String get() = name.lowercase()
