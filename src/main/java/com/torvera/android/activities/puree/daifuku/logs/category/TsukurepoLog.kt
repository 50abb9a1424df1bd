/*
 * Builds log event payloads for the tsukurepo posting flow named in its event names: the initial
 * guidance view, the post view with its buttons and fields, the media picker, photo selection and
 * photo trimming. Each nested subclass writes event_category "tsukurepo" and its own event_name
 * into a Gson JsonObject at construction and exposes it as `properties`; some then add a nullable
 * referrer, a recipe id or two photo counts, and some add nothing more. Constructors are internal,
 * so code outside the module goes through the companion's factories, which forward their arguments
 * unchanged.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

/**
 * Sealed, like the other category classes here; each nested class is one event, and a `when` over
 * TsukurepoLog can be exhaustive without an else branch.
 */
sealed class TsukurepoLog : LogCategory {

    companion object {
        /**
         * Referrer is nullable in every guidance-view and post-view factory; null is forwarded as
         * is and ends up as a JSON null under the referrer key rather than a missing key.
         */
        fun showPostTsukurepoInitialGuidanceView(referrer: String?): ShowPostTsukurepoInitialGuidanceView {
            return ShowPostTsukurepoInitialGuidanceView(referrer = referrer)
        }

        fun tapOkButtonInPostTsukurepoInitialGuidanceView(referrer: String?): TapOkButtonInPostTsukurepoInitialGuidanceView {
            return TapOkButtonInPostTsukurepoInitialGuidanceView(referrer = referrer)
        }

        fun showPostTsukurepoView(referrer: String?): ShowPostTsukurepoView {
            return ShowPostTsukurepoView(referrer = referrer)
        }

        fun tapSelectMediaButtonInPostTsukurepoView(referrer: String?): TapSelectMediaButtonInPostTsukurepoView {
            return TapSelectMediaButtonInPostTsukurepoView(referrer = referrer)
        }

        fun tapCloseButtonInPostTsukurepoView(referrer: String?): TapCloseButtonInPostTsukurepoView {
            return TapCloseButtonInPostTsukurepoView(referrer = referrer)
        }

        fun tapPublishButtonInPostTsukurepoView(referrer: String?): TapPublishButtonInPostTsukurepoView {
            return TapPublishButtonInPostTsukurepoView(referrer = referrer)
        }

        fun tapCancelDiscardingButtonInPostTsukurepoView(referrer: String?): TapCancelDiscardingButtonInPostTsukurepoView {
            return TapCancelDiscardingButtonInPostTsukurepoView(referrer = referrer)
        }

        fun tapDiscardButtonInPostTsukurepoView(referrer: String?): TapDiscardButtonInPostTsukurepoView {
            return TapDiscardButtonInPostTsukurepoView(referrer = referrer)
        }

        fun tapCancelPublishButtonInPostTsukurepoView(referrer: String?): TapCancelPublishButtonInPostTsukurepoView {
            return TapCancelPublishButtonInPostTsukurepoView(referrer = referrer)
        }

        fun tapConfirmPublishButtonInPostTsukurepoView(referrer: String?): TapConfirmPublishButtonInPostTsukurepoView {
            return TapConfirmPublishButtonInPostTsukurepoView(referrer = referrer)
        }

        /**
         * Takes no arguments and records no referrer or id; each call still builds a new instance
         * with its own JsonObject, although every one carries the same two keys.
         */
        fun tapLibraryCellInTsukurepoMediaPickerView(): TapLibraryCellInTsukurepoMediaPickerView {
            return TapLibraryCellInTsukurepoMediaPickerView()
        }

        fun tapPhotoCellInTsukurepoMediaPickerView(): TapPhotoCellInTsukurepoMediaPickerView {
            return TapPhotoCellInTsukurepoMediaPickerView()
        }

        /**
         * The only factory here that takes a recipe id; it records recipe_id as a number and no
         * referrer.
         */
        fun tapChooseImageFromCamera(recipeId: Long): TapChooseImageFromCamera {
            return TapChooseImageFromCamera(recipeId = recipeId)
        }

        fun tapHashtagFieldInPostTsukurepoView(referrer: String?): TapHashtagFieldInPostTsukurepoView {
            return TapHashtagFieldInPostTsukurepoView(referrer = referrer)
        }

        fun tapMessageFieldInPostTsukurepoView(referrer: String?): TapMessageFieldInPostTsukurepoView {
            return TapMessageFieldInPostTsukurepoView(referrer = referrer)
        }

        /**
         * Both counts are recorded as given, with no check that selectedPhotoCount stays within
         * selectablePhotoCount or that either is non-negative; for example 5 selectable and 2
         * selected give selectable_photo_count 5 and selected_photo_count 2.
         */
        fun tapOkSelectPhotoFromKiroku(selectablePhotoCount: Int, selectedPhotoCount: Int): TapOkSelectPhotoFromKiroku {
            return TapOkSelectPhotoFromKiroku(
                selectablePhotoCount = selectablePhotoCount,
                selectedPhotoCount = selectedPhotoCount,
            )
        }

        fun tapCancelSelectPhotoFromKiroku(): TapCancelSelectPhotoFromKiroku {
            return TapCancelSelectPhotoFromKiroku()
        }

        fun tapOkTrimPhoto(): TapOkTrimPhoto {
            return TapOkTrimPhoto()
        }

        fun tapCancelTrimPhoto(): TapCancelTrimPhoto {
            return TapCancelTrimPhoto()
        }
    }

