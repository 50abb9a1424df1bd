/*
 * Contract for dialog-style destinations; only createAlbumDetailFragment returns a
 * Destination.DialogFragmentDestination, while the other three return a bare DialogFragment.
 */
package com.torvera.android.activities.ui.navigation.factory

import androidx.fragment.app.DialogFragment

import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput

interface AppDialogFragmentDestinationFactory {
    fun createAlbumDetailFragment(input: AlbumDetailFragmentInput): Destination.DialogFragmentDestination
    /**
     * description is the only nullable argument.
     */
    fun createLinkedArticleBottomSheetDialogFragment(
        articleUrl: String,
        title: String,
        description: String?
    ): DialogFragment
    fun createPhotoDialogFragment(photoUrl: String): DialogFragment
    /**
     * Accepts either TsukurepoDetailPagerInput variant, Single or Multiple.
     */
    fun createTsukurepoDetailPagerFragment(input: TsukurepoDetailPagerInput): DialogFragment
}
