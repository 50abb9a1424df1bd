/*
 * Drives CardUrlRoutingImpl.createDestination with a fake account whose premium flag the tests
 * flip, a factory proxy that throws on any call, and the real activity-result and
 * registration-dialog factories. The route helper fixes the keyword to "tofu" and passes only
 * resource, url and tab, so each assertion shows how those three inputs choose a destination.
 * initialTabOf then unpacks the search fragment's arguments to read which tab it opens.
 */
package com.torvera.android.activities

import androidx.core.os.BundleCompat
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.navigation.RegistrationDialogFactoryImpl
import com.torvera.android.activities.navigation.result.AppActivityResultContractFactoryImpl
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.UnsupportedSchemeException
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which screen a card link opens: the search results on which tab, plain links, unknown resources. */
@RunWith(RobolectricTestRunner::class)
class CardUrlRoutingImplTest {
    /**
     * Read each time cachedUser is read, so flipping it partway through a test changes the user
     * that later routes see.
     */
    private var premium = false

    /**
     * Only cachedUser, the id, the device identifier, the flow and the two boolean checks answer.
     * Every login, logout or update call throws through unused, so a route that called one would
     * fail the test.
     */
    private val account = object : TorveraAccount {
        // Builds a new TorveraUser on each read, and premium is its only field that changes.
        override val cachedUser get() = TorveraUser(UserId(1), null, null, premium, emptyList(), null, null, false)
        override val userIdOrResourceOwnerId: UserId? = null
        override val deviceIdentifier = "device"
        override val userFlow = MutableSharedFlow<TorveraUser?>()
        override fun logoutCompletable(reason: TorveraAccount.LogoutReason) = unused()
        override fun loginBySignedPasswordAndUpdateUserData(username: String, password: String) = unused()
        override fun loginBySignedOpenidAndUpdateUserData(openid: String, provider: String) = unused()
        override fun loginWithSignedAuthorizationCodeAndUpdateUserData(code: String) = unused()
        override fun loginWithDeviceIdentifierAndUpdateUserData(identifier: String) = unused()
        override fun updateUserData() = unused()
        override fun updateUserDataOnBackground() = unused()
        override fun hasNoCredentials() = false
        override fun loginAvailable() = false
    }

    /**
     * Returns Nothing, so it fits the return type of any override.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException()

    // The branches tested here build their destinations without the factory.
    private val factory = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDestinationFactory::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as AppDestinationFactory

    private val routing = CardUrlRoutingImpl(account, factory, AppActivityResultContractFactoryImpl(), RegistrationDialogFactoryImpl())

    /**
     * Passes null for the arguments not under test and the fixed keyword "tofu", which
     * initialTabOf checks again.
     */
    private fun route(resource: String, url: String? = null, tab: SagasuSearchResultsTabContent? = null) =
        routing.createDestination(RuntimeEnvironment.getApplication(), null, url, resource, null, null, "tofu", tab)

    /**
     * Throws a ClassCastException unless the destination is a fragment destination holding a
     * SearchResultContainerFragment, so a null or other destination fails here instead of giving a
     * null tab.
     */
    private fun initialTabOf(destination: Destination?): SagasuSearchResultsTabContent? {
        val fragment = (destination as Destination.FragmentDestination).fragment as SearchResultContainerFragment
        // The arguments sit under the "arguments" key, and the !! makes a missing entry fail at
        // once.
        val arguments = BundleCompat.getParcelable(fragment.requireArguments(), "arguments", SearchResultContainerFragment.Arguments::class.java)!!
        assertEquals("tofu", arguments.recipeSearch.recipeSearchParams.keyword.value)
        return arguments.recipeSearch.initialTabContent
    }

    @Test
    fun searchLinksOpenTheGivenTabElsePopularityForPremiumUsers() {
        // For a non-premium user with no tab given, no initial tab is set. A premium user with no
        // tab gets Popularity. A given tab wins in both cases.
        assertNull(initialTabOf(route("search")))
        assertEquals(SagasuSearchResultsTabContent.Date, initialTabOf(route("search", tab = SagasuSearchResultsTabContent.Date)))
        premium = true
        assertEquals(SagasuSearchResultsTabContent.Popularity, initialTabOf(route("search")))
        assertEquals(SagasuSearchResultsTabContent.Date, initialTabOf(route("search", tab = SagasuSearchResultsTabContent.Date)))
    }

    @Test
    fun plainLinksOpenOnlyNetworkUrlsAndUnknownResourcesFail() {
        // A non-network scheme gives no destination. An https link becomes an outgoing intent that
        // carries the same URL. An unknown resource throws even when the URL is valid.
        assertNull(route("", url = "torvera://recipe/1"))
        assertEquals("https://example.com/a", (route("", url = "https://example.com/a") as Destination.OutgoingDestination).intent.dataString)
        assertThrows(UnsupportedSchemeException::class.java) { route("nonsense", url = "https://example.com/a") }
    }
}
