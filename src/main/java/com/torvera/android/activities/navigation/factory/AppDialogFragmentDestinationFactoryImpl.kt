/*
 * Creates four dialog fragments (album detail, tsukurepo detail pager, photo viewer and linked
 * article bottom sheet), each through the fragment's own factory method. Only the album detail
 * fragment is wrapped as a Destination.DialogFragmentDestination; the other three are returned as
 * plain DialogFragment instances. The class holds no state.
 */
package com.torvera.android.activities.navigation.factory

import androidx.fragment.app.DialogFragment

import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment
import com.torvera.android.activities.fragments.LinkedArticleBottomSheetDialogFragment
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsPagerFragment
import com.torvera.android.activities.ui.navigation.Destination
import com.torvera.android.activities.ui.navigation.toDestination
import com.torvera.android.activities.ui.navigation.entity.AlbumDetailFragmentInput
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDialogFragmentDestinationFactory
import com.torvera.android.activities.ui.screens.photodialog.PhotoDialogFragment

class AppDialogFragmentDestinationFactoryImpl : AppDialogFragmentDestinationFactory {
    /**
     * This is the only method here that converts its result with toDestination.
     */
    override fun createAlbumDetailFragment(albumDetailFragmentInput: AlbumDetailFragmentInput): Destination.DialogFragmentDestination {
        return AlbumDetailFragment.createInstance(albumDetailFragmentInput).toDestination()
    }

    /**
     * Returned as a bare DialogFragment rather than a Destination, unlike
     * createAlbumDetailFragment.
     */
    override fun createTsukurepoDetailPagerFragment(tsukurepoDetailPagerInput: TsukurepoDetailPagerInput): DialogFragment {
        return TsukurepoDetailsPagerFragment.newInstance(tsukurepoDetailPagerInput)
    }

    override fun createPhotoDialogFragment(imageUrl: String): DialogFragment {
        // The image URL is forwarded as given, with no check here.
        return PhotoDialogFragment.newInstance(imageUrl)
    }

    override fun createLinkedArticleBottomSheetDialogFragment(
        title: String,
        summary: String,
        url: String?
    ): DialogFragment {
        // url may be null and is forwarded unchanged, while title and summary are required.
        return LinkedArticleBottomSheetDialogFragment.newInstance(title, summary, url)
    }
}
