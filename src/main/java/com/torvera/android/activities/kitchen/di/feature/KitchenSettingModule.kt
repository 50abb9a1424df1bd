/*
 * Exposes begin(), which returns 0, stored once in default.
 */
package com.torvera.android.activities.kitchen.di.feature

interface KitchenSettingModule {

    companion object {
        val default = begin()

        fun begin(): Int = 0
    }
}
