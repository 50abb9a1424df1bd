/*
 * Shows one of two child tabs, saved recipes or cooksnaps, inside the saved_container view, driven
 * by a chip group. A chip change builds one child transaction that detaches the other tab's
 * fragment and attaches or adds the chosen one, so each tab keeps its state. Child fragments are
 * found again by tag, so an existing instance is reused before a new one is made. Events from
 * SavedViewModel's eventFlow are collected while the view is at least STARTED, and selected items
 * go to the listener. The attach listener is registered in onAttach and removed in onDetach.
 */
package com.torvera.android.user.youtab.saved

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.UserId
import com.torvera.android.user.R
import com.torvera.android.user.cooksnaplist.CooksnapListFragment
import com.torvera.android.user.databinding.FragmentSavedContainerBinding
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch
import navargs.SavedContainerArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import savedcontainer.SavedEvent
import savedcontainer.SavedViewEvent
import savedcontainer.SavedViewModel
import viewbinding.viewBinding
import youtab.ListenerOwner
import youtab.ParentCallbackAware
import youtab.SavedContainerListener
import youtab.SavedTabsContract

class SavedContainerFragment : Fragment(R.layout.fragment_saved_container), SavedTabsContract, ListenerOwner<SavedContainerListener> {

    private val binding: FragmentSavedContainerBinding by viewBinding(
        FragmentSavedContainerBinding::bind
    )
    /**
     * Set only through setListener; while null, selected items from the view model are dropped.
     */
    private var listener: SavedContainerListener? = null
    private val youTabViewModel by navArgs<SavedContainerArgs>()

    private val savedViewModel by viewModel<SavedViewModel>()

    /**
     * Only Selected events exist here, and each forwards its item to the current listener.
     */
    private fun handleEvent(event: SavedEvent) {
        when (event) {
            is SavedEvent.Selected -> listener?.onEvent(event.item)
        }
    }

    // Hands this fragment to attached child fragments that report back to their parent.
    private val fragmentCallbacks = FragmentOnAttachListener { _, fragment ->
        if (fragment is ParentCallbackAware) {
            fragment.parentCallback = this
        }
    }

    /**
     * The chip group listener swaps the fragments, while the two click listeners only report the
     * tap to the view model.
     */
    private fun setupListeners() = with(binding) {
        tabs.chipGroup.setOnCheckedStateChangeListener { group, _ ->
            handleTabChange(group, childFragmentManager)
        }
        tabs.savedTab.setOnClickListener {
            savedViewModel.onViewEvent(SavedViewEvent.SavedTabClicked)
        }
        tabs.cooksnapTab.setOnClickListener {
            savedViewModel.onViewEvent(SavedViewEvent.CooksnapTabClicked)
        }
    }

    private fun showTab(
        transaction: FragmentTransaction,
        fragment: Fragment,
        tag: String
    ) {
        // A detached fragment was hidden by an earlier tab switch, so attaching it brings back its
        // view and keeps its state. Adding it again would leave it detached.
        if (fragment.isDetached) {
            transaction.attach(fragment)
        } else if (!fragment.isAdded) {
            // Only the add path allows reordering; attach and detach are left as they are.
            transaction.setReorderingAllowed(true)
            transaction.add(R.id.saved_container, fragment, tag)
        }
    }

    /**
     * Checks the saved chip before setupListeners runs, so this check does not trigger
     * handleTabChange, and the first tab is committed here directly.
     */
    private fun showInitialTab() {
        binding.tabs.chipGroup.check(R.id.saved_tab)
        childFragmentManager.commit {
            showTab(this, getSavedRecipesFragment(), "SavedRecipesFragmentTag")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered before any child is attached, so children added later by the tab switches get
        // their parent callback.
        childFragmentManager.addFragmentOnAttachListener(fragmentCallbacks)
    }

    override fun onDetach() {
        super.onDetach()
        childFragmentManager.removeFragmentOnAttachListener(fragmentCallbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before setupListeners, or checking the chip would also start a second
        // transaction through handleTabChange.
        showInitialTab()
        setupListeners()
        val events = savedViewModel.eventFlow
        lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes on return, so events
            // are handled only while visible.
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }
    }

    /**
     * Any other checked id, including no chip checked, commits nothing.
     */
    private fun handleTabChange(chipGroup: ChipGroup, childFragmentManager: FragmentManager) {
        when (chipGroup.checkedChipId) {
            R.id.saved_tab -> {
                val transaction = childFragmentManager.beginTransaction()
                transaction.showRecipe()
                transaction.commit()
            }

            R.id.cooksnap_tab -> {
                val transaction = childFragmentManager.beginTransaction()
                transaction.showCooksnap()
                transaction.commit()
            }
        }
    }

    private fun getCooksnapListFragment(): CooksnapListFragment {
        // A tag hit reuses the fragment already in the child manager, with its state; only on a
        // miss is a new one built from the navArgs userId.
        val fragment = childFragmentManager.findFragmentByTag("CooksnapListFragmentTag") as? CooksnapListFragment
        return fragment ?: CooksnapListFragment.newInstance(
            this.youTabViewModel.userId,
            isInYouTab = true,
            findMethod = FindMethod.YOU_TAB_COOKSNAPS,
            isOwnProfile = true
        )
    }

    private fun getSavedRecipesFragment(): SavedRecipesFragment {
        val fragment = childFragmentManager.findFragmentByTag("SavedRecipesFragmentTag") as? SavedRecipesFragment
        return fragment ?: SavedRecipesFragment.newInstance()
    }

    private fun FragmentTransaction.showRecipe() {
        val recipesFragment = getSavedRecipesFragment()
        val cooksnapFragment = getCooksnapListFragment()
        // Detaching keeps the cooksnap fragment in the manager, so a later showTab call sees
        // isDetached and attaches it back.
        detach(cooksnapFragment)
        showTab(this, recipesFragment, "SavedRecipesFragmentTag")
    }

    private fun FragmentTransaction.showCooksnap() {
        val recipesFragment = getSavedRecipesFragment()
        val cooksnapFragment = getCooksnapListFragment()
        detach(recipesFragment)
        showTab(this, cooksnapFragment, "CooksnapListFragmentTag")
    }

    override fun onCheckedStateRequested() {
        // If this changes the group's checked state, the chip group listener runs handleTabChange
        // and shows the saved recipes tab.
        binding.tabs.savedTab.isChecked = true
    }

    override fun reportTabState() {
        // Reports true while the saved chip is checked and false otherwise, for example when the
        // cooksnap chip is selected.
        val checked = binding.tabs.savedTab.isChecked
        savedViewModel.onViewEvent(SavedViewEvent.TabStateReported(checked))
    }

    override fun setListener(listener: SavedContainerListener?) {
        this.listener = listener
    }

    fun getListener(): SavedContainerListener? = listener

    companion object Factory {

        fun newInstance(userId: UserId): SavedContainerFragment {
            val fragment = SavedContainerFragment()
            // The userId stored here is what navArgs reads back and passes to the cooksnap list.
            fragment.arguments = SavedContainerArgs(userId).toBundle()
            return fragment
        }
    }
}
