/*
 * Describes which birthday-coupon push notifications to schedule for a birth month, each with its
 * target URL and a delay in minutes. NotificationType fixes five fire days within the birth month.
 * Each type carries a sequence number, a tag, an identifier, and drawable and string resources. It
 * also computes how many minutes remain from a given time until that day's notification at 17:00
 * in the device's default zone.
 */
package com.torvera.android.activities.usecase.birthdaycoupon

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torvera.android.activities.usecase.R
import java.time.temporal.ChronoUnit
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime

data class PushNotificationRequest(
        val month: Month,
        val willLaunchNotificationParams: List<LaunchParameter>,
) {
    /**
     * Pairs a notification type with the URL it opens and a delay expressed in minutes.
     */
    data class LaunchParameter(
            val notificationType: NotificationType,
            val url: String,
            val diffTimeMinutes: Long,
    ) {
        /**
         * order runs from 1 to 5 in calendar order of the fire days; the first two entries use the
         * normal image and the last three the end-soon image.
         */
        enum class NotificationType(
                val order: Int,
                val notificationTag: String,
                val identifierForHakari: String,
                @DrawableRes
                val imageDrawableRes: Int,
                @StringRes
                val contentTextRes: Int,
        ) {
            FIRST_DAY(
                    order = 1,
                    notificationTag = "birthday_notification_first_day",
                    identifierForHakari = "first_day",
                    imageDrawableRes = R.drawable.birthday_coupon_push_notification_normal_image,
                    contentTextRes = R.string.birthday_coupon_launch_dialog_push_first_day_content,
            ),
            TENTH_DAY(
                    order = 2,
                    notificationTag = "birthday_notification_tenth_day",
                    identifierForHakari = "tenth_day",
                    imageDrawableRes = R.drawable.birthday_coupon_push_notification_normal_image,
                    contentTextRes = R.string.birthday_coupon_launch_dialog_push_tenth_day_content,
            ),
            TWENTIETH_DAY(
                    order = 3,
                    notificationTag = "birthday_notification_twentieth_day",
                    identifierForHakari = "twentieth_day",
                    imageDrawableRes = R.drawable.birthday_coupon_push_notification_end_soon_image,
                    contentTextRes = R.string.birthday_coupon_launch_dialog_push_twentieth_day_content,
            ),
            DAY_BEFORE_THE_LAST(
                    order = 4,
                    notificationTag = "birthday_notification_day_before_the_last",
                    identifierForHakari = "day_before_the_last",
                    imageDrawableRes = R.drawable.birthday_coupon_push_notification_end_soon_image,
                    contentTextRes = R.string.birthday_coupon_launch_dialog_push_day_before_the_last_content,
            ),
            THE_LAST_DAY(
                    order = 5,
                    notificationTag = "birthday_notification_the_last_day",
                    identifierForHakari = "the_last_day",
                    imageDrawableRes = R.drawable.birthday_coupon_push_notification_end_soon_image,
                    contentTextRes = R.string.birthday_coupon_launch_dialog_push_the_last_day_content,
            ), ;

            /**
             * @param birthMonth ユーザーの誕生日月
             * @param currentTime 現在時刻
             * @return 現在の時刻から指定した NotificationType の通知まで、何分かかるか
             */
            fun durationUntilNotificationFiresInMinutes(birthMonth: Month, currentTime: ZonedDateTime): Long {
                // The year rolls forward only when the current month is later than the birth
                // month. For a March birth month evaluated in November, 11 > 3, so next year's
                // March is used. In March itself the current year is kept even if the fire day has
                // passed, giving a negative result.
                val currentYear =
                        if (currentTime.month.value > birthMonth.value) {
                            currentTime.year + 1 // 誕生日月が今月より先なら次の年
                        } else {
                            currentTime.year
                        }

                val notificationDateTime = LocalDateTime.of(
                        LocalDate.of(
                                currentYear,
                                birthMonth.value,
                                when (this) {
                                    FIRST_DAY -> 1
                                    TENTH_DAY -> 10
                                    TWENTIETH_DAY -> 20
                                    // Month.length(false) ignores leap years, so a February birth
                                    // month fires on the 27th and 28th even in a leap year.
                                    DAY_BEFORE_THE_LAST -> birthMonth.length(false) - 1
                                    THE_LAST_DAY -> birthMonth.length(false)
                                }
                        ),
                        LocalTime.of(17, 0, 0, 0),
                )

                // ZonedDateTime.ofLocal with a null preferred offset resolves gaps and overlaps by
                // the zone's rules. until converts the target into the current time's zone and
                // truncates to whole minutes, so a target 90 seconds ahead gives 1.
                return currentTime.until(
                        ZonedDateTime.ofLocal(
                                notificationDateTime,
                                ZoneId.systemDefault(),
                                null
                        ),
                        ChronoUnit.MINUTES,
                )
            }
        }
    }
}
