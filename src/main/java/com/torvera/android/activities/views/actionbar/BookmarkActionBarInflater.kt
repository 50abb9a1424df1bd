/*
 * Replaces an action bar's title with a custom view inflated from view_bookmark_search_ps_button.
 * Tapping its hintText view starts the GooglePlaySubscriptionWebViewActivity landing page, with a
 * click-log context that marks the clip search bar as the source. Nothing happens when no action
 * bar is given.
 */
package com.torvera.android.activities.views.actionbar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity

object BookmarkActionBarInflater {

    @SuppressLint("InflateParams")
    @JvmStatic
    fun inflate(actionBar: ActionBar?, context: Context, serverSettings: ServerSettings) {
        // A null action bar returns early and leaves nothing changed.
        actionBar ?: return

        // Clearing the title and enabling custom display let the custom view set below take the
        // title's place.
        actionBar.title = null
        actionBar.setDisplayShowCustomEnabled(true)

        // The view is inflated with the action bar's themed context so it picks up the bar's
        // styling. No parent is passed, which is why the InflateParams lint warning is suppressed.
        val customView =
            LayoutInflater
                .from(actionBar.themedContext)
                .inflate(R.layout.view_bookmark_search_ps_button, null)

        // If the layout has no hintText view, the safe call leaves the view without a click
        // handler.
        customView.findViewById<TextView>(com.torvera.android.activities.legacy.R.id.hintText)
            ?.setOnClickListener {
                // The activity is started from the context argument, not from the action bar's
                // themed context.
                context.startActivity(GooglePlaySubscriptionWebViewActivity.Navigator.createDefaultPsLandingPageForClickLog(
                    context = context,
                    serverSettings = serverSettings,
                    kombuContext = KombuContext(
                        referenceSource = KombuContext.ReferenceSource.ClipSearch(KombuContext.ReferenceSource.ClipSearch.Position.CLIP_SEARCH_BAR),
                        appealLabel = KombuContext.AppealLabel.ClipSearch
                    )
                ))
            }

        actionBar.setCustomView(customView)
    }
}
