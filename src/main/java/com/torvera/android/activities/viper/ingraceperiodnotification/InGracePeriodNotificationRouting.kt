/*
 * Opens the Play Store subscription page for a product by sending an ACTION_VIEW intent through
 * the navigation controller.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.iab.models.ProductId

class InGracePeriodNotificationRouting(
    private val context: Context,
    private val navigationController: NavigationController,
) : InGracePeriodNotificationContract.Routing {

    // Play Store subscription management page for this app's product
    private fun buildUri(id: ProductId): Uri =
        Uri.parse("https://play.google.com/store/account/subscriptions").buildUpon()
            .appendQueryParameter("sku", id.value)
            .appendQueryParameter("package", context.packageName)
            .build()

    /**
     * The intent's data URI carries the product's value as the sku parameter and this app's
     * package name as the package parameter.
     */
    override fun navigateGooglePlayStore(productId: ProductId) {
        navigationController.navigateActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = buildUri(productId)
                // Restricting the intent to the Play Store app package keeps the link from being
                // offered to a browser or another app.
                setPackage("com.android.vending")
            }
        )
    }
}
