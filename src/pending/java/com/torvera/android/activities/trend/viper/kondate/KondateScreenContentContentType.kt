/*
 * Turns a content-type function over personal settings into an index-based one by looking up
 * items[index]; an out-of-range index throws.
 */
package com.torvera.android.activities.trend.viper.kondate

internal class KondateScreenContentContentType(
  private val
  contentType
  : (TrendKondateContract.Kondate.PersonalSettings) -> Any?,
  private val items: List<TrendKondateContract.Kondate.PersonalSettings>
)
  : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
