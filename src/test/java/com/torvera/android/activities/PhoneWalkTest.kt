package com.torvera.android.activities

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The walk from the start on a phone of 360 by 740 dp, with native graphics: the main screen, each bottom tab and each
 * side-menu item, each reached by a touch at the place where the control is drawn, as a finger reaches it. A control
 * that is 0 px, off the screen or under another view is not reached; each screen that a touch opens shows its texts
 * and controls inside the screen with a size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class], qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    @Test
    fun eachScreenATouchOpensFromTheStartShowsItsControlsOnThePhone() {
        val faults = mutableListOf<String>()
        var main: Activity = AppRun.startToMainScreen()
        faults += faultsOf("main screen", main.window.decorView)

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        val tabIds = (0 until tabs.size()).map { tabs.getItem(it) }.filterNot { it.isChecked }.map { it.itemId }
        for (tabId in tabIds) {
            main = AppRun.startToMainScreen()
            faults += opened("tab ${main.resources.getResourceEntryName(tabId)}", main) { touch(main.findViewById(tabId)) }
        }

        main = AppRun.startToMainScreen()
        AppRun.idleUntil { main.findViewById<View>(R.id.recipe_search_container).isShown }
        faults += opened("search bar", main) { touch(main.findViewById(R.id.recipe_search_container)) }

        main = AppRun.startToMainScreen()
        val sideMenuTitles = openSideMenu(main).let { menu -> (0 until menu.childCount).flatMap { AppRun.texts(menu.getChildAt(it)) } }
        faults += faultsOf("side menu", main.window.decorView)
        for (title in sideMenuTitles) {
            main = AppRun.startToMainScreen()
            val menu = openSideMenu(main)
            val item = (0 until menu.childCount).firstNotNullOfOrNull { AppRun.clickableWith(menu.getChildAt(it), title) } ?: continue
            faults += opened("side menu $title", main) { touch(item) }
        }
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Opens the side menu by a touch on the toolbar's menu button. */
    private fun openSideMenu(main: Activity): RecyclerView {
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        val button = (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }
        touch(button)?.let { throw AssertionError("the side menu's button: $it") }
        slide(main)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertTrue("the side menu's button opens it", drawer.isDrawerOpen(drawer.getChildAt(1)))
        return main.findViewById(R.id.side_menu_recycler_view)
    }

    /** Runs [tap] and checks what it opened: a screen of the app, a dialog, or the main screen's new content. */
    private fun opened(name: String, main: Activity, tap: () -> String?): List<String> {
        ShadowDialog.reset()
        val before = AppRun.fragments((main as androidx.fragment.app.FragmentActivity).supportFragmentManager)
        tap()?.let { return listOf("$name: $it") }
        val application = RuntimeEnvironment.getApplication()
        val deadline = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < deadline) {
            AppRun.idle()
            val next = shadowOf(application).nextStartedActivity
            if (next != null) {
                if (next.component?.packageName != application.packageName) return emptyList() // a browser or another app
                return faultsOf(name, AppRun.start(next).window.decorView)
            }
            val dialog: Dialog? = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) return faultsOf(name, dialog.window!!.decorView)
            Thread.sleep(50)
        }
        slide(main)
        if (AppRun.fragments(main.supportFragmentManager) == before) return listOf("$name: the touch opened nothing")
        return faultsOf(name, main.window.decorView)
    }

    /**
     * Draws a second of frames on [main]'s window, as the screen would while the drawer slides in or out (the drawer
     * moves only as it is drawn, and the host draws no frame of its own).
     */
    private fun slide(main: Activity) {
        val root = main.window.decorView
        val frame = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(Canvas(frame))
        }
    }

    /** Touches the middle of [view] where it is drawn; answers why it can't be reached, or null. */
    private fun touch(view: View): String? {
        val root = view.rootView
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        if (view.width == 0 || view.height == 0) return "${describe(view)} is 0 px"
        if (x < 0 || y < 0 || x > root.width || y > root.height) return "${describe(view)} is off the screen"
        val hit = topmostClickableAt(root, x, y)
        if (hit != null && hit !== view && !isAncestor(view, hit) && !isAncestor(hit, view)) return "${describe(view)} is under ${describe(hit)}"
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppRun.idle()
        return null
    }

    /**
     * The texts and controls on [root] that are 0 px or lie off the screen (views inside a scrolling list excepted), and the
     * controls whose middle a touch can't reach for another control drawn over it.
     */
    private fun faultsOf(name: String, root: View): List<String> {
        AppRun.idle()
        val width = root.width
        val height = root.height
        fun walk(view: View, scrolled: Boolean): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val shown = (view is TextView && !view.text.isNullOrBlank()) || view.hasOnClickListeners()
            val at = IntArray(2).also(view::getLocationInWindow)
            val fault = when {
                !shown -> null
                view.width == 0 || view.height == 0 -> "0 px"
                !scrolled && (at[0] < 0 || at[0] + view.width > width + 1 || at[1] >= height) -> "off the screen"
                !view.hasOnClickListeners() || at[1] + view.height / 2 >= height -> null
                else -> topmostClickableAt(root, at[0] + view.width / 2f, at[1] + view.height / 2f)
                    ?.takeUnless { it === view || isAncestor(view, it) || isAncestor(it, view) }?.let { "under ${describe(it)}" }
            }
            val inside = scrolled || view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
                view is RecyclerView || view is AbsListView || view is ViewPager || view is androidx.viewpager2.widget.ViewPager2
            val children = (view as? ViewGroup)?.let { group ->
                val all = (0 until group.childCount).map(group::getChildAt)
                all.filterNot { group is DrawerLayout && (it === group.getChildAt(0)) == group.isDrawerOpen(GravityCompat.START) }
                    .filterNot { child -> all.drop(all.indexOf(child) + 1).any { covers(it, child) } }
                    .flatMap { walk(it, inside) }
            }.orEmpty()
            return listOfNotNull(fault?.let { "$name: ${describe(view)} is $it" }) + children
        }
        return walk(root, false)
    }

    /** Whether [upper], a sibling drawn after [lower], hides it: a screen stacked over the screen before it. */
    private fun covers(upper: View, lower: View): Boolean = upper.visibility == View.VISIBLE && upper.background != null &&
        upper.left <= lower.left && upper.top <= lower.top && upper.right >= lower.right && upper.bottom >= lower.bottom

    private fun topmostClickableAt(view: View, x: Float, y: Float): View? {
        if (view.visibility != View.VISIBLE) return null
        val at = IntArray(2).also(view::getLocationInWindow)
        if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                if (view is DrawerLayout && i > 0 && !view.isDrawerOpen(view.getChildAt(i))) continue
                topmostClickableAt(view.getChildAt(i), x, y)?.let { return it }
            }
        }
        return view.takeIf { it.isClickable }
    }

    private fun isAncestor(ancestor: View, view: View): Boolean =
        generateSequence(view.parent as? View) { it.parent as? View }.any { it === ancestor }

    private fun describe(view: View): String {
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" }.orEmpty()
        return "${view.javaClass.simpleName}${id?.let { " #$it" }.orEmpty()}$text"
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
        fun stopServer() = server.stop()
    }
}
