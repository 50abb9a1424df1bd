/*
 * Forwards the view's registration request straight back to the view, which shows the dialog.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen

import javax.inject.Inject

internal class RequireKitchenPresenter @Inject constructor(
    private val view: RequireKitchenContract.View
) : RequireKitchenContract.Presenter {
    override fun onRequestRegistrationDialog() {
        view.showRegistrationDialog()
    }
}
