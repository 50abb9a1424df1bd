/*
 * Hosts a PayWallFragment as a child inside a screen with its own toolbar, and turns every way of
 * closing it into one close request. The nav arguments drive both halves: payWallBundle becomes
 * the child's arguments, while closeMethod and pinToolbar configure the toolbar. System back, the
 * close menu item and the navigation icon all call submitLoadPaywallComplete, which sends an
 * OnClose event carrying source, price and context to the view model. The fragment pops itself
 * only when the view model emits NavigateBack, not directly on the click.
 */
package com.torvera.android.premium.paywall

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.premium.PaywallCloseMethod
import com.torvera.android.premium.R
import com.torvera.android.premium.databinding.FragmentPaywallWrapperBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import extensions.inflateMenuWithClickListener
import extensions.setBackgroundColorRes
import extensions.setupInsets
import extensions.setupNavigationIcon
import kotlinx.coroutines.launch
import navargs.PayWallFragmentArgs
import navigation.PaywallWrapperFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewbinding.viewBinding

class PaywallWrapperFragment : Fragment(R.layout.fragment_paywall_wrapper) {
    private val binding by viewBinding(FragmentPaywallWrapperBinding::bind)
    private val navArgs: PaywallWrapperFragmentArgs by navArgs()
    private val viewModel by viewModel<PaywallWrapperViewModel>()

    /**
     * Enabled from the start, so a system back press becomes a close request instead of popping
     * the screen directly.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = submitLoadPaywallComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets { getToolbarView() }
        setupToolbar()

        val payWallFragment = PayWallFragment()
        val args = navArgs.payWallBundle
        // The raw bundle is wrapped in PayWallFragmentArgs and turned back into a Bundle, giving
        // the child arguments in the shape its args class reads.
        payWallFragment.arguments = PayWallFragmentArgs(args).toBundle()

        // Using replace keeps a single paywall child in the container, even when the view is
        // recreated and this runs again.
        childFragmentManager.beginTransaction()
            .replace(R.id.paywallFragmentContainer, payWallFragment).commit()

        // Tied to the view lifecycle, so the callback is dropped with the view and not stacked up
        // on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, backCallback)

        lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED; collection stops below
            // that state and restarts when the view returns to it.
            viewModel.events.flowWithLifecycle(this@PaywallWrapperFragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }
    }

    private fun handleEvent(event: PaywallWrapperEvent) {
        when (event) {
            is PaywallWrapperEvent.NavigateBack -> {
                // Removed before popping, so a back press during the exit is no longer turned into
                // another close request.
                backCallback.remove()
                findNavController().popBackStack()
            }
        }
    }

    private fun submitLoadPaywallComplete() {
        viewModel.onViewEvent(
            PaywallWrapperViewEvent.OnClose(
                source = navArgs.source,
                superPremiumPrice = navArgs.superPremiumPrice,
                paywallContext = navArgs.paywallContext
            )
        )
    }

    private fun setupMenu(
        toolbar: Toolbar,
        @MenuRes menuId: Int,
        @IdRes menuItemId: Int
    ) {
        toolbar.inflateMenuWithClickListener(menuId) { menuItem ->
            onMenuItemSelected(menuItemId, menuItem)
        }
    }

    private fun onMenuItemSelected(@IdRes menuItemId: Int, it: MenuItem): Boolean {
        // Returns true only for the configured close item, marking that click as handled; any
        // other item is reported as unhandled.
        return if (it.itemId == menuItemId) {
            submitLoadPaywallComplete()
            true
        } else {
            false
        }
    }

    private fun setupCloseButton(toolbar: MaterialToolbar, closeMethod: PaywallCloseMethod) {
        when (closeMethod) {
            // The close item sits at the toolbar's end as a menu entry; the other two methods
            // reuse the navigation icon slot.
            PaywallCloseMethod.CLOSE_ICON_ON_END -> setupMenu(
                toolbar = toolbar,
                menuId = R.menu.menu_paywall_close,
                menuItemId = R.id.closeMenuItem
            )

            PaywallCloseMethod.CLOSE_ICON -> toolbar.setupNavigationIcon(
                navigationIconRes = R.drawable.ic_close,
                onNavigationIconClick = ::onCloseIconClick
            )

            // No icon resource is passed here, unlike CLOSE_ICON.
            PaywallCloseMethod.BACK_ICON -> toolbar.setupNavigationIcon(
                onNavigationIconClick = ::onBackClick,
            )
        }
    }

    private fun onCloseIconClick() {
        submitLoadPaywallComplete()
    }

    private fun onBackClick() {
        submitLoadPaywallComplete()
    }

    // A pinned toolbar does not scroll; otherwise it scrolls away and the app bar loses its shadow
    private fun setToolbarPinned(toolbar: Toolbar, pinToolbar: Boolean) {
        // The safe cast means a toolbar whose layout params are not AppBarLayout.LayoutParams
        // keeps its scroll flags unchanged.
        if (pinToolbar) {
            (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            )
        } else {
            (toolbar.layoutParams as? AppBarLayout.LayoutParams)?.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            )
            binding.appBarLayout.outlineProvider = null
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.paywallToolbar
        toolbar.setBackgroundColorRes(R.color.paywall_toolbar_background)

        setupCloseButton(toolbar, navArgs.closeMethod)
        setToolbarPinned(toolbar, pinToolbar = navArgs.pinToolbar)
    }

    private fun getToolbarView() = binding.paywallToolbar
}
