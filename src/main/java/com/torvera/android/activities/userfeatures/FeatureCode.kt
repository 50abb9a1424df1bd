/*
 * Lists the feature identifiers a UserFeatureQuery reports through featureCode, such as the ones
 * the two pattern enums here return.
 */
package com.torvera.android.activities.userfeatures

enum class FeatureCode {
    sample_feature_campaign,
    android_direct_launch_push2,
    android_spring_campaign_2021,
    android_spring_dialog_2021,
    android_spring_campaign_2023,
    android_spring_dialog_2023,
    android_summer_campaign_2022,
    android_summer_dialog_2022,
    android_apple_or_google_authentication,
    android_inapp_birthday_coupon_v2106,
    android_inapp_birthday_dialog_v2106,
    android_new_comer_48hour_v2106,
    android_thanks_using_campaign_v2106,
    android_usage_period_coupon_v2106,
    android_auto_registration_mart_station_20220707,
    android_kaimono_release_campaign_dialog,
    android_kaimono_release_campaign_map_image_202203,
    android_kaimono_sale_products_section,
    android_spotify_campaign_2022,
    android_walkthrough_202206,
    android_walkthrough_renewal_202204;

    /**
     * An empty companion object lets extension members be declared on FeatureCode.Companion and
     * called on the type name, as in FeatureCode.x().
     */
    companion object
}
