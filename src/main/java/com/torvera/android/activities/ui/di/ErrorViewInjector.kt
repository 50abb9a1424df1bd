/*
 * Injection contract that supplies dependencies to an already created ErrorView.
 */
package com.torvera.android.activities.ui.di

import com.torvera.android.activities.ui.widget.ErrorView

interface ErrorViewInjector {
    fun inject(errorView: ErrorView)
}
