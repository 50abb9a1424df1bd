/*
 * Builds the two log event payloads for the tsukurepo reply-comment view, closing it and sending a
 * comment, through companion factories that forward to internal constructors. Each payload holds
 * event_category "tsukurepo_reply_comment", its event_name, tsukurepo_id and tsukurepo_version,
 * built once at construction.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.google.gson.JsonObject

sealed class TsukurepoReplyCommentLog : LogCategory {

    companion object {

        fun tapClose(tsukurepoId: Long, tsukurepoVersion: Int): TapClose {
            return TapClose(tsukurepoId = tsukurepoId, tsukurepoVersion = tsukurepoVersion)
        }

        fun tapSendComment(tsukurepoId: Long, tsukurepoVersion: Int): TapSendComment {
            return TapSendComment(tsukurepoId = tsukurepoId, tsukurepoVersion = tsukurepoVersion)
        }
    }

    class TapClose internal constructor(
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
    ) : TsukurepoReplyCommentLog() {

        /**
         * With tsukurepoId 7 and tsukurepoVersion 3 this yields tsukurepo_id 7 and
         * tsukurepo_version 3 as JSON numbers; TapSendComment differs only in event_name.
         */
        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_reply_comment")
            addProperty("event_name", "tap_close")
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
        }
    }

    class TapSendComment internal constructor(
        private val tsukurepoId: Long,
        private val tsukurepoVersion: Int,
    ) : TsukurepoReplyCommentLog() {

        override val properties: JsonObject = JsonObject().apply {
            addProperty("event_category", "tsukurepo_reply_comment")
            addProperty("event_name", "tap_send_comment")
            addProperty("tsukurepo_id", tsukurepoId)
            addProperty("tsukurepo_version", tsukurepoVersion)
        }
    }
}
