/*
 * Enumerates seven fixed contact categories, and their declaration order sets each constant's
 * ordinal.
 */
package com.torvera.android.activities.ui.navigation.entity

enum class ContactKind {
    REGISTER_MODIFY_LOGIN,
    FEATURE_AND_USE,
    TSUKUREPO_AND_UPLOAD,
    PREMIUM_SERVICE,
    UNREGISTER_PREMIUM_SERVICE,
    DINING,
    OTHERS
}
