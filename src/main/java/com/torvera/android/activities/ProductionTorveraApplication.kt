/*
 * Production Application that returns Dagger's dispatching injector through HasAndroidInjector for
 * classes injected with dagger.android, and leaves the debug-feature hook empty.
 */
package com.torvera.android.activities

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class ProductionTorveraApplication : Hilt_ProductionTorveraApplication(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun initializeDebugFeatures() {
        // 本番環境では初期化が不要
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
