/*
 * Returns the content type of the list item at the given index.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

private class IndexedItemContent(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
