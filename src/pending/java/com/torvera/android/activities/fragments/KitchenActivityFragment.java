/*
 * Shows a kitchen's contest activity as a list. A non-clickable header holds the announced
 * contests and a no-recipes notice, and contest recipes below it load page by page. The kitchen id
 * comes from the fragment arguments on first creation and from saved state afterwards, and both
 * requests use it with the injected ApiClient. MoreLoadListener drives paging: each load asks it
 * for the next page, and the returned RequestStatus and later updateState calls keep its state
 * current. Tapping a recipe row or an announced contest navigates through the injected
 * AppDestinationFactory.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.HaAnnouncedContestApiClient;
import com.torvera.android.activities.api.HaContestRecipeApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentKitchenActivityBinding;
import com.torvera.android.activities.listeners.ListViewHolder;
import com.torvera.android.activities.listeners.MoreLoadListener;
import com.torvera.android.activities.models.HaContest;
import com.torvera.android.activities.models.HaContestRecipe;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.navigation.Destination;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.web.TorveraUrlConstants;
import com.torvera.android.activities.network.web.ServerSettingsExtensionsKt;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.DateFormatCentral;
import com.torvera.android.activities.views.adapter.HaContestRecipeAdapter;

import java.text.DateFormat;
import java.util.List;

import javax.inject.Inject;

public class KitchenActivityFragment extends Hilt_KitchenActivityFragment {
    @Inject
    public AppDestinationFactory appDestinationFactory;
    @Inject
    public ServerSettings serverSettings;
    @Inject
    public ApiClient apiClient;
    private FragmentKitchenActivityBinding binding;

    private int kitchenId;

    private ViewGroup announcedContests;

    private View noContestRecipes;

    private HaContestRecipeAdapter recipeAdapter;

    private MoreLoadListener moreLoadListener;

    /**
     * This is where the argument is set; getArgKitchenId reads the same arg_kitchen_id key,
     * defaulting to 0 when it is missing.
     */
    public static KitchenActivityFragment newInstance(int kitchenId) {
        KitchenActivityFragment fragment = new KitchenActivityFragment();
        Bundle args = new Bundle();
        args.putInt("arg_kitchen_id", kitchenId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance takes the id from its saved state, written in onSaveInstanceState,
        // instead of re-reading the arguments.
        if (savedInstanceState == null) {
            kitchenId = getArgKitchenId();
        } else {
            kitchenId = savedInstanceState.getInt("state_kitchen_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKitchenActivityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListView();
    }

    private void setupListView() {
        // The header is inflated without a parent so addHeaderView can attach it below;
        // announcedContests and noContestRecipes are looked up inside it.
        View header = View.inflate(getActivity(), R.layout.kitchen_activity_header, null);
        header.setClickable(false);

        announcedContests = (ViewGroup) header.findViewById(R.id.announced_contests);
        noContestRecipes = header.findViewById(R.id.no_contest_recipes);

        recipeAdapter = new HaContestRecipeAdapter(getActivity());

        binding.listView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Positions count header views first, so with one header, position 0 is the header and
            // position 1 is the first recipe; getItemAtPosition maps past the header.
            if (position < binding.listView.getHeaderViewsCount()) {
                return; // header click
            }
            HaContestRecipe recipe = (HaContestRecipe) adapterView.getItemAtPosition(position);
            openRecipeDetailFragment(recipe);
        });

        binding.listView.addHeaderView(header, null, false); // last argument means don't allow click event

        // The values 1 and 20 go to the listener as they are; the override fetches the page the
        // listener reports next and hands back that request's status.
        moreLoadListener = new MoreLoadListener(1, 20) {
            @Override
            public void onLoadMore() {
                RequestStatus requestStatus = loadContestRecipes();
                moreLoadListener.updateRequestStatus(requestStatus);
            }
        };
        moreLoadListener.setup(new ListViewHolder(binding.listView));

        // load contest recipes
        RequestStatus requestStatus = loadContestRecipes();
        // The first fetch reports its status the same way onLoadMore does, and it runs only after
        // moreLoadListener is assigned, because loadContestRecipes reads its next page.
        moreLoadListener.updateRequestStatus(requestStatus);

        // load announced contests
        loadAnnouncedContests();
    }

    private void loadAnnouncedContests() {
        HaAnnouncedContestApiClient.get(apiClient, kitchenId, new HaAnnouncedContestApiClient.OnHaAnnouncedContestsListener() {
            @Override
            public void onLoad(List<HaContest> contests) {
                updateAnnouncesView(contests);
            }

            @Override
            public void onError(PantryResponse response) {

            }
        });
    }

    private RequestStatus loadContestRecipes() {
        int nextPage = moreLoadListener.getNextPage();
        return HaContestRecipeApiClient.getRecipes(apiClient, kitchenId, nextPage, new HaContestRecipeApiClient.OnHaContestRecipesListener() {
            @Override
            public void onLoad(List<HaContestRecipe> recipes) {
                updateContestRecipesView(recipes);
            }

            @Override
            public void onError(PantryResponse response) {
                // The progress view is hidden in either case. With no recipes yet, the error view
                // is shown for the whole list; otherwise the rows already shown stay and the
                // paging listener refreshes its state.
                binding.listContainerLayout.setVisibility(View.VISIBLE);
                binding.progressContainerLayout.setVisibility(View.GONE);
                if (recipeAdapter.getCount() == 0) {
                    binding.errorView.show(R.string.network_error, "kitchen_activity");
                } else {
                    moreLoadListener.updateState();
                }
            }
        });
    }

    private void updateAnnouncesView(List<HaContest> contests) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Cleared first so a repeated load replaces the contest views instead of appending to
        // them.
        announcedContests.removeAllViews();

        for (int i = 0; i < contests.size(); i++) {
            // A divider goes only between entries: three contests give contest, divider, contest,
            // divider, contest, five children in all.
            if (i != 0) {
                View divider = View.inflate(activity, R.layout.listitem_divider_vertical, null);
                announcedContests.addView(divider);
            }

            HaContest contest = contests.get(i);
            View contestView = createAnnounceView(activity, contest);
            announcedContests.addView(contestView);
        }
    }

    private View createAnnounceView(Activity activity, HaContest contest) {
        View contestView = View.inflate(activity, R.layout.kitchen_activity_announce, null);

        // A deadline pattern with year, month, day and hour fields, applied to the contest's
        // closing time.
        DateFormat simpleDateFormat = DateFormatCentral.freeze("y年M月d日 H時締め切り");

        TextView contestTitle = contestView.findViewById(R.id.contest_title);
        TextView contestPhase = contestView.findViewById(R.id.contest_phase);

        contestTitle.setText(getString(R.string.kitchen_activity_announced_contest_title, contest.getTitle()));
        contestPhase.setText(simpleDateFormat.format(contest.getClosed()));

        contestView.setClickable(true);
        contestView.setOnClickListener(view -> openContestPage(contest, view));
        return contestView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state_kitchen_id", kitchenId);
    }

    private void updateContestRecipesView(List<HaContestRecipe> recipes) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Recipes are appended to what the adapter already holds, so each page adds to the earlier
        // ones.
        for (HaContestRecipe recipe : recipes) {
            recipeAdapter.add(recipe);
        }

        recipeAdapter.notifyDataSetChanged();

        // The adapter is attached once, after the first successful page; later pages only notify
        // the same adapter.
        if (binding.listView.getAdapter() == null) {
            binding.listView.setAdapter(recipeAdapter);
        }

        binding.listContainerLayout.setVisibility(View.VISIBLE);
        binding.progressContainerLayout.setVisibility(View.GONE);

        moreLoadListener.updateState();

        // Checked after appending, so the notice shows only when all loaded pages together hold no
        // recipes.
        if (recipeAdapter.getCount() == 0) {
            noContestRecipes.setVisibility(View.VISIBLE);
        } else {
            noContestRecipes.setVisibility(View.GONE);
        }
    }

    private void openContestPage(HaContest contest, View view) {
        // Starts from the server's HA_CONTEST base, appends the contest id as one path segment,
        // then opens the result in a web view destination.
        String url = ServerSettingsExtensionsKt.getBuilder(serverSettings, TorveraUrlConstants.HA_CONTEST)
                .appendPath(String.valueOf(contest.getId()))
                .toString();

        NavigationControllerExtensionsKt.getNavigationController(this).navigate(appDestinationFactory.createWebViewFragment(url, null));
    }

    private void openRecipeDetailFragment(HaContestRecipe recipe) {
        RecipeDetail recipeDetail = recipe.getRecipe();
        // Uses the recipe id held inside the contest recipe; the false flag goes to the factory
        // unchanged.
        Destination destination = appDestinationFactory.createRecipeDetailFragment(recipeDetail.getRecipeId(), false);
        NavigationControllerExtensionsKt.getNavigationController(this).navigate(destination);
    }

    private int getArgKitchenId() {
        return getArguments().getInt("arg_kitchen_id", 0);
    }
}
