/*
 * Lets a holder hide its unread notifications indicator on request.
 */
package com.torvera.android.activities.ui.screens.contract

interface UnreadNotificationsIndicatorHolderContract {
    fun removeUnreadNotificationsIndicator()
}
