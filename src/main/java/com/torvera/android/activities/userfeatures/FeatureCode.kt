package com.torvera.android.activities.userfeatures

/**
 * Each UserFeatureQuery selects its feature through one of these constants.
 */
enum class FeatureCode {
    sample_feature_campaign,
    android_direct_launch_push2,
    android_spring_campaign_2021,
    android_spring_dialog_2021,
    android_spring_campaign_2023,
    android_spring_dialog_2023,
    android_apple_or_google_authentication;

    companion object
}
