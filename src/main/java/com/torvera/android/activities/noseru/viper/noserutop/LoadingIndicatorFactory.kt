/*
 * Creates a new LoadingAnimationView for AndroidView to host while the screen is loading.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import android.content.Context

import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

internal val LoadingIndicatorFactory: (Context) -> LoadingAnimationView = { context ->
    LoadingAnimationView(context)
}
