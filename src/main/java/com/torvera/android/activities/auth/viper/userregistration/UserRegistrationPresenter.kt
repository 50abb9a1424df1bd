/*
 * Presenter for user registration, holding the view, interactor and routing given by injection.
 * RenderRegistration and RenderError are function-typed wrappers that forward a fetched
 * registration or a failure to the view's render and renderError.
 */
package com.torvera.android.activities.auth.viper.userregistration

import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationContract.UserRegistration
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class UserRegistrationPresenter @Inject constructor(
    private val view: UserRegistrationContract.View,
    private val interactor: UserRegistrationContract.Interactor,
    private val routing: UserRegistrationContract.Routing
) : UserRegistrationContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Implements (UserRegistration) -> Unit, so an instance fits any callback of that type.
     */
    private class RenderRegistration(
        private val view: UserRegistrationContract.View
    ) : (UserRegistration) -> Unit {
        override fun invoke(registration: UserRegistration) {
            view.render(registration)
        }
    }

    private class RenderError(private val view: UserRegistrationContract.View) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            view.renderError(throwable)
        }
    }
}
