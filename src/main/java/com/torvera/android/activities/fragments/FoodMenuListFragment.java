/*
 * Shows a theme's menu entries in a three-column grid, and routes each tap to a link destination
 * or to a recipe search by the menu name. onCreateView reads the theme id and name, then either
 * renders menus cached in a ViewModel or fetches them with RxJava on an IO thread, with results
 * delivered on the main thread. Three view states (progress, content and error) switch visibility,
 * and the error view's reload retries the fetch. The cache is written only in onSaveInstanceState
 * while content is visible. onDestroyView cancels pending requests and removes the tablet layout
 * listener.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FoodApiClient;
import com.torvera.android.activities.legacy.databinding.FragmentFoodMenuListBinding;
import com.torvera.android.activities.models.DeliciousWaysMenu;
import com.torvera.android.activities.puree.logs.HakariLog;
import com.torvera.android.activities.ui.components.tools.VerticalScrollTouchDelegate;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.Destination;
import com.torvera.android.activities.ui.navigation.NavigationControllerExtensionsKt;
import com.torvera.android.activities.ui.navigation.UnsupportedSchemeException;
import com.torvera.android.activities.ui.navigation.entity.DestinationParams;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.screens.contract.ScrollableToTop;
import com.torvera.android.activities.utils.DeviceUtils;
import com.torvera.android.activities.utils.MultipurposeLinkUtils;
import com.torvera.android.activities.views.adapter.FoodMenuRecyclerViewAdapter;
import com.torvera.android.commons.pantry.entities.DeliciousWaysMenuListEntity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

public class FoodMenuListFragment extends Hilt_FoodMenuListFragment implements ScrollableToTop {

    /**
     * Passed as the tag to the error view in showError.
     */
    private static final String TAG = "FoodMenuListFragment";

    private FragmentFoodMenuListBinding binding;
    private FoodMenuRecyclerViewAdapter adapter;

    @Inject
    CardUrlRouting cardUrlRouting;
    /**
     * Not injected: obtained in onCreateView from a ViewModelProvider scoped to this fragment, so
     * its cached menus outlive view recreation.
     */
    FoodMenuListViewModel viewModel;
    @Inject
    ApiClient apiClient;
    @Inject
    AppDestinationFactory appDestinationFactory;

    /**
     * clear() in onDestroyView disposes pending fetches but keeps the container usable for
     * subscriptions made after the view is recreated.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private int themeId;
    private String themeName;

    /**
     * Set only on tablets and kept so onDestroyView can remove the same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    private void addDeliciousWaysMenusToView(List<DeliciousWaysMenu> deliciousWaysMenus) {
        // The count read before addAll marks where the new items begin.
        int itemCount = adapter.getItemCount();
        adapter.addAll(deliciousWaysMenus);
        adapter.notifyItemRangeInserted(itemCount, adapter.getItemCount());
        showContent();
    }

    private void fetchMenuList() {
        // Progress is shown first. subscribeOn sends the request to the IO scheduler, and
        // observeOn delivers success or error on the main thread, where views may be touched.
        // Keeping the disposable lets onDestroyView cancel the request before the binding's views
        // go away.
        showProgress();
        Single<DeliciousWaysMenuListEntity> menuList = FoodApiClient.getMenuList(apiClient, themeId).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Disposable disposable = menuList.observeOn(mainThread).subscribe(entity -> addDeliciousWaysMenuListEntity(entity), throwable -> showError(throwable));
        compositeDisposable.add(disposable);
    }

    private void addDeliciousWaysMenuListEntity(DeliciousWaysMenuListEntity entity) {
        addDeliciousWaysMenusToView(DeliciousWaysMenu.entitiesToModels(entity.getMenuList()));
    }

    /**
     * A non-null destination from the link is navigated to, and a null one navigates nowhere.
     * UnsupportedSchemeException means the link is plain text, so a recipe search for the menu
     * name opens instead. The log is sent in both cases; for example, theme "Soup" and menu "Miso"
     * give "hakari_ignore.delicious_ways_menu_tap.Soup.Miso".
     */
    private void handleMenuItemClick(Context context, DeliciousWaysMenu menu, int position) {
        String menuName = menu.getMenuName();
        try {
            Destination multiPurposeDestination = MultipurposeLinkUtils.createDestination(menu.getLink(), context, menuName, null, cardUrlRouting);
            if (multiPurposeDestination != null) {
                NavigationControllerExtensionsKt.getNavigationController(this).navigate(multiPurposeDestination);
            }
        } catch (UnsupportedSchemeException exception) {
            // menu link is not url (normal word)
            Destination.FragmentDestination searchResultDestination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(new DestinationParams.RecipeSearch(menuName));
            NavigationControllerExtensionsKt.getNavigationController(this).navigate(searchResultDestination);
        }
        HakariLog.send("hakari_ignore.delicious_ways_menu_tap." + themeName + "." + menuName);
    }

    public static FoodMenuListFragment newInstance(int themeId, String themeName) {
        FoodMenuListFragment fragment = new FoodMenuListFragment();
        Bundle args = new Bundle();
        args.putInt("theme_id", themeId);
        args.putString("theme_name", themeName);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        Context context = getContext();

        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The cast fixes the lambda's target type. The context captured here is reused for every
        // click.
        adapter = new FoodMenuRecyclerViewAdapter(context, (FoodMenuClickListener) (menu, position) -> handleMenuItemClick(context, menu, position));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public String getPvLogViewName() {
        // For example, themeName "Soup" gives "SoupMenuTab", and a null themeName gives
        // "nullMenuTab", because String.format renders null as "null".
        return String.format("%sMenuTab", themeName);
    }

    private void showContent() {
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.recyclerViewContainer.setVisibility(View.VISIBLE);
        binding.errorView.hide();
    }

    private void showError(Throwable throwable) {
        binding.progressContainerLayout.setVisibility(View.GONE);
        binding.recyclerViewContainer.setVisibility(View.GONE);
        // An ApiClientError supplies its own user-facing message; any other throwable gets the
        // error view's default display.
        if (throwable instanceof ApiClientError) {
            binding.errorView.show(((ApiClientError) throwable).getMessageForUser(), TAG);
        } else {
            binding.errorView.show(TAG);
        }
    }

    private void showProgress() {
        binding.progressContainerLayout.setVisibility(View.VISIBLE);
        binding.recyclerViewContainer.setVisibility(View.GONE);
        binding.errorView.hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFoodMenuListBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(FoodMenuListViewModel.class);

        setupRecyclerView();

        // Returns Unit.INSTANCE because the listener is a Kotlin function type.
        binding.errorView.setReloadableListener(() -> {
            fetchMenuList();
            return Unit.INSTANCE;
        });

        if (DeviceUtils.isTablet(getContext())) {
            // On tablets, touches anywhere in the container are delegated to the recycler view
            onGlobalLayoutListener = () -> {
                Rect listRect = new Rect();
                binding.recyclerViewContainer.getHitRect(listRect);

                VerticalScrollTouchDelegate touchDelegate = new VerticalScrollTouchDelegate(listRect, binding.recyclerView);
                binding.recyclerViewContainer.setTouchDelegate(touchDelegate);
            };
            binding.recyclerViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        // Must run before fetchMenuList, which sends themeId in the request; getPvLogViewName also
        // depends on themeName.
        themeId = getArguments().getInt("theme_id");
        themeName = getArguments().getString("theme_name");

        List<DeliciousWaysMenu> deliciousWaysMenus = viewModel.deliciousWaysMenus;
        // Any non-null list, even an empty one, is rendered as is and no fetch is made.
        if (deliciousWaysMenus != null) {
            addDeliciousWaysMenusToView(deliciousWaysMenus);
        } else {
            fetchMenuList();
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        if (onGlobalLayoutListener != null) {
            binding.recyclerViewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Caches only while content is visible, so a loading or error state never stores an
        // incomplete list.
        if (viewModel != null && adapter != null && binding.recyclerViewContainer.getVisibility() == View.VISIBLE) {
            viewModel.deliciousWaysMenus = adapter.getMenus();
        }
    }

    @Override
    public void scrollUp() {
        // The binding check keeps scrollUp from failing before onCreateView has run.
        if(binding != null) {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * Carries the menu list across view recreation; onSaveInstanceState writes the field and
     * onCreateView reads it.
     */
    public static class FoodMenuListViewModel extends ViewModel {
        List<DeliciousWaysMenu> deliciousWaysMenus;
    }
}
