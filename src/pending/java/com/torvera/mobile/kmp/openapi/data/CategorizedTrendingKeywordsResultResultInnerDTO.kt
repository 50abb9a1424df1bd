/*
 * One keyword group pairing its trending keywords with an extra object; neither has a default, so
 * decoding requires both.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable

@Serializable
public data class CategorizedTrendingKeywordsResultResultInnerDTO(
    val keywords: List<SearchTrendingKeywordDTO>,
    val extra: CategorizedTrendingKeywordsResultResultInnerExtraDTO
) {

}
