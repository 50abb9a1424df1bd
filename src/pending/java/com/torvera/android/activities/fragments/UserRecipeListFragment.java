/*
 * Shows one user's recipe lists in a ViewPager2 and can run a keyword search over them.
 * onCreateView reads a user id, a focus-draft flag and a keyword from the arguments, then
 * onViewCreated sets the title and builds the pager. For the user's own list, two tabs, published
 * and draft, are attached; for another user the tab bar is hidden and the title waits for that
 * user's name to be fetched. A search replaces the screen with a new instance that carries the
 * keyword and whether the draft tab was showing. A ModifyUserStatusEvent rebuilds the pager.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.UserApiClient;
import com.torvera.android.activities.datastore.appinitialization.UserExtensionsKt;
import com.torvera.android.activities.events.ModifyUserStatusEvent;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentUserRecipeListBinding;
import com.torvera.android.activities.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.views.actionbar.SearchMenuInflater;
import com.torvera.android.activities.views.adapter.UserRecipesFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eventbus.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserRecipeListFragment extends Hilt_UserRecipeListFragment {
    @Inject
    public ApiClient apiClient;
    private FragmentUserRecipeListBinding binding;
    @Inject
    public TorveraBus bus;
    @Inject
    public TorveraAccount torveraAccount;
    /**
     * Set from args_focus_draft; when true, setupRecipeList opens the draft tab on an own list.
     */
    private boolean focusDraftRecipeList;
    private String keyword;
    private int userId;
    /**
     * Tracks whether the draft tab, page 1, is showing. doSearch passes it on so the search result
     * opens on the same tab.
     */
    private boolean isDraftRecipeList = false;
    /**
     * Holds the user name request so onDestroyView can clear it once the view is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The titles list is ordered by page: index 0 is published, index 1 is draft.
     */
    private static void applyTabTitle(List list, TabLayout.Tab tab, int i) {
        tab.setText((CharSequence) list.get(i));
    }

    private void doSearch(String str) {
        // Navigates to a new instance with the same user id, the current draft state and the query
        // as keyword, rather than filtering the present pager.
        NavigationControllerExtensionsKt.getNavigationController(this).navigateFragment(newInstance(this.userId, this.isDraftRecipeList, str));
    }

    private boolean getFocusDraftArgs() {
        Bundle arguments = getArguments();
        return arguments == null ? false : arguments.getBoolean("args_focus_draft");
    }

    private String getKeywordArgs() {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString("args_keyword");
    }

    private int getUserIdFromArgs() {
        Bundle arguments = getArguments();
        // Without arguments the id is -1, which shouldOpenOwnRecipeList treats as the own list.
        return arguments == null ? -1 : arguments.getInt("args_user_id");
    }

    public static UserRecipeListFragment newInstance(boolean z) {
        // Passing -1 as the user id always opens the signed-in user's own list, with z choosing
        // whether the draft tab is focused.
        return newInstance(-1, z, null);
    }

    public static UserRecipeListFragment newInstance(int i) {
        return newInstance(i, false, null);
    }

    private static UserRecipeListFragment newInstance(int i, boolean z, String str) {
        Bundle bundle = new Bundle();
        bundle.putInt("args_user_id", i);
        bundle.putBoolean("args_focus_draft", z);
        bundle.putString("args_keyword", str);
        UserRecipeListFragment userRecipeListFragment = new UserRecipeListFragment();
        userRecipeListFragment.setArguments(bundle);
        return userRecipeListFragment;
    }

    private void requestUserName(int i) {
        // The fetched name goes to setUserNameTitle; the subscription is added to disposables.
        this.disposables.add(UserApiClient.getUserName(this.apiClient, i).x(lv.a_2.b()).r(ou.a_2.a()).v(this::setUserNameTitle, tu.a_2.e));
    }

    private void selectDraftPage() {
        this.binding.viewPager.setCurrentItem(1);
    }

    private void setUserNameTitle(String str) {
        // Skips the title when the fragment has no activity anymore or no name came back.
        if (getActivity() != null && str != null) {
            setupActionBar(getString(R.string.other_user_recipe_title, new Object[]{str}));
        }
    }

    private void setupActionBar(String str) {
        getSupportActionBar().setTitle(str);
    }

    private void setupActionBar() {
        String string;
        if (shouldOpenOwnRecipeList()) {
            string = getString(R.string.subfolder_header_name_your);
            setupActionBar(getString(R.string.subfolder_header_name, new Object[]{string}));
            return;
        }
        requestUserName(this.userId);
    }

    private boolean shouldOpenOwnRecipeList() {
        // Any id of 0 or below counts as the own list. A positive id is compared against the
        // cached user, so viewing your own id also shows the draft tab.
        return this.userId <= 0 ? true : UserExtensionsKt.isOwnUserId(this.torveraAccount.getCachedUser(), this.userId);
    }

    private TabLayoutMediator tabLayoutMediator;

    /**
     * Updates isDraftRecipeList on every page change. Page 1 sets it to true and page 0 to false.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            UserRecipeListFragment.this.isDraftRecipeList = i == 1;
        }
    };

    private void setupRecipeList() {
        // Detaching first keeps only one mediator on the tab layout when a bus event calls this
        // method again.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
            this.tabLayoutMediator = null;
        }
        UserRecipesFragmentStateAdapter userRecipesFragmentStateAdapter = new UserRecipesFragmentStateAdapter(this, this.userId, this.keyword, shouldOpenOwnRecipeList());
        this.binding.viewPager.setAdapter(userRecipesFragmentStateAdapter);
        // The own-list check is made twice here. The same result is passed to the adapter and used
        // to pick the tab setup.
        if (shouldOpenOwnRecipeList()) {
            List arrayList = new ArrayList<String>() {
                {
                    add(UserRecipeListFragment.this.getString(R.string.recipe_state_published));
                    add(UserRecipeListFragment.this.getString(R.string.recipe_state_draft));
                }
            };
            this.tabLayoutMediator = new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, (tab, i) -> applyTabTitle(arrayList, tab, i));
            this.tabLayoutMediator.attach();
            if (this.focusDraftRecipeList) {
                this.isDraftRecipeList = true;
                // Posted so the switch to page 1 happens after the adapter just set has been laid
                // out.
                this.binding.viewPager.post(this::selectDraftPage);
            }
        } else {
            // 8 is View.GONE, so another user's list shows no tab bar.
            this.binding.tabLayout.setVisibility(8);
        }
        // Removing before adding keeps repeated calls from registering the callback twice.
        this.binding.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        this.binding.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    /**
     * Public entry that switches to the draft tab. It needs the binding, so it must only be called
     * while the view exists.
     */
    public void navigateDraftRecipeListTab() {
        this.isDraftRecipeList = true;
        this.binding.viewPager.post(this::selectDraftPage);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Own lists get the own_user_recipe_search_hint, others get user_recipe_search_hint. A
        // submitted query goes to doSearch.
        new SearchMenuInflater(menu, menuInflater, R.string.user_recipe_search_hint).setQueryHint(shouldOpenOwnRecipeList() ? getString(R.string.own_user_recipe_search_hint) : getString(R.string.user_recipe_search_hint)).setListener(this::doSearch).inflate();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setHasOptionsMenu(true);
        this.bus.register(this);
        this.binding = (FragmentUserRecipeListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_recipe_list, viewGroup, false);
        // Arguments are read here, so userId, focusDraftRecipeList and keyword are ready before
        // onViewCreated builds the pager.
        this.userId = getUserIdFromArgs();
        this.focusDraftRecipeList = getFocusDraftArgs();
        this.keyword = getKeywordArgs();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing before the view is torn down stops a late user name from reaching
        // setUserNameTitle.
        this.disposables.clear();
        super.onDestroyView();
        this.bus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }


    @Subscribe
    public void onUserStatusModified(ModifyUserStatusEvent modifyUserStatusEvent) {
        setupRecipeList();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupActionBar();
        setupRecipeList();
    }
}
