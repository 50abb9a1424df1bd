/*
 * Unwraps an InAppNotificationCount into its plain Int count, for use as an RxJava map function.
 */
package com.torvera.android.activities.idea.viper.top

import com.torvera.android.activities.datasource.inappnotification.InAppNotificationCount
import io.reactivex.functions.Function

object InAppNotificationCountMapper: Function<InAppNotificationCount, Int> {
    override fun apply(it: InAppNotificationCount): Int {
        return it.count
    }
}
