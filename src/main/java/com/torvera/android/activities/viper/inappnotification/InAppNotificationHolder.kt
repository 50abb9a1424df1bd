/*
 * Renders one in-app notification row and turns taps into callbacks supplied by the screen. onBind
 * maps the notification's type string to a category icon, picks a user icon from the URL or a
 * fallback, and formats the age with getTimeString. It then styles the row as read or unread and
 * wires the row and user-icon clicks. Each tap is logged before being dispatched by type to
 * exactly one callback, or to none.
 */
package com.torvera.android.activities.viper.inappnotification

import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat

import coil.load

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemInAppNotificationBinding
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.daifuku.logs.category.InAppNotificationsLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.coil.override

import timber.log.Timber
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlin.math.max

/**
 * Navigation is not done here; every destination is reached through one of the constructor
 * lambdas, so the owner decides what each request opens.
 */
class InAppNotificationHolder(
    view: View,
    private val onAcceptedFeedbackViewRequested: () -> Unit,
    private val onHotRecipeViewRequested: () -> Unit,
    private val onWebViewRequested: (String) -> Unit,
    private val onLoginTokenRequested: (String) -> Unit,
    private val onKitchenViewRequested: (UserId) -> Unit,
    private val onGenericMessageViewRequested: (String) -> Unit,
) : InAppNotificationAdapter.ViewHolder(view) {

    companion object {
        fun getTimeString(base: LocalDateTime = LocalDateTime.now(), targetTime: LocalDateTime): String {
            // between(base, targetTime) is targetTime minus base, so negating it gives the
            // notification's age, e.g. base 12:10 and target 12:00 give ten minutes.
            val duration = Duration.between(base, targetTime).negated()
            // A targetTime later than base is reported through Timber.w and shown as "たった今"
            // instead of a negative age.
            if (duration.isNegative) {
                Timber.w(IllegalArgumentException("baseTime should be upper than targetTime"))
                return "たった今"
            }
            val minutes = duration.toMinutes()
            return when {
                minutes <= 2L -> "たった今"
                minutes < 60L -> "${max(minutes, 0L)}分前"
                else -> {
                    // Only the day of the year is compared, and then only for ages of an hour or
                    // more, e.g. base 15:00 and target 9:05 on the same day give "9:05".
                    val isSameDay = base.dayOfYear == targetTime.dayOfYear
                    if (duration.toHours() < 24 && isSameDay) {
                        DateTimeFormatter.ofPattern("H:mm").format(targetTime)
                    } else {
                        // Older or earlier-day items show month, day and time within the same
                        // year, and the full date without time across years.
                        if (base.year == targetTime.year) {
                            DateTimeFormatter.ofPattern("M月d日 HH:mm").format(targetTime)
                        } else {
                            DateTimeFormatter.ofPattern("yyyy年M月d日").format(targetTime)
                        }
                    }
                }
            }
        }
    }

    private val binding = ListitemInAppNotificationBinding.bind(view)

    /**
     * Types not listed, such as "generic_message", fall back to the info icon.
     */
    private fun getCategoryIconId(type: String): Int = when (type) {
        "feed_like",
        "follow_user",
        -> R.drawable.icon_like
        "send_tsukurepo",
        "add_hot_recipe",
        "add_article_recipe",
        "add_pickup_recipe",
        -> R.drawable.icon_recipe
        else -> R.drawable.icon_info
    }

    /**
     * The result is used twice: to choose the app icon when there is no user icon URL, and to stop
     * the user icon from opening a kitchen.
     */
    private fun isFromTorvera(type: String): Boolean = when (type) {
        "ps_kickout_alert",
        "ps_kickout",
        "add_article_recipe",
        "add_hot_recipe",
        -> true
        else -> false
    }

    /**
     * Every branch below sets its view property both ways, so a reused row keeps nothing from a
     * notification bound earlier.
     */
    override fun onBind(notification: InAppNotificationContract.InAppNotification) {
        binding.categoryIcon.setImageResource(getCategoryIconId(notification.type))
        // Without an icon URL, types from isFromTorvera get the app icon and all other types get
        // the blank user icon.
        if (notification.userIconUrl == null) {
            if (isFromTorvera(notification.type)) {
                binding.userIcon.setImageResource(R.drawable.notification_from_torvera_icon)
            } else {
                binding.userIcon.setImageResource(R.drawable.blank_user_icon_circle_36dp)
            }
        } else {
            // A failed load ends on the same blank icon used when no URL is given.
            binding.userIcon.load(notification.userIconUrl) {
                defaultOptions()
                noPlaceholder()
                error(R.drawable.blank_user_icon_circle_36dp)
                override(binding.userIcon)
            }
        }

        binding.message.text = Html.fromHtml(notification.message, Html.FROM_HTML_MODE_LEGACY)

        // The user icon opens the kitchen of subjectiveUserId; with no such id, or for
        // app-originated types, any previous listener is cleared.
        if (!isFromTorvera(notification.type) && notification.subjectiveUserId != null) {
            binding.userIcon.setOnClickListener { onKitchenViewRequested(notification.subjectiveUserId) }
        } else {
            binding.userIcon.setOnClickListener(null)
        }

        // Read rows get a clickable drawable background, while unread rows get a flat highlight
        // colour instead.
        if (notification.confirmed) {
            view.setBackgroundResource(R.drawable.clickable_layout)
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.bg_user_information_unread))
        }

        // base is left at its default, so the age is measured against the current time at bind.
        binding.dateTxt.text = getTimeString(targetTime = notification.createdAt)

        // Without a thumbnail URL the view is GONE, so it takes no space in the row.
        if (notification.thumbnailUrl != null) {
            binding.thumb.visibility = View.VISIBLE
            binding.thumb.load(notification.thumbnailUrl) {
                defaultOptions()
                override(binding.thumb)
                error(R.drawable.blank_image)
            }
        } else {
            binding.thumb.visibility = View.GONE
        }

        // The tap log is sent for every type; types not matched below, such as
        // "add_pickup_recipe", only log.
        view.setOnClickListener {
            InAppNotificationsLog.tapInAppNotification(notification.id, notification.type, notification.link).send()
            when (notification.type) {
                "send_tsukurepo" -> {
                    HakariLog.send("user_information.tap.tsukurepo")
                    onAcceptedFeedbackViewRequested()
                }
                "follow_user" -> {
                    HakariLog.send("user_information.tap.follow")
                    // Follow taps target the id from resourceId() rather than subjectiveUserId.
                    onKitchenViewRequested(UserId(notification.resourceId()))
                }
                "feed_like" -> {
                    // Do nothing
                }
                "add_hot_recipe" -> {
                    HakariLog.send("user_information.tap.hot_recipe")
                    onHotRecipeViewRequested()
                }
                "add_article_recipe" -> {
                    HakariLog.send("user_information.tap.news_recipe")
                    onWebViewRequested(notification.link)
                }
                "ps_kickout_alert",
                "ps_kickout",
                -> {
                    // Both kickout types pass the link to the login-token callback and send no
                    // HakariLog event.
                    onLoginTokenRequested(notification.link)
                }
                "generic_message" -> {
                    HakariLog.send("user_information.tap.generic_message")
                    onGenericMessageViewRequested(notification.link)
                }
            }
        }
    }
}
