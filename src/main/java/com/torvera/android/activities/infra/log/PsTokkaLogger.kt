/*
 * Records user events on the home tokka tab. Each event variant builds a PsTokkaActivityLog with
 * screen "home_tokka_tab" and its own event name. sendLog prints the event to the debug log and
 * then passes that record to Puree. The SerializedName annotations fix the JSON keys Gson uses, so
 * renaming a Kotlin property does not change the logged key.
 */
package com.torvera.android.activities.infra.log

import com.torvera.android.activities.puree.Puree
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import com.torvera.android.activities.puree.logs.PureeLog

object PsTokkaLogger {
    fun sendLog(event: PsTokkaEvent) {
        // A data class toString lists only primary constructor properties, so this prints the
        // event's inputs, not the tokkaLog record.
        Timber.d(event.toString())
        Puree.send(event.tokkaLog)
    }

    /**
     * Each event supplies the record that sendLog hands to Puree.
     */
    sealed interface PsTokkaEvent {
        val tokkaLog: PsTokkaActivityLog
    }

    sealed class HomeTokka : PsTokkaEvent {
        data class Show(val tokkaType: String?) : HomeTokka() {
            /**
             * This is a property initializer, so the record is built once, when the event is
             * constructed; fields not passed stay null.
             */
            override val tokkaLog = PsTokkaActivityLog(
                screen = "home_tokka_tab",
                event = "show",
                tokkaType = tokkaType,
            )
        }

        /**
         * The same event covers taps on several kinds of content, so recipe, keyword, position and
         * banner are all optional and default to null.
         */
        data class TapContent(
            val tokkaType: String?,
            val contentId: String,
            val recipeId: Long? = null,
            val searchKeyword: String? = null,
            val position: Int? = null,
            val bannerId: String? = null,
        ) : HomeTokka() {
            override val tokkaLog = PsTokkaActivityLog(
                screen = "home_tokka_tab",
                event = "tap_content",
                tokkaType = tokkaType,
                contentId = contentId,
                bannerId = bannerId,
                recipeId = recipeId,
                searchKeyword = searchKeyword,
                position = position,
            )
        }

        /**
         * bannerId has no default, so every caller must pass it explicitly, even when it is null.
         */
        data class ShowContent(
            val tokkaType: String?,
            val contentId: String,
            val bannerId: String?,
        ) : HomeTokka() {
            override val tokkaLog = PsTokkaActivityLog(
                screen = "home_tokka_tab",
                event = "show_content",
                tokkaType = tokkaType,
                contentId = contentId,
                bannerId = bannerId,
            )
        }

        data class TapMore(
            val tokkaType: String?,
            val contentId: String,
            val searchKeyword: String? = null,
        ) : HomeTokka() {
            override val tokkaLog = PsTokkaActivityLog(
                screen = "home_tokka_tab",
                event = "tap_more",
                tokkaType = tokkaType,
                contentId = contentId,
                searchKeyword = searchKeyword,
            )
        }

        /**
         * Unlike TapContent, recipeId is required here, so every recipe tap record carries a
         * recipe_id.
         */
        data class TapRecipe(
            val tokkaType: String?,
            val contentId: String,
            val recipeId: Long,
            val position: Int? = null,
        ) : HomeTokka() {
            override val tokkaLog = PsTokkaActivityLog(
                screen = "home_tokka_tab",
                event = "tap_recipe",
                tokkaType = tokkaType,
                contentId = contentId,
                recipeId = recipeId,
                position = position,
            )
        }

        data class TapAuthor(
            val tokkaType: String?,
            val contentId: String,
            val recipeId: Long,
        ) : HomeTokka() {
            override val tokkaLog = PsTokkaActivityLog(
                screen = "home_tokka_tab",
                event = "tap_author",
                tokkaType = tokkaType,
                contentId = contentId,
                recipeId = recipeId,
            )
        }

        companion object
    }

    /**
     * No event in this file sets tagList or excludeKeyword, so they stay null in every record
     * built here.
     */
    data class PsTokkaActivityLog(
        @SerializedName("screen") val screen: String,
        @SerializedName("event") val event: String,
        @SerializedName("tokka_type") val tokkaType: String? = null,
        @SerializedName("content_id") val contentId: String? = null,
        @SerializedName("banner_id") val bannerId: String? = null,
        @SerializedName("recipe_id") val recipeId: Long? = null,
        @SerializedName("tag_list") val tagList: String? = null,
        @SerializedName("search_keyword") val searchKeyword: String? = null,
        @SerializedName("exclude_keyword") val excludeKeyword: String? = null,
        @SerializedName("position") val position: Int? = null,
    ) : PureeLog {
        /**
         * This is private and constant, so every record carries the same table_name value whatever
         * the event, and callers cannot change it.
         */
        @SerializedName("table_name")
        private val tableName: String = "ps_tokka_activity_log"
    }
}
