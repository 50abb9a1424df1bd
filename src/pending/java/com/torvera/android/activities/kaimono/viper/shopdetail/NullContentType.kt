/*
 * Content-type function that gives null for every item, whatever it receives.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private object NullContentType : (Any?) -> Nothing? {
    override fun invoke(dummy: Any?): Nothing? = null
}
