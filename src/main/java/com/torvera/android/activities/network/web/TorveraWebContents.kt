/*
 * Lists pages on the app's web host by their path, which TorveraWebContentsKt sets on
 * torveraWebUrl. Each path replaces the base URL's whole path through encodedPath, so it must
 * already be percent-encoded and is passed on unchanged.
 */
package com.torvera.android.activities.network.web

/**
 * Each entry carries only a path; there is no separate query or fragment field.
 */
enum class TorveraWebContents(val path: String) {
    PREMIUM_KONDATE("/premium/kondate"),
    PREMIUM_KONDATE_SEARCH("/premium/kondate/search"),
    SMARTPASS_HONOR_RECIPES_SEARCH("/au_smart_pass/honor_recipe/s"),
    CATEGORY_PREMIUM("/category/premium"),
    /**
     * The segment here, and in the entries below, is percent-encoded; encodedPath does not escape
     * anything, so it must stay in this encoded form.
     */
    CATEGORY_PREMIUM_1("/category/premium/%E6%96%99%E7%90%86%E4%B8%8A%E6%89%8B"),
    CATEGORY_PREMIUM_2("/category/premium/%E3%81%8B%E3%82%89%E3%81%A0%E3%82%B1%E3%82%A2"),
    CATEGORY_PREMIUM_3("/category/premium/%E7%BE%8E%E5%AE%B9%E3%83%BB%E3%83%80%E3%82%A4%E3%82%A8%E3%83%83%E3%83%88"),
    CATEGORY_PREMIUM_4("/category/premium/%E3%83%99%E3%83%93%E3%83%BC%EF%BC%86%E3%83%9E%E3%83%9E"),
    CATEGORY_PREMIUM_5("/category/premium/%E3%82%AD%E3%83%83%E3%82%BA"),
    CATEGORY_PREMIUM_6("/category/premium/%E3%82%B9%E3%83%9D%E3%83%BC%E3%83%84%E3%83%BB%E4%BD%93%E3%81%A5%E3%81%8F%E3%82%8A"),
    CATEGORY_PREMIUM_7("/category/premium/%E3%81%93%E3%81%A0%E3%82%8F%E3%82%8A%E3%83%BB%E3%81%8A%E3%82%82%E3%81%A6%E3%81%AA%E3%81%97"),
    CATEGORY_PREMIUM_8("/category/premium/%E7%96%B2%E3%82%8C%E3%81%9F%E4%BD%93%E3%81%AB"),
    CATEGORY_PREMIUM_9("/category/premium/%E5%BF%99%E3%81%97%E3%81%84%E3%83%91%E3%83%91%E3%83%BB%E3%83%9E%E3%83%9E"),
    /**
     * The query is part of the path string and reaches the URL only through encodedPath, not
     * through the builder's query methods.
     */
    PS_CAMPAIGN_MILLION_USERS_DEFAULT("/premium_service/campaign/million_users?default=1"),
    PS_ANDROID_APP_LP("/premium_service/android_app_lp"),
    PS_ANDROID_BIRTHDAY_COUPON_WITH_FREE_TRIAL_LP("/premium_service/android_app_lp/birth_day_coupon_with_free_trial"),
    PS_ANDROID_BIRTHDAY_COUPON_FREE_TRIAL_ONLY("/premium_service/android_app_lp/birth_day_coupon_free_trial_only"),
    PS_ANDROID_BIRTHDAY_COUPON_ARTICLE_LP("/premium_service/android_app_lp/birth_day_coupon"),
    PS_ANDROID_NEW_COMER_CAMPAIGN_LP("/premium_service/android_app_lp/1904_welcome_newcomer"),
    CONTACT_PRIVACY_POLICY("/contact/pp"),
    MOBILE_ALLOW_MAILDOMAIN("/mobile/allow_maildomain"),
    TERMS("/terms"),
    TERMS_FREE_URL("/terms/free"),
    TERMS_MYKITCHEN("/terms/mykitchen"),
    TERMS_PS("/terms/ps"),
    TERMS_PRIVACY_POLICY("/terms/privacy"),
    USER_EDIT("/user/edit"),
    USER_CHANGE_ZIP_OR_COUNTRY("/user/change_zip_or_country"),
    ACCOUNT_RECOVER("/identity/password_resets/new"),
    LOGIN_TOKENS("/login_tokens"),
    HA_CONTEST("/ha/contests"),
    KITCHEN("/kitchen"),
    KITCHEN_REGISTER_URL("/kitchen/regist"),
    COOKING_GUIDE("/cooking_supports"),
    RECIPE("/recipe"),
    /**
     * The trailing slash is kept, since the path is used exactly as written.
     */
    EVENT("/event/"),
    SUMISEI_VITALITY_LP("/pr/lp/sumisei_vitality/callback"),
    CALL_FOR_RECIPES_EASY_PASTA_LP("/webview/ios/easy_pasta_lp"),
    DROP_ACCOUNT("/user/drop"),
    SMART_PHONE_INTERFACE_DEMO("/smart_phone/interface_demo")
}
