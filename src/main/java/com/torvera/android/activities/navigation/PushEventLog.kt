/*
 * Names the push event kinds passed to PushRouting.createPsLPPageIntent; it has one constant.
 */
package com.torvera.android.activities.navigation

enum class PushEventLog {
    LP_REMINDER
}
