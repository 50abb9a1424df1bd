package com.torvera.android.activities.ui.di

import com.torvera.android.activities.ui.glide.TorveraGlideModule

/**
 * Fills the injectable members of an already created TorveraGlideModule.
 */
interface TorveraGlideInjector {
    fun inject(torveraGlideModule: TorveraGlideModule)
}
