/*
 * Defines a fixed list of labels, each holding two separate strings: the SerializedName text that
 * Gson writes and reads for the constant, and the value property that code reads directly. Of the
 * entries that pass an argument, most repeat their serialized text in value, a few change its case
 * or spelling, and the rest of the entries keep the default. Renaming a constant changes neither
 * string, but editing an annotation changes the data Gson produces and accepts. Constant order
 * sets ordinal and the order of values(), so inserting an entry in the middle shifts every later
 * ordinal.
 */
package com.torvera.android.entity

import com.google.gson.annotations.SerializedName

/**
 * value defaults to "", so entries declared without an argument, such as KEYBOARD, have an empty
 * value. Where value is given, it can differ from the SerializedName string. Code that reads value sees
 * a different string than serialization produces.
 */
enum class FindMethod(val value: String = "") {
    /**
     * KEYBOARD through SEARCH_HISTORY pass no argument, so value keeps its default for them while
     * Gson still uses their annotation strings.
     */
    @SerializedName("keyboard")
    KEYBOARD,

    @SerializedName("spelling_suggestion")
    SPELLING_SUGGESTION,

    @SerializedName("search_deep_link")
    SEARCH_DEEP_LINK,

    /**
     * The constant name has a SEARCH_ prefix that its serialized string "historical_suggestion"
     * lacks, so searching output for the constant name will not find it.
     */
    @SerializedName("historical_suggestion")
    SEARCH_HISTORICAL_SUGGESTION,

    @SerializedName("search_history")
    SEARCH_HISTORY,

    /**
     * This is the first entry whose value repeats its serialized string, so reading value and
     * serializing give the same text here.
     */
    @SerializedName("recipe_search")
    RECIPE_SEARCH("recipe_search"),

    @SerializedName("recipe_search_bookmark")
    RECIPE_SEARCH_BOOKMARK("recipe_search_bookmark"),

    @SerializedName("recipe_search_integrated_bookmark")
    RECIPE_SEARCH_INTEGRATED_BOOKMARK("recipe_search_integrated_bookmark"),

    /**
     * The SerializedName string ends in "guided_images", not "guided_by_image". Keep the annotation
     * when renaming.
     */
    @SerializedName("recipe_search_guided_images")
    RECIPE_SEARCH_GUIDED_BY_IMAGE,

    @SerializedName("search_trending_keywords")
    SEARCH_TRENDING_KEYWORDS,

    @SerializedName("search_autocomplete")
    SEARCH_AUTOCOMPLETE,

    @SerializedName("filtered_query")
    FILTERED_QUERY,

    @SerializedName("comment")
    COMMENT,

    @SerializedName("chat")
    CHAT,

    /**
     * This entry serializes as "profile_page", not "profile", so the name and the string differ.
     */
    @SerializedName("profile_page")
    PROFILE,

    @SerializedName("settings")
    SETTINGS,

    @SerializedName("following_list")
    FOLLOWING_LIST,

    @SerializedName("hashtag")
    HASHTAG,

    @SerializedName("recipe")
    RECIPE("recipe"),

    @SerializedName("notification")
    NOTIFICATION("notification"),

    @SerializedName("push_notification")
    PUSH_NOTIFICATION("push_notification"),

    @SerializedName("recipe_screenshot")
    RECIPE_SCREENSHOT("recipe_screenshot"),

    @SerializedName("my_recipe")
    MY_RECIPE("my_recipe"),

    /**
     * value is "Home" with a capital letter, while the SerializedName string is "home". The two are not
     * interchangeable.
     */
    @SerializedName("home")
    HOME("Home"),

    /**
     * The name has no underscore between DEEP and LINK, unlike SEARCH_DEEP_LINK; both value and
     * serialized text are "deep_link".
     */
    @SerializedName("deep_link")
    DEEPLINK("deep_link"),

    /**
     * value is "UserList", while the SerializedName string is "user_list".
     */
    @SerializedName("user_list")
    USER_LIST("UserList"),

    /**
     * The string contains a dot, "recipe.author_preview", and is used unchanged for both value and
     * serialization.
     */
    @SerializedName("recipe.author_preview")
    AUTHOR_PREVIEW("recipe.author_preview"),

