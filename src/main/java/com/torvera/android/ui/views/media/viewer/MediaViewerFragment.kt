/*
 * Shows a pager of media pages given through navigation arguments, under a toolbar whose close
 * button leaves the screen. The fragment passes itself to the pager adapter as its
 * MediaViewerHost, so pages can hide or show the toolbar through hideToolbar and showToolbar. On
 * view creation it first sets light content on the system bars, then builds the pager at the
 * starting position and sets up the toolbar, and finally sends the view-created event to the view
 * model.
 */
package com.torvera.android.ui.views.media.viewer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.FragmentMediaViewerBinding
import extensions.enableSystemBarsLightContent
import extensions.setNavigationButtonAsClose
import host.MediaViewerHost
import mediaviewer.MediaPagerAdapter
import mediaviewer.MediaViewerArgsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

class MediaViewerFragment : Fragment(R.layout.fragment_media_viewer), MediaViewerHost {
    private val binding by viewBinding(FragmentMediaViewerBinding::bind)
    private val argsViewModel by navArgs<MediaViewerArgsViewModel>()
    private val viewModel by viewModel<MediaViewerViewModel>()

    private fun setUpPager() {
        binding.viewPager.apply {
            adapter = MediaPagerAdapter(
                host = this@MediaViewerFragment,
                pages = argsViewModel.pages,
                currentPosition = argsViewModel.currentPosition,
                mediaType = argsViewModel.mediaType
            )

            // Passing false jumps straight to the starting page without a smooth scroll through
            // the pages before it.
            setCurrentItem(argsViewModel.currentPosition, false)
            setUpToolbar()
        }
    }

    private fun setUpToolbar() {
        with(binding.toolbar) {
            setNavigationButtonAsClose(
                tintColor = com.torvera.android.ui.views.R.color.white,
                contentDescriptionResId = com.torvera.android.ui.views.R.string.close
            ) { navigateBack() }

            // The listener sets the toolbar's top margin to the system bars' top inset, so a 24px
            // status bar gives a 24px margin and the toolbar sits below it. The margin is set only
            // when the layout params support margins. Returning CONSUMED keeps these insets from
            // being passed on to the toolbar's children.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = topInset
                }
                WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * The toolbar is hidden first, and then the nav controller moves up one destination.
     */
    private fun navigateBack() {
        hideToolbar()
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableSystemBarsLightContent { binding.toolbar }
        setUpPager()
        viewModel.setInitialState(value = RecipeCommentEvent.ViewCreated)
    }

    override fun hideToolbar() {
        binding.toolbar.isVisible = false
    }

    override fun showToolbar() {
        binding.toolbar.isVisible = true
    }
}
