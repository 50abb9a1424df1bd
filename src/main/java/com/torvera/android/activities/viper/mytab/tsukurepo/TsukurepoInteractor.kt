/*
 * Injectable implementation of the screen's Interactor contract, constructed with a
 * SavedStateHandle.
 */
package com.torvera.android.activities.viper.mytab.tsukurepo

import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

class TsukurepoInteractor @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : TsukurepoContract.Interactor
