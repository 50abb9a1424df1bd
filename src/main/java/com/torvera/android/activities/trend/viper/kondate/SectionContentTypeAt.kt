/*
 * Turns a section content-type function into an index lookup over a fixed section list; an index
 * outside the list throws.
 */
package com.torvera.android.activities.trend.viper.kondate

internal class SectionContentTypeAt(
    private val contentType: (PremiumKondateContract.Kondate.Section) -> Any?,
    private val items: List<PremiumKondateContract.Kondate.Section>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
