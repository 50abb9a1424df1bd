package com.torvera.android.activities.datastore.searchhistory.myrecipes

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Default id 0 lets Room assign an increasing id on insert.
 */
@Entity
data class MyRecipesSearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val keyword: String
)
