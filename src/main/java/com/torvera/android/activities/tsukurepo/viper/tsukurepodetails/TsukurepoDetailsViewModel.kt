/*
 * Keeps the fetched tsukurepo detail, null until set, and the recipe-detail expanded flag, false
 * by default.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class TsukurepoDetailsViewModel @Inject constructor() : ViewModel() {

    var tsukurepoDetail: TsukurepoDetailsContract.TsukurepoDetail? = null
    var isRecipeDetailExpanded: Boolean = false
}
