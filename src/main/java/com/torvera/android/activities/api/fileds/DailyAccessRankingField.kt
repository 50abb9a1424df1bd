/*
 * Builds a comma-separated field selection string: targetDate() adds a fixed name, a set nested
 * field appends its own value last, and an empty selection yields a fixed default marker instead.
 */
package com.torvera.android.activities.api.fileds

class DailyAccessRankingField : Field {
    private val fields = arrayListOf<String>()
    private var inferencedCategoryField: InferencedCategoryField? = null

    fun targetDate(): DailyAccessRankingField {
        fields.add("target_date")
        return this
    }

    fun inferencedCategoryField(inferencedCategoryField: InferencedCategoryField?): DailyAccessRankingField {
        this.inferencedCategoryField = inferencedCategoryField
        return this
    }

    override fun getValue() = if (fields.isEmpty() && inferencedCategoryField == null) "__default__" else
        StringBuilder().apply {
            fields.forEach { append(it).append(",") }
            inferencedCategoryField?.let { append(it.getValue()).append(",") }
            // Drops the trailing comma left by the last append.
            deleteCharAt(this.lastIndex)
        }.toString()
}
