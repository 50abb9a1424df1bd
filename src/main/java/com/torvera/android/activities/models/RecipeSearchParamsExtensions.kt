/*
 * Turns raw search text into RecipeSearchParams and turns it back into text. In that text, a word
 * starting with ▲ marks an exclusion. The from function splits the text, keeps unmarked words as
 * search words, and strips the ▲ from marked words to make exclusions. It then adds any words from
 * a separate excluded-word string. getKeywordWithExcludedKeyword reverses this by putting the ▲
 * back on each exclusion.
 */
package com.torvera.android.activities.models

import com.torvera.android.activities.infra.utils.normalizeSpace

/**
 * @param keyword 絞り込み入力文字列
 * @param excludedKeyword 除外キーワード
 * @param premiumFilters プレミアム会員向けフィルター
 */
fun RecipeSearchParams.Companion.from(
    keyword: String,
    excludedKeyword: String? = null,
    premiumFilters: List<RecipeSearchParams.PremiumFilter> = emptyList()
): RecipeSearchParams {
    val searchKeyword = extractSearchKeyword(keyword)
    val extractedExcludedKeywords = extractExcludedKeyword(keyword)
    val filteredExcludedKeywords = excludedKeyword?.splitWithoutBlank().orEmpty()
        .filter { it.isNotBlank() }
    // Because plus puts its argument first, the separate string's words come before the marked
    // words. Keyword "卵 ▲牛乳" with excluded "小麦" gives exclusions ["小麦", "牛乳"].
    val excluded = extractedExcludedKeywords + RecipeSearchParams.ExcludedKeyword(filteredExcludedKeywords)
    return RecipeSearchParams(
        keyword = searchKeyword,
        excludedKeyword = excluded,
        premiumFilters = premiumFilters
    )
}

fun RecipeSearchParams.getKeywordWithExcludedKeyword(): String {
    val excludedKeywords = excludedKeyword.excludedKeywordList.joinToString(" ") {
        "▲$it"
    }
    // trim drops the spare space when either part is empty. Keyword "卵" with no exclusions gives
    // "卵 ", which becomes "卵".
    return "${keyword.value} $excludedKeywords".trim()
}

fun RecipeSearchParams.ExcludedKeyword.getValueWithoutEmpty(): String? {
    // An empty value comes back as null rather than "".
    return value.takeIf { it.isNotEmpty() }
}

private fun extractSearchKeyword(searchKeyword: String): RecipeSearchParams.SearchKeyword {
    val keywordList = searchKeyword.splitWithoutBlank()
        .filter { !it.startsWith("▲") }
    return RecipeSearchParams.SearchKeyword(keywordList)
}

/**
 * ▲で始まる語を、▲を除いて除外キーワードとして取り出す
 */
private fun extractExcludedKeyword(searchKeyword: String): RecipeSearchParams.ExcludedKeyword {
    return RecipeSearchParams.ExcludedKeyword(
        searchKeyword.splitWithoutBlank().filter { it.startsWith("▲") }.map { it.removePrefix("▲") }
    )
}

private fun String.splitWithoutBlank(): List<String> {
    // This splits on single spaces after normalizeSpace. The filter drops any empty pieces left by
    // repeated or edge spaces.
    return this.normalizeSpace().split(" ").filter { it.isNotBlank() }
}
