/*
 * Turns a push notification's category and payload into the Intent launched when the notification
 * or one of its action buttons is tapped. Most categories build an intent for SplashScreenActivity
 * carrying a "push_launch_type" label, payload values read from data.bundle, and the
 * publicPushNotificationId. Only an INFORMATION push with an out-of-app information type opens its
 * URL directly. createContentIntent wraps createIntentInternal with notification bookkeeping
 * extras. createPsLPPageIntent builds the same in-app information intent from a URI and an event
 * log.
 */
package com.torvera.android.activities.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torvera.android.activities.ui.navigation.PushAction
import com.torvera.android.activities.ui.navigation.PushCategory
import com.torvera.android.activities.ui.navigation.PushData
import com.torvera.android.activities.ui.navigation.PushEventLog
import com.torvera.android.activities.ui.navigation.PushRouting
import com.torvera.android.activities.viper.splashscreen.SplashScreenActivity
import javax.inject.Inject
import timber.log.Timber

class TorveraPushRouting @Inject constructor() : PushRouting {
    /**
     * Every in-app push route, including the default one, starts the splash screen explicitly by
     * class.
     */
    private fun createBaseIntent(context: Context) = Intent(context, SplashScreenActivity::class.java)

    /**
     * The route is chosen by category alone. The action only overrides the "category" extra and
     * adds "launch_from_action_button", so an action tap and a body tap for the same category open
     * the same screen. pushId is stored as "notification_id".
     */
    override fun createContentIntent(category: PushCategory, context: Context, pushId: Int, data: PushData, action: PushAction?) =
        createIntentInternal(category, context, data).apply {
            putExtra("notification_id", pushId)
            putExtra("category", action?.category ?: data.category)
            action?.let { putExtra("launch_from_action_button", true) }
        }

    /**
     * Used for DEFAULT pushes and as the INFORMATION fallback. It sets no action and no
     * push_launch_type, only the notification id.
     */
    internal fun createDefaultIntent(context: Context, pushData: PushData): Intent {
        val publicPushNotificationId = pushData.publicPushNotificationId
        return createBaseIntent(context).apply {
            // NEW_TASK is required when an activity is started from a non-activity context, and
            // CLEAR_TOP removes activities above an existing splash instance in the task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("publicPushNotificationId", publicPushNotificationId)
        }
    }

    /**
     * The when has no else branch, so each PushCategory needs its own case, and a new category
     * fails to compile until one is added.
     */
    @Suppress("LongMethod")
    internal fun createIntentInternal(category: PushCategory, context: Context, data: PushData): Intent =
        when (category) {
            PushCategory.DEFAULT -> createDefaultIntent(context, data)
            PushCategory.INFORMATION -> {
                val publicPushNotificationId = data.publicPushNotificationId
                val informationUrl = data.bundle.getString("information-url")
                val informationType = data.bundle.getString("information-type")
                // A missing or empty "information-url" falls back to the default intent whatever
                // the type, so an INFORMATION push with no URL just opens the app.
                if (informationUrl.isNullOrEmpty()) {
                    createDefaultIntent(context, data)
                } else if ("inapp" == informationType || "http_in_inapp_browser_torvera_in_native_view" == informationType) {
                    createBaseIntent(context).apply {
                        action = Intent.ACTION_VIEW
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("push_launch_type", "information")
                        putExtra("information_type", informationType)
                        putExtra("informationUrl", informationUrl)
                        putExtra("publicPushNotificationId", publicPushNotificationId)
                    }
                } else {
                    // Any other type, including a missing one, hands the URL to the system as an
                    // implicit ACTION_VIEW intent with no extras or flags, so another app may
                    // handle it.
                    Intent(Intent.ACTION_VIEW, Uri.parse(informationUrl))
                }
            }
            PushCategory.RECEIVED_TSUKUREPO -> {
                val publicPushNotificationId = data.publicPushNotificationId
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "receive_tsukurepo")
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            PushCategory.KEYWORD -> {
                val publicPushNotificationId = data.publicPushNotificationId
                // Bundle.getString returns null for a missing key, so recommendedKeyword and the
                // similar payload extras below are stored as null when the push lacks them.
                val recommendedKeyword = data.bundle.getString("keyword-recommendedKeyword")
                createBaseIntent(context).apply {
                    Timber.d("ID CHECK:create keywordFromPush:%s", publicPushNotificationId)
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "keyword")
                    putExtra("recommendedKeyword", recommendedKeyword)
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            PushCategory.RECIPE_REPORT -> {
                // RECIPE_REPORT and KITCHEN_REPORT both forward subCategory as "subcategory"; only
                // RECIPE_REPORT also passes a recipe id.
                val subCategory = data.subCategory
                val publicPushNotificationId = data.publicPushNotificationId
                val variablesRecipeId = data.bundle.getString("variables-recipeId")
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "recipe_report")
                    putExtra("subcategory", subCategory)
                    putExtra("recipe_id", variablesRecipeId)
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            PushCategory.KITCHEN_REPORT -> {
                val subCategory = data.subCategory
                val publicPushNotificationId = data.publicPushNotificationId
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "kitchen_report")
                    putExtra("subcategory", subCategory)
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            PushCategory.SUPPORT_CONTACT -> {
                val publicPushNotificationId = data.publicPushNotificationId
                val variablesMessageId = data.bundle.getString("variables-messageId")
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "support_contact")
                    putExtra("message_id", variablesMessageId)
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            // Zendesk pushes read the same "variables-messageId" key as SUPPORT_CONTACT and add
            // the ticket id from "variables-ticket-id".
            PushCategory.ZENDESK_NOTIFICATION -> {
                val publicPushNotificationId = data.publicPushNotificationId
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "zendesk_notification")
                    putExtra("message_id", data.bundle.getString("variables-messageId"))
                    putExtra("ticket_id", data.bundle.getString("variables-ticket-id"))
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            PushCategory.FOOD_INGREDIENT -> {
                val publicPushNotificationId = data.publicPushNotificationId
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "ingredient")
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                    // The two-argument getString returns "" when the key is missing or mapped to
                    // null, so "ingredient_food" is never null, unlike the other payload extras.
                    putExtra("ingredient_food", data.bundle.getString("variables-ingredient", ""))
                }
            }
            // The recipe id comes from the same "variables-recipeId" key as RECIPE_REPORT, but the
            // launch type is "recipe_detail".
            PushCategory.RECIPE_DETAIL -> {
                val publicPushNotificationId = data.publicPushNotificationId
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    putExtra("push_launch_type", "recipe_detail")
                    putExtra("recipe_id", data.bundle.getString("variables-recipeId"))
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
            PushCategory.VISITED_HISTORY -> {
                val publicPushNotificationId = data.publicPushNotificationId
                createBaseIntent(context).apply {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("push_launch_type", "visited_history")
                    putExtra("publicPushNotificationId", publicPushNotificationId)
                }
            }
        }

    /**
     * Reuses the in-app INFORMATION shape, with the type fixed to "inapp" and the URI as
     * "informationUrl", so the splash screen handles it like an in-app information push. The event
     * log travels as "push_information_event_log", and no publicPushNotificationId is set.
     */
    override fun createPsLPPageIntent(eventLog: PushEventLog, context: Context, uri: Uri) =
        createBaseIntent(context).apply {
            action = Intent.ACTION_VIEW
            putExtra("push_launch_type", "information")
            putExtra("information_type", "inapp")
            putExtra("informationUrl", uri.toString())
            putExtra("push_information_event_log", eventLog)
        }
}
