package com.torvera.android.activities.ui.components.tools

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's view model, created on first access by [create] (e.g. an assisted factory's
 * create call) and kept by the activity's ViewModelStore across configuration changes.
 */
inline fun <reified VM : ViewModel> ComponentActivity.provideViewModel(noinline create: () -> VM): Lazy<VM> =
    viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return create() as T
            }
        }
    }
