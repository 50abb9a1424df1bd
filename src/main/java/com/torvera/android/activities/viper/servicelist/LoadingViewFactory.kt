/*
 * A stateless singleton that creates a new LoadingAnimationView for the given context, so it can
 * be passed directly as an AndroidView factory.
 */
package com.torvera.android.activities.viper.servicelist

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

internal object LoadingViewFactory : (Context) -> LoadingAnimationView {
    override fun invoke(context: Context): LoadingAnimationView {
        return LoadingAnimationView(context)
    }
}
