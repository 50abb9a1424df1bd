package com.torvera.android.settings

import links.UrlLauncher
import org.koin.dsl.module

/** The Koin definitions of the settings screens. */
val settingsModule = module {
    single { UrlLauncher() }
}