    class ShowPostTsukurepoInitialGuidanceView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        /**
         * Gson's addProperty stores JsonNull for a null String, so a null referrer still leaves
         * the referrer key in the object; with referrer "home" the payload is
         * {"event_category":"tsukurepo","event_name":"show_post_tsukurepo_initial_guidance_view","referrer":"home"}.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "show_post_tsukurepo_initial_guidance_view")
            addProperty("referrer", referrer)
        }
    }

    class TapOkButtonInPostTsukurepoInitialGuidanceView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_ok_button_in_post_tsukurepo_initial_guidance_view")
            addProperty("referrer", referrer)
        }
    }

    class ShowPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "show_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapSelectMediaButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_select_media_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapCloseButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_close_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapPublishButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_publish_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapCancelDiscardingButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        /**
         * This view has two cancel events: this one carries "discarding" in its event_name and
         * TapCancelPublishButtonInPostTsukurepoView carries "publish", and those strings are all
         * that separate them.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_cancel_discarding_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapDiscardButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_discard_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapCancelPublishButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_cancel_publish_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapConfirmPublishButtonInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_confirm_publish_button_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    /**
     * Empty internal constructor: the payload is fixed, holding only event_category and
     * event_name, so every instance has the same content.
     */
    class TapLibraryCellInTsukurepoMediaPickerView internal constructor() : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_library_cell_in_tsukurepo_media_picker_view")
        }
    }

    class TapPhotoCellInTsukurepoMediaPickerView internal constructor() : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_photo_cell_in_tsukurepo_media_picker_view")
        }
    }

    class TapChooseImageFromCamera internal constructor(
        private val recipeId: Long,
    ) : TsukurepoLog() {

        /**
         * Records recipe_id where most of the other events here record a referrer; the Long is
         * stored as a JSON number.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_choose_image_from_camera")
            addProperty("recipe_id", recipeId)
        }
    }

    class TapHashtagFieldInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_hashtag_field_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapMessageFieldInPostTsukurepoView internal constructor(
        private val referrer: String?,
    ) : TsukurepoLog() {

        /**
         * The hashtag and message field taps share the nullable referrer handling of the other
         * post-view events; only event_name differs.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_message_field_in_post_tsukurepo_view")
            addProperty("referrer", referrer)
        }
    }

    class TapOkSelectPhotoFromKiroku internal constructor(
        private val selectablePhotoCount: Int,
        private val selectedPhotoCount: Int,
    ) : TsukurepoLog() {

        /**
         * Keys go in the order written, selectable_photo_count before selected_photo_count, since
         * Gson's JsonObject keeps insertion order.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_ok_select_photo_from_kiroku")
            addProperty("selectable_photo_count", selectablePhotoCount)
            addProperty("selected_photo_count", selectedPhotoCount)
        }
    }

    class TapCancelSelectPhotoFromKiroku internal constructor() : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_cancel_select_photo_from_kiroku")
        }
    }

    /**
     * TapOkTrimPhoto and TapCancelTrimPhoto carry no context values, so their payloads differ only
     * in event_name.
     */
    class TapOkTrimPhoto internal constructor() : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_ok_trim_photo")
        }
    }

    class TapCancelTrimPhoto internal constructor() : TsukurepoLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo")
            addProperty("event_name", "tap_cancel_trim_photo")
        }
    }
}
