package subscriptions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the store's page where the user manages their subscriptions. */
object SubscriptionManagementLauncher {
    private const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"

    fun launch(context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
