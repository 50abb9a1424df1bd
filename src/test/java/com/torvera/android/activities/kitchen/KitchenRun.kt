package com.torvera.android.activities.kitchen

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.R
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the kitchen and tsukurepo job tests share: records put on the stand-in server, links opened, screens read. */
object KitchenRun {
    /** Puts [json] at [path] on the stand-in server without a user (content every user sees). */
    fun put(path: String, json: Any, token: String? = null): String {
        val connection = URL(System.getProperty("torvera.server") + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(json.toString().toByteArray()) }
        check(connection.responseCode in 200..201) { "the server answered ${connection.responseCode}" }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** Another user, named [name], as another device signs in: its id and access token. */
    fun anotherUser(name: String): Pair<Long, String> {
        val device = JSONObject(put("/v1/bootstrap_device_identifiers", JSONObject()))
        val otherId = device.getLong("resource_owner_id")
        put("/v1/users/$otherId", JSONObject().put("id", otherId).put("name", name))
        return otherId to device.getString("access_token")
    }

    /** Hanako, a kitchen owner, has the recipe "Spicy pumpkin pie" (5); Taro sends it a tsukurepo "Made it twice!" (1). */
    fun startWithReceivedTsukurepo() {
        val userId = startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        putRecipe(5, "Spicy pumpkin pie", userId)
        put("/v1/aggregated/tsukurepo/tsukurepos", JSONObject().put("recipe_id", 5).put("comment", "Made it twice!")
            .put("hashtags", JSONArray().put("pie")), anotherUser(name = "Taro").second)
    }

    /** The recipes that the server holds: one, [id] named [name], by [userId]. */
    fun putRecipe(id: Long, name: String, userId: Long) {
        put("/v1/recipes", JSONObject().put("recipes", JSONArray()
            .put(JSONObject().put("id", id).put("name", name).put("user", JSONObject().put("id", userId)))))
    }

    /** The rows of the recipe list that the kitchen fragment [T] shows, each a recipe's image. */
    inline fun <reified T : Fragment> recipeRows(activity: FragmentActivity): Int {
        val list = find(T::class.java, activity.supportFragmentManager.fragments)?.view?.findViewById<RecyclerView>(R.id.recycler_view)
        return (0 until (list?.adapter?.itemCount ?: 0)).count { list!!.adapter!!.getItemViewType(it) == R.layout.item_view_recipe }
    }

    /** Another user, named [name], follows [userId] through the GraphQL API. */
    fun anotherUserFollows(userId: Long, name: String) {
        put("/graphql", JSONObject().put("operationName", "FollowUser")
            .put("variables", JSONObject().put("input", JSONObject().put("userId", userId))), anotherUser(name).second)
    }

    /** Starts the app; the device user that it signed in with gets a kitchen [kitchenId] named [name]. */
    fun startAsKitchenOwner(kitchenId: Long, name: String): Long {
        AppRun.startToMainScreen()
        val application = RuntimeEnvironment.getApplication() as TorveraApplication
        val userId = checkNotNull(application.torveraAccount.cachedUser).id.value
        put("/v1/users/$userId", JSONObject().put("id", userId).put("name", name).put("sponsored_kitchen", false)
            .put("communication_means", JSONArray().put("EMAIL"))
            .put("media", JSONObject.NULL)
            .put("kitchen", JSONObject().put("id", kitchenId).put("self_description", "$name's kitchen").put("media", JSONObject.NULL)
                .put("stats", JSONObject().put("recipe_count", 1).put("feedback_count", 0))))
        return userId
    }

    /**
     * Starts the app as the owner of kitchen 10, named Hanako, whose kitchen page the server holds (description
     * [description], 3 followings and 17 followers, one recipe); opens it from the side menu. Answers the user id.
     */
    fun openMyKitchen(description: String): Pair<Long, TorveraMainActivity> {
        val userId = startAsKitchenOwner(kitchenId = 10, name = "Hanako")
        put("/v1/aggregated/users/$userId/kitchen_contents", kitchenContents(userId, "Hanako", description))
        putRecipe(5, "Spicy pumpkin pie", userId)
        val main = AppRun.startToMainScreen()
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppRun.idle()
        main.findViewById<View>(R.id.side_user_container).performClick()
        return userId to main
    }

    /** A kitchen page as the server gives it: the user [name] with kitchen [description], 3 followings and 17 followers. */
    fun kitchenContents(userId: Long, name: String, description: String): JSONArray {
        val user = JSONObject().put("id", userId).put("name", name).put("sponsored_kitchen", false)
            .put("tofu_image_params", JSONObject.NULL).put("is_blocking", false).put("is_blocked", false)
            .put("kitchen", JSONObject().put("id", 10).put("self_description", description).put("tofu_image_params", JSONObject.NULL)
                .put("stats", JSONObject().put("recipe_count", 1).put("private_recipe_count", 0).put("feedback_count", 2)))
        return JSONArray().put(JSONObject().put("content_id", "user_info").put("body", JSONObject().put("user", user)))
            .put(JSONObject().put("content_id", "follow_count").put("body", JSONObject().put("followings_count", 3).put("followers_count", 17)))
    }

    /** Opens [link] as another app would (through the launcher activity's torvera:// filter), to the main screen. */
    fun openLink(link: String): TorveraMainActivity {
        val application = RuntimeEnvironment.getApplication()
        return AppRun.followToMainScreen(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setComponent(ComponentName(application, SplashScreenActivity::class.java))
        )
    }

    /** Lets the screen's requests and frames run until the fragment [T] shows [text]; answers what it shows. */
    inline fun <reified T : Fragment> waitFor(activity: FragmentActivity, text: String): List<String> {
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val fragment = find(T::class.java, activity.supportFragmentManager.fragments)
            shown = fragment?.view?.let { texts(it) }.orEmpty()
            if (shown.any { text in it }) return shown
            AppRun.wakeCompose() // as AppRun.idleUntil: a Compose frame that the host dropped would hold the screen back
            Thread.sleep(20)
        }
        error("${T::class.simpleName} did not show \"$text\"; it shows $shown")
    }

    /** The texts that [view] shows: Compose text, and text views, also those that Compose hosts. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> AppRun.texts(view).takeIf { view is ViewRootForTest }.orEmpty() +
            (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The fragment of [type] among [fragments] and the fragments that they hold. */
    fun <T : Fragment> find(type: Class<T>, fragments: List<Fragment>): T? =
        fragments.filterIsInstance(type).firstOrNull() ?: fragments.firstNotNullOfOrNull { find(type, it.childFragmentManager.fragments) }
}
