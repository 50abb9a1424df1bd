/*
 * Hosts a tabbed media chooser. The host mode from the navigation arguments goes into the view
 * model, and its view state decides whether the ViewPager2 holds a single image tab or every
 * MediaChooserTab, all configured from the same arguments. Each page fragment is handed this
 * fragment as its host when it attaches, so it can set the toolbar title and the add button. The
 * add button and page changes are sent to the view model as events. Events coming back from it
 * either open a dialog, reset analytics or call the page fragment currently selected.
 */
package com.torvera.android.ui.views.media.chooser

import analytics.MediaChooserAnalytics
import analytics.MediaChooserAnalyticsParams
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.torvera.android.entity.MediaChooserHostMode
import com.torvera.android.entity.MediaChooserParams
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.FragmentMediaChooserHostBinding
import com.google.android.material.tabs.TabLayoutMediator
import dialogs.DialogBuilder
import extensions.getFormattedString
import extensions.initToolbar
import extensions.setupEdgeToEdge
import kotlinx.coroutines.launch
import mediachooser.MediaChooserHostFragmentArgs
import mediachooser.MediaChooserHostModeFragment
import mediachooser.MediaChooserHostViewModel
import mediachooserhost.AddButtonClicked
import mediachooserhost.HostModeViewState
import mediachooserhost.MediaChooserHostEvent
import mediachooserhost.MediaChooserTab
import mediachooserhost.PageSelected
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import settings.AppSettingsLauncher
import viewbinding.viewBinding

class MediaChooserHostFragment : Fragment(R.layout.fragment_media_chooser_host), MediaChooserCallbacks {
    private val binding: FragmentMediaChooserHostBinding by viewBinding(FragmentMediaChooserHostBinding::bind)

    private val args by navArgs<MediaChooserHostFragmentArgs>()
    /**
     * The host mode argument is the only parameter the view model is built with, so a mode change
     * needs a new navigation to this screen.
     */
    private val viewModel by viewModel<MediaChooserHostViewModel> {
        parametersOf(args.hostMode)
    }

