/*
 * Pairs a list of hall-of-fame entries with filter strings that stay private to the class.
 */
package com.torvera.android.entity.premium

class HallOfFameEntries(
    val hallOfFameEntries: List<HallOfFameEntryItem>,
    private val filters: List<String>
)
