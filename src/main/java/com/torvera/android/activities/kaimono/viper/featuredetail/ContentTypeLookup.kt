/*
 * Turns a list index into a content type by applying the given function to that list item.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

private class ContentTypeLookup(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = this.contentType(items[index])
}
