/*
 * Puts a clickable search-hint view into the action bar as its custom view, and tapping the hint
 * opens the default landing page. The extension sets up the bar, inflates the layout, wires the
 * click and returns the same bar.
 */
package com.torvera.android.activities.myfolder.actionbar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.torvera.android.activities.myfolder.R
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

/**
 * Returns the receiver itself, so the call can be chained with other ActionBar setup.
 */
fun ActionBar.inflateMyfolderMenu(
    context: Context,
    navigationController: NavigationController,
    appDestinationFactory: AppDestinationFactory
): ActionBar {
    E(null)
    s(true)

    // Inflation uses the bar's themedContext, while the intent below uses the passed context; with
    // a null root, the layout's own layout_* attributes are dropped.
    LayoutInflater.from(themedContext).inflate(R.layout.view_myfolder_search_ps_button, null).apply {
        // If the layout has no hintText view, the safe call skips the listener and the bar shows
        // the view with no click action.
        findViewById<TextView>(R.id.hintText)?.setOnClickListener {
            navigationController.navigate(
                appDestinationFactory.createDefaultPsLandingPageActivityIntent(
                    context,
                    KombuLogger.KombuContext(
                        KombuLogger.KombuContext.ReferenceSource.ClipSearch(
                            KombuLogger.KombuContext.ReferenceSource.ClipSearch.Position.CLIP_SEARCH_BAR
                        ),
                        KombuLogger.KombuContext.AppealLabel.ClipSearch
                    )
                )
            )
        }
    }.also {
        // The view is handed over only after its listener is attached.
        setCustomView(it)
    }
    return this
}
