/*
 * Lists the event types that createPsLPPageIntent accepts, and LP_REMINDER is the only one.
 */
package com.torvera.android.activities.ui.navigation

enum class PushEventLog {
    LP_REMINDER,
}
