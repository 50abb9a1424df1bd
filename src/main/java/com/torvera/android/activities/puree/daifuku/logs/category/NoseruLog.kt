/*
 * Defines the log events for the noseru screen. Each event is a small immutable object whose only
 * output is a Gson JsonObject of key/value pairs. A caller picks a factory in the companion, which
 * passes its arguments unchanged to the matching subclass constructor. That subclass then builds
 * its properties object once, during construction, from those values. Every event writes
 * event_category "noseru" and an event_name equal to the snake_case form of its class name, and
 * most add content_id, layout_type and noseru_tab_type plus their own fields. Instances share no
 * state and need no particular call order.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Because the class is sealed, its subtypes are exactly the nested classes below, so a when over
 * NoseruLog can be exhaustive without an else branch. Each subtype meets LogCategory only by
 * overriding properties, and no subtype holds mutable fields of its own.
 */
sealed class NoseruLog : LogCategory {

    /**
     * The factories return the concrete subtype rather than NoseruLog, so callers keep the
     * specific type. Each one only passes its arguments through, with no validation, defaulting or
     * trimming. Parameter order is not the same across factories, and neighbouring parameters are
     * often all Strings. Named arguments therefore protect against values landing under the wrong
     * key without any compile error.
     */
    companion object {

        /**
         * Produces the show event with only the three shared context fields; its tap counterpart
         * is tapGoikenButton, which takes the same arguments in the same order.
         */
        fun showGoiken(contentId: String, layoutType: String, noseruTabType: String): ShowGoiken {
            return ShowGoiken(contentId, layoutType, noseruTabType)
        }

        /**
         * linkUrl may be null but bannerId may not. A null linkUrl still appears in the payload as
         * link_url holding a JSON null, not as a missing key.
         */
        fun showImageBanner(contentId: String, layoutType: String, linkUrl: String?, bannerId: String,
                            noseruTabType: String): ShowImageBanner {
            return ShowImageBanner(contentId, layoutType, linkUrl, bannerId, noseruTabType)
        }

        /**
         * bannerIds is one nullable String, not a collection, so joining several ids into it is
         * left to the caller. It is written to banner_ids exactly as passed.
         */
        fun showImageBannerList(contentId: String, layoutType: String, bannerIds: String?,
                                noseruTabType: String): ShowImageBannerList {
            return ShowImageBannerList(contentId, layoutType, bannerIds, noseruTabType)
        }

        fun showKitchenStatsSummary(contentId: String, layoutType: String,
                                    noseruTabType: String): ShowKitchenStatsSummary {
            return ShowKitchenStatsSummary(contentId, layoutType, noseruTabType)
        }

        /**
         * Unlike most factories here, the event-specific keyword comes after noseruTabType. Both
         * are Strings, so swapping them positionally still compiles and logs each value under the
         * other's key.
         */
        fun showSeasonalIngredient(contentId: String, layoutType: String, noseruTabType: String,
                                   keyword: String): ShowSeasonalIngredient {
            return ShowSeasonalIngredient(contentId, layoutType, noseruTabType, keyword)
        }

        fun showSectionHeaderWithIcon(contentId: String, layoutType: String,
                                      noseruTabType: String): ShowSectionHeaderWithIcon {
            return ShowSectionHeaderWithIcon(contentId, layoutType, noseruTabType)
        }

        fun showSeparator(contentId: String, layoutType: String, noseruTabType: String): ShowSeparator {
            return ShowSeparator(contentId, layoutType, noseruTabType)
        }

        fun showTsukurepoStats(contentId: String, layoutType: String, noseruTabType: String): ShowTsukurepoStats {
            return ShowTsukurepoStats(contentId, layoutType, noseruTabType)
        }

        fun showWriteFirstRecipe(contentId: String, layoutType: String,
                                 noseruTabType: String): ShowWriteFirstRecipe {
            return ShowWriteFirstRecipe(contentId, layoutType, noseruTabType)
        }

        fun showWriteFirstTsukurepo(contentId: String, layoutType: String,
                                    noseruTabType: String): ShowWriteFirstTsukurepo {
            return ShowWriteFirstTsukurepo(contentId, layoutType, noseruTabType)
        }

        /**
         * recipeIds is a single nullable String passed straight through. A null value becomes a
         * JSON null under recipe_ids rather than an absent key.
         */
        fun showWriteRecipe(contentId: String, layoutType: String, recipeIds: String?,
                            noseruTabType: String): ShowWriteRecipe {
            return ShowWriteRecipe(contentId, layoutType, recipeIds, noseruTabType)
        }

        /**
         * Takes the same four arguments in the same order as showWriteRecipe, so the two show
         * events differ in event_name only.
         */
        fun showWriteTsukurepo(contentId: String, layoutType: String, recipeIds: String?,
                               noseruTabType: String): ShowWriteTsukurepo {
            return ShowWriteTsukurepo(contentId, layoutType, recipeIds, noseruTabType)
        }

        /**
         * This factory takes no context fields but does take one parameter. The Boolean is stored
         * as a JSON boolean, not as a string.
         */
        fun tapActionbarNotificationIcon(hasUnreadNotifications: Boolean): TapActionbarNotificationIcon {
            return TapActionbarNotificationIcon(hasUnreadNotifications)
        }

        fun tapCloseKitchenStatsSummaryReferredCountGuide(contentId: String, layoutType: String,
                                                          noseruTabType: String): TapCloseKitchenStatsSummaryReferredCountGuide {
            return TapCloseKitchenStatsSummaryReferredCountGuide(contentId, layoutType, noseruTabType)
        }

        fun tapCloseTsukurepoStatsClippedCountGuide(contentId: String, layoutType: String,
                                                    noseruTabType: String): TapCloseTsukurepoStatsClippedCountGuide {
            return TapCloseTsukurepoStatsClippedCountGuide(contentId, layoutType, noseruTabType)
        }

        /**
         * This and the other parameterless factories produce events with only event_category and
         * event_name. Each call still allocates a new instance with its own JsonObject.
         */
        fun tapEmptyRecipeSupportPage(): TapEmptyRecipeSupportPage {
            return TapEmptyRecipeSupportPage()
        }

        fun tapEmptyTopWriteRecipeButton(): TapEmptyTopWriteRecipeButton {
            return TapEmptyTopWriteRecipeButton()
        }

        fun tapEmptyTopWriteTsukurepoButton(): TapEmptyTopWriteTsukurepoButton {
            return TapEmptyTopWriteTsukurepoButton()
        }

        fun tapEmptyTsukurepoSupportPage(): TapEmptyTsukurepoSupportPage {
            return TapEmptyTsukurepoSupportPage()
        }

        fun tapEmptyWriteRecipeButton(): TapEmptyWriteRecipeButton {
            return TapEmptyWriteRecipeButton()
        }

        fun tapEmptyWriteTsukurepoButton(): TapEmptyWriteTsukurepoButton {
            return TapEmptyWriteTsukurepoButton()
        }

        fun tapFloatingPostRecipeButton(): TapFloatingPostRecipeButton {
            return TapFloatingPostRecipeButton()
        }

        fun tapFloatingPostTsukurepoButton(): TapFloatingPostTsukurepoButton {
            return TapFloatingPostTsukurepoButton()
        }

        fun tapGoikenButton(contentId: String, layoutType: String, noseruTabType: String): TapGoikenButton {
            return TapGoikenButton(contentId, layoutType, noseruTabType)
        }

        fun tapHeaderMyIcon(): TapHeaderMyIcon {
            return TapHeaderMyIcon()
        }

        /**
         * Takes the same arguments, in the same order, as showImageBanner. As a result, the show
         * and tap payloads for one banner differ only in event_name.
         */
        fun tapImageBanner(contentId: String, layoutType: String, linkUrl: String?, bannerId: String,
                           noseruTabType: String): TapImageBanner {
            return TapImageBanner(contentId, layoutType, linkUrl, bannerId, noseruTabType)
        }

        /**
         * Adds itemPosition, placed just before noseruTabType, to the banner-list tap. The
         * matching show event, showImageBannerList, takes bannerIds instead of a single bannerId
         * and linkUrl.
         */
        fun tapImageBannerList(contentId: String, layoutType: String, linkUrl: String?, bannerId: String,
                               itemPosition: Int, noseruTabType: String): TapImageBannerList {
            return TapImageBannerList(contentId, layoutType, linkUrl, bannerId, itemPosition, noseruTabType)
        }

        fun tapKitchenStatsSummaryOpenKitchenReport(contentId: String, layoutType: String,
                                                    noseruTabType: String): TapKitchenStatsSummaryOpenKitchenReport {
            return TapKitchenStatsSummaryOpenKitchenReport(contentId, layoutType, noseruTabType)
        }

        fun tapKitchenStatsSummaryReferredCountGuide(contentId: String, layoutType: String,
                                                     noseruTabType: String): TapKitchenStatsSummaryReferredCountGuide {
            return TapKitchenStatsSummaryReferredCountGuide(contentId, layoutType, noseruTabType)
        }

        fun tapSeasonalIngredientBanner(contentId: String, layoutType: String, noseruTabType: String,
                                        keyword: String): TapSeasonalIngredientBanner {
            return TapSeasonalIngredientBanner(contentId, layoutType, noseruTabType, keyword)
        }

        /**
         * searchKeyword is nullable here, while keyword on the other seasonal-ingredient factories
         * is not. itemPosition also comes before it, after noseruTabType.
         */
        fun tapSeasonalIngredientDishSuggestion(contentId: String, layoutType: String, noseruTabType: String,
                                                itemPosition: Int, searchKeyword: String?): TapSeasonalIngredientDishSuggestion {
            return TapSeasonalIngredientDishSuggestion(contentId, layoutType, noseruTabType, itemPosition, searchKeyword)
        }

        fun tapSeasonalIngredientSeeMore(contentId: String, layoutType: String, noseruTabType: String,
                                         keyword: String): TapSeasonalIngredientSeeMore {
            return TapSeasonalIngredientSeeMore(contentId, layoutType, noseruTabType, keyword)
        }

        fun tapTsukurepoStatsClippedCountGuide(contentId: String, layoutType: String,
                                               noseruTabType: String): TapTsukurepoStatsClippedCountGuide {
            return TapTsukurepoStatsClippedCountGuide(contentId, layoutType, noseruTabType)
        }

        fun tapTsukurepoStatsOpenMySentTsukurepoList(contentId: String, layoutType: String,
                                                     noseruTabType: String): TapTsukurepoStatsOpenMySentTsukurepoList {
            return TapTsukurepoStatsOpenMySentTsukurepoList(contentId, layoutType, noseruTabType)
        }

        fun tapWriteFirstRecipeSupportPage(contentId: String, layoutType: String,
                                           noseruTabType: String): TapWriteFirstRecipeSupportPage {
            return TapWriteFirstRecipeSupportPage(contentId, layoutType, noseruTabType)
        }

        fun tapWriteFirstTsukurepoSupportPage(contentId: String, layoutType: String,
                                              noseruTabType: String): TapWriteFirstTsukurepoSupportPage {
            return TapWriteFirstTsukurepoSupportPage(contentId, layoutType, noseruTabType)
        }

        fun tapWriteRecipeButton(contentId: String, layoutType: String,
                                 noseruTabType: String): TapWriteRecipeButton {
            return TapWriteRecipeButton(contentId, layoutType, noseruTabType)
        }

        /**
         * recipeId comes before itemPosition here and in tapWriteRecipePublicRecipe, the reverse
         * of tapWriteTsukurepoCandidateRecipe. Swapping an Int variable with a Long variable fails
         * to compile, but integer literals fit either slot and would be logged under the wrong
         * keys.
         */
        fun tapWriteRecipePrivateRecipe(contentId: String, layoutType: String, recipeId: Long, itemPosition: Int,
                                        noseruTabType: String): TapWriteRecipePrivateRecipe {
            return TapWriteRecipePrivateRecipe(contentId, layoutType, recipeId, itemPosition, noseruTabType)
        }

        fun tapWriteRecipePublicRecipe(contentId: String, layoutType: String, recipeId: Long, itemPosition: Int,
                                       noseruTabType: String): TapWriteRecipePublicRecipe {
            return TapWriteRecipePublicRecipe(contentId, layoutType, recipeId, itemPosition, noseruTabType)
        }

        fun tapWriteRecipeSeeMoreRecipes(contentId: String, layoutType: String,
                                         noseruTabType: String): TapWriteRecipeSeeMoreRecipes {
            return TapWriteRecipeSeeMoreRecipes(contentId, layoutType, noseruTabType)
        }

        fun tapWriteRecipeSeeMyRecipes(contentId: String, layoutType: String,
                                       noseruTabType: String): TapWriteRecipeSeeMyRecipes {
            return TapWriteRecipeSeeMyRecipes(contentId, layoutType, noseruTabType)
        }

        fun tapWriteRecipeWriteNewRecipe(contentId: String, layoutType: String,
                                         noseruTabType: String): TapWriteRecipeWriteNewRecipe {
            return TapWriteRecipeWriteNewRecipe(contentId, layoutType, noseruTabType)
        }

        fun tapWriteTsukurepoButton(contentId: String, layoutType: String,
                                    noseruTabType: String): TapWriteTsukurepoButton {
            return TapWriteTsukurepoButton(contentId, layoutType, noseruTabType)
        }

        /**
         * itemPosition comes before recipeId here, the reverse of the write-recipe recipe taps.
         * Check the order when copying a call from one to the other.
         */
        fun tapWriteTsukurepoCandidateRecipe(contentId: String, layoutType: String, itemPosition: Int, recipeId: Long,
                                             noseruTabType: String): TapWriteTsukurepoCandidateRecipe {
            return TapWriteTsukurepoCandidateRecipe(contentId, layoutType, itemPosition, recipeId, noseruTabType)
        }

        fun tapWriteTsukurepoSeeMoreCandidateRecipeButton(contentId: String, layoutType: String,
                                                          noseruTabType: String): TapWriteTsukurepoSeeMoreCandidateRecipeButton {
            return TapWriteTsukurepoSeeMoreCandidateRecipeButton(contentId, layoutType, noseruTabType)
        }

        fun tapWriteTsukurepoSeeMoreCandidateRecipeCarousel(contentId: String, layoutType: String,
                                                            noseruTabType: String): TapWriteTsukurepoSeeMoreCandidateRecipeCarousel {
            return TapWriteTsukurepoSeeMoreCandidateRecipeCarousel(contentId, layoutType, noseruTabType)
        }

        fun tapWriteTsukurepoWriteNewTsukurepoButton(contentId: String, layoutType: String,
                                                     noseruTabType: String): TapWriteTsukurepoWriteNewTsukurepoButton {
            return TapWriteTsukurepoWriteNewTsukurepoButton(contentId, layoutType, noseruTabType)
        }
    }

