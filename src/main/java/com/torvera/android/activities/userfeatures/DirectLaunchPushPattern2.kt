/*
 * Maps pattern code strings of the android_direct_launch_push2 feature to one of four values;
 * Query.create needs an exact code match and throws NoSuchElementException otherwise, with
 * DISABLED as fallbackPattern.
 */
package com.torvera.android.activities.userfeatures

enum class DirectLaunchPushPattern2(private val code: String) {
    ENABLED_30_DAYS("enabled_30_days"),
    ENABLED_60_DAYS("enabled_60_days"),
    ENABLED_90_DAYS("enabled_90_days"),
    DISABLED("disabled");

    class Query : UserFeatureQuery<DirectLaunchPushPattern2> {
        override val featureCode: FeatureCode = FeatureCode.android_direct_launch_push2

        override val fallbackPattern: DirectLaunchPushPattern2 = DISABLED

        override fun create(code: String): DirectLaunchPushPattern2 {
            return values().first { it.code == code }
        }
    }
}
