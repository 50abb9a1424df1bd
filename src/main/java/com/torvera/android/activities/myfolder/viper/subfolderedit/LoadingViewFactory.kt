/*
 * A stateless singleton that creates a new LoadingAnimationView for each Context it receives.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView

internal object LoadingViewFactory : (Context) -> LoadingAnimationView {
    override fun invoke(context: Context) = LoadingAnimationView(context)
}
