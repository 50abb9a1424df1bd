/*
 * Builds payloads for the select_media category, one subclass per tapped element: image, video,
 * gallery link or camera link. Each subclass fills `properties` at construction with the category,
 * its own event name and the nullable reason. The companion holds the factories and constants. It
 * is declared before the subclasses, which is fine because const vals are compile-time constants.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf

import com.google.gson.JsonObject

sealed class SelectMediaLog : LogCategory {
    companion object {
        /**
         * The category value that all four subclasses share.
         */
        private const val EVENT_CATEGORY_SELECT_MEDIA = "select_media"
        private const val EVENT_NAME_TAP_IMAGE = "tap_image"
        private const val EVENT_NAME_TAP_VIDEO = "tap_video"
        private const val EVENT_NAME_TAP_GALLERY_LINK = "tap_gallery_link"
        private const val EVENT_NAME_TAP_CAMERA_LINK = "tap_camera_link"
        private const val KEY_EVENT_CATEGORY = "event_category"
        private const val KEY_EVENT_NAME = "event_name"
        /**
         * The only event-specific key; every subclass writes it.
         */
        private const val KEY_REASON = "reason"

        /**
         * Each factory returns a new instance whose payload is built immediately from reason.
         */
        fun tapImage(reason: String?) = TapImage(reason)

        fun tapVideo(reason: String?) = TapVideo(reason)

        fun tapGalleryLink(reason: String?) = TapGalleryLink(reason)

        fun tapCameraLink(reason: String?) = TapCameraLink(reason)
    }

    /**
     * All four subclasses have the same shape and differ only in their event_name constant.
     */
    class TapImage(
        private val reason: String?,
    ) : SelectMediaLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SELECT_MEDIA,
            KEY_EVENT_NAME, EVENT_NAME_TAP_IMAGE,
        ).apply {
            // A null reason is stored as JsonNull, so the reason key is always present.
            addProperty(KEY_REASON, reason)
        }
    }

    class TapVideo(
        private val reason: String?,
    ) : SelectMediaLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SELECT_MEDIA,
            KEY_EVENT_NAME, EVENT_NAME_TAP_VIDEO,
        ).apply {
            addProperty(KEY_REASON, reason)
        }
    }

    class TapGalleryLink(
        private val reason: String?,
    ) : SelectMediaLog() {
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SELECT_MEDIA,
            KEY_EVENT_NAME, EVENT_NAME_TAP_GALLERY_LINK,
        ).apply {
            addProperty(KEY_REASON, reason)
        }
    }

    class TapCameraLink(
        private val reason: String?,
    ) : SelectMediaLog() {
        /**
         * Built the same way as the other three, with tap_camera_link as the event name.
         */
        override val properties: JsonObject = jsonObjectOf(
            KEY_EVENT_CATEGORY, EVENT_CATEGORY_SELECT_MEDIA,
            KEY_EVENT_NAME, EVENT_NAME_TAP_CAMERA_LINK,
        ).apply {
            // The reason is logged as given, since nothing here limits its values.
            addProperty(KEY_REASON, reason)
        }
    }
}
