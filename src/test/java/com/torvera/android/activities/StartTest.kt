package com.torvera.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start: the launcher that the manifest names opens the splash screen, which (after the walkthrough on a
 * first launch) opens the main screen with its bottom tabs and side menu, built from the stand-in server's answers.
 * Also the README's start command: it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class StartTest {
    @Test
    fun launcherReachesTheMainScreenWithItsTabsAndSideMenu() {
        val application = RuntimeEnvironment.getApplication()
        val launch = checkNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        val main = followToMainScreen(launch)

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        val tabTitles = (0 until tabs.size()).map { tabs.getItem(it).title.toString() }
        println("bottom tabs: $tabTitles")
        assertEquals(3, tabTitles.size)
        assertTrue(tabs.findItem(R.id.navigation_my_recipes) != null)

        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
        val sideMenu = main.findViewById<RecyclerView>(R.id.side_menu_recycler_view)
        val sideMenuItems = (0 until sideMenu.childCount).flatMap { texts(sideMenu.getChildAt(it)) }
        println("side menu: $sideMenuItems")
        assertTrue(sideMenuItems.isNotEmpty())
        println("main screen shows: ${texts(main.window.decorView)}")
    }

    /** Follows the screens that each screen starts, the walkthrough through its own buttons, up to the main screen. */
    private fun followToMainScreen(launch: Intent): TorveraMainActivity {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        var current: Activity = start(launch)
        val deadline = System.currentTimeMillis() + 60_000
        while (current !is TorveraMainActivity) {
            check(System.currentTimeMillis() < deadline) { "the start stopped at ${current.javaClass.simpleName}" }
            idle()
            val next = application.nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            val started = start(next)
            println("${current.javaClass.simpleName} -> ${started.javaClass.simpleName}: ${texts(started.window.decorView)}")
            if (started is Walkthrough202204Activity) {
                clickThrough(started)
                shadowOf(current).receiveResult(next, shadowOf(started).resultCode, shadowOf(started).resultIntent)
            } else {
                current = started
            }
        }
        return current
    }

    /** Taps each page's last button (next, then start) until the walkthrough finishes. */
    private fun clickThrough(walkthrough: Activity) {
        repeat(5) {
            if (walkthrough.isFinishing) return
            val buttons = semanticsNodes(walkthrough.window.decorView).filter { SemanticsActions.OnClick in it.config }
            buttons.lastOrNull()?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            idle()
        }
        check(walkthrough.isFinishing) { "the walkthrough did not finish" }
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The texts of the visible views, Compose text included. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> semanticsNodes(view).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