    /**
     * Logs the notification-icon tap with the unread flag as passed. The flag is read once when
     * the instance is built, so a later change in the caller's state does not alter this event.
     */
    class TapActionbarNotificationIcon(private val hasUnreadNotifications: Boolean) : NoseruLog() {

        /**
         * The JsonObject is created in the property initializer, so there is one per instance and
         * every read returns that same object. Gson's JsonObject keeps keys in insertion order, so
         * serialized output lists them in the order written here.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_actionbar_notification_icon")
            // The Boolean overload of addProperty stores a JSON true or false. For example,
            // passing true gives has_unread_notifications: true.
            addProperty("has_unread_notifications", hasUnreadNotifications)
        }
    }

    /**
     * Takes no constructor values, so its payload is fixed: the two keys event_category and
     * event_name, and nothing else.
     */
    class TapHeaderMyIcon : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_header_my_icon")
        }
    }

    /**
     * A typical three-field context event. After the category and name it writes content_id,
     * layout_type and noseru_tab_type, all as JSON strings taken directly from the constructor.
     */
    class ShowSectionHeaderWithIcon(private val contentId: String,
                                    private val layoutType: String,
                                    private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_section_header_with_icon")
            // contentId is non-null by type, so content_id is always present as a string. Only
            // parameters declared nullable in this file can produce a JSON null.
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Has the same payload shape as ShowSectionHeaderWithIcon. Only event_name differs, so that
     * key alone tells the two events apart.
     */
    class ShowSeparator(private val contentId: String,
                        private val layoutType: String,
                        private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_separator")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Adds keyword after the three context fields. Both the constructor and the factory take it
     * last, after noseruTabType.
     */
    class ShowSeasonalIngredient(private val contentId: String,
                                 private val layoutType: String,
                                 private val noseruTabType: String,
                                 private val keyword: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_seasonal_ingredient")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
            // keyword is non-null, so this key is always present. Compare search_keyword on the
            // dish-suggestion tap, which may be null.
            addProperty("keyword", keyword)
        }
    }

    /**
     * Has the same four keys, in the same order, as ShowSeasonalIngredient; only event_name
     * differs. The same inputs therefore give matching content_id and keyword values on the show
     * and the tap.
     */
    class TapSeasonalIngredientBanner(private val contentId: String,
                                      private val layoutType: String,
                                      private val noseruTabType: String,
                                      private val keyword: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_seasonal_ingredient_banner")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
            addProperty("keyword", keyword)
        }
    }

    /**
     * A third event with the four-field seasonal-ingredient shape. If a key changes on the show or
     * banner event, this one has to change with it for the payloads to stay aligned.
     */
    class TapSeasonalIngredientSeeMore(private val contentId: String,
                                       private val layoutType: String,
                                       private val noseruTabType: String,
                                       private val keyword: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_seasonal_ingredient_see_more")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
            addProperty("keyword", keyword)
        }
    }

    /**
     * The only seasonal-ingredient event that has a position and a nullable keyword. It writes the
     * keyword under search_keyword, not keyword.
     */
    class TapSeasonalIngredientDishSuggestion(private val contentId: String,
                                              private val layoutType: String,
                                              private val noseruTabType: String,
                                              private val itemPosition: Int,
                                              private val searchKeyword: String?) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_seasonal_ingredient_dish_suggestion")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
            // The Int goes through the Number overload of addProperty. For example, a position of
            // 2 is stored as the JSON number 2, not the string "2".
            addProperty("item_position", itemPosition)
            // A null searchKeyword is stored as JSON null, so the key is present even when there
            // is no keyword.
            addProperty("search_keyword", searchKeyword)
        }
    }

    /**
     * Carries no context fields: no content, layout or tab keys. TapWriteRecipeButton, by
     * contrast, records those three fields for its tap.
     */
    class TapFloatingPostRecipeButton : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_floating_post_recipe_button")
        }
    }

    /**
     * Tsukurepo counterpart of TapFloatingPostRecipeButton, with the same two-key payload.
     */
    class TapFloatingPostTsukurepoButton : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_floating_post_tsukurepo_button")
        }
    }

    /**
     * recipe_ids sits between layout_type and noseru_tab_type, both in the constructor and in the
     * JSON. Because the value is one String, the payload holds no array.
     */
    class ShowWriteRecipe(private val contentId: String,
                          private val layoutType: String,
                          private val recipeIds: String?,
                          private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_write_recipe")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            // addProperty with a null String stores JsonNull. For example, recipeIds = null yields
            // recipe_ids: null.
            addProperty("recipe_ids", recipeIds)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A two-key event. Only event_name separates it from TapEmptyWriteRecipeButton, whose payload
     * is otherwise identical.
     */
    class TapEmptyTopWriteRecipeButton : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_empty_top_write_recipe_button")
        }
    }

    /**
     * A three-field context event with no recipe ids, unlike ShowWriteRecipe, which also writes
     * recipe_ids.
     */
    class ShowWriteFirstRecipe(private val contentId: String,
                               private val layoutType: String,
                               private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_write_first_recipe")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A two-key event whose name differs from TapEmptyTopWriteRecipeButton only by the missing
     * top_ segment.
     */
    class TapEmptyWriteRecipeButton : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_empty_write_recipe_button")
        }
    }

    /**
     * A two-key support-page tap. TapWriteFirstRecipeSupportPage records content, layout and tab
     * fields for a similar tap, while this one records none.
     */
    class TapEmptyRecipeSupportPage : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_empty_recipe_support_page")
        }
    }

    /**
     * The support-page tap with context fields. It carries the same three fields as
     * ShowWriteFirstRecipe.
     */
    class TapWriteFirstRecipeSupportPage(private val contentId: String,
                                         private val layoutType: String,
                                         private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_first_recipe_support_page")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * One of three write-recipe taps, along with write-new and see-more, that share the
     * three-field payload. They differ only in event_name.
     */
    class TapWriteRecipeSeeMyRecipes(private val contentId: String,
                                     private val layoutType: String,
                                     private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_recipe_see_my_recipes")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Same keys and order as TapWriteRecipeSeeMyRecipes; only the event_name suffix
     * write_new_recipe separates them.
     */
    class TapWriteRecipeWriteNewRecipe(private val contentId: String,
                                       private val layoutType: String,
                                       private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_recipe_write_new_recipe")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * The third of the write-recipe taps with this shape. Keep its keys in step with the other two
     * when any of them changes.
     */
    class TapWriteRecipeSeeMoreRecipes(private val contentId: String,
                                       private val layoutType: String,
                                       private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_recipe_see_more_recipes")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Records which recipe was tapped and at what position. recipe_id and item_position are
     * written as JSON numbers, in that order, between layout_type and noseru_tab_type.
     */
    class TapWriteRecipePrivateRecipe(private val contentId: String,
                                      private val layoutType: String,
                                      private val recipeId: Long,
                                      private val itemPosition: Int,
                                      private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_recipe_private_recipe")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            // The Long also uses the Number overload, so recipe_id is a JSON number. For example,
            // a recipeId of 42 gives recipe_id: 42.
            addProperty("recipe_id", recipeId)
            addProperty("item_position", itemPosition)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Has identical fields and order to TapWriteRecipePrivateRecipe. The private/public split
     * exists only in event_name, so the caller must choose the class that matches the tapped
     * recipe.
     */
    class TapWriteRecipePublicRecipe(private val contentId: String,
                                     private val layoutType: String,
                                     private val recipeId: Long,
                                     private val itemPosition: Int,
                                     private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_recipe_public_recipe")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("recipe_id", recipeId)
            addProperty("item_position", itemPosition)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A three-field context tap. Its event_name, tap_write_recipe_button, differs from
     * tap_floating_post_recipe_button, which carries no context fields.
     */
    class TapWriteRecipeButton(private val contentId: String,
                               private val layoutType: String,
                               private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_recipe_button")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Mirrors ShowWriteRecipe: the same keys in the same order, including the nullable recipe_ids,
     * under a tsukurepo event_name.
     */
    class ShowWriteTsukurepo(private val contentId: String,
                             private val layoutType: String,
                             private val recipeIds: String?,
                             private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_write_tsukurepo")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("recipe_ids", recipeIds)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A two-key event. It is the tsukurepo counterpart of TapEmptyTopWriteRecipeButton.
     */
    class TapEmptyTopWriteTsukurepoButton : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_empty_top_write_tsukurepo_button")
        }
    }

    /**
     * A three-field context event with no recipe ids. It pairs by name with
     * TapWriteFirstTsukurepoSupportPage, which has the same fields.
     */
    class ShowWriteFirstTsukurepo(private val contentId: String,
                                  private val layoutType: String,
                                  private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_write_first_tsukurepo")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A three-field context event. TapGoikenButton at the end of the file carries the same three
     * fields under its own event_name.
     */
    class ShowGoiken(private val contentId: String,
                     private val layoutType: String,
                     private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_goiken")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A two-key event, the tsukurepo counterpart of TapEmptyWriteRecipeButton.
     */
    class TapEmptyWriteTsukurepoButton : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_empty_write_tsukurepo_button")
        }
    }

    /**
     * A two-key support-page tap with no context fields, the tsukurepo counterpart of
     * TapEmptyRecipeSupportPage.
     */
    class TapEmptyTsukurepoSupportPage : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_empty_tsukurepo_support_page")
        }
    }

    /**
     * A support-page tap that does record the content, layout and tab fields, unlike
     * TapEmptyTsukurepoSupportPage.
     */
    class TapWriteFirstTsukurepoSupportPage(private val contentId: String,
                                            private val layoutType: String,
                                            private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_first_tsukurepo_support_page")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * This button variant and the carousel variant below write the same payload. Only the last
     * word of event_name separates them.
     */
    class TapWriteTsukurepoSeeMoreCandidateRecipeButton(private val contentId: String,
                                                        private val layoutType: String,
                                                        private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_tsukurepo_see_more_candidate_recipe_button")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Same three context keys as the button variant above. Only the last word of event_name,
     * carousel, tells the two apart.
     */
    class TapWriteTsukurepoSeeMoreCandidateRecipeCarousel(private val contentId: String,
                                                          private val layoutType: String,
                                                          private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_tsukurepo_see_more_candidate_recipe_carousel")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * The constructor is laid out differently from its neighbours, but the payload has the same
     * three context fields as the other write-tsukurepo taps.
     */
    class TapWriteTsukurepoWriteNewTsukurepoButton(
            private val contentId: String,
            private val layoutType: String,
            private val noseruTabType: String
    ) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_tsukurepo_write_new_tsukurepo_button")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * item_position comes before recipe_id, both in the constructor and in the JSON key order.
     * This is the reverse of the write-recipe recipe taps.
     */
    class TapWriteTsukurepoCandidateRecipe(private val contentId: String,
                                           private val layoutType: String,
                                           private val itemPosition: Int,
                                           private val recipeId: Long,
                                           private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_tsukurepo_candidate_recipe")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("item_position", itemPosition)
            addProperty("recipe_id", recipeId)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A three-field context tap. It pairs with ShowWriteTsukurepo but does not repeat that event's
     * recipe_ids.
     */
    class TapWriteTsukurepoButton(private val contentId: String,
                                  private val layoutType: String,
                                  private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_write_tsukurepo_button")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Begins the kitchen-stats group. This class and the three taps after it each carry only the
     * three context fields.
     */
    class ShowKitchenStatsSummary(private val contentId: String,
                                  private val layoutType: String,
                                  private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_kitchen_stats_summary")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A three-field tap whose event_name extends the show event's name with open_kitchen_report.
     */
    class TapKitchenStatsSummaryOpenKitchenReport(private val contentId: String,
                                                  private val layoutType: String,
                                                  private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_kitchen_stats_summary_open_kitchen_report")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Opening and closing the referred-count guide are logged by this class and the next. Both
     * have identical fields; the closing event's name adds a close_ segment after tap_.
     */
    class TapKitchenStatsSummaryReferredCountGuide(private val contentId: String,
                                                   private val layoutType: String,
                                                   private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_kitchen_stats_summary_referred_count_guide")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Same payload as TapKitchenStatsSummaryReferredCountGuide; only event_name differs, by the
     * close_ segment.
     */
    class TapCloseKitchenStatsSummaryReferredCountGuide(private val contentId: String,
                                                        private val layoutType: String,
                                                        private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_close_kitchen_stats_summary_referred_count_guide")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Begins the tsukurepo-stats group. This class and the three taps after it each carry only the
     * three context fields.
     */
    class ShowTsukurepoStats(private val contentId: String,
                             private val layoutType: String,
                             private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_tsukurepo_stats")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A three-field tap whose event_name extends the stats prefix with
     * open_my_sent_tsukurepo_list.
     */
    class TapTsukurepoStatsOpenMySentTsukurepoList(private val contentId: String,
                                                   private val layoutType: String,
                                                   private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_tsukurepo_stats_open_my_sent_tsukurepo_list")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Logs opening the clipped-count guide. The class after it logs closing it, with identical
     * fields.
     */
    class TapTsukurepoStatsClippedCountGuide(private val contentId: String,
                                             private val layoutType: String,
                                             private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_tsukurepo_stats_clipped_count_guide")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Same payload as TapTsukurepoStatsClippedCountGuide, with close_ inserted after tap_ in
     * event_name.
     */
    class TapCloseTsukurepoStatsClippedCountGuide(private val contentId: String,
                                                  private val layoutType: String,
                                                  private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_close_tsukurepo_stats_clipped_count_guide")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Records the list's banner ids as one nullable String under banner_ids. A null value becomes
     * a JSON null.
     */
    class ShowImageBannerList(private val contentId: String,
                              private val layoutType: String,
                              private val bannerIds: String?,
                              private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_image_banner_list")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("banner_ids", bannerIds)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * The event with the most keys in this file: eight. Key order follows the constructor:
     * content_id, layout_type, link_url, banner_id, item_position, noseru_tab_type. link_url may
     * be null, and item_position is a JSON number.
     */
    class TapImageBannerList(private val contentId: String,
                             private val layoutType: String,
                             private val linkUrl: String?,
                             private val bannerId: String,
                             private val itemPosition: Int,
                             private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_image_banner_list")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            // A null linkUrl is kept as link_url: null, so taps on banners without a link still
            // write the key.
            addProperty("link_url", linkUrl)
            addProperty("banner_id", bannerId)
            addProperty("item_position", itemPosition)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * Holds a single banner's link and id. Its keys and order match TapImageBanner, so the two
     * differ only in event_name.
     */
    class ShowImageBanner(private val contentId: String,
                          private val layoutType: String,
                          private val linkUrl: String?,
                          private val bannerId: String,
                          private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "show_image_banner")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            // link_url comes before banner_id here and in both banner taps. Keep that order when
            // adding fields, because the key order in the JSON follows these calls.
            addProperty("link_url", linkUrl)
            addProperty("banner_id", bannerId)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * The tap event for a single banner, with the same fields as ShowImageBanner. Unlike
     * TapImageBannerList, it writes no item_position.
     */
    class TapImageBanner(private val contentId: String,
                         private val layoutType: String,
                         private val linkUrl: String?,
                         private val bannerId: String,
                         private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_image_banner")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("link_url", linkUrl)
            addProperty("banner_id", bannerId)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }

    /**
     * A three-field context tap with the same fields as ShowGoiken.
     */
    class TapGoikenButton(private val contentId: String,
                          private val layoutType: String,
                          private val noseruTabType: String) : NoseruLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "noseru")
            addProperty("event_name", "tap_goiken_button")
            addProperty("content_id", contentId)
            addProperty("layout_type", layoutType)
            addProperty("noseru_tab_type", noseruTabType)
        }
    }
}
