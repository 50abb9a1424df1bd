package com.torvera.android.entity

import json.JsonField

/**
 * value defaults to "", so entries declared without an argument, such as KEYBOARD, have an empty
 * value. Where value is given, it can differ from the JsonField string. Code that reads value sees
 * a different string than serialization produces.
 */
enum class FindMethod(val value: String = "") {
    @JsonField("keyboard")
    KEYBOARD,

    @JsonField("spelling_suggestion")
    SPELLING_SUGGESTION,

    @JsonField("search_deep_link")
    SEARCH_DEEP_LINK,

    /**
     * Serialized as "historical_suggestion", without the "search_" prefix of the constant name.
     */
    @JsonField("historical_suggestion")
    SEARCH_HISTORICAL_SUGGESTION,

    @JsonField("search_history")
    SEARCH_HISTORY,

    @JsonField("recipe_search")
    RECIPE_SEARCH("recipe_search"),

    @JsonField("recipe_search_bookmark")
    RECIPE_SEARCH_BOOKMARK("recipe_search_bookmark"),

    @JsonField("recipe_search_integrated_bookmark")
    RECIPE_SEARCH_INTEGRATED_BOOKMARK("recipe_search_integrated_bookmark"),

    /**
     * The JsonField string ends in "guided_images", not "guided_by_image". Keep the annotation
     * when renaming.
     */
    @JsonField("recipe_search_guided_images")
    RECIPE_SEARCH_GUIDED_BY_IMAGE,

    @JsonField("search_trending_keywords")
    SEARCH_TRENDING_KEYWORDS,

    @JsonField("search_autocomplete")
    SEARCH_AUTOCOMPLETE,

    @JsonField("filtered_query")
    FILTERED_QUERY,

    @JsonField("comment")
    COMMENT,

    @JsonField("chat")
    CHAT,

    /**
     * The constant is PROFILE but it is serialized as "profile_page".
     */
    @JsonField("profile_page")
    PROFILE,

    @JsonField("settings")
    SETTINGS,

    @JsonField("following_list")
    FOLLOWING_LIST,

    @JsonField("hashtag")
    HASHTAG,

    @JsonField("recipe")
    RECIPE("recipe"),

    @JsonField("notification")
    NOTIFICATION("notification"),

    @JsonField("push_notification")
    PUSH_NOTIFICATION("push_notification"),

    @JsonField("recipe_screenshot")
    RECIPE_SCREENSHOT("recipe_screenshot"),

    @JsonField("my_recipe")
    MY_RECIPE("my_recipe"),

    /**
     * value is "Home" with a capital letter, while the JsonField string is "home". The two are not
     * interchangeable.
     */
    @JsonField("home")
    HOME("Home"),

    @JsonField("deep_link")
    DEEPLINK("deep_link"),

    /**
     * value is "UserList", while the JsonField string is "user_list".
     */
    @JsonField("user_list")
    USER_LIST("UserList"),

    @JsonField("recipe.author_preview")
    AUTHOR_PREVIEW("recipe.author_preview"),

    @JsonField("recipe_comments")
    RECIPE_COMMENTS,

    @JsonField("feed")
    FEED("feed"),

    @JsonField("share_discovery")
    SHARE_DISCOVERY("share_discovery"),

    @JsonField("recipe_editor")
    RECIPE_EDITOR("recipe_editor"),

    /**
     * Both value and JsonField hold the same spaced, mixed-case string. This is the only entry
     * here that is not lower snake case.
     */
    @JsonField("Community Page - CMR")
    COMMUNITY("Community Page - CMR"),

    @JsonField("recipe_page")
    RECIPE_PAGE("recipe_page"),

    @JsonField("private_cooked_celebration_intercept")
    PRIVATE_COOKED_CELEBRATION_INTERCEPT("private_cooked_celebration_intercept"),

    @JsonField("comment_reply")
    COMMENT_REPLY("comment_reply"),

    @JsonField("recipe_activity")
    RECIPE_ACTIVITY("recipe_activity"),

    @JsonField("achievement")
    ACHIEVEMENT("achievement"),

    @JsonField("cooksnap_preview")
    COOKSNAP_PREVIEW,

    @JsonField("inspiration_feed")
    INSPIRATION_FEED,

    @JsonField("guest_feed")
    GUEST_FEED,

    @JsonField("network_feed")
    NETWORK_FEED,

    @JsonField("follow_recommendation_list")
    FOLLOW_RECOMMENDATION_LIST,

    @JsonField("you_tab_saved")
    YOU_TAB_SAVED,

    @JsonField("you_tab")
    YOU_TAB,

    @JsonField("you_tab_cooksnaps")
    YOU_TAB_COOKSNAPS,

    @JsonField("you_tab_my_recipes")
    YOU_TAB_MY_RECIPES,

    @JsonField("search_tab")
    SEARCH_TAB,

    @JsonField("activity_tab")
    ACTIVITY_TAB,

