/*
 * Content-type function for personal settings that returns null for every entry.
 */
package com.torvera.android.activities.trend.viper.kondate

internal object KondateScreenContentDefaultType :
  Function1<TrendKondateContract.Kondate.PersonalSettings, Nothing?> {
  override fun invoke(p1: TrendKondateContract.Kondate.PersonalSettings): Nothing? = null
}
