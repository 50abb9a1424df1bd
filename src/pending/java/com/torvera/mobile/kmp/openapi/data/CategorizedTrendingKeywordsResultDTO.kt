/*
 * Serializable wrapper holding a response's list of categorized trending keyword groups.
 */
package com.torvera.mobile.kmp.openapi.data

import kotlinx.serialization.Serializable

@Serializable
public data class CategorizedTrendingKeywordsResultDTO(
    val result: List<CategorizedTrendingKeywordsResultResultInnerDTO>
) {

}
