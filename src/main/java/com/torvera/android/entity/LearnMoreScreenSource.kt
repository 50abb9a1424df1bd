/*
 * Declares three constants with no annotations, so Gson uses their names.
 */
package com.torvera.android.entity

enum class LearnMoreScreenSource {
    ONBOARDING,
    REMINDER_1A,
    REMINDER_2A
}
