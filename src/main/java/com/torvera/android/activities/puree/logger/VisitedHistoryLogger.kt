/*
 * Each public method picks an Event, fills a VisitedHistoryLog builder and passes the result to
 * the shared send step. In debuggable builds, send writes the log to Timber before forwarding it
 * to the imported send function. Event and Referrer names are lowercased before they go into the
 * log.
 */
package com.torvera.android.activities.puree.logger

import com.torvera.android.activities.infra.AppSettings
import com.torvera.android.activities.puree.logs.VisitedHistoryLog
import com.torvera.android.activities.puree.send as sendToPuree
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class VisitedHistoryLogger @Inject constructor(
    private val appSettings: AppSettings
) {
    enum class Event {
        TAP_HISTORY_RECIPE,
        DISPLAY_DIALOG_DELETE_HISTORY_RECIPE,
        CANCEL_DELETE_HISTORY_RECIPE,
        DELETE_HISTORY_RECIPE,
        DISPLAY_HISTORY_RECIPE_LIST;

        /**
         * A fixed locale makes the result independent of the device's default locale, so
         * DELETE_HISTORY_RECIPE becomes delete_history_recipe on every device.
         */
        val lowerCaseName: String
            get() = name.lowercase(Locale.JAPAN)
    }

    enum class Referrer {
        LIST,
        SIDE_MENU;

        val lowerCaseName: String
            get() = name.lowercase(Locale.JAPAN)
    }

    private fun createBuilder(event: Event): VisitedHistoryLog.Builder {
        return VisitedHistoryLog.Builder(event.lowerCaseName)
    }

    private fun send(log: VisitedHistoryLog) {
        // Only the debug output is conditional; the log is forwarded whether or not this branch
        // runs.
        if (appSettings.isDebuggable) {
            Timber.d(log.toString())
        }
        sendToPuree(log)
    }

    fun sendCancelDeleteHistoryRecipeAction(recipeId: Long) {
        val log = createBuilder(Event.CANCEL_DELETE_HISTORY_RECIPE)
            .setRecipeId(recipeId)
            .setPinned(false)
            .build()
        send(log)
    }

    fun sendDeleteHistoryRecipeAction(recipeId: Long) {
        val log = createBuilder(Event.DELETE_HISTORY_RECIPE)
            .setRecipeId(recipeId)
            .setPinned(false)
            .build()
        send(log)
    }

    fun sendDisplayDialogDeleteHistoryRecipeAction(recipeId: Long) {
        val log = createBuilder(Event.DISPLAY_DIALOG_DELETE_HISTORY_RECIPE)
            .setRecipeId(recipeId)
            .setPinned(false)
            .build()
        send(log)
    }

    /**
     * This event carries only a referrer, with no recipe id or pinned flag.
     */
    fun sendDisplayHistoryRecipeListAction(referrer: Referrer) {
        val log = createBuilder(Event.DISPLAY_HISTORY_RECIPE_LIST)
            .setReferrer(referrer.lowerCaseName)
            .build()
        send(log)
    }

    /**
     * All recipe events here set pinned to false. Tap is the only event that carries both a recipe
     * id and a referrer.
     */
    fun sendTapHistoryRecipeAction(recipeId: Long, referrer: Referrer) {
        val log = createBuilder(Event.TAP_HISTORY_RECIPE)
            .setRecipeId(recipeId)
            .setPinned(false)
            .setReferrer(referrer.lowerCaseName)
            .build()
        send(log)
    }
}