    /**
     * Unlike the recipe entries around it, this one passes no argument, so value stays at the
     * default even though a serialized string is set.
     */
    @SerializedName("recipe_comments")
    RECIPE_COMMENTS,

    @SerializedName("feed")
    FEED("feed"),

    @SerializedName("share_discovery")
    SHARE_DISCOVERY("share_discovery"),

    @SerializedName("recipe_editor")
    RECIPE_EDITOR("recipe_editor"),

    /**
     * Both value and SerializedName hold the same spaced, mixed-case string. This is the only entry
     * here that is not lower snake case.
     */
    @SerializedName("Community Page - CMR")
    COMMUNITY("Community Page - CMR"),

    @SerializedName("recipe_page")
    RECIPE_PAGE("recipe_page"),

    @SerializedName("private_cooked_celebration_intercept")
    PRIVATE_COOKED_CELEBRATION_INTERCEPT("private_cooked_celebration_intercept"),

    @SerializedName("comment_reply")
    COMMENT_REPLY("comment_reply"),

    @SerializedName("recipe_activity")
    RECIPE_ACTIVITY("recipe_activity"),

    /**
     * From COOKSNAP_PREVIEW down to LATEST_PUBLISHED_RECIPES no entry passes an argument, so this
     * is the last explicit value before UNKNOWN.
     */
    @SerializedName("achievement")
    ACHIEVEMENT("achievement"),

    @SerializedName("cooksnap_preview")
    COOKSNAP_PREVIEW,

    @SerializedName("inspiration_feed")
    INSPIRATION_FEED,

    @SerializedName("guest_feed")
    GUEST_FEED,

    @SerializedName("network_feed")
    NETWORK_FEED,

    @SerializedName("follow_recommendation_list")
    FOLLOW_RECOMMENDATION_LIST,

    @SerializedName("you_tab_saved")
    YOU_TAB_SAVED,

    @SerializedName("you_tab")
    YOU_TAB,

    @SerializedName("you_tab_cooksnaps")
    YOU_TAB_COOKSNAPS,

    @SerializedName("you_tab_my_recipes")
    YOU_TAB_MY_RECIPES,

    @SerializedName("search_tab")
    SEARCH_TAB,

    @SerializedName("activity_tab")
    ACTIVITY_TAB,

    @SerializedName("onboarding_tab")
    ONBOARDING_TAB,

    @SerializedName("tip_page")
    TIP_PAGE,

    @SerializedName("tip_editor")
    TIP_EDITOR,

    @SerializedName("cooksnap_reminder")
    COOKSNAP_REMINDER,

    @SerializedName("ingredient_detail_page")
    INGREDIENT_DETAIL_PAGE,

    @SerializedName("ingredient_list_page")
    INGREDIENT_LIST_PAGE,

    @SerializedName("recipe_tags_detail_page")
    RECIPE_TAGS_DETAIL_PAGE,

    /**
     * This entry serializes as "feed_seasonal_event", which does not contain the word carousel, so
     * match data by the string, not the constant name.
     */
    @SerializedName("feed_seasonal_event")
    FEED_SEASONAL_CAROUSEL,

    @SerializedName("feed_seasonal_ingredient_carousel")
    FEED_SEASONAL_INGREDIENT_CAROUSEL,

    @SerializedName("challenge_recipe_selector")
    CHALLENGE_RECIPE_SELECTOR,

    @SerializedName("challenge_list_page")
    CHALLENGE_LIST_PAGE,

    @SerializedName("challenge_page")
    CHALLENGE_PAGE,

    @SerializedName("original_list")
    ORIGINAL_LIST,

    @SerializedName("search_result")
    SEARCH_RESULT,

    @SerializedName("search")
    SEARCH,

    @SerializedName("tip_search")
    TIP_SEARCH,

    @SerializedName("hall_of_fame")
    HALL_OF_FAME,

    @SerializedName("voluntary_cancellation_page")
    VOLUNTARY_CANCELLATION_PAGE,

    @SerializedName("premium_page")
    PREMIUM_PAGE,

    @SerializedName("premium_perks")
    PREMIUM_PERKS,

