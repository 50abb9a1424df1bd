/*
 * Stateless AndroidView factory that creates a new LoadingAnimationView on each call; as an
 * object, one instance is shared.
 */
package com.torvera.android.activities.trend.viper.kondate

import android.content.Context

import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

internal object KondateLoadingViewFactory : (Context) -> LoadingAnimationView {
    override fun invoke(context: Context): LoadingAnimationView {
        return LoadingAnimationView(context)
    }
}
