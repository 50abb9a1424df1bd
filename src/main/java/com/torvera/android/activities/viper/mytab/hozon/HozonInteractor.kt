/*
 * Implements the Hozon interactor contract, which declares no members.
 */
package com.torvera.android.activities.viper.mytab.hozon

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

class HozonInteractor @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : HozonContract.Interactor {

}
