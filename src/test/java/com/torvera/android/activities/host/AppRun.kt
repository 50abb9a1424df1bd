package com.torvera.android.activities.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.R
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.walkthrough202204.Walkthrough202204Activity
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: the app's start as a user sees it (launcher -> walkthrough -> main screen), starting the
 * screens that a screen starts, and reading what a screen shows (Compose semantics included).
 * Tests that use it run with @Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
 * and a started StandInServer.
 */
object AppRun {
    /** Launches the manifest's launcher and follows it, through the walkthrough, to the main screen. */
    fun startToMainScreen(log: Boolean = false): TorveraMainActivity {
        val application = RuntimeEnvironment.getApplication()
        val launch = checkNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        return followToMainScreen(launch, log)
    }

    /** Follows the screens that each screen starts, the walkthrough through its own buttons, up to the main screen. */
    fun followToMainScreen(launch: Intent, log: Boolean = false): TorveraMainActivity {
        var current: Activity = start(launch)
        val deadline = System.currentTimeMillis() + 60_000
        while (current !is TorveraMainActivity) {
            check(System.currentTimeMillis() < deadline) { "the start stopped at ${current.javaClass.simpleName}" }
            idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            val started = start(next)
            if (log) println("${current.javaClass.simpleName} -> ${started.javaClass.simpleName}: ${texts(started.window.decorView)}")
            if (started is Walkthrough202204Activity) {
                // The walkthrough's own job test (Job86) taps through it strictly; on the way to other jobs a walkthrough
                // whose page Compose did not redraw under the host (seen once in some whole-suite runs) is closed as its
                // start button closes it, with no result.
                runCatching { clickThrough(started) }.onFailure {
                    println("walkthrough not redrawn (${it.message}); closed as its start button closes it")
                    started.finish()
                }
                shadowOf(current).receiveResult(next, shadowOf(started).resultCode, shadowOf(started).resultIntent)
            } else {
                current = started
            }
        }
        return current
    }

    /** Starts the next activity that the app started (after a tap), or fails if none was started within [millis]. */
    fun nextStarted(millis: Long = 10_000): Activity {
        val deadline = System.currentTimeMillis() + millis
        while (true) {
            idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return start(next)
            check(System.currentTimeMillis() < deadline) { "no activity was started" }
            Thread.sleep(50)
        }
    }

    /** The intent that a tapped link [url] gives the app: a view of the url at the launcher. */
    fun link(url: String): Intent {
        val application = RuntimeEnvironment.getApplication()
        return Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
            .setComponent(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component)
    }

    /** Sends [body] to the stand-in server as [userId] (else the app's user, the first that the server made) and answers its answer. */
    fun send(server: StandInServer, method: String, path: String, body: String, userId: Long = 1): String {
        val connection = URL(server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer ${server.tokenFor(userId)}")
        connection.setRequestProperty("Content-Type", "application/json")
        if (body.isNotEmpty()) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }.also { connection.disconnect() }
    }

    /**
     * Taps each page's last button (next, then start) until the walkthrough finishes; between taps Compose gets its
     * frame (the host draws one only when asked, and its clock moves only when a test moves it), so that the next
     * page is the one shown.
     */
    fun clickThrough(walkthrough: Activity) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!walkthrough.isFinishing && System.currentTimeMillis() < deadline) {
            clickables(walkthrough.window.decorView).lastOrNull()?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            idle()
            wakeCompose()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        check(walkthrough.isFinishing) { "the walkthrough did not finish" }
    }

    /** Opens the main screen's side menu and taps the item that shows [title], scrolling the menu to it. */
    fun tapSideMenu(main: TorveraMainActivity, title: String) {
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        idle()
        val menu = main.findViewById<RecyclerView>(R.id.side_menu_recycler_view)
        for (position in 0 until menu.adapter!!.itemCount) {
            menu.scrollToPosition(position)
            menu.measure(menu.width or View.MeasureSpec.EXACTLY, menu.height or View.MeasureSpec.EXACTLY)
            menu.layout(menu.left, menu.top, menu.right, menu.bottom)
            idle()
            val item = (0 until menu.childCount).map { menu.getChildAt(it) }.firstNotNullOfOrNull { row ->
                clickableWith(row, title) ?: row.takeIf { title in texts(it) }
            } ?: continue
            item.performClick()
            idle()
            return
        }
        error("the side menu has no item $title")
    }

    /** The innermost clickable view that shows [text]. */
    fun clickableWith(view: View, text: String): View? {
        if (text !in texts(view)) return null
        val inner = (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { clickableWith(group.getChildAt(it), text) }
        }
        return inner ?: view.takeIf { it.isClickable }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Posts [json] to the stand-in server at [path] without a user, as the records that every user is answered. */
    fun post(server: StandInServer, path: String, json: String) {
        (URL("${server.url}$path").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(json.toByteArray()) }
            check(responseCode == 200) { "POST $path: $responseCode" }
        }
    }

    /** Removes what was posted at [path] without a user. */
    fun delete(server: StandInServer, path: String) {
        (URL("${server.url}$path").openConnection() as HttpURLConnection).run {
            requestMethod = "DELETE"
            responseCode
        }
    }

    /** Runs the main looper until [condition] holds (background work and the stand-in server answer meanwhile). */
    fun idleUntil(millis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            wakeCompose() // a Compose frame that the host dropped would hold the screen back (seen in whole-suite runs)
            Thread.sleep(50)
        }
    }

    /** The texts of the visible views, Compose text included. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> semanticsNodes(view).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts of every row of [list], scrolled through as a user does (a frame lays out only the rows that fit). */
    fun rowTexts(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
        list.scrollToPosition(position)
        val height = maxOf(list.height, list.rootView.height) // a wrap_content list that was empty has no height yet
        list.measure(list.width or View.MeasureSpec.EXACTLY, height or View.MeasureSpec.EXACTLY)
        list.layout(list.left, list.top, list.right, list.top + height)
        idle()
        list.findViewHolderForAdapterPosition(position)?.itemView?.let(::texts).orEmpty()
    }

    /** The fragments that [manager] holds, their child fragments included. */
    fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Compose nodes that can be clicked. */
    fun clickables(view: View): List<SemanticsNode> = semanticsNodes(view).filter { SemanticsActions.OnClick in it.config }

    /** Clicks the Compose node whose text (or merged texts) contain [text]. */
    fun clickText(view: View, text: String) {
        val node = semanticsNodes(view).firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
        } ?: semanticsNodes(view).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
        }.let { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /** Taps the view that a user taps to hit the shown [text]: the nearest clickable view around that text. */
    fun tapText(root: View, text: String) {
        val shown = generateSequence(listOf(root)) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { group -> (0 until group.childCount).map(group::getChildAt) }
                .takeIf { it.isNotEmpty() }
        }.flatten().first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
        idle()
    }

    /** The Compose nodes in [view], measured and laid out first as a frame would (Robolectric draws none, and Compose
     * lays out what changed inside a view, e.g. a LazyColumn's or BoxWithConstraints' content, when it draws). */
    fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Compose's main dispatcher outlives a test in the host's one JVM. A task or frame that it had posted when the last
     * test ended was dropped with the looper's queue and Choreographer's callbacks, and it would wait for it for good (no
     * recomposition in any later test): runs what it holds, as that frame would have. Called as the app's process starts.
     */
    fun wakeCompose() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val frame = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        (frame.get(dispatcher) as Choreographer.FrameCallback).doFrame(SystemClock.uptimeMillis() * 1_000_000)
    }
}
