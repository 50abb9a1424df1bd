/*
 * Shows a full-screen dialog with a transparent background that presents one tsukurepo detail
 * screen or a swipeable set of them, chosen by the parcelled input stored in the arguments. The
 * view binding is inflated in onCreate, attached to the Dialog in onCreateDialog and released in
 * onDestroy, so any view access must fall between those calls. A Single input puts one detail
 * fragment into a plain container and may show confetti with a success dialog. A Multiple input
 * fills a ViewPager2 with a tab-style page indicator. Child pages can switch off swiping through
 * the container contract, and an onboarding spotlight keyed by a preference name is shown over the
 * dialog window.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.FragmentTsukurepoDetailPagerBinding
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.konfetti.Konfetti
import com.torvera.android.activities.ui.components.widgets.spotlight.Spotlight
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.google.android.material.tabs.TabLayoutMediator

internal class TsukurepoDetailsPagerFragment : DialogFragment(), TsukurepoDetailPagerContract.Container {

    /**
     * Non-null from onCreate until onDestroy; reading binding outside that span throws from
     * requireNotNull.
     */
    private var _binding: FragmentTsukurepoDetailPagerBinding? = null
    private val binding
        get() = requireNotNull(_binding)

    /**
     * Part of the container contract for child pages; passing true blocks user swipes only, while
     * calls to setCurrentItem still move the pager.
     */
    override fun onViewPagerSwipeDisableRequested(disabled: Boolean) {
        binding.viewPager.isUserInputEnabled = !disabled
    }

    /**
     * Parsed from the arguments on every access rather than cached; throws if the fragment was not
     * built through newInstance.
     */
    private val input: TsukurepoDetailPagerInput
        get() = requireNotNull(
            arguments?.let { BundleCompat.getParcelable(it, KEY_INPUT, TsukurepoDetailPagerInput::class.java) }
        )

    /**
     * Kept as a field so a rebuilt dialog reuses the existing adapter and its pages instead of
     * creating a second one.
     */
    private var adapter: FragmentStateAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so that each Dialog built by onCreateDialog can take the same
        // view tree.
        _binding = FragmentTsukurepoDetailPagerBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireActivity()).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setupTsukurepoContents(input)
        // Keeps one page on each side of the visible page created and laid out.
        binding.viewPager.offscreenPageLimit = 1
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        // Taps on the backdrop that no child view consumes also close the dialog.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        showOnBoarding(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupTsukurepoContents(input: TsukurepoDetailPagerInput) {
        // Only the header text depends on the origin; for example, HashTagForm puts its hashtag
        // name into the header string, and any other origin uses the generic header.
        when (val openedForm = input.openedFrom) {
            is TsukurepoDetail.OpenedFrom.HashTagForm -> {
                binding.headerText.text = getString(R.string.tsukurepo_detail_header_hashtag, openedForm.hashtagName)
            }
            is TsukurepoDetail.OpenedFrom.KitchenForm -> {
                binding.headerText.text = getString(R.string.tsukurepo_detail_header_kitchen, openedForm.kitchenUserName)
            }
            else -> {
                binding.headerText.text = getString(R.string.tsukurepo_detail_header_tsukurepo)
            }
        }
        when (input) {
            is TsukurepoDetailPagerInput.Single -> {
                binding.viewPager.isGone = true

                // After recreation the child fragment manager restores the detail fragment on its
                // own, so adding it again would stack a duplicate.
                val isRestored = childFragmentManager.findFragmentById(R.id.fragment_container) != null
                if (!isRestored) childFragmentManager.commit {
                    add(
                        R.id.fragment_container,
                        TsukurepoDetailsFragment.newInstance(TsukurepoDetail(input.tsukurepoId, input.openedFrom)),
                        null
                    )
                }

                // Skipped on restore so the confetti and success dialog are not replayed after
                // recreation.
                if (input.isSentFeedback && !isRestored) {
                    binding.konfettiView.run {
                        val party = Konfetti.fireworks(requireContext())
                        start(party)
                        isVisible = true
                    }
                    // showNow commits synchronously, so the success dialog is added before this
                    // method returns.
                    DialogBuilder(requireContext(), ConfirmDialog())
                        .setTitle(buildSpannedString {
                            color(requireContext().getColor(R.color.orange)) {
                                append(getString(R.string.post_tsukurepo_success_dialog_title))
                            }
                        })
                        .setMessage(R.string.post_tsukurepo_success_dialog_message)
                        .setNegativeButtonText(R.string.close)
                        .setOnClickListener {
                            // Both the button and any other dismissal hide the confetti view.
                            binding.konfettiView.isGone = true
                        }
                        .setOnDismissListener {
                            binding.konfettiView.isGone = true
                        }
                        .setDialogStyleResId(R.style.AppTheme_AlertDialog_PostTsukurepo)
                        .build()
                        .showNow(childFragmentManager, null)
                }
            }
            is TsukurepoDetailPagerInput.Multiple -> {
                binding.fragmentContainer.isGone = true
                // Disable nested scrolling on the RecyclerView inside ViewPager2
                binding.viewPager.apply {
                    // If the pager has no RecyclerView child yet, firstOrNull returns null and
                    // nothing changes.
                    children.filterIsInstance<RecyclerView>().firstOrNull()?.isNestedScrollingEnabled = false
                }
                // The local copy shadows the field so the null check can smart-cast it.
                val adapter = adapter
                if (adapter == null) {
                    this.adapter = object : FragmentStateAdapter(this@TsukurepoDetailsPagerFragment) {
                        // Each page is built from the id at its position and shares the same
                        // origin.
                        override fun createFragment(position: Int): Fragment {
                            return TsukurepoDetailsFragment.newInstance(
                                TsukurepoDetail(
                                    input.tsukurepoIds[position],
                                    input.openedFrom
                                )
                            )
                        }

                        override fun getItemCount(): Int = input.tsukurepoIds.size
                    }
                    binding.viewPager.adapter = this.adapter
                    // Setting a listener makes the overlay consume taps, so they cannot fall
                    // through to the views beneath it, such as the root that dismisses the dialog.
                    binding.pageIndicatorOverlay.setOnClickListener { /* Ignore click event */ }
                    // Creates one indicator tab per adapter item and leaves the tabs unstyled.
                    TabLayoutMediator(
                        binding.pageIndicator,
                        binding.viewPager
                    ) { _, _ -> /* Nothing to configure */ }.attach()
                    // Jumps to the requested page without a scroll animation.
                    binding.viewPager.setCurrentItem(input.initialIndex, false)
                } else {
                    // The current page is saved before the adapter is assigned again and then
                    // restored without animation.
                    val current = binding.viewPager.currentItem
                    binding.viewPager.adapter = adapter
                    binding.viewPager.setCurrentItem(current, false)
                }
            }
        }
    }

    private fun showOnBoarding(dialog: Dialog) {
        // Uses no cutout shape and no delay, places the content at the right-hand vertical centre,
        // and closes on the back key or the OK button.
        Spotlight.Builder(dialog.window)
            .backKeyDismissEnabled(true)
            .preferenceKey(KEY_SPOTLIGHT_PREF)
            .shape(Spotlight.SpotlightShape.NONE)
            .delayTimeMillis(0)
            .contentLayout(R.layout.spotlight_tsukurepo_detail_pager)
            .contentLayoutPosition(
                Spotlight.VerticalPosition.PARENT_CENTER,
                Spotlight.HorizontalPosition.PARENT_RIGHT,
            )
            .dismissTriggerViewId(R.id.spotlight_default_ok_button)
            .build()
            .show(binding.root)
    }

    companion object {

        private const val KEY_SPOTLIGHT_PREF = "tsukurepo_detail_pager"
        private const val KEY_INPUT = "tsukrepo_detail_container_input"
        /**
         * Puts the input into the arguments, where the input property reads it back under
         * KEY_INPUT.
         */
        fun newInstance(input: TsukurepoDetailPagerInput) = TsukurepoDetailsPagerFragment().apply {
            arguments = bundleOf(
                KEY_INPUT to input
            )
        }
    }
}
