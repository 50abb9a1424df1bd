/*
 * Declares an empty TorveraMainContract.Interactor implementation that can be constructor-injected
 * with no dependencies.
 */
package com.torvera.android.activities.viper.cookpadmain

import javax.inject.Inject

class TorveraMainInteractor @Inject constructor() : TorveraMainContract.Interactor
