/*
 * Ties each saves-limit reminder variant to its matching Via and FindMethod constants, so callers
 * get both tracking values from one variant.
 */
package com.torvera.android.entity.premium

import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via

enum class SavesLimitReminderVariant(val via: Via, val findMethod: FindMethod) {
    SAVES_LIMIT_REMINDER_1A(Via.SAVES_LIMIT_REMINDER_1A, FindMethod.SAVES_LIMIT_REMINDER_1A),
    SAVES_LIMIT_REMINDER_2A(Via.SAVES_LIMIT_REMINDER_2A, FindMethod.SAVES_LIMIT_REMINDER_2A)
}
