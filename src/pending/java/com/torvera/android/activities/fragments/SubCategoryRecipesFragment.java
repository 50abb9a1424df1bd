/*
 * Shows one recipe category as two tabs: a date-ordered recipe list and a popularity-ordered list.
 * The category id comes from the fragment arguments, and one API request loads the category title,
 * message and subcategories. The result, an empty list or a failure is wrapped in a
 * SubcategoryStatus and passed to a new ViewPager2 adapter, whose second page is the popularity
 * list for premium users and a premium lead page for everyone else. When the bus posts a
 * ModifyUserStatusEvent, the list is fetched again and the pager is rebuilt, so the second tab
 * reflects the user's new status.
 */
package com.torvera.android.activities.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.CategoriesApiClient;
import com.torvera.android.activities.datastore.appinitialization.UserExtensionsKt;
import com.torvera.android.activities.datastore.premiumservicepayment.PaymentMethod;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.events.ModifyUserStatusEvent;
import com.torvera.android.activities.events.SubcategoryStatus;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentSubcategoryRecipesBinding;
import com.torvera.android.activities.models.SubCategories;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.entity.DestinationParams;
import com.torvera.android.activities.puree.logger.KombuLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.ui.tools.KeyboardManager;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

@AndroidEntryPoint
public class SubCategoryRecipesFragment extends Hilt_SubCategoryRecipesFragment implements PremiumLeadFragment.OnPsLeadClickListener {

    /**
     * The id is stored under "category_id", the key onCreate reads with getLong, so the two keys
     * must stay identical.
     */
    public static Fragment newInstance(long categoryId) {
        Fragment fragment = new SubCategoryRecipesFragment();
        Bundle args = new Bundle();
        args.putLong("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    public ApiClient apiClient;

    @Inject
    public TorveraBus bus;

    @Inject
    public AppLaunchIntentFactory appLaunchIntentFactory;

    @Inject
    public TorveraAccount torveraAccount;

    @Inject
    public ServerSettings serverSettings;

    @Inject
    public PremiumServicePaymentRepository premiumServicePaymentRepository;

    /**
     * Starts as an already-disposed handle, so the dispose calls in setupSubCategoryList and
     * onDestroyView work before any request without a null check.
     */
    @NonNull
    private Disposable disposable = Disposable.disposed();

    /**
     * Set only by a successful fetch; an error status reuses whatever an earlier success left
     * here, or null if none has succeeded.
     */
    private long categoryId;
    private String categoryName;
    private String categoryMessage;


    private FragmentSubcategoryRecipesBinding binding;

    /**
     * Kept across rebuilds so setupView can detach the previous mediator before attaching a new
     * one.
     */
    @Nullable
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Assumes the fragment was created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        categoryId = arguments.getLong("category_id");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View v = null;
        setHasOptionsMenu(true);
        // Paired with unregister in onDestroyView, so onUserStatusModified can only run while the
        // binding exists.
        bus.register(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subcategory_recipes, container, false);
        v = binding.getRoot();
        return v;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSearchBar();
        setupSubCategoryList();
        KeyboardManager.hide(getActivity(), getView());
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);

        // Cancelling the pending request keeps its callbacks from reaching setupView, which
        // touches binding and requireContext, after the view is gone.
        disposable.dispose();
    }

