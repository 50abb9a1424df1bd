/*
 * Pairs a reminder ID with its recipe as an immutable value compared by content.
 */
package com.torvera.android.entity

import com.torvera.android.entity.ids.CooksnapReminderId

data class CooksnapReminder(val id: CooksnapReminderId, val recipe: RecipeWithAuthorPreview)
