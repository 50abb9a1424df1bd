package com.torvera.android.analyticscontract.puree.logs

/**
 * Pairs a suggestion with its type. It carries no annotations and does not implement PureeLog.
 */
data class LoggedSuggestion(
    val suggestion: String,
    val type: String
)
