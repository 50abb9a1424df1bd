/*
 * Container fragment that shows daily access rankings in a tabbed ViewPager, with one page per
 * category. It loads rankings either for a chosen date or as the most recent ranking, treated as
 * yesterday. It keeps one recipe list per category, and child DailyAccessRankingFragment pages
 * pull their data from it through the RecipeListProvider methods. Each load flips isLoading and
 * calls updateFragmentsContents so pages can redraw. The requested date survives state saving; the
 * rankings do not.
 */
package com.torvera.android.activities.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.DailyAccessRankingApiClient;
import com.torvera.android.activities.api.RequestStatus;
import com.torvera.android.activities.api.fileds.DailyAccessRankingField;
import com.torvera.android.activities.api.fileds.InferencedCategoryField;
import com.torvera.android.activities.api.fileds.MediaField;
import com.torvera.android.activities.api.fileds.RecipeField;
import com.torvera.android.activities.api.fileds.UserField;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentDailyAccessRankingContainerBinding;
import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeExtensionsKt;
import com.torvera.android.activities.ui.components.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.components.tools.DisplayUtils;
import com.torvera.android.activities.ui.screens.contract.MainActionbarContract;
import com.torvera.android.activities.utils.DateUtils;
import com.torvera.android.activities.views.DailyAccessRankingFragmentAdapter;
import com.torvera.android.commons.pantry.entities.DailyAccessRankingEntity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DailyAccessRankingContainerFragment extends Hilt_DailyAccessRankingContainerFragment implements DailyAccessRankingFragment.RecipeListProvider, DailyAccessRankingFragment.OnDateChangedListener {

  @Inject
  ApiClient apiClient;

  /**
   * requestDate is the date that was asked for, or yesterday for a recent request. targetDate is
   * the date taken from the server's response, so it stays null until the first successful
   * response.
   */
  private Date requestDate;
  private Date targetDate;
  /**
   * True from the moment a request starts until its callback runs, whatever the outcome.
   */
  private boolean isLoading = false;
  /**
   * One recipe list per category, indexed by the position the server returned it in. It is rebuilt
   * on each successful response and kept across view recreation because it is a fragment field.
   */
  private List<List<Recipe>> recipeListCollection = new ArrayList<>();
  /**
   * Set when a request starts. isError reads it, so it stays null until the first load begins.
   */
  private RequestStatus requestStatus;
  private FragmentDailyAccessRankingContainerBinding binding;
  private DailyAccessRankingFragmentAdapter pagerAdapter;
  private Bundle savedInstanceState;

  /**
   * Five tab titles. The array's length fixes the number of pager pages and tabs, whatever the
   * response contains.
   */
  private static final int[] CATEGORY_NAME_RESOURCE_IDS = {
      R.string.daily_access_ranking_tab_general,
      R.string.daily_access_ranking_tab_main,
      R.string.daily_access_ranking_tab_side,
      R.string.daily_access_ranking_tab_soup,
      R.string.daily_access_ranking_tab_sweet,
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.savedInstanceState = savedInstanceState;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    binding = FragmentDailyAccessRankingContainerBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  /**
   * A selection equal to the date already shown is ignored. If the selection is yesterday, the
   * recent request is used instead of asking for that exact date.
   */
  @Override
  public void onDateChanged(Date argSelectedDate) {
    if (this.targetDate.equals(argSelectedDate)) {
      return;
    }
    if (argSelectedDate.equals(DateUtils.getYesterday())) {
      loadRecentDailyAccessRanking();
    } else {
      loadDailyAccessRankingOn(argSelectedDate);
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, true);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (requireActivity() instanceof MainActionbarContract) {
      ((MainActionbarContract) requireActivity()).resetActionbarElevation();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (requireActivity() instanceof MainActionbarContract) {
      ((MainActionbarContract) requireActivity()).removeActionbarElevation();
    }
  }

  /**
   * Only the requested date is saved. After recreation, recipeListCollection starts empty, so
   * onViewCreated reloads the rankings for this date.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("requestDate", requestDate);
  }

  /**
   * The pager and tabs are built before any data arrives. The saved date is restored before
   * setupRecipeList so that a reload asks for the same day. If the data is still held because only
   * the view was recreated, the pages are just refreshed and no request is sent.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupSearchBar();
    setupViewPager();
    restoreRecentDate(savedInstanceState);
    if (!recipeListCollection.isEmpty()) {
      updateFragmentsContents();
    } else {
      setupRecipeList();
    }
  }

  /**
   * Assumes the host is an AppCompatActivity with a support ActionBar.
   */
  public void setupSearchBar() {
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    actionBar.setTitle(R.string.top_tab_today_recipe_daily_access_ranking);
  }

  /**
   * position must be below the number of loaded lists, or get throws IndexOutOfBoundsException;
   * isReadyToProvideList checks this.
   */
  @Override
  public List<Recipe> getRecipeList(int position) {
    return recipeListCollection.get(position);
  }

  @Override
  public Date getRequestDate() {
    return requestDate;
  }

  @Override
  public Date getTargetDate() {
    return targetDate;
  }

  @Override
  public boolean isError() {
    // Depends on requestStatus, which is null until a load has started.
    return requestStatus.hasError();
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  /**
   * Example: if the response held 3 categories, position 4 returns false, and a category whose
   * list is empty also returns false.
   */
  @Override
  public boolean isReadyToProvideList(int position) {
    if (position < recipeListCollection.size()) {
      return !recipeListCollection.get(position).isEmpty();
    }
    return false;
  }

  public static DailyAccessRankingContainerFragment newInstance() {
    return new DailyAccessRankingContainerFragment();
  }

  /**
   * The page count comes from CATEGORY_NAME_RESOURCE_IDS.length, and the pager opens on the first
   * tab without animation.
   */
  private void setupViewPager() {
    pagerAdapter = new DailyAccessRankingFragmentAdapter(this, CATEGORY_NAME_RESOURCE_IDS.length);
    binding.viewPager.setAdapter(pagerAdapter);
    binding.viewPager.setCurrentItem(0, false);
    new TabLayoutMediator(binding.tabLayout, binding.viewPager, DailyAccessRankingContainerFragment::setTabTitle).attach();
  }

  /**
   * position ranges from 0 to 4 because it indexes the five-entry title array.
   */
  private static void setTabTitle(TabLayout.Tab tab, int position) {
    tab.setText(CATEGORY_NAME_RESOURCE_IDS[position]);
  }

  /**
   * A null requestDate, as on first launch with no saved state, or a saved date of yesterday, both
   * lead to the recent request.
   */
  private void setupRecipeList() {
    if (requestDate == null || requestDate.equals(DateUtils.getYesterday())) {
      loadRecentDailyAccessRanking();
    } else {
      loadDailyAccessRankingOn(requestDate);
    }
  }

  /**
   * requestDate is updated before the request, so onSaveInstanceState keeps this date even while
   * the response is still pending.
   */
  private void loadDailyAccessRankingOn(Date date) {
    requestDate = date;
    DailyAccessRankingApiClient.DailyAccessRankingCondition condition = newConditionBuilder()
                                                           .setDate(requestDate)
                                                           .build();
    loadDailyAccessRanking(condition);
  }

  /**
   * Records yesterday as the requested date and asks the server for its recent ranking instead of
   * naming a date.
   */
  private void loadRecentDailyAccessRanking() {
    requestDate = DateUtils.getYesterday();
    DailyAccessRankingApiClient.DailyAccessRankingCondition condition = newConditionBuilder()
                                                           .setRecent(true)
                                                           .build();
    loadDailyAccessRanking(condition);
  }

  /**
   * The scaled image-size dimension is used for both width and height, so the requested images are
   * square. The field chain selects which category, recipe, user, ingredient and media attributes
   * the response includes.
   */
  private DailyAccessRankingApiClient.DailyAccessRankingCondition.Builder newConditionBuilder() {
    final int imageSize = DisplayUtils.getScaledViewSize(getActivity(), R.dimen.daily_access_ranking_image_size);
    DailyAccessRankingField field = new DailyAccessRankingField()
                                        .inferencedCategoryField(
                                            new InferencedCategoryField().id().name()
                                                .recipe(new RecipeField().id().name().user(new UserField()).ingredients().media(new MediaField().custom())))
                                        .targetDate();
    return new DailyAccessRankingApiClient.DailyAccessRankingCondition.Builder()
        .setField(field)
        .setWidth(imageSize)
        .setHeight(imageSize);
  }

  /**
   * Pages are refreshed before the request starts so that they see isLoading as true. The returned
   * status is kept for isError.
   */
  private void loadDailyAccessRanking(DailyAccessRankingApiClient.DailyAccessRankingCondition condition) {
    isLoading = true;
    updateFragmentsContents();
    requestStatus = DailyAccessRankingApiClient.get(apiClient, condition, this::onRankingLoaded);
  }

  /**
   * If the fragment has no activity, the response is ignored. A null entity only refreshes the
   * pages, and they can check isError. A response whose isContainDetails() is false pops this
   * fragment off the back stack. Otherwise targetDate is parsed from the response and every
   * category list is rebuilt in server order.
   */
  private void onRankingLoaded(DailyAccessRankingEntity entity) {
    isLoading = false;
    if (getActivity() == null) {
      return;
    }
    if (entity == null) {
      updateFragmentsContents();
      return;
    }
    if (!entity.isContainDetails()) {
      finishFragment();
      return;
    }
    targetDate = DateUtils.parseDateString(entity.getTargetDate());
    List<DailyAccessRankingEntity.InferencedCategory> dailyAccessRankingList = entity.getInferencedCategories();
    // Clearing first stops lists from an earlier date from staying beside the new ones.
    recipeListCollection.clear();
    for (int i = 0; i < dailyAccessRankingList.size(); i++) {
      List<Recipe> recipeList = RecipeExtensionsKt.entityToModel(dailyAccessRankingList.get(i).getRecipes());
      recipeListCollection.add(recipeList);
    }
    updateFragmentsContents();
  }

  /**
   * With no saved state, requestDate is left as it is, so setupRecipeList falls back to the recent
   * request.
   */
  private void restoreRecentDate(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    requestDate = (Date) savedInstanceState.getSerializable("requestDate");
  }

  /**
   * Only pages that currently exist as child fragments are told to update; pages created later
   * read the data when they are built.
   */
  private void updateFragmentsContents() {
    for (Fragment fragment : getChildFragmentManager().getFragments()) {
      if (fragment instanceof DailyAccessRankingFragment) {
        ((DailyAccessRankingFragment) fragment).updateContents();
      }
    }
  }

  /**
   * Pops the top entry of the fragment manager that holds this fragment, which leaves this screen.
   */
  private void finishFragment() {
    FragmentManager fragmentManager = getFragmentManager();
    fragmentManager.popBackStack();
  }
}
