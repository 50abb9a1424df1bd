package com.torvera.android.entity.cooksnap

import android.os.Parcelable
import com.torvera.android.entity.ids.CooksnapId
import kotlinx.parcelize.Parcelize

/** A cooksnap: what a user who cooked a recipe sent about it. */
@Parcelize
data class Cooksnap(val id: CooksnapId, val body: String, val userName: String) : Parcelable
