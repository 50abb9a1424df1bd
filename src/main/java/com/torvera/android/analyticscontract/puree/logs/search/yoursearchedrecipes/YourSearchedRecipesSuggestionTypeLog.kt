package com.torvera.android.analyticscontract.puree.logs.search.yoursearchedrecipes

/**
 * Why a searched recipe was suggested, sent as suggestion_type.
 */
enum class YourSearchedRecipesSuggestionTypeLog {
}
