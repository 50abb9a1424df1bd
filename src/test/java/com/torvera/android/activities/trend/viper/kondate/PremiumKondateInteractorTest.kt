/*
 * Runs PremiumKondateInteractor on fixed kondate contents from a Single-backed data store and an
 * account whose cached user is premium, not premium, or absent, as the premium field says. It
 * checks the ordered sections built for non-premium and premium users. It also checks that a
 * published date the interactor cannot read yields a failed Result.
 */
package com.torvera.android.activities.trend.viper.kondate

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.apphome.kondates.KondateContents
import com.torvera.android.activities.datastore.apphome.kondates.KondateDataStore
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateContract.Kondate.Section
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which sections the kondate screen gets, in which order, for premium and other users. */
class PremiumKondateInteractorTest {
    /**
     * Null means there is no cached user, while true or false builds a user with that premium
     * flag. JUnit makes a fresh instance per test, so each test starts from null.
     */
    private var premium: Boolean? = null

    private val account = object : TorveraAccount {
        // The getter runs on every access, so changing premium after the interactor is built still
        // changes what it sees.
        override val cachedUser get() = premium?.let { TorveraUser(UserId(1), null, null, it, emptyList(), null, null, false) }
        override val userIdOrResourceOwnerId: UserId? = null
        override val deviceIdentifier = "device"
        override val userFlow = MutableSharedFlow<TorveraUser?>()
        // Every login, logout and update call throws, so reaching any of them fails the test.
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
     * Returning Nothing lets this one helper stand in for any return type in the overrides above.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException()

    /**
     * The main dish id is id times 10 and the side dish id is id times 10 plus 1. Kondate 2, for
     * example, has main 20 and side 21.
     */
    private fun kondate(id: Long, published: String) = KondateContents.Kondate(
        id, "kondate $id",
        KondateContents.Kondate.Dish(KondateContents.Kondate.Dish.Recipe(id * 10, "main", null)),
        listOf(KondateContents.Kondate.Dish(KondateContents.Kondate.Dish.Recipe(id * 10 + 1, "side", null))),
        500f, 20, published
    )

    /**
     * The total count, 42, is expected to reach the non-premium keyword section unchanged.
     */
    private val contents = KondateContents(
        today = kondate(1, "2024-05-13"),
        thisWeek = listOf(kondate(2, "2024-05-13"), kondate(3, "2024-05-14")),
        recommendedKeywords = listOf(KondateContents.RecommendedKeyword("Chicken", "chicken", null)),
        kondateTotalCount = 42
    )

    private val interactor = PremiumKondateInteractor(object : KondateDataStore {
        override fun get() = Single.just(contents)
    }, account)

    @Test
    fun nonPremiumUsersGetClippedWeekWithOnlyTheLastEntryInFull() = runBlocking {
        // With premium left null there is no cached user, and the result follows the non-premium
        // layout. It holds the introduction, today, the keywords carrying 42, the appeal point,
        // the week header, one clipped entry, and finally kondate 3 in full: seven sections in
        // all.
        val kondate = interactor.fetchContents().getOrThrow()
        val sections = kondate.sections
        assertEquals(false, kondate.isPs)
        assertEquals(Section.Introduction, sections[0])
        assertTrue(sections[1] is Section.Today)
        assertEquals(42, (sections[2] as Section.RecommendedKeyword.NonPs).kondateRecipeCount)
        assertEquals(Section.AppealPoint.NonPs, sections[3])
        assertEquals(Section.NonPsWeekly.Header, sections[4])
        assertTrue(sections[5] is Section.NonPsWeekly.ClippedContent)
        assertEquals(3L, (sections[6] as Section.NonPsWeekly.Content).content.id)
        assertEquals(7, sections.size)
    }

    @Test
    fun premiumUsersGetTheWholeWeekThenTheFooterAndTheAppealPointLast() = runBlocking {
        // Set after the interactor was built, this still applies because cachedUser is read on
        // each access.
        premium = true
        val sections = interactor.fetchContents().getOrThrow().sections
        assertTrue(sections[2] is Section.RecommendedKeyword.Ps)
        assertEquals(Section.PsWeekly.Header, sections[3])
        val week = sections.filterIsInstance<Section.PsWeekly.Content>()
        // Week entries are indexed from 0. Main dish ids 20 and 30 show that kondates 2 and 3 keep
        // their given order.
        assertEquals(listOf(0, 1), week.map { it.index })
        assertEquals(listOf(20L, 30L), week.map { it.content.dishes.first().recipeId.value })
        assertEquals(listOf(Section.PsWeekly.Footer, Section.AppealPoint.Ps), sections.takeLast(2))
    }

    @Test
    fun aPublishedDateThatIsNoIsoDateFailsTheFetch() = runBlocking {
        // "13 May" is no ISO date, and fetchContents is expected to return a failure instead of
        // throwing.
        val broken = PremiumKondateInteractor(object : KondateDataStore {
            override fun get() = Single.just(contents.copy(today = kondate(1, "13 May")))
        }, account)
        assertTrue(broken.fetchContents().isFailure)
    }
}
