/*
 * Key function that ignores its item argument and yields null for every item.
 */
package com.torvera.android.activities.trend.viper.kondate

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
