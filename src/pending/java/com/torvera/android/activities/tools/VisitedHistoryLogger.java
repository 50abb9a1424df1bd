/*
 * Builds visited-history analytics logs and hands them to PureeKt.send. Each public method picks
 * an Event and turns it into a lower-case event name for VisitedHistoryLog.Builder. It sets only
 * the fields that event carries and passes the built log to send. send also writes the log through
 * a_2.a.d when the app settings report a debuggable build.
 */
package com.torvera.android.activities.tools;

import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.puree.PureeKt;
import com.torvera.android.activities.puree.logs.VisitedHistoryLog;

import java.util.Locale;

import javax.inject.Inject;

import lp.a_2;

public class VisitedHistoryLogger {
    private AppSettings appSettings;

    public enum Event {
        CREATE_PINNED_HISTORY_RECIPE,
        REMOVE_PINNED_HISTORY_RECIPE,
        TAP_HISTORY_RECIPE,
        DISPLAY_DIALOG_DELETE_HISTORY_RECIPE,
        CANCEL_DELETE_HISTORY_RECIPE,
        DELETE_HISTORY_RECIPE,
        DISPLAY_HISTORY_RECIPE_LIST;

        public String getLowerCaseName() {
            // Lower-cases with a fixed locale, so the name does not vary with device language;
            // TAP_HISTORY_RECIPE becomes tap_history_recipe.
            return name().toLowerCase(Locale.JAPAN);
        }
    }

    public enum Referrer {
        LIST,
        SIDE_MENU;

        /**
         * SIDE_MENU is sent as side_menu. A null referrer makes the calling send method throw
         * before any log is built.
         */
        public String getLowerCaseName() {
            return name().toLowerCase(Locale.JAPAN);
        }
    }

    @Inject
    public VisitedHistoryLogger(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    private VisitedHistoryLog.Builder createBuilder(Event event) {
        return new VisitedHistoryLog.Builder(event.getLowerCaseName());
    }

    private void send(VisitedHistoryLog visitedHistoryLog) {
        if (this.appSettings.isDebuggable()) {
            a_2.a.d(visitedHistoryLog.toString(), new Object[0]);
        }
        // Sent in every case; the debug write above is extra, not a replacement.
        PureeKt.send(visitedHistoryLog);
    }

    public void sendCancelDeleteHistoryRecipeAction(long recipeId, boolean pinned) {
        send(createBuilder(Event.CANCEL_DELETE_HISTORY_RECIPE).setRecipeId(recipeId).setPinned(pinned).build());
    }

    public void sendCreatePinnedHistoryRecipeAction(long recipeId, Referrer referrer) {
        send(createBuilder(Event.CREATE_PINNED_HISTORY_RECIPE).setRecipeId(recipeId).setReferrer(referrer.getLowerCaseName()).build());
    }

    public void sendDeleteHistoryRecipeAction(long recipeId, boolean pinned) {
        send(createBuilder(Event.DELETE_HISTORY_RECIPE).setRecipeId(recipeId).setPinned(pinned).build());
    }

    public void sendDisplayDialogDeleteHistoryRecipeAction(long recipeId, boolean pinned) {
        send(createBuilder(Event.DISPLAY_DIALOG_DELETE_HISTORY_RECIPE).setRecipeId(recipeId).setPinned(pinned).build());
    }

    /**
     * The only event with no recipe id: only the referrer is set.
     */
    public void sendDisplayHistoryRecipeListAction(Referrer referrer) {
        send(createBuilder(Event.DISPLAY_HISTORY_RECIPE_LIST).setReferrer(referrer.getLowerCaseName()).build());
    }

    public void sendRemovePinnedHistoryRecipeAction(long recipeId, Referrer referrer) {
        send(createBuilder(Event.REMOVE_PINNED_HISTORY_RECIPE).setRecipeId(recipeId).setReferrer(referrer.getLowerCaseName()).build());
    }

    /**
     * The one event that carries the recipe id, the pinned flag and the referrer together.
     */
    public void sendTapHistoryRecipeAction(long recipeId, boolean pinned, Referrer referrer) {
        send(createBuilder(Event.TAP_HISTORY_RECIPE).setRecipeId(recipeId).setPinned(pinned).setReferrer(referrer.getLowerCaseName()).build());
    }
}
