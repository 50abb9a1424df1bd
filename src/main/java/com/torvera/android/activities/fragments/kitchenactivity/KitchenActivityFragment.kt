/*
 * Shows a kitchen's contest activity as a paged list of contest recipes, with a header listing
 * announced contests that each open a web page. The view setup builds the header, the adapter and
 * a paging listener, then starts the first recipe request and the announced-contest request. Each
 * recipe request's RequestStatus goes to the paging listener. Results come back through listener
 * callbacks that append rows or rebuild the header. Because callbacks can arrive after
 * onDestroyView, the recipe callbacks check _binding before touching views. Tapping a recipe row
 * opens its detail screen, and tapping an announced contest opens a web view.
 */
package com.torvera.android.activities.fragments.kitchenactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.HaAnnouncedContestApiClient
import com.torvera.android.activities.api.HaContestRecipeApiClient
import com.torvera.android.activities.api.RequestStatus
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentKitchenActivityBinding
import com.torvera.android.activities.listeners.ListViewHolder
import com.torvera.android.activities.listeners.MoreLoadListener
import com.torvera.android.activities.models.HaContest
import com.torvera.android.activities.models.HaContestRecipe
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriBuilder
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tools.DateFormatCentral
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.views.adapter.HaContestRecipeAdapter
import javax.inject.Inject

class KitchenActivityFragment : Hilt_KitchenActivityFragment() {
    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var appDestinationFactory: AppDestinationFactory
    @Inject lateinit var serverSettings: ServerSettings

    private var _binding: FragmentKitchenActivityBinding? = null
    /**
     * Throws once _binding has been cleared in onDestroyView, so code that can run after the view
     * is gone must check _binding first.
     */
    private val binding get() = _binding!!

    private lateinit var moreLoadListener: MoreLoadListener
    private lateinit var recipeAdapter: HaContestRecipeAdapter
    private lateinit var announcedContests: ViewGroup
    private lateinit var noContestRecipes: View

    /**
     * Read from the arguments on every access rather than cached. requireNotNull throws if the
     * arguments lack a KitchenId, so the fragment must be created through newInstance.
     */
    private val kitchenId: KitchenId
        get() = requireNotNull(BundleCompat.getParcelable(requireArguments(), ARG_KITCHEN_ID, KitchenId::class.java))

    companion object {
        private const val ARG_KITCHEN_ID = "arg_kitchen_id"
        private const val KEY_KITCHEN_ID = "state_kitchen_id"

        // The only way shown here to put ARG_KITCHEN_ID into the arguments that kitchenId reads.
        fun newInstance(kitchenId: KitchenId): KitchenActivityFragment {
            return KitchenActivityFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_KITCHEN_ID, kitchenId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentKitchenActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_KITCHEN_ID, kitchenId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListView()
    }

    private fun setupListView() {
        val header = layoutInflater.inflate(R.layout.kitchen_activity_header, binding.listView, false).apply {
            isClickable = false
        }
        announcedContests = header.findViewById(R.id.announced_contests)
        noContestRecipes = header.findViewById(R.id.no_contest_recipes)
        recipeAdapter = HaContestRecipeAdapter(requireActivity())
        // ListView positions count header rows too. With the one header added below, position 0 is
        // the header and position 1 is the first recipe, so header taps are skipped before the
        // cast.
        binding.listView.setOnItemClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
            if (position < binding.listView.headerViewsCount) return@setOnItemClickListener

            val contestRecipe = parent.getItemAtPosition(position) as HaContestRecipe
            openRecipeDetailFragment(contestRecipe)
        }
        // The header is added before any adapter is set, because the adapter is only attached once
        // the first recipes arrive. Passing false for selectable keeps the header from acting as a
        // list item.
        binding.listView.addHeaderView(header, null, false)
        // Each onLoadMore starts the next page request and hands its RequestStatus to the
        // listener, so the listener can track the request in flight.
        moreLoadListener = object : MoreLoadListener(1, 20) {
            override fun onLoadMore() {
                moreLoadListener.updateRequestStatus(loadContestRecipes())
            }
        }
        moreLoadListener.setup(ListViewHolder(binding.listView))
        // The first page is requested directly here; later pages come through onLoadMore.
        moreLoadListener.updateRequestStatus(loadContestRecipes())
        loadAnnouncedContests()
    }

