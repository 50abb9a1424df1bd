/*
 * Combines several injector interfaces into one singleton-scoped component type, which also
 * injects the production application class.
 */
package com.torvera.android.activities.di

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.infra.di.DaggerComponent
import com.torvera.android.activities.ui.di.TorveraGlideInjector
import com.torvera.android.activities.ui.di.ErrorViewInjector
import javax.inject.Singleton

@Singleton
interface ProductionAppComponent : DaggerComponent, TorveraGlideInjector, CustomWebViewInjector, ErrorViewInjector {
    /**
     * This overloads the inherited inject(CustomWebView), and parameter type picks the overload.
     */
    fun inject(application: ProductionTorveraApplication)
}