    @SerializedName("perk_details")
    PERK_DETAILS,

    @SerializedName("claimed_perks")
    CLAIMED_PERKS,

    @SerializedName("premium_welcome_screen")
    PREMIUM_WELCOME_SCREEN,

    /**
     * This entry is spelled "save_limit" in its string, but the two reminder entries below use
     * "saves_limit".
     */
    @SerializedName("save_limit_offer_intro")
    SAVE_LIMIT_OFFER_INTRO,

    /**
     * The strings for this entry and SAVES_LIMIT_REMINDER_2A keep an uppercase A, so a
     * case-sensitive match must use "1A" or "2A", not a lowercase letter.
     */
    @SerializedName("saves_limit_reminder_1A")
    SAVES_LIMIT_REMINDER_1A,

    @SerializedName("saves_limit_reminder_2A")
    SAVES_LIMIT_REMINDER_2A,

    @SerializedName("search_filters_page")
    SEARCH_FILTERS_PAGE,

    /**
     * This is a separate constant with its own string, not an alias of SAVE_LIMIT_OFFER_INTRO, so
     * either one can appear in serialized data.
     */
    @SerializedName("save_limit_offer_intro_v2")
    SAVE_LIMIT_OFFER_INTRO_V2,

    /**
     * The same "unified_search_tab" string appears in AnalyticsMetadata, but the two enums are
     * separate types and one cannot be passed where the other is expected.
     */
    @SerializedName("unified_search_tab")
    UNIFIED_SEARCH_TAB,

    @SerializedName("referral")
    REFERRAL,

    @SerializedName("ingredient_chip")
    INGREDIENT_CHIP,

    @SerializedName("app_onboarding_screen_1")
    APP_ONBOARDING_SCREEN_1,

    @SerializedName("app_onboarding_screen_2")
    APP_ONBOARDING_SCREEN_2,

    @SerializedName("app_onboarding_screen_3")
    APP_ONBOARDING_SCREEN_3,

    @SerializedName("special_offer_banner")
    SPECIAL_OFFER_BANNER,

    @SerializedName("ingredient_fridge")
    INGREDIENT_FRIDGE,

    @SerializedName("recipe_search_translate")
    RECIPE_SEARCH_TRANSLATE,

    @SerializedName("similar_recipes")
    SIMILAR_RECIPES,

    @SerializedName("recipe_label_selection")
    RECIPE_LABEL_SELECTION,

    @SerializedName("feed_fridge_ingredient")
    FEED_FRIDGE_INGREDIENT,

    @SerializedName("feed_taste_mood")
    FEED_TASTE_MOOD,

    @SerializedName("feed_my_repertoire")
    FEED_MY_REPERTOIRE,

    @SerializedName("feed_cooking_tool")
    FEED_COOKING_TOOL,

    @SerializedName("tips_holistic_search_details_page")
    TIPS_HOLISTIC_SEARCH_DETAILS_PAGE,

    @SerializedName("authentication_tab")
    AUTHENTICATION_TAB,

    @SerializedName("record_tab")
    RECORD_TAB,

    @SerializedName("create_tab")
    CREATE_TAB,

    /**
     * Both the name and the string write "mylibrary" as one word, and MYLIBRARY_SEARCH_RESULT
     * below follows the same spelling.
     */
    @SerializedName("mylibrary_tab")
    MYLIBRARY_TAB,

    @SerializedName("mylibrary_search_result")
    MYLIBRARY_SEARCH_RESULT,

    @SerializedName("cook_today")
    COOK_TODAY,

    @SerializedName("reel")
    REEL,

    @SerializedName("in_app_browser")
    IN_APP_BROWSER,

    @SerializedName("drawer")
    DRAWER,

    @SerializedName("premium_jp_onboarding")
    PREMIUM_JP_ONBOARDING,

    @SerializedName("recently_viewed_recipes")
    RECENTLY_VIEWED_RECIPES,

    @SerializedName("latest_published_recipes")
    LATEST_PUBLISHED_RECIPES,

    /**
     * value "unknown" matches its SerializedName string.
     */
    @SerializedName("unknown")
    UNKNOWN("unknown")
}