    @JsonField("onboarding_tab")
    ONBOARDING_TAB,

    @JsonField("tip_page")
    TIP_PAGE,

    @JsonField("tip_editor")
    TIP_EDITOR,

    @JsonField("cooksnap_reminder")
    COOKSNAP_REMINDER,

    @JsonField("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,

    @JsonField("ingredient_list_page")
    INGREDIENT_LIST_PAGE,

    @JsonField("recipe_tags_detail_page")
    RECIPE_TAGS_DETAIL_PAGE,

    /**
     * The constant name says CAROUSEL, but it is serialized as "feed_seasonal_event".
     */
    @JsonField("feed_seasonal_event")
    FEED_SEASONAL_CAROUSEL,

    @JsonField("feed_seasonal_ingredient_carousel")
    FEED_SEASONAL_INGREDIENT_CAROUSEL,

    @JsonField("challenge_recipe_selector")
    CHALLENGE_RECIPE_SELECTOR,

    @JsonField("challenge_list_page")
    CHALLENGE_LIST_PAGE,

    @JsonField("challenge_page")
    CHALLENGE_PAGE,

    @JsonField("original_list")
    ORIGINAL_LIST,

    @JsonField("search_result")
    SEARCH_RESULT,

    @JsonField("search")
    SEARCH,

    @JsonField("tip_search")
    TIP_SEARCH,

    @JsonField("hall_of_fame")
    HALL_OF_FAME,

    @JsonField("voluntary_cancellation_page")
    VOLUNTARY_CANCELLATION_PAGE,

    @JsonField("premium_page")
    PREMIUM_PAGE,

    @JsonField("premium_perks")
    PREMIUM_PERKS,

    @JsonField("perk_details")
    PERK_DETAILS,

    @JsonField("claimed_perks")
    CLAIMED_PERKS,

    @JsonField("premium_welcome_screen")
    PREMIUM_WELCOME_SCREEN,

    @JsonField("save_limit_offer_intro")
    SAVE_LIMIT_OFFER_INTRO,

    @JsonField("saves_limit_reminder_1A")
    SAVES_LIMIT_REMINDER_1A,

    @JsonField("saves_limit_reminder_2A")
    SAVES_LIMIT_REMINDER_2A,

    @JsonField("search_filters_page")
    SEARCH_FILTERS_PAGE,

    @JsonField("save_limit_offer_intro_v2")
    SAVE_LIMIT_OFFER_INTRO_V2,

    @JsonField("unified_search_tab")
    UNIFIED_SEARCH_TAB,

    @JsonField("referral")
    REFERRAL,

    @JsonField("ingredient_chip")
    INGREDIENT_CHIP,

    @JsonField("app_onboarding_screen_1")
    APP_ONBOARDING_SCREEN_1,

    @JsonField("app_onboarding_screen_2")
    APP_ONBOARDING_SCREEN_2,

    @JsonField("app_onboarding_screen_3")
    APP_ONBOARDING_SCREEN_3,

    @JsonField("special_offer_banner")
    SPECIAL_OFFER_BANNER,

    @JsonField("ingredient_fridge")
    INGREDIENT_FRIDGE,

    @JsonField("recipe_search_translate")
    RECIPE_SEARCH_TRANSLATE,

    @JsonField("similar_recipes")
    SIMILAR_RECIPES,

    @JsonField("recipe_label_selection")
    RECIPE_LABEL_SELECTION,

    @JsonField("feed_fridge_ingredient")
    FEED_FRIDGE_INGREDIENT,

    @JsonField("feed_taste_mood")
    FEED_TASTE_MOOD,

    @JsonField("feed_my_repertoire")
    FEED_MY_REPERTOIRE,

    @JsonField("feed_cooking_tool")
    FEED_COOKING_TOOL,

    @JsonField("tips_holistic_search_details_page")
    TIPS_HOLISTIC_SEARCH_DETAILS_PAGE,

    @JsonField("authentication_tab")
    AUTHENTICATION_TAB,

    @JsonField("record_tab")
    RECORD_TAB,

    @JsonField("create_tab")
    CREATE_TAB,

    @JsonField("mylibrary_tab")
    MYLIBRARY_TAB,

    @JsonField("mylibrary_search_result")
    MYLIBRARY_SEARCH_RESULT,

    @JsonField("cook_today")
    COOK_TODAY,

    @JsonField("reel")
    REEL,

    @JsonField("in_app_browser")
    IN_APP_BROWSER,

    @JsonField("drawer")
    DRAWER,

    @JsonField("premium_jp_onboarding")
    PREMIUM_JP_ONBOARDING,

    @JsonField("recently_viewed_recipes")
    RECENTLY_VIEWED_RECIPES,

    @JsonField("latest_published_recipes")
    LATEST_PUBLISHED_RECIPES,

    /**
     * value "unknown" matches its JsonField string.
     */
    @JsonField("unknown")
    UNKNOWN("unknown")
}
