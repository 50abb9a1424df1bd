/*
 * Shows one category's recipes in a two-tab pager: tab 0 lists recipes by date, and tab 1 lists
 * them by popularity for premium users or shows a premium lead page to everyone else. onCreate
 * reads the category id, and onViewCreated sets up the action bar and fetches the category. It
 * fetches again on each userFlow emission. Every fetch result, success or failure, becomes a
 * SubcategoryStatus that setupView gives to a new adapter, and the tab mediator is rebuilt each
 * time. Fetch subscriptions live in a CompositeDisposable that is cleared in onDestroyView, before
 * the binding is nulled.
 */
package com.torvera.android.activities.fragments.subcategory

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.CategoriesApiClient
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository
import com.torvera.android.activities.events.SubcategoryStatus
import com.torvera.android.activities.fragments.PremiumLeadFragment
import com.torvera.android.activities.infra.toolbox.ListUtils
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSubcategoryRecipesBinding
import com.torvera.android.activities.models.SubCategories
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisibleForJava
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract
import com.torvera.android.commons.pantry.entities.CategoriesEntity
import com.google.android.material.tabs.TabLayoutMediator

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class SubCategoryRecipesFragment : Hilt_SubCategoryRecipesFragment(),
    PremiumLeadFragment.OnPsLeadClickListener{

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentSubcategoryRecipesBinding? = null
    @Inject lateinit var torveraAccount: TorveraAccount
    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var serverSettings: ServerSettings
    @Inject lateinit var premiumServicePaymentRepository: PremiumServicePaymentRepository
    @Inject lateinit var appDestinationFactory: AppDestinationFactory
    @Inject lateinit var initialScreenIntentFactory: InitialScreenIntentFactory
    private val binding get() = _binding!!

    /**
     * Holds every category fetch subscription so onDestroyView can dispose them before their
     * callbacks reach a nulled binding.
     */
    private val disposables = CompositeDisposable()

    /**
     * Kept so setupView can detach the previous mediator before it attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Filled from the "category_id" argument in onCreate and stays 0 until then.
     */
    private var categoryId: Long = 0
    /**
     * Title and message from the last successful fetch, null before one. Every status carries
     * them, including error ones, so an error after a success keeps the earlier values.
     */
    private var categoryName: String? = null
    private var categoryMessage: String? = null


    /**
     * Null when the host activity does not implement the contract, and requireActivity throws if
     * the fragment is detached.
     */
    private val mainActionbarContainer: MainActionbarContract?
        get() = requireActivity() as? MainActionbarContract

    companion object {
        /**
         * Stores the id under "category_id", the same key onCreate reads back.
         */
        fun newInstance(categoryId: Long): Fragment {
            val fragment = SubCategoryRecipesFragment()
            val bundle = Bundle()
            bundle.putLong("category_id", categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }



    private fun setupSearchBar() {
        setHasOptionsMenu(true)
        // The !! throws if the host has no action bar.
        supportActionBar!!.setTitle(R.string.top_tab_category_recipe_category)
    }

    /**
     * Emptiness is decided by ListUtils.isEmpty. For example, three subcategories give status 0
     * carrying all three, and an empty list gives status 1 with a null list.
     */
    private fun setupSubCategories(subCategories: List<SubCategories>) {
        Timber.d("setupSubCategories:%s", subCategories.size)

        // Status 1: no subcategories, status 0: subcategories loaded
        val subCategoryStatus = if (ListUtils.isEmpty(subCategories)) {
            SubcategoryStatus(1,
                null, categoryName, categoryMessage)
        } else {
            SubcategoryStatus(0,
                subCategories, categoryName, categoryMessage)
        }
        setupView(subCategoryStatus)
    }

    private fun setupSubCategoriesError() {
        Timber.d("setupSubCategoriesError")
        // Status -1: loading failed
        setupView(SubcategoryStatus(
            -1, null, categoryName, categoryMessage
        ))
    }

    /**
     * A success stores the title and message first, because setupSubCategories reads those fields
     * when it builds the status. Any error is dropped in favour of the error status.
     */
    private fun setupSubCategoryList() {
        Timber.d("setupSubCategoryList")
        disposables.add(CategoriesApiClient.get(apiClient, categoryId)
            .subscribe({ categoriesEntity: CategoriesEntity ->
                categoryName = categoriesEntity.title
                categoryMessage = categoriesEntity.message
                setupSubCategories(
                    SubCategories.entityToModel(categoriesEntity.subCategories)
                )
            }
            ) { ignored: Throwable ->
                setupSubCategoriesError()
            })
    }

    /**
     * The recipe category intent built here reaches PremiumLeadFragment as its after-login intent.
     * Because a new adapter replaces the old one on every call, the pages are recreated with the
     * new status.
     */
    private fun setupView(status: SubcategoryStatus) {

        val categoryId = categoryId
        val initialScreen = DestinationParams.RecipeCategory(categoryId)
        val initialIntent = initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
            requireContext(), initialScreen
        )
        val adapter = SubcategoryFragmentStateAdapter(this,categoryId,status, initialIntent)
        binding.viewPager.adapter = adapter
            // Premium users open on the popularity tab and others on the date tab, with no scroll
            // animation.
            if (torveraAccount.cachedUser.isPremiumUser) {
                binding.viewPager.setCurrentItem(1, false)
            } else {
                binding.viewPager.setCurrentItem(0, false)
            }

            // A null tint leaves the premium icon in its own colours.
            binding.tabLayout.setTabIconTint(null)
            // The old mediator is detached before a new one binds the same tab layout to the new
            // adapter.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                when (position) {
                    0 -> tab.setText(getString(R.string.search_result_tab_order_date))
                    1 -> {
                        tab.setText(getString(R.string.search_result_tab_order_popularity))
                        tab.setIcon(R.drawable.icon_premium_s)
                    }
                }
            }.also { it.attach() }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without arguments, and a missing key reads as 0.
        arguments!!.run {
            categoryId = getLong("category_id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubcategoryRecipesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes pending fetches but leaves the container usable if the view is created
        // again.
        disposables.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Undoes the elevation removal that onResume applies.
        mainActionbarContainer?.resetActionbarElevation()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar.setRecipeSearchItemVisibleForJava(menu, false, true)
    }

    /**
     * Inner class, so createFragment reads torveraAccount from the outer fragment. The !! throws
     * on a null fragment.
     */
    inner class SubcategoryFragmentStateAdapter(
            fragment : Fragment?
            ,private val categoryId : Long
            ,private val subcategoryStatus: SubcategoryStatus
            ,private val afterLoginIntent: Intent
        ) : FragmentStateAdapter(fragment!!) {
        override fun createFragment(position: Int): Fragment =
            when(position){
                // toInt keeps only the low 32 bits of the Long id.
                0 -> SubCategoryRecipesDateFragment.newInstance(
                    categoryId.toInt(),
                    subcategoryStatus
                )
                1 -> {
                    // Premium status is checked when the page is created. Each userFlow emission
                    // leads to a new adapter, so the page follows the current user.
                    if (torveraAccount.cachedUser.isPremiumUser) {
                        SubCategoryRecipesPopularFragment.newInstance(
                            categoryId.toInt(),
                            subcategoryStatus
                        )
                    }else{
                        PremiumLeadFragment.newInstance(
                            PremiumLeadFragment.Companion.Referer.SUBCATEGORY_RECIPE,
                            afterLoginIntent
                        )
                    }
                }
                else -> throw IllegalArgumentException("Unexpected position: $position")
            }

        /**
         * Two pages, matching the cases in createFragment and in the tab mediator.
         */
        override fun getItemCount(): Int = 2

    }

    override fun onResume() {
        super.onResume()

        // Removed while the fragment is resumed and reset in onPause.
        mainActionbarContainer?.removeActionbarElevation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called again inside setupSearchBar.
        setHasOptionsMenu(true)

        setupSearchBar()
        setupSubCategoryList()

        KeyboardManager.hide(activity, view)
        // Collection is tied to the view lifecycle and stops in onDestroyView. collectLatest
        // restarts on each emission, and every emission starts another fetch on top of the one
        // above.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest {
                setupSubCategoryList()
            }
        }
    }

    //Call if Ps Lead Page button click.
    override fun onPsLeadButtonClick() {
        // Marks the register button on this screen as the source, with the premium category appeal
        // label, then navigates to the premium landing page.
        val kombuContext =  KombuContext(
            KombuContext.ReferenceSource.SubCategoryRecipes(
                KombuContext.ReferenceSource.SubCategoryRecipes.Position.REGISTER_BUTTON
            ),
            KombuContext.AppealLabel.PremiumCategory
        )
        getNavigationController().navigate(
            appDestinationFactory.createDefaultPsLandingPageActivityIntent(requireActivity(),kombuContext)
        )
    }
}
