/*
 * Defines the album event logs as a sealed family of LogCategory types. Each one builds a Gson
 * JsonObject from jsonObjectOf with event_category "album" and its own event_name, then adds the
 * arguments it was given. The companion factories only call the matching constructor, and the
 * object is built once, when the instance is created. Sending a log hands this same object to
 * TorveraActivityLog, which adds table_name to it, so sending changes the instance's properties.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

/**
 * Sealed, so every album event is one of the nested classes below, and a when over AlbumLog needs
 * no else branch.
 */
sealed class AlbumLog : LogCategory {

    /**
     * The factories take the same parameters as the constructors. Each call makes a new instance,
     * and with it a new JsonObject, so no two logs share properties.
     */
    companion object {

        fun tapTakePhoto(recipeId: Long?, kirokuId: Long?, screenName: String?) = TapTakePhoto(recipeId, kirokuId, screenName)

        fun tapUseCameraOnIntroduction() = TapUseCameraOnIntroduction()

        fun tapCancelToUseCameraOnIntroduction() = TapCancelToUseCameraOnIntroduction()

        fun tapOkTrimPhoto(recipeId: Long?, kirokuId: Long?, screenName: String?) = TapOkTrimPhoto(recipeId, kirokuId, screenName)

        fun tapCancelTrimPhoto(recipeId: Long?, kirokuId: Long?, screenName: String?) = TapCancelTrimPhoto(recipeId, kirokuId, screenName)

        fun tapCamera(recipeId: Long?, kirokuId: Long?, itemCount: Int, screenName: String?) = TapCamera(recipeId, kirokuId, itemCount, screenName)

        fun tapSelectPhoto(screenName: String?) = TapSelectPhoto(screenName)

        fun tapAddAlbumPhotoButton() = TapAddAlbumPhotoButton()

        fun tapEmptyView() = TapEmptyView()

        fun tapAddPhoto(recipeId: Long?, kirokuId: Long?, itemCount: Int, screenName: String?) = TapAddPhoto(recipeId, kirokuId, itemCount, screenName)

        fun tapAlbumItem(recipeId: Long?, kirokuId: Long, itemPosition: Int?, screenName: String?) = TapAlbumItem(recipeId, kirokuId, itemPosition, screenName)

        fun tapActionButton(kirokuId: Long, openedFrom: String?) = TapActionButton(kirokuId, openedFrom)

        fun tapPostTsukurepo(kirokuId: Long, recipeId: Long?, screenName: String?, openedFrom: String?) = TapPostTsukurepo(kirokuId, recipeId, screenName, openedFrom)

        fun tapRecipe(kirokuId: Long, recipeId: Long?, openedFrom: String?) = TapRecipe(kirokuId, recipeId, openedFrom)

        fun tapMoveToPreviousItem(kirokuId: Long, itemCount: Int, openedFrom: String?) = TapMoveToPreviousItem(kirokuId, itemCount, openedFrom)

        fun tapMoveToNextItem(kirokuId: Long, itemCount: Int, openedFrom: String?) = TapMoveToNextItem(kirokuId, itemCount, openedFrom)

        fun deleteItem(kirokuId: Long, openedFrom: String?, itemsCountBefore: Int) = DeleteItem(kirokuId, openedFrom, itemsCountBefore)
    }

    /**
     * Nullable ids and screen name go to Gson's addProperty, which stores a null as JsonNull. The
     * key is still present, so recipeId = null gives "recipe_id": null in the object rather than
     * no recipe_id at all.
     */
    class TapTakePhoto(private val recipeId: Long?, private val kirokuId: Long?, private val screenName: String?) : AlbumLog() {

        /**
         * apply runs the addProperty calls on the new object and returns it. Gson's JsonObject
         * keeps insertion order, so recipe_id, kiroku_id and screen_name follow the keys that
         * jsonObjectOf put in.
         */
        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_take_photo").apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * It takes no arguments but is still a class rather than an object, so each instance gets its
     * own JsonObject; this matters because sending adds table_name to it.
     */
    class TapUseCameraOnIntroduction : AlbumLog() {

        override val properties: JsonObject =
            jsonObjectOf("event_category", "album", "event_name", "tap_use_camera_on_introduction")
    }

    class TapCancelToUseCameraOnIntroduction : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf(
            "event_category",
            "album",
            "event_name",
            "tap_cancel_to_use_camera_on_introduction",
        )
    }

