/*
 * An index-to-key function that returns null for every index it receives.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

private object NullItemKey : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? = null
}
