package com.torvera.android.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A recipe that can be linked from one being edited: its id as a local id, and its title. */
@Parcelize
data class Recipe(val localId: LocalId, val title: String) : Parcelable