    /**
     * Same fields and order as TapTakePhoto; only event_name differs, as with TapCancelTrimPhoto
     * below.
     */
    class TapOkTrimPhoto(private val recipeId: Long?, private val kirokuId: Long?, private val screenName: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_ok_trim_photo").apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("screen_name", screenName)
        }
    }

    class TapCancelTrimPhoto(private val recipeId: Long?, private val kirokuId: Long?, private val screenName: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_cancel_trim_photo").apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * itemCount is a non-null Int, so item_count is always a number, while the other three fields
     * may be JsonNull.
     */
    class TapCamera(private val recipeId: Long?, private val kirokuId: Long?, private val itemCount: Int, private val screenName: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_camera").apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("item_count", itemCount)
            addProperty("screen_name", screenName)
        }
    }

    class TapSelectPhoto(private val screenName: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_select_photo").apply {
            addProperty("screen_name", screenName)
        }
    }

    class TapAddAlbumPhotoButton : AlbumLog() {

        override val properties: JsonObject =
            jsonObjectOf("event_category", "album", "event_name", "tap_add_album_photo_button")
    }

    /**
     * Only the event keys from jsonObjectOf; no album, record or screen field is added.
     */
    class TapEmptyView : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_empty_view")
    }

    /**
     * Same keys and order as TapCamera, under event_name tap_add_photo.
     */
    class TapAddPhoto(private val recipeId: Long?, private val kirokuId: Long?, private val itemCount: Int, private val screenName: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_add_photo").apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("item_count", itemCount)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * kirokuId is non-null here, so kiroku_id is always a number; itemPosition may be null and
     * then becomes JsonNull.
     */
    class TapAlbumItem(private val recipeId: Long?, private val kirokuId: Long, private val itemPosition: Int?, private val screenName: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_album_item").apply {
            addProperty("recipe_id", recipeId)
            addProperty("kiroku_id", kirokuId)
            addProperty("item_position", itemPosition)
            addProperty("screen_name", screenName)
        }
    }

    /**
     * kirokuId is required for this and every later event. opened_from, which may be null, takes
     * the place that screen_name has in the photo events.
     */
    class TapActionButton(private val kirokuId: Long, private val openedFrom: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_action_button").apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("opened_from", openedFrom)
        }
    }

    /**
     * The only album event that records both screen_name and opened_from, each of which may be
     * null.
     */
    class TapPostTsukurepo(private val kirokuId: Long, private val recipeId: Long?, private val screenName: String?, private val openedFrom: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_post_tsukurepo").apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("recipe_id", recipeId)
            addProperty("screen_name", screenName)
            addProperty("opened_from", openedFrom)
        }
    }

    /**
     * kiroku_id is added before recipe_id here, the reverse of the order in the photo events.
     */
    class TapRecipe(private val kirokuId: Long, private val recipeId: Long?, private val openedFrom: String?) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "tap_recipe").apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("recipe_id", recipeId)
            addProperty("opened_from", openedFrom)
        }
    }

    /**
     * Differs from TapMoveToNextItem only in event_name. item_count is stored as given, with no
     * check against kirokuId or any position.
     */
    class TapMoveToPreviousItem(private val kirokuId: Long, private val itemCount: Int, private val openedFrom: String?) : AlbumLog() {

        override val properties: JsonObject =
            jsonObjectOf("event_category", "album", "event_name", "tap_move_to_previous_item").apply {
                addProperty("kiroku_id", kirokuId)
                addProperty("item_count", itemCount)
                addProperty("opened_from", openedFrom)
            }
    }

    class TapMoveToNextItem(private val kirokuId: Long, private val itemCount: Int, private val openedFrom: String?) : AlbumLog() {

        override val properties: JsonObject =
            jsonObjectOf("event_category", "album", "event_name", "tap_move_to_next_item").apply {
                addProperty("kiroku_id", kirokuId)
                addProperty("item_count", itemCount)
                addProperty("opened_from", openedFrom)
            }
    }

    /**
     * itemsCountBefore is passed in by the caller and stored unchanged under items_count_before.
     * Nothing here subtracts the deleted item, so a call with 3 writes 3.
     */
    class DeleteItem(private val kirokuId: Long, private val openedFrom: String?, private val itemsCountBefore: Int) : AlbumLog() {

        override val properties: JsonObject = jsonObjectOf("event_category", "album", "event_name", "delete_item").apply {
            addProperty("kiroku_id", kirokuId)
            addProperty("opened_from", openedFrom)
            addProperty("items_count_before", itemsCountBefore)
        }
    }
}
