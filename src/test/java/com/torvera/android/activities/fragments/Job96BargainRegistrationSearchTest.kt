/*
 * Checks the shop-search fragments inside the subscribed-shop editor activity. Each test starts
 * the main screen first so the account has a user, then starts the editor and places a fragment in
 * it with showFragment. The zip test stores two shops with different zip codes and expects only
 * the typed code's shop in the registration list. The keyword test follows a shop for the user,
 * inspects the arguments the map fragment receives and feeds it a denied permission result. The
 * last test grants location, enables the network provider and feeds the map an empty permission
 * result.
 */
package com.torvera.android.activities.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity
import com.torvera.android.activities.activities.BargainSubscribeShopActivity
import com.torvera.android.activities.dialogs.PermissionSettingGuideDialog
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.SubscribedShopList
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 96, the registration's shop searches (from their host: the subscribed-shop editor, whose fragments they are;
 * nothing in the app creates either): the zip-code search for registration ignores an empty code and opens the
 * new comer's registration with the shops of a typed one at the server; the keyword delegate fetches the user's followed
 * shops at the server and hands them, with the keyword, to the location map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job96BargainRegistrationSearchTest {
    /**
     * All three tests share this one server, and nothing here clears it between them, so shops and
     * follows posted by one test remain for the next.
     */
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun aZipCodeTypedForRegistrationOpensTheShopsOfThatZipCode() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        // The two shops have different zip codes, so the result proves the filter: only shop 41
        // carries 1500001.
        AppRun.post(server, "/v1/shops/41", """{"id":41,"chain_name":"Fresh Mart","name":"Minami","zipcode":"1500001"}""")
        AppRun.post(server, "/v1/shops/42", """{"id":42,"chain_name":"Green Grocer","name":"Kita","zipcode":"0600001"}""")
        val host = AppRun.start(BargainEditSubscribedShopActivity.newIntent(application)) as BargainEditSubscribedShopActivity
        host.showFragment(BargainShopSearchFromZipForRegistrationFragment.newInstance())
        // Idling lets the fragment commit and build its views before the button is looked up in
        // the host.
        AppRun.idle()

        // The click comes while the zip field is still empty, so it must start nothing. The shadow
        // application's nextStartedActivity is null when no activity was started.
        host.findViewById<View>(R.id.search_button).performClick()
        AppRun.idle()
        assertNull(shadowOf(application).nextStartedActivity)
        host.findViewById<EditText>(R.id.search_zip_edit).setText("1500001")
        host.findViewById<View>(R.id.search_button).performClick()
        // nextStarted gives the activity that the click started, cast so its candidate list can be
        // read.
        val shops = AppRun.nextStarted() as BargainSubscribeShopActivity
        val list = shops.findViewById<ListView>(R.id.candidate_shop_list)
        // The adapter may be null or empty until the shop answer arrives; the elvis operator
        // treats null as zero rows.
        AppRun.idleUntil { (list.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("Fresh Mart Minami"), (0 until list.adapter.count)
            .map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.shop_name_text).text.toString() })
    }

    @Test
    fun theKeywordDelegateHandsTheFollowedShopsAndTheKeywordToTheLocationMap() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        // The !! relies on startToMainScreen having signed a user in. The id goes into the
        // subscribed_shops path and is also the send call's last argument.
        val userId = TorveraAccount.getInstance(application).user!!.id.value
        AppRun.post(server, "/v1/shops/43", """{"id":43,"chain_name":"Fresh Mart","name":"Higashi"}""")
        // Makes shop 43 followed at the server, so the delegate's fetch returns exactly this shop.
        AppRun.send(server, "POST", "/v1/users/$userId/subscribed_shops", """{"shop_id":43}""", userId)
        val host = AppRun.start(BargainEditSubscribedShopActivity.newIntent(application)) as BargainEditSubscribedShopActivity
        host.showFragment(BargainShopSearchFromKeywordDelegateFragment.newInstance("Fresh"))

        // The map fragment shows up only after the delegate has fetched the followed shops, so the
        // test waits for it to exist before reading its arguments.
        AppRun.idleUntil { host.supportFragmentManager.fragments.any { it is BargainShopFromLocationMapFragment } }
        val map = host.supportFragmentManager.fragments.first { it is BargainShopFromLocationMapFragment }
        assertEquals("Fresh", map.requireArguments().getString("keyword"))
        // The followed shops travel as a Parcelable under this key; the !! fails the test if they
        // were not passed.
        val followed = map.requireArguments().getParcelable<SubscribedShopList>("subscribed_shop_list")!!
        assertEquals(listOf(43L), followed.subscribedShopList.map { it.shop.id })

        // Location denied: the map offers the settings guide, to ask again or close.
        map.onRequestPermissionsResult(0, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // Idling lets the dialog's fragment transaction run before the fragment list is read.
        AppRun.idle()
        val dialogs = host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        // The list must hold exactly one dialog, of the guide's class, and no other dialog.
        assertEquals(listOf(PermissionSettingGuideDialog::class.java), dialogs.map { it.javaClass })
    }

    @Test
    fun theLocationMapLooksForTheLocationWhenAnInterruptedRequestFindsItAllowed() {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication()
        val host = AppRun.start(BargainEditSubscribedShopActivity.newIntent(application)) as BargainEditSubscribedShopActivity
        host.showFragment(BargainShopFromLocationMapFragment.newInstance(null, "", null))
        AppRun.idle()
        val map = host.supportFragmentManager.fragments.first { it is BargainShopFromLocationMapFragment }
        // The location manager's shadow both enables the provider and exposes the listeners the
        // map registers.
        val locationManager = shadowOf(application.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The shadow grants both permissions before the result call. The map's own check therefore
        // finds them allowed even though the results array is empty.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        // An interrupted request answers with no results.
        map.onRequestPermissionsResult(0, emptyArray(), intArrayOf())
        AppRun.idle()
        assertEquals(emptyList<Class<*>>(), host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().map { it.javaClass })
        // A single update listener shows the map began looking for the location, and the empty
        // dialog list shows it offered no guide.
        assertEquals(1, locationManager.locationUpdateListeners.size)
    }
}
