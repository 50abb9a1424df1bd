/*
 * Shows one read-only memo text, with a custom action-bar title built from the photo's saved date.
 * Callers build it through newInstance, which stores both values in the arguments bundle. The memo
 * and photoSavedAt properties read that bundle back on every access. The view binding lives only
 * between onCreateView and onDestroyView. Because options-menu callbacks are switched on,
 * onCreateOptionsMenu runs and installs the custom action bar.
 */
package com.torvera.android.activities.album.viper.albummemo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.album.databinding.ActionBarAlbumMemoBinding
import com.torvera.android.activities.album.databinding.FragmentAlbumMemoBinding
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore
import com.torvera.android.activities.network.tofu.TofuImage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class AlbumMemoFragment : Hilt_AlbumMemoFragment() {
    @Inject
    lateinit var presenter: AlbumMemoContract.Presenter

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var featureFlagsDataStore: FeatureFlagsDataStore

    private var _binding: FragmentAlbumMemoBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is only non-null in that window.
     */
    private val binding: FragmentAlbumMemoBinding
        get() = _binding!!

    /**
     * Reads the arguments bundle on each access, so it is null when the fragment was not built
     * with newInstance.
     */
    private val memo: String?
        get() = arguments?.getString("album_memo")

    /**
     * The cast accepts null, but a stored value of any other type throws ClassCastException.
     */
    private val photoSavedAt: LocalDate?
        get() = arguments?.getSerializable("photo_saved_at") as LocalDate?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlbumMemoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the options-menu callback never fires, so setupActionBar, the only place
        // the title is set, would not run.
        setHasOptionsMenu(true)
        binding.memo.text = memo
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setupActionBar()
    }

    private fun setupActionBar() {
        // Leaves the action bar untouched when no support action bar is available.
        val actionBar = getSupportActionBar() ?: return
        with(actionBar) {
            setDisplayShowCustomEnabled(true)
            // Inflating with the action bar's themedContext styles the custom view like the bar
            // itself.
            val actionBarBinding = ActionBarAlbumMemoBinding.inflate(LayoutInflater.from(themedContext))
            // The title stays empty when no saved date was passed.
            actionBarBinding.title.text = photoSavedAt?.format(TITLE_DATE_FORMAT)
            val params = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
            setCustomView(actionBarBinding.root, params)
        }
    }

    companion object {
        /**
         * Prints the month and day without zero padding, followed by a literal suffix, since
         * non-ASCII characters are not pattern letters.
         */
        private val TITLE_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy/M/d のメモ")

        fun newInstance(
            photoSavedAt: LocalDate,
            memo: String
        ) =
            AlbumMemoFragment().apply {
                // These keys must match the ones read by the memo and photoSavedAt getters, or
                // those properties return null.
                arguments = bundleOf(
                    "photo_saved_at" to photoSavedAt,
                    "album_memo" to memo
                )
            }
    }
}
