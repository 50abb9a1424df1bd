/*
 * Carries out the top screen's navigation actions, each triggered through the Routing contract.
 * Two methods leave the app: they take the host activity from the injected fragment and start an
 * intent built by OutgoingIntent. All the other methods ask the injected AppDestinationFactory for
 * a destination and pass it to the fragment's navigationController. Every method reads the
 * fragment when called, so the fragment must still be attached.
 */
package com.torvera.android.activities.kaimono.viper.top

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.OutgoingIntent
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import javax.inject.Inject

class KaimonoTopRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoTopContract.Routing {

    override fun navigateApplicationDetailSetting() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity at the moment of the call.
        with(fragment.requireActivity()) {
            // Inside the with block, packageName is the host activity's own package name, so the
            // settings page opens for this app.
            startActivity(OutgoingIntent.applicationDetailsSettings(packageName))
        }
    }

    override fun navigateGooglePlayTorveraAppPage() {
        with(fragment.requireActivity()) {
            // Here this is the host activity from the with block, passed as the Context for
            // building the store intent.
            startActivity(OutgoingIntent.openGooglePlay(context = this))
        }
    }

    /**
     * userId is nullable and is handed to the factory unchanged, so a null ID reaches the
     * destination as null.
     */
    override fun navigateKaimonoAvailableCouponList(userId: String?) {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoAvailableCouponList(userId))
    }

    override fun navigateKaimonoFeatureDetail(featureId: Long) {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoFeatureDetailFragment(
                featureId
            )
        )
    }

    override fun navigateKaimonoFeatureList() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoFeatureListFragment())
    }

    /**
     * This is the only navigation call here that passes a second argument to navigate; both string
     * literals are fixed for this screen.
     */
    override fun navigateKaimonoMartStationSetting() {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoMartStationSettingFragment(
                "KaimonoMartStationSetting_KaimonoTop"
            ),
            "KaimonoTop"
        )
    }

    override fun navigateKaimonoMessageList() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoMessageListFragment())
    }

    override fun navigateKaimonoProductCategoryGroupDetail(productCategoryGroupId: Long) {
        // categoryId is always null from this screen.
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoProductCategoryGroupDetailFragment(
                groupId = productCategoryGroupId,
                categoryId = null
            )
        )
    }

    override fun navigateKaimonoProductCategoryGroupList() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoProductCategoryGroupListFragment())
    }

    override fun navigateKaimonoProductDetail(sku: Long) {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoProductDetailFragment(sku))
    }

    /**
     * The keyword is passed through as given, with no trimming or empty check here, so an empty
     * string reaches the factory unchanged.
     */
    override fun navigateKaimonoProductsSearchResults(keyword: String) {
        fragment.navigationController.navigate(
            appDestinationFactory.createKaimonoProductsSearchResultsFragment(
                keyword
            )
        )
    }

    override fun navigateKaimonoSaleProductList() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoSaleProductListFragment())
    }

    override fun navigateKaimonoUserOrderedDeliveryList() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoUserOrderedDeliveryListFragment())
    }

    override fun navigateKaimonoUserSetting() {
        fragment.navigationController.navigate(appDestinationFactory.createKaimonoUserSettingFragment())
    }

    override fun navigateMyKitchen() {
        fragment.navigationController.navigate(appDestinationFactory.createMyKitchenFragment())
    }

    override fun navigatePushSetting() {
        fragment.navigationController.navigate(appDestinationFactory.createPushSetting())
    }
}
