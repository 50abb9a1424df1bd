/*
 * Stateless singleton that creates a LoadingAnimationView for the screen's AndroidView.
 */
package com.torvera.android.activities.forceupdate

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

internal object LoadingViewFactory : (Context) -> LoadingAnimationView {
    override fun invoke(context: Context) =
        LoadingAnimationView(context)
}
