/*
 * Lets a screen ask its host to open the navigation drawer.
 */
package com.torvera.android.activities.ui.screens.contract

interface DrawerContainerContract {
    interface DrawerContainer {
        fun openDrawer()
    }
}
