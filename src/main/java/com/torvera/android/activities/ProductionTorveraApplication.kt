package com.torvera.android.activities

/**
 * Application class for the production build.
 */
class ProductionTorveraApplication : Hilt_ProductionTorveraApplication() {

    override fun initializeDebugFeatures() {
        // 本番環境では初期化が不要
    }
}
