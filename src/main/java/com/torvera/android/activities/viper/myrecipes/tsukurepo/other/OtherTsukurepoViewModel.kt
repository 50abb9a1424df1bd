/*
 * Specializes the shared tsukurepo view model for another user, taking the id and name from the
 * saved-state arguments and forwarding them, with the injected paging, to the base class.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other

import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoContract
import com.torvera.android.activities.viper.myrecipes.tsukurepo.TsukurepoViewModel
import javax.inject.Inject

class OtherTsukurepoViewModel @Inject constructor(
    paging: TsukurepoContract.Paging,
    savedStateHandle: SavedStateHandle
) : TsukurepoViewModel(
    paging = paging,
    userId = checkNotNull(OtherTsukurepoContract.Arguments.fromSavedStateHandle(savedStateHandle).userId),
    userName = checkNotNull(OtherTsukurepoContract.Arguments.fromSavedStateHandle(savedStateHandle).userName)
)
