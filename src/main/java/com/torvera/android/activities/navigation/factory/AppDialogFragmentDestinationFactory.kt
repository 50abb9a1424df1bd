/*
 * Declares dialog-fragment Destination builders that take no Context. The tsukurepo pager method
 * accepts the sealed TsukurepoDetailPagerInput, so this one method handles both Single and
 * Multiple inputs.
 */
package com.torvera.android.activities.navigation.factory

import com.torvera.android.activities.navigation.Destination
import com.torvera.android.activities.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.navigation.entity.TsukurepoDetailPagerInput

interface AppDialogFragmentDestinationFactory {

    fun createAlbumDetailFragment(albumDetailFragmentInput: AlbumDetailFragmentInput): Destination

    fun createTsukurepoDetailPagerFragment(tsukurepoDetailPagerInput: TsukurepoDetailPagerInput): Destination

    fun createPhotoDialogFragment(photoUrl: String): Destination
}
