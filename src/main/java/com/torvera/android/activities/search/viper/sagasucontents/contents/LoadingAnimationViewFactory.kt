/*
 * Stateless factory that makes a LoadingAnimationView, handed straight to AndroidView while the
 * screen is loading.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

internal object LoadingAnimationViewFactory : (Context) -> LoadingAnimationView {
    override fun invoke(context: Context) = LoadingAnimationView(context)
}
