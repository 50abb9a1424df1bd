/*
 * Turns a per-keyword content-type function for PS keywords into an index-based one by looking up
 * items[index]; an out-of-range index throws.
 */
package com.torvera.android.activities.trend.viper.kondate

internal class KondatePsKeywordContentType(
    private val contentType: (TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword) -> Any?,
    private val items: List<TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
