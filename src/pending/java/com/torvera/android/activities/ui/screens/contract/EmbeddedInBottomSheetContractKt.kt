/*
 * Fragment casts for the embedded bottom-sheet roles; each returns null when its cast fails.
 */
@file:JvmName("EmbeddedInBottomSheetContractKt")

package com.torvera.android.activities.ui.screens.contract

import androidx.fragment.app.Fragment

fun Fragment.getAsEmbeddedInBottomSheetEmbeddedContents() =
    this as? EmbeddedInBottomSheetContract.EmbeddedContents

fun Fragment.getParentFragmentAsEmbeddedInBottomSheetContainer() =
    getAsEmbeddedInBottomSheetEmbeddedContents()?.let {
        // The parent is looked up only when this fragment is itself embedded content.
        parentFragment as? EmbeddedInBottomSheetContract.Container
    }
