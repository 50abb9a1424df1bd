/*
 * Builds a RecipeDetailPresenter whose view, interactor and routing are java.lang.reflect.Proxy
 * instances, each adding every call's name and arguments to one shared calls list. The interactor
 * answers only getAlexaUserSetting, with a link flag that is true only for user 42, and its check
 * fails on any other method. The test then checks the presenter's calls in order: nothing for a
 * null user, a setting fetch followed by a render for user 42, and a single browser navigation
 * plus one log for the send tap.
 */
package com.torvera.android.activities.viper.recipedetail

import android.os.Looper
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.PureeLog
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 20's rules in the older recipe detail's presenter (its fragment, interactor and routing are pending, README):
 * the send-to-assistant button is rendered from the user's assistant setting, nothing is asked without a user, and the
 * button opens the assistant's cooking navigation for the recipe.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDetailPresenterAlexaTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Proxies interface T. Every call is first appended to calls and then answered by answer,
     * which returns null by default, so view and routing calls record and do nothing else.
     */
    private inline fun <reified T> recording(crossinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args?.toList().orEmpty()
            calls += method.name to arguments
            answer(method.name, arguments)
        } as T

    private val presenter = RecipeDetailPresenter(
        Size(1, 1), Size(1, 1), Size(1, 1), null,
        recording<RecipeDetailContract.View>(),
        object : RecipeDetailContract.Interactor.Factory {
            override fun create(recipeIconSize: Size, masterAdViewWidth: Size, adViewHeight: Size, searchQuery: String?) =
                recording<RecipeDetailContract.Interactor> { name, arguments ->
                    check(name == "getAlexaUserSetting")
                    // Only user 42 gets hasAccountLink true, which is the value the render
                    // assertion below expects.
                    Single.just(RecipeDetailContract.AlexaUserSetting(hasAccountLink = arguments[0] == 42L))
                }
        },
        recording<RecipeDetailContract.Routing>()
    )

    @Test
    fun theButtonFollowsTheUsersSettingAndOpensTheCookingNavigationForTheRecipe() {
        calls.clear() // the launchers that the presenter registers on the routing when it is made
        val logs = mutableListOf<PureeLog>()
        // Replaces the global logger with one that collects logs, so the logs from the tap can be
        // counted at the end.
        Puree.setPureeLogger(object : Puree.LoggerWrapper {
            override fun postLog(log: PureeLog) {
                logs += log
            }

            override fun flush() {}
        })
        presenter.onAlexaUserSettingRequested(null)
        assertEquals(emptyList<Any>(), calls)

        presenter.onAlexaUserSettingRequested(42L)
        var waits = 0
        // The render arrives asynchronously, so this loop polls up to 200 times with 10 ms sleeps,
        // about 2 seconds, draining the main looper each time. After that, the assertion below
        // reports whatever was recorded.
        while (calls.none { it.first == "renderSendToAlexaButton" } && waits++ < 200) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("getAlexaUserSetting" to listOf(42L),
            "renderSendToAlexaButton" to listOf(RecipeDetailContract.AlexaUserSetting(hasAccountLink = true))), calls)

        calls.clear()
        presenter.onSendRecipeToAlexaRequested(7001L)
        // single() fails unless the send tap made exactly one call on the proxies.
        val (name, arguments) = calls.single()
        assertEquals("navigateExternalBrowser", name)
        assertTrue(arguments.single().toString().endsWith("/LaunchCookingNavigationByRecipeIdIntent/versions/1?recipeId=7001"))
        assertEquals(1, logs.size) // the tap
    }
}
