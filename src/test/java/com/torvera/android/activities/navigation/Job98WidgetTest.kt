/*
 * Tests the two home-screen widgets under Robolectric against a StandInServer. Each provider is
 * found among the manifest's APPWIDGET_UPDATE receivers and loaded by reflection to create a
 * widget instance. For the popular recipes widget, the test gets the view factory from
 * PopularRecipesWidgetService, loads it off the main thread and checks the second item. It then
 * sends a tap intent to the provider and follows the launched activities until one carries the
 * recipe's destination params. For the search box widget, a click on its box must end on
 * RecipeSearchActivity after the main screen. The server is shared by both tests.
 */
package com.torvera.android.activities.navigation

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.appwidget.PopularRecipesWidget
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 98: the home-screen widgets: the popular recipes from the server, and the search box. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job98WidgetTest {
    /**
     * A getter, so the application is read again on each use and not captured when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /** The widget providers that the manifest declares, by class name. */
    private fun provider(simpleName: String): ComponentName = app.packageManager
        .queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), 0)
        .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        .single { it.className.endsWith(".$simpleName") }

    @Test
    fun popularRecipesWidgetShowsTheHotRecipesAndOpensOne() {
        // The hot recipes are in the order 7 then 8, so position 1 later is Nikujaga.
        AppRun.post(server, "/v1/hot_recipes", JSONArray().put(recipe(7, "Karaage")).put(recipe(8, "Nikujaga")).toString())
        AppRun.startToMainScreen()
        val provider = provider("WidgetPopularRecipes")
        // The class loaded from the manifest's name is cast unchecked, since only its name is
        // known here.
        @Suppress("UNCHECKED_CAST")
        val widgetId = shadowOf(AppWidgetManager.getInstance(app))
            .createWidget(Class.forName(provider.className) as Class<AppWidgetProvider>, R.layout.widget_popular_recipes)

        // The same intent is used to build the service and to ask it for the factory.
        val serviceIntent = PopularRecipesWidgetService.createIntent(app, widgetId)
        val factory = Robolectric.buildService(PopularRecipesWidgetService::class.java, serviceIntent).create().get()
            .onGetViewFactory(serviceIntent)
        // The launcher asks for the items off the main thread (the image loader answers on the main one).
        var views: RemoteViews? = null
        // Polling with idleUntil instead of join keeps the main thread running its queue, which
        // the image loader needs in order to answer.
        val launcher = Thread {
            factory.onDataSetChanged()
            views = factory.getViewAt(1)
        }.apply { start() }
        AppRun.idleUntil { !launcher.isAlive }
        // count is read after the worker thread has finished its onDataSetChanged.
        assertEquals(2, factory.count)
        // apply inflates the RemoteViews into a real view, with a FrameLayout as parent, so its
        // text can be read.
        val item = views!!.apply(app, FrameLayout(app))
        assertEquals("Nikujaga", item.findViewById<TextView>(R.id.widget_popular_recipe_title).text.toString())

        // A tap on the item fills its recipe into the widget's broadcast template.
        (Class.forName(provider.className).getDeclaredConstructor().newInstance() as AppWidgetProvider)
            .onReceive(app, Intent().setComponent(provider).apply { fillIn(PopularRecipesWidget.createRecipeIntent(RecipeId(8)), 0) })
        // The launcher hands the recipe on to the main screen, asking it for that recipe's detail.
        AppRun.start(shadowOf(app).nextStartedActivity)
        var main: Intent? = null
        // Loops until another activity start appears and keeps that intent, since the launcher
        // hands on to the main screen asynchronously.
        AppRun.idleUntil { shadowOf(app).nextStartedActivity?.also { main = it } != null }
        assertEquals(DestinationParams.RecipeDetailByWidget(RecipeId(8)), InitialScreenIntentFactory.getDestinationParams(main!!))
    }

    @Test
    fun searchBoxWidgetOpensTheRecipeSearch() {
        AppRun.startToMainScreen()
        val provider = provider("WidgetSearchBox")
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        @Suppress("UNCHECKED_CAST")
        val widgetId = widgets.createWidget(Class.forName(provider.className) as Class<AppWidgetProvider>, R.layout.widget_searchbox)
        // getViewFor returns the widget's inflated view, on which the click is performed.
        val widget = widgets.getViewFor(widgetId)
        assertEquals("Search recipes", widget.findViewById<TextView>(R.id.widget_searchbox_fake).text.toString())

        widget.findViewById<TextView>(R.id.widget_searchbox_fake).performClick()
        AppRun.followToMainScreen(shadowOf(app).nextStartedActivity)
        // The search screen is expected as the next activity after the main screen, and is checked
        // by simple class name.
        val search = AppRun.nextStarted()
        println("search box -> ${search.javaClass.simpleName}: ${AppRun.texts(search)}")
        assertEquals("RecipeSearchActivity", search.javaClass.simpleName)
    }

    /**
     * Both the user's and the recipe's media are set explicitly to JSONObject.NULL.
     */
    private fun recipe(id: Long, name: String) = JSONObject().put("id", id).put("name", name).put("description", "$name of the day")
        .put("user", JSONObject().put("name", "Cook $id").put("media", JSONObject.NULL)).put("media", JSONObject.NULL)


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
}
