package com.torvera.android.entity.cookingtips

import android.os.Parcelable
import com.torvera.android.entity.ids.CookingTipId
import kotlinx.parcelize.Parcelize

/** A cooking tip that can be linked from a recipe being edited. */
@Parcelize
data class CookingTip(val id: CookingTipId, val title: String) : Parcelable
