/*
 * Names the ways a paywall can be dismissed: by a close icon or by back.
 */
package com.torvera.android.entity.premium

enum class PaywallCloseMethod {
    CLOSE_ICON, CLOSE_ICON_ON_END, BACK_ICON
}
