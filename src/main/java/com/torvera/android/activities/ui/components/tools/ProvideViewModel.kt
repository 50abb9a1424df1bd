package com.torvera.android.activities.ui.components.tools

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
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

/** The fragment's view model, created on first access by [create] and kept by the fragment's ViewModelStore. */
inline fun <reified VM : ViewModel> Fragment.provideViewModel(noinline create: () -> VM): Lazy<VM> =
    createViewModelLazy(VM::class, { viewModelStore }, factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return create() as T
            }
        }
    })
