/*
 * Content-type function for PS keywords that returns null for every keyword, giving no keyword a
 * type of its own.
 */
package com.torvera.android.activities.trend.viper.kondate

internal object KondatePsKeywordDefaultType : Function1<TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword, Nothing?> {
    override fun invoke(p1: TrendKondateContract.Kondate.Section.RecommendedKeyword.Keyword): Nothing? = null
}
