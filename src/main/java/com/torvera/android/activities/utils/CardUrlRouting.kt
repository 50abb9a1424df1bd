/*
 * Declares how a card URL, already split into scheme, host, path and query string, is routed
 * through a NavigationController. The two navigate overloads differ only in the trailing
 * SagasuTabContent, and both may throw UnsupportedSchemeException.
 */
package com.torvera.android.activities.utils

import android.content.Context
import com.torvera.android.activities.datasource.sagasutabcontents.SagasuTabContent
import com.torvera.android.activities.navigation.NavigationController

interface CardUrlRouting {
    @Throws(UnsupportedSchemeException::class)
    fun navigate(
        navigationController: NavigationController,
        context: Context,
        scheme: String,
        host: String,
        path: String,
        queryParams: String,
        contentName: String?,
        contentPosition: String?,
    )

    @Throws(UnsupportedSchemeException::class)
    fun navigate(
        navigationController: NavigationController,
        context: Context,
        scheme: String,
        host: String,
        path: String,
        queryParams: String,
        contentName: String?,
        contentPosition: String?,
        sagasuTabContent: SagasuTabContent?
    )
}
