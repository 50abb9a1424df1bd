/*
 * Lists every GuestRecipe returned by GuestRecipe.fetchAll() with a count header, and opens the
 * edit screen for the recipe that is tapped. onCreate builds the adapter and registers the
 * fragment on the event bus, and onDestroy unregisters it. onCreateView binds the views, and
 * onViewCreated wires the header, footer, empty view and click handling before the first reload.
 * Each GuestRecipeListChangedEvent posted on the bus repeats that reload, which rebuilds the
 * adapter from a fresh fetch.
 */
package com.torvera.android.activities.fragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.GuestRecipeEditActivity;
import com.torvera.android.activities.events.GuestRecipeListChangedEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.models.GuestRecipe;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.views.ListItemCountHeaderView;
import com.torvera.android.activities.views.actionbar.ActionBarTitle;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.adapter.GuestRecipeListAdapter;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class GuestDraftRecipeListFragment extends RoboFragmentBase {
    /**
     * Filled by ButterKnife.inject in onCreateView from the layout's list_view id, so it is null
     * before that call.
     */
    @InjectView(R.id.list_view)
    protected ListView recipeListView;
    @InjectView(R.id.empty_view)
    protected ViewGroup emptyView;

    private ListItemCountHeaderView headerView;
    private GuestRecipeListAdapter adapter;

    @Inject
    TorveraAccount torveraAccount;
    @Inject
    private FragmentTransitionController fragmentTransitionController;

    public static GuestDraftRecipeListFragment newInstance() {
        return new GuestDraftRecipeListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter exists before any view does, so onViewCreated can attach it and every reload
        // can refill it.
        adapter = new GuestRecipeListAdapter(getActivity(), R.layout.listitem_recipe_normal);

        // Registration lasts until onDestroy, so list-changed events still arrive while the view
        // is gone.
        EventBus.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ActionBarTitle title = ActionBarTitle.create(getResources().getString(R.string.menu_title_user_recipes));
        ActionBarHelper.setCustomView((AppCompatActivity) getActivity(), title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_draft_recipe_list, container, false);
        // Must run before onViewCreated, which reads recipeListView and emptyView.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerView = new ListItemCountHeaderView(getActivity());
        headerView.setHeaderText(getString(R.string.draft_recipe));
        // Passing false makes the header not selectable, so a tap on it never reaches the click
        // listener and never gets cast to GuestRecipe.
        recipeListView.addHeaderView(headerView, null, false);
        recipeListView.setAdapter(adapter);
        recipeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // parent.getItemAtPosition counts the header row, so the position maps to the
                // right adapter item without any manual offset.
                GuestRecipe recipe = (GuestRecipe) parent.getItemAtPosition(position);
                openRecipe(recipe);
            }
        });
        // The list shows emptyView in its place while the adapter holds no recipes.
        recipeListView.setEmptyView(emptyView);
        recipeListView.setFooterDividersEnabled(true);

        View footerView = View.inflate(getActivity(), R.layout.listitem_footer_guest_info, null);
        // Like the header, the footer is added as not selectable, so it never opens a recipe.
        recipeListView.addFooterView(footerView, null, false);

        reloadRecipes();
    }

    private void reloadRecipes() {
        // The header count comes from its own fetchAll() call, separate from the fetch that fills
        // the adapter.
        headerView.setCount(GuestRecipe.fetchAll().size());
        adapter.clear();
        for (GuestRecipe recipe : GuestRecipe.fetchAll()) {
            adapter.add(recipe);
        }
        // Clearing first means a reload replaces the list instead of appending duplicates.
        adapter.notifyDataSetChanged();
    }

    final void openRecipe(GuestRecipe recipe) {
        // getId() is unboxed through longValue(), so the recipe must have a non-null id.
        Intent intent = GuestRecipeEditActivity.createIntentForRecipe(getActivity(), recipe.getId().longValue());
        startActivity(intent);
    }

    @Subscribe
    public void onChangedGuestRecipeList(GuestRecipeListChangedEvent event) {
        reloadRecipes();
    }
}
