/*
 * Unit-tests ServiceListInteractor with an in-memory ServiceListDataStore that returns fixed
 * contents and records the id it was asked for. Each test builds the interactor from the contents
 * it lists, runs getContents in runBlocking and inspects the returned Result. The checks cover
 * which sections come out non-null, how recipes are cut down to triples, and that one short
 * section turns the whole result into a failure.
 */
package com.torvera.android.activities.viper.servicelist

import com.torvera.android.activities.datastore.servicelist.ServiceListContent
import com.torvera.android.activities.datastore.servicelist.ServiceListDataStore
import com.torvera.android.activities.infra.AppVersionImpl
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The service list keeps the first section of each kind, three recipes or images each, and fixed information lists. */
class ServiceListInteractorTest {
    /**
     * Written by the fake data store on each call, so a test can check which id the interactor
     * passed.
     */
    private var requestedVersion: String? = null

    /**
     * AppVersionImpl carries version code 312, and the first test expects that code, as the string
     * "312", to be the id the store receives.
     */
    private fun interactor(vararg contents: ServiceListContent) = ServiceListInteractor(
        object : ServiceListDataStore {
            override fun getContents(id: String): Single<List<ServiceListContent>> {
                requestedVersion = id
                return Single.just(contents.toList())
            }
        },
        AppVersionImpl("1.0", 312, "r"),
    )

    private fun recipe(id: Long) =
        ServiceListContent.Recipe(id, "recipe $id", ServiceListContent.Media("https://img/$id"), ServiceListContent.Recipe.User("cook $id"))

    @Test
    fun sectionsComeFromTheFirstContentOfEachKind() = runBlocking {
        val content = interactor(
            ServiceListContent.HotRecipeContent("hot", listOf(recipe(1), recipe(2), recipe(3), recipe(4))),
            ServiceListContent.HotRecipeContent("hot2", listOf(recipe(7), recipe(8), recipe(9))),
            ServiceListContent.DailyRankingFreeContent("free", listOf("a", "b", "c").map { ServiceListContent.Media(it) }),
        ).getContents().getOrThrow()

        assertEquals("312", requestedVersion)
        // Four recipes go into the first hot section and the triple runs from recipe 1 to recipe
        // 3, so the fourth is dropped; the second hot section, hot2, is ignored.
        val hot = content.hotRecipeContent!!
        assertEquals(RecipeId(1), hot.tripleRecipe.first.id)
        assertEquals("cook 3", hot.tripleRecipe.third.userName)
        assertTrue(hot.isPremiumContent)
        assertEquals(Triple("a", "b", "c"), content.dailyRankingFreeContent!!.tripleThumbnail)
        assertNull(content.dailyRankingContent)
        assertNull(content.psBannerContent)
        // The information list has four entries even though no content here supplies it.
        assertEquals(4, content.otherServicesInformationList.informationList.size)
    }

    @Test
    fun aSectionWithFewerThanThreeRecipesFailsTheWholeList() = runBlocking {
        // Two recipes are one short of a triple, and the whole result fails instead of only that
        // section being dropped.
        val result = interactor(ServiceListContent.HonorRecipeContent("honor", listOf(recipe(1), recipe(2)))).getContents()
        assertTrue(result.isFailure)
    }
}