    public void setupSearchBar() {
        setHasOptionsMenu(true);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.top_tab_category_recipe_category);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, true);
    }

    private void setupSubCategoryList() {
        Object[] objects = {};
        Timber.d("setupSubCategoryList", objects);
        // Drops any earlier request first, so a re-fetch triggered by the bus cannot have a stale
        // result overwrite a newer one.
        disposable.dispose();
        disposable = CategoriesApiClient.get(apiClient, categoryId)
                .subscribe(
                        (entity) -> {
                            categoryName = entity.getTitle();
                            categoryMessage = entity.getMessage();
                            setupSubCategories(SubCategories.entityToModel(entity.getSubCategories()));
                        }
                        , (throwable) -> setupSubCategoriesError());
    }

    private void setupSubCategoriesError() {
        Object[] objects = {};
        Timber.d("setupSubCategoriesError", objects);
        // -1 with a null list marks the failure for the page fragments, which receive this status.
        setupView(new SubcategoryStatus(-1, null, categoryName, categoryMessage));
    }

    private void setupSubCategories(List<SubCategories> data) {
        Object[] objects = {data.size()};
        Timber.d("setupSubCategories:%s", objects);
        // An empty list gives code 1 and a non-empty list gives code 0 with the data. For example,
        // 3 subcategories log "setupSubCategories:3" and give SubcategoryStatus(0, data, name,
        // message).
        setupView(
                (ListUtils.isEmpty(data))
                        ? new SubcategoryStatus(1, null, categoryName, categoryMessage)
                        : new SubcategoryStatus(0, data, categoryName, categoryMessage)
        );
    }

    @Subscribe
    public void onUserStatusModified(ModifyUserStatusEvent event) {
        // Re-fetching rebuilds the adapter, so page 1 re-checks premium status and can switch
        // between the popularity list and the lead page.
        setupSubCategoryList();
    }

    /**
     * A fresh adapter is built on every call, so its pages are recreated with the new status. The
     * after-login intent leads back to this same recipe category.
     */
    private void setupView(SubcategoryStatus subcategoryStatus) {
        SubcategoryFragmentStateAdapter adapter = new SubcategoryFragmentStateAdapter(
                this,
                categoryId,
                subcategoryStatus,
                appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(
                        requireContext(),
                        new DestinationParams.RECIPE_CATEGORY(categoryId)
                )
        );
        binding.viewPager.setAdapter(adapter);
        // Premium users open on the popularity tab (index 1) and others on the date tab (index 0),
        // with no scroll animation.
        if (UserExtensionsKt.isPremiumUser(torveraAccount.getCachedUser())) {
            binding.viewPager.setCurrentItem(1, false);
        } else {
            binding.viewPager.setCurrentItem(0, false);
        }
        // A null tint list leaves tab icons in their own colours, so the premium icon keeps its
        // drawable colours.
        binding.tabLayout.setTabIconTint(null);
        // The old mediator is still bound to the pager, so it is detached before a new one binds
        // the tabs to the new adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                (tab, position) -> {
                    // Titles are set by position to match createFragment. Tab 1 shows the premium
                    // icon for every user, including premium ones.
                    if (position == 0) {
                        tab.setText(getString(R.string.search_result_tab_order_date));
                    } else if (position == 1) {
                        tab.setText(getString(R.string.search_result_tab_order_popularity));
                        tab.setIcon(R.drawable.icon_premium_s);
                    }
                }
        );
        tabLayoutMediator.attach();
    }

    @Override
    public void onPsLeadButtonClick() {
        // The log context records the register button on this screen and the premium-category
        // appeal, and it is sent with the navigation to the subscription landing page.
        KombuLogger.KombuContext context = new KombuLogger.KombuContext(
                new KombuLogger.KombuContext.ReferenceSource.SubCategoryRecipes(KombuLogger.KombuContext.ReferenceSource.SubCategoryRecipes.Position.REGISTER_BUTTON),
                KombuLogger.KombuContext.AppealLabel.PremiumCategory.INSTANCE
        );
        GooglePlaySubscriptionWebViewActivity.Navigator.navigateDefaultPsLandingPageForClickLog(requireActivity(), serverSettings, context);
    }

    /**
     * An inner class, so createFragment reads torveraAccount, premiumServicePaymentRepository and
     * getString from the enclosing fragment.
     */
    public class SubcategoryFragmentStateAdapter extends FragmentStateAdapter {

        private final long categoryId;
        private final SubcategoryStatus subcategoryStatus;
        private final Intent afterLoginIntent;

        public SubcategoryFragmentStateAdapter(
                Fragment fragment,
                long categoryId,
                SubcategoryStatus subcategoryStatus,
                Intent afterLoginIntent
        ) {
            super(fragment);
            this.categoryId = categoryId;
            this.subcategoryStatus = subcategoryStatus;
            this.afterLoginIntent = afterLoginIntent;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                // The long id is narrowed to int for the page fragments, so an id outside the int
                // range would arrive changed.
                return SubCategoryRecipesDateFragment.newInstance((int) categoryId, subcategoryStatus);
            }
            if (position == 1) {
                // The premium check runs when the page is created, using the cached user at that
                // moment.
                if (UserExtensionsKt.isPremiumUser(torveraAccount.getCachedUser())) {
                    return SubCategoryRecipesPopularFragment.newInstance((int) categoryId, subcategoryStatus);
                } else {
                    // blockingGet waits on the calling thread until the repository yields the
                    // Google Play payment, and its price fills the message string.
                    return PremiumLeadFragment.newInstance(
                            getString(
                                    R.string.premium_feature_category_popularity_sort,
                                    premiumServicePaymentRepository.getPremiumServicePayment(PaymentMethod.GOOGLE_PLAY)
                                            .map(payment -> payment.getPrice()).blockingGet()
                            ),
                            "psm_popularity-search_category_tab",
                            afterLoginIntent
                    );
                }
            }
            // Only positions 0 and 1 exist, which matches getItemCount.
            throw new IllegalArgumentException("Unexpected position: " + position);
        }

        @Override
        public int getItemCount() {
            // The count is always 2. An empty or failed load is carried inside the status passed
            // to each page.
            return 2;
        }
    }
}
