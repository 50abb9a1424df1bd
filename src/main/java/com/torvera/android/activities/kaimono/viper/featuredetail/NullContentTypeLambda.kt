/*
 * Gives every item a null content type, whatever the item is.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

private object NullContentTypeLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
