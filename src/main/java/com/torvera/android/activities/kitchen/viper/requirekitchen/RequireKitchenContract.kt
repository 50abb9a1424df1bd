/*
 * Names the roles of a screen that asks for registration; its interactor and routing declare
 * nothing.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen

interface RequireKitchenContract {
    interface View {
        fun showRegistrationDialog()
    }

    interface Presenter {
        fun onRequestRegistrationDialog()
    }

    interface Interactor

    interface Routing
}
