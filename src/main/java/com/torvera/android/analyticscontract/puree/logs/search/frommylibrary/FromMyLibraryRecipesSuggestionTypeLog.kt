package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

/**
 * Why a library recipe was suggested, sent as suggestion_type.
 */
enum class FromMyLibraryRecipesSuggestionTypeLog {
}