    /**
     * Assigned only from onPageSelected when the page's fragment is found. While it is null,
     * ConfirmSelection and ReloadMedia are silently ignored.
     */
    private var currentFragment: MediaChooserHostModeFragment? = null
    private var analytics: MediaChooserAnalytics? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEdgeToEdge { binding.mediaChooserHostToolbar }
        binding.mediaChooserHostToolbar.initToolbar {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.addButton.setOnClickListener { viewModel.dispatchEvent(AddButtonClicked) }

        observeViewStates()
        lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so dialogs and page
            // calls are not triggered while the screen is stopped.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                handleEvent(event)
            }
        }

        // Resolved through Koin with this fragment, the view model and fresh params, after the
        // view model is already available. It is rebuilt on each view creation.
        analytics = get<MediaChooserAnalytics> {
            parametersOf(this, viewModel, MediaChooserAnalyticsParams.create())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before any child can attach, so every MediaChooserHostModeFragment page the
        // pager creates or restores gets attachHost. The listener is removed again in onDetach.
        childFragmentManager.addFragmentOnAttachListener(fragmentAttachListener)
    }

    override fun onDetach() {
        super.onDetach()
        childFragmentManager.removeFragmentOnAttachListener(fragmentAttachListener)
    }

    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Page selections are reported only while resumed. A change made during pause is not seen
        // until the next selection.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun updateTitle(selectedImagesCount: Int, customTitleWording: String?) {
        // Precedence is selection count, then custom wording, then the default. For example, 3
        // selected images give selected_count formatted with 3 and the max_selection integer,
        // ignoring any custom wording. Zero with null wording shows choose_media.
        if (selectedImagesCount > 0) {
            binding.mediaChooserHostToolbar.title = requireContext().getFormattedString(
                R.string.selected_count,
                selectedImagesCount,
                resources.getInteger(R.integer.max_selection)
            )
        } else if (customTitleWording != null) {
            binding.mediaChooserHostToolbar.title = customTitleWording
        } else {
            binding.mediaChooserHostToolbar.setTitle(R.string.choose_media)
        }
    }

    override fun setAddButtonVisible(isVisible: Boolean) {
        binding.addButton.isVisible = isVisible
    }

    private fun showExitDialog() {
        DialogBuilder(requireContext())
            .withTitle(R.string.exit_title)
            .withMessage(R.string.exit_message)
            .setPositiveButton(R.string.exit_confirm) { _, _ ->
                get<AppSettingsLauncher>().launch(requireContext())
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .withDismissListener {
                // Runs however the dialog closes, so the screen is popped after opening app
                // settings and after cancel alike.
                findNavController().popBackStack()
            }
            .showDialog()
    }

    private fun showResetDialog() {
        DialogBuilder(requireContext())
            .withTitle(R.string.reset_title)
            .withMessage(R.string.reset_message)
            .setPositiveButton(R.string.reset_confirm) { _, _ ->
                analytics?.reset(4362)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                findNavController().popBackStack()
            }
            .showDialog()
    }

    private fun observeViewStates() {
        lifecycleScope.launch {
            // View states are collected from CREATED rather than STARTED, so the tabs are set up
            // as soon as the view exists.
            viewModel.viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED).collect { viewState ->
                when (viewState) {
                    is HostModeViewState -> applyHostMode(viewState.mode)
                }
            }
        }
    }

    private fun handleEvent(event: MediaChooserHostEvent) {
        when (event) {
            is MediaChooserHostEvent.ConfirmSelection -> currentFragment?.confirmSelection()
            is MediaChooserHostEvent.ReloadMedia -> currentFragment?.reloadMedia()
            MediaChooserHostEvent.ShowResetDialog -> showResetDialog()
            MediaChooserHostEvent.ShowExitDialog -> showExitDialog()
            // The same analytics reset that the reset dialog's positive button performs, but
            // without asking.
            MediaChooserHostEvent.ResetSelection -> analytics?.reset(4362)
        }
    }

    private fun applyHostMode(mode: MediaChooserHostMode) {
        when (mode) {
            MediaChooserHostMode.IMAGE_CHOOSER_ONLY -> { setupTabs(arrayOf(MediaChooserTab.IMAGE)) }
            MediaChooserHostMode.IMAGE_AND_VIDEO_CHOOSER -> {
                setupTabs(MediaChooserTab.values())
                // Only the combined mode honours startPosition, with a smooth scroll. The
                // image-only pager stays on page 0.
                binding.viewPager.setCurrentItem(args.startPosition, true)
            }
        }
    }

    private fun setupTabs(tabArray: Array<MediaChooserTab>) {
        // Every page receives the same params, built directly from the navigation arguments.
        val mediaChooserParams = MediaChooserParams(
            requestCode = args.requestCode,
            hideCameraAppIcon = args.hideCameraAppIcon,
            deletable = args.isDeletable,
            lastSelectedVideoUri = args.lastSelectedVideoUri,
            multipleImageSelectionMode = args.isMultipleImageSelectionMode,
            itemSelectedId = args.itemSelectedId,
            forwardingComment = args.forwardingComment,
            replaceableStepAttachmentId = args.replaceableStepAttachmentId,
            launchFrom = args.launchFrom,
            recipeAuthor = args.recipeAuthor,
            cooksnapRecipeId = args.cooksnapRecipeId
        )

        // With a single tab the tab strip is hidden.
        binding.mediaChooserHostTabLayout.isVisible = tabArray.size > 1
        binding.viewPager.apply {
            // Swiping is off, so pages change only through tab taps handled by the mediator, or
            // through setCurrentItem.
            isUserInputEnabled = false
            adapter = MediaChooserPagerAdapter(this@MediaChooserHostFragment, mediaChooserParams, tabArray)
        }

        // Tab titles are taken from tabArray at each position, so the titles and the adapter's
        // pages come from the same array.
        TabLayoutMediator(binding.mediaChooserHostTabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(tabArray[position].titleRes)
        }.attach()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Pages added by the pager adapter are tagged "f" followed by their item id
            val fragment = childFragmentManager.findFragmentByTag("f$position")
            // A tag that does not resolve to a host mode page leaves the previous currentFragment
            // in place.
            if (fragment is MediaChooserHostModeFragment) {
                currentFragment = fragment
            }
            // The position is mapped through the full MediaChooserTab.values() in declaration
            // order, not through tabArray.
            viewModel.dispatchEvent(PageSelected(MediaChooserTab.values()[position]))
        }
    }

    private val fragmentAttachListener = FragmentOnAttachListener { _, fragment ->
        if (fragment is MediaChooserHostModeFragment) {
            // This gives the page the MediaChooserCallbacks it uses to call updateTitle and
            // setAddButtonVisible.
            fragment.attachHost(this)
        }
    }
}
