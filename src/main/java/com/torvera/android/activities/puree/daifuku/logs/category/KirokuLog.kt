/*
 * Builds the JSON payloads for kiroku analytics events. Each subclass fixes event_category
 * "kiroku" plus its own event_name and adds its fields to a Gson JsonObject once, when it is
 * constructed. The companion exposes one factory per subclass that forwards its arguments
 * unchanged, in constructor order. Every nullable field is passed straight to addProperty, so a
 * null id, position or name is written as JSON null rather than omitted. The two
 * camera-introduction events carry only the category and name.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class KirokuLog : LogCategory {

    /**
     * Tap on a kiroku item. recipeId and itemPosition may be null, but kirokuId is required, so
     * kiroku_id is always numeric.
     */
    class TapKirokuItem(
        private val recipeId: Long?,
        private val kirokuId: Long,
        private val itemPosition: Int?,
        private val screenName: String?,
    ) : KirokuLog() {

        /**
         * Built in the property initializer, so the JSON is fixed at construction. Key order
         * follows the addProperty calls after the two event keys.
         */
        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_kiroku_item",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            // A null position becomes JSON null, and the key stays in the payload.
            addProperty("item_position", itemPosition)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * Has the same three fields as TapMoveToNextItem; the two differ only in event_name.
     */
    class TapMoveToPreviousItem(
        private val kirokuId: Long,
        private val itemCount: Int,
        private val openedFrom: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_move_to_previous_item",
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("item_count", itemCount)
            addProperty("opened_from", openedFrom)
        }
    }

    class TapMoveToNextItem(
        private val kirokuId: Long,
        private val itemCount: Int,
        private val openedFrom: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_move_to_next_item",
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("item_count", itemCount)
            addProperty("opened_from", openedFrom)
        }
    }

    /**
     * kirokuId is required but recipeId may be null. This is the only kiroku event that writes
     * both screen_name and opened_from.
     */
    class TapPostTsukurepo(
        private val kirokuId: Long,
        private val recipeId: Long?,
        private val screenName: String?,
        private val openedFrom: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_post_tsukurepo",
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("recipe_id", recipeId)
            addProperty("screen_name", screenName)
            addProperty("opened_from", openedFrom)
        }
    }

    /**
     * Shares its simple name with HashtagDetailsLog.TapRecipe. The enclosing sealed class tells
     * the two apart, and this one writes event_category kiroku.
     */
    class TapRecipe(
        private val kirokuId: Long,
        private val recipeId: Long?,
        private val openedFrom: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_recipe",
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("recipe_id", recipeId)
            addProperty("opened_from", openedFrom)
        }
    }

    class TapActionButton(
        private val kirokuId: Long,
        private val openedFrom: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_action_button",
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("opened_from", openedFrom)
        }
    }

    /**
     * items_count_before is recorded exactly as passed in; nothing here adjusts it for the
     * deletion.
     */
    class DeleteKirokuItem(
        private val kirokuId: Long,
        private val openedFrom: String?,
        private val itemsCountBefore: Int,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "delete_kiroku_item",
        ).apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("opened_from", openedFrom)
            addProperty("items_count_before", itemsCountBefore)
        }
    }

    /**
     * Has the same fields as TapAddPhoto (both ids nullable, itemCount required); the two differ
     * only in event_name.
     */
    class TapCamera(
        private val recipeId: Long?,
        private val kirokuId: Long?,
        private val itemCount: Int,
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_camera",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            // item_count is a non-null Int, so it is always numeric, including 0.
            addProperty("item_count", itemCount)
            addProperty("screen_name", screenName)
        }
    }

    class TapAddPhoto(
        private val recipeId: Long?,
        private val kirokuId: Long?,
        private val itemCount: Int,
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_add_photo",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("item_count", itemCount)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * Has no fields, so the payload is only event_category and event_name, and every instance
     * yields the same JSON content.
     */
    class TapUseCameraOnIntroduction : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_use_camera_on_introduction",
        )
    }

    class TapCancelToUseCameraOnIntroduction : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_cancel_to_use_camera_on_introduction",
        )
    }

    /**
     * Uses the same recipe_id, kiroku_id and screen_name trio as the two trim events below, and
     * any of the three may be JSON null.
     */
    class TapTakePhoto(
        private val recipeId: Long?,
        private val kirokuId: Long?,
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_take_photo",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * Records only screen_name, which may be null, and no ids.
     */
    class TapSelectPhoto(
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_select_photo",
        ).apply {
            addProperty("screen_name", screenName)
        }
    }

    class TapCancelTrimPhoto(
        private val recipeId: Long?,
        private val kirokuId: Long?,
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_cancel_trim_photo",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("screen_name", screenName)
        }
    }

    class TapOkTrimPhoto(
        private val recipeId: Long?,
        private val kirokuId: Long?,
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "tap_ok_trim_photo",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * recipeId is non-null here, unlike most kiroku events, so recipe_id is always numeric.
     * kirokuCount is written as the caller reports it, including 0.
     */
    class FetchedKirokuCarousel(
        private val recipeId: Long,
        private val kirokuCount: Int,
        private val screenName: String?,
    ) : KirokuLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category", "kiroku",
            "event_name", "fetched_kiroku_carousel",
        ).apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_count", kirokuCount)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * Each factory constructs its subclass directly with its arguments in the same order. The
     * declared return type is the concrete subclass, not KirokuLog.
     */
    companion object {

        fun deleteKirokuItem(kirokuId: Long, openedFrom: String?, itemsCountBefore: Int): DeleteKirokuItem {
            return DeleteKirokuItem(kirokuId, openedFrom, itemsCountBefore)
        }

        fun fetchedKirokuCarousel(recipeId: Long, kirokuCount: Int, screenName: String?): FetchedKirokuCarousel {
            return FetchedKirokuCarousel(recipeId, kirokuCount, screenName)
        }

        fun tapActionButton(kirokuId: Long, openedFrom: String?): TapActionButton {
            return TapActionButton(kirokuId, openedFrom)
        }

        /**
         * The last parameter is spelled screenname and is passed on as screenName. Callers using
         * named arguments must use the screenname spelling.
         */
        fun tapAddPhoto(recipeId: Long?, kirokuId: Long?, itemCount: Int, screenname: String?): TapAddPhoto {
            return TapAddPhoto(recipeId, kirokuId, itemCount, screenname)
        }

        fun tapCamera(recipeId: Long?, kirokuId: Long?, itemCount: Int, screenName: String?): TapCamera {
            return TapCamera(recipeId, kirokuId, itemCount, screenName)
        }

        fun tapCancelToUseCameraOnIntroduction(): TapCancelToUseCameraOnIntroduction {
            return TapCancelToUseCameraOnIntroduction()
        }

        fun tapCancelTrimPhoto(recipeId: Long?, kirokuId: Long?, screenName: String?): TapCancelTrimPhoto {
            return TapCancelTrimPhoto(recipeId, kirokuId, screenName)
        }

        /**
         * kirokuId is the only required argument; all the others may be null.
         */
        fun tapKirokuItem(recipeId: Long?, kirokuId: Long, itemPosition: Int?, screenName: String?): TapKirokuItem {
            return TapKirokuItem(recipeId, kirokuId, itemPosition, screenName)
        }

        fun tapMoveToNextItem(kirokuId: Long, itemCount: Int, openedFrom: String?): TapMoveToNextItem {
            return TapMoveToNextItem(kirokuId, itemCount, openedFrom)
        }

        fun tapMoveToPreviousItem(kirokuId: Long, itemCount: Int, openedFrom: String?): TapMoveToPreviousItem {
            return TapMoveToPreviousItem(kirokuId, itemCount, openedFrom)
        }

        fun tapOkTrimPhoto(recipeId: Long?, kirokuId: Long?, screenName: String?): TapOkTrimPhoto {
            return TapOkTrimPhoto(recipeId, kirokuId, screenName)
        }

        /**
         * Takes kirokuId before recipeId, the reverse of tapKirokuItem and the photo factories. A
         * swapped pair of non-null Longs still compiles.
         */
        fun tapPostTsukurepo(kirokuId: Long, recipeId: Long?, screenName: String?, openedFrom: String?): TapPostTsukurepo {
            return TapPostTsukurepo(kirokuId, recipeId, screenName, openedFrom)
        }

        fun tapRecipe(kirokuId: Long, recipeId: Long?, openedFrom: String?): TapRecipe {
            return TapRecipe(kirokuId, recipeId, openedFrom)
        }

        fun tapSelectPhoto(screenName: String?): TapSelectPhoto {
            return TapSelectPhoto(screenName)
        }

        fun tapTakePhoto(recipeId: Long?, kirokuId: Long?, screenName: String?): TapTakePhoto {
            return TapTakePhoto(recipeId, kirokuId, screenName)
        }

        /**
         * Returns a fresh instance on each call, even though the class has no fields.
         */
        fun tapUseCameraOnIntroduction(): TapUseCameraOnIntroduction {
            return TapUseCameraOnIntroduction()
        }
    }
}