    private fun loadContestRecipes(): RequestStatus {
        // moreLoadListener.nextPage chooses which page this request fetches.
        return HaContestRecipeApiClient.getRecipes(
            apiClient,
            kitchenId, moreLoadListener.nextPage,
            object : HaContestRecipeApiClient.OnHaContestRecipesListener {
                override fun onLoad(contestRecipes: List<HaContestRecipe>) {
                    updateContestRecipesView(contestRecipes)
                }

                override fun onError(response: PantryResponse?) {
                    if (_binding == null) return
                    binding.listContainerLayout.visibility = View.VISIBLE
                    binding.progressContainerLayout.visibility = View.GONE

                    // An empty adapter means nothing has loaded yet, so the full-screen error is
                    // shown. Otherwise the rows already loaded stay visible and only the paging
                    // state is refreshed.
                    if (recipeAdapter.count == 0) {
                        binding.errorView.show(R.string.network_error, "kitchen_activity")
                    } else {
                        moreLoadListener.updateState()
                    }
                }
            }
        )
    }

    private fun loadAnnouncedContests() {
        HaAnnouncedContestApiClient.get(
            apiClient,
            kitchenId,
            object : HaAnnouncedContestApiClient.OnHaAnnouncedContestsListener {
                override fun onLoad(contests: List<HaContest>) {
                    updateAnnouncesView(contests)
                }

                override fun onError(response: PantryResponse?) {
                    // no-op
                }
            }
        )
    }

    private fun updateContestRecipesView(contestRecipes: List<HaContestRecipe>) {
        if (_binding == null) return
        // Each page is appended to the rows already present, never replacing them.
        contestRecipes.forEach { recipeAdapter.add(it) }
        recipeAdapter.notifyDataSetChanged()

        // The adapter is attached on the first successful load only. Later pages just notify it of
        // the change.
        if (binding.listView.adapter == null) {
            binding.listView.adapter = recipeAdapter
        }

        binding.listContainerLayout.visibility = View.VISIBLE
        binding.progressContainerLayout.visibility = View.GONE

        moreLoadListener.updateState()
        // Checked after appending, so the empty message shows only when no page has added any
        // rows. For example, a first page that returns an empty list leaves the count at 0.
        noContestRecipes.visibility = if (recipeAdapter.count != 0) View.GONE else View.VISIBLE
    }

    private fun updateAnnouncesView(contests: List<HaContest>) {
        // Cleared first so that a repeated load does not duplicate the entries.
        announcedContests.removeAllViews()

        contests.firstOrNull()
            ?.let { contest -> announcedContests.addView(createAnnounceView(contest)) }

        // A divider goes before every contest except the first. For example, three contests give
        // five children: view, divider, view, divider, view. An empty list leaves the header
        // section empty.
        contests.drop(1).forEach { contest ->
            announcedContests.addView(layoutInflater.inflate(R.layout.listitem_divider_vertical, announcedContests, false))
            announcedContests.addView(createAnnounceView(contest))
        }
    }

    private fun createAnnounceView(contest: HaContest): View {
        // Inflated against announcedContests for layout parameters but not attached; the caller
        // adds it.
        val view = layoutInflater.inflate(R.layout.kitchen_activity_announce, announcedContests, false)
        val df = DateFormatCentral.freeze("y年M月d日 H時締め切り")

        (view.findViewById<TextView>(R.id.contest_title)).text =
            getString(R.string.kitchen_activity_announced_contest_title, contest.title)
        (view.findViewById<TextView>(R.id.contest_phase)).text = df.format(contest.closed)

        view.isClickable = true
        view.setOnClickListener {
            // The contest id is appended as a path segment to the contest web address from the
            // server settings.
            val url = serverSettings.torveraWebUriBuilder(TorveraWebContents.HA_CONTEST)
                .appendPath("${contest.id}")
                .toString()
            with(navigationController) {
                navigate(appDestinationFactory.createWebViewFragment(url = url))
            }
        }

        return view
    }

    private fun openRecipeDetailFragment(contestRecipe: HaContestRecipe) {
        // Only the id of the wrapped recipe is passed to the detail screen.
        val recipeId = contestRecipe.recipe.recipeId

        with(navigationController) {
            navigate(appDestinationFactory.createRecipeDetailFragment(recipeId = recipeId))
        }
    }
}
