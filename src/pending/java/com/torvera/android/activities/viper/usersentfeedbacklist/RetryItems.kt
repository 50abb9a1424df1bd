/*
 * Zero-argument callback that calls f() on the held paging items each time it is invoked.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import androidx.paging.compose.f_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RetryItems(
    private val lazyPagingItems: f_2<*>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = lazyPagingItems.f()
}
