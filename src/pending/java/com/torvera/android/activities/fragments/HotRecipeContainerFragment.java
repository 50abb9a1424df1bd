/*
 * Hosts a two-tab ViewPager2 of hot recipes and rebuilds it when the account's premium state
 * changes. onCreate reads the starting tab from the arguments, and onViewCreated calls setupView.
 * setupView snapshots the cached user and installs a fresh adapter and tab mediator. Tab 1 shows
 * either the premium list or a premium lead page, depending on that user. While the view exists,
 * the fragment is registered on the bus. A ModifyUserStatusEvent whose user differs from the
 * snapshot reruns setupView on the tab currently shown.
 */
package com.torvera.android.activities.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.User;
import com.torvera.android.activities.datastore.appinitialization.UserExtensionsKt;
import com.torvera.android.activities.datastore.premiumservicepayment.PaymentMethod;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.events.ModifyUserStatusEvent;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.FragmentHotRecipeContainerBinding;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.entity.DestinationParams;
import com.torvera.android.activities.navigation.entity.HotRecipeTab;
import com.torvera.android.activities.puree.logger.KombuLogger;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.ui.tools.ActionBarExtensionsKt;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import eventbus.Subscribe;

import javax.inject.Inject;

import payment.PaymentPriceFunction;

public class HotRecipeContainerFragment extends Hilt_HotRecipeContainerFragment implements PremiumLeadFragment.OnPsLeadClickListener {
    @Inject
    public AppLaunchIntentFactory appLaunchIntentFactory;
    private FragmentHotRecipeContainerBinding binding;
    @Inject
    public TorveraBus bus;

    @Inject
    public TorveraAccount torveraAccount;
    /**
     * Index of the tab to show, 0 or 1. It is set from arguments in onCreate, saved from the pager
     * in onDestroyView and passed back into setupView when the view is recreated.
     */
    private int currentItemPosition = 0;

    @Inject
    public PremiumServicePaymentRepository premiumServicePaymentRepository;

    @Inject
    public ServerSettings serverSettings;
    /**
     * Cached user as of the last setupView. onUserStatusModified compares event data against it to
     * decide whether tab 1 must be rebuilt.
     */
    private User userData;
    private MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Kept so setupView can detach the previous mediator before attaching a new one to the same
     * tab layout and pager.
     */
    private TabLayoutMediator tabLayoutMediator;

    public class HotRecipeFragmentStateAdapter extends FragmentStateAdapter {
        /**
         * Launch intent for the hot recipe destination, built in setupView. It is handed to the
         * premium lead page for use after login.
         */
        private final Intent afterLoginIntent;

        public HotRecipeFragmentStateAdapter(Fragment fragment, Intent intent) {
            super(fragment);
            this.afterLoginIntent = intent;
        }

        @Override
        public Fragment createFragment(int i) {
            if (i == 0) {
                return HotRecipe10Fragment.newInstance();
            }
            if (i == 1) {
                // A premium user gets the full list. Anyone else gets a lead page with a message
                // formatted from premium_feature_hot_100 and a value obtained from the Google Play
                // premium service payment.
                if (UserExtensionsKt.isPremiumUser(HotRecipeContainerFragment.this.torveraAccount.getCachedUser())) {
                    return HotRecipe100Fragment.newInstance();
                }
                return PremiumLeadFragment.newInstance(HotRecipeContainerFragment.this.getString(R.string.premium_feature_hot_100, HotRecipeContainerFragment.this.premiumServicePaymentRepository.getPremiumServicePayment(PaymentMethod.GOOGLE_PLAY).q(PaymentPriceFunction.INSTANCE).e()), "psm_tsukurepo-100_hot-recipe_tab", this.afterLoginIntent);
            }
            // getItemCount is 2, so ViewPager2 only asks for positions 0 and 1; any other index is
            // rejected with an IllegalArgumentException.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Can't instantiate fragment with position: ");
            stringBuilder.append(i);
            stringBuilder.append(".");
            throw new IllegalArgumentException(stringBuilder.toString());
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    /**
     * Returns true when exactly one side is null, false when both are null, and otherwise the
     * inverse of equals. For example, an old null snapshot plus a logged-in event user gives true.
     */
    private boolean shouldRefresh(User user, User user2) {
        if (user == null && user2 == null) {
            return false;
        }
        if (user == null && user2 != null) {
            return true;
        }
        if (user == null || user2 != null) {
            return !user.equals(user2);
        }
        return true;
    }

    /**
     * Tab 0 gets only the hot_recipe_10 text. Tab 1 gets the hot_recipe_100 text plus the premium
     * icon. Other positions are left untouched.
     */
    private static void applyTabText(TabLayout.Tab tab, int i) {
        if (i != 0) {
            if (i == 1) {
                tab.setText(R.string.hot_recipe_100);
                tab.setIcon(R.drawable.icon_premium_s);
            }
        } else {
            tab.setText(R.string.hot_recipe_10);
        }
    }

    public static HotRecipeContainerFragment newInstance() {
        return new HotRecipeContainerFragment();
    }

    /**
     * HOT_RECIPE10 maps to initial_tab 0 and HOT_RECIPE100 to 1. Any other value leaves the bundle
     * empty, so onCreate falls back to 0.
     */
    public static HotRecipeContainerFragment newInstance(HotRecipeTab hotRecipeTab) {
        Bundle bundle = new Bundle();
        switch (hotRecipeTab) {
            case HOT_RECIPE10:
                bundle.putInt("initial_tab", 0);
                break;
            case HOT_RECIPE100:
                bundle.putInt("initial_tab", 1);
                break;
            default:
                break;
        }
        HotRecipeContainerFragment hotRecipeContainerFragment = new HotRecipeContainerFragment();
        hotRecipeContainerFragment.setArguments(bundle);
        return hotRecipeContainerFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-argument newInstance sets no arguments, so currentItemPosition keeps its initial
        // 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.currentItemPosition = arguments.getInt("initial_tab", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroyView, so bus events only reach the fragment
        // while binding holds a live view.
        this.bus.register(this);
        this.binding = (FragmentHotRecipeContainerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_hot_recipe_container, null, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.bus.unregister(this);
        // Read after super so the tab is remembered. The next onViewCreated then reopens the same
        // tab instead of the initial one.
        this.currentItemPosition = this.binding.viewPager.getCurrentItem();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        ActionBarExtensionsKt.setRecipeSearchItemVisibleForJava(getSupportActionBar(), menu, false, false);
    }

    @Override
    public void onPsLeadButtonClick() {
        // The log context marks the register button on the hot recipe 100 tab as the source and
        // HotRecipes as the appeal label, before the default landing page is opened.
        KombuLogger.KombuContext handOnActionFromPsEntryPoint = new KombuLogger.KombuContext(new KombuLogger.KombuContext.ReferenceSource.HotRecipe100(KombuLogger.KombuContext.ReferenceSource.HotRecipe100.Position.REGISTER_BUTTON), KombuLogger.KombuContext.AppealLabel.HotRecipes.INSTANCE);
        GooglePlaySubscriptionWebViewActivity.Navigator.navigateDefaultPsLandingPageForClickLog(requireActivity(), this.serverSettings, handOnActionFromPsEntryPoint);
    }

    @Subscribe
    public void onUserStatusModified(ModifyUserStatusEvent modifyUserStatusEvent) {
        // Only a real change in the user rebuilds the pager. The rebuild keeps the tab the pager
        // is showing now and goes through mainThreadExecutor together with this fragment.
        if (shouldRefresh(this.userData, modifyUserStatusEvent.getUserData())) {
            this.mainThreadExecutor.execute(this, () -> setupView(this.binding.viewPager.getCurrentItem()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupSearchBar();
        setupView(this.currentItemPosition);
    }

    /**
     * Each call replaces the adapter, so createFragment re-evaluates premium status for tab 1
     * against the freshly cached user.
     */
    private void setupView(int currentItemPosition) {
        this.currentItemPosition = currentItemPosition;
        this.userData = this.torveraAccount.getCachedUser();
        HotRecipeFragmentStateAdapter adapter = new HotRecipeFragmentStateAdapter(this, this.appLaunchIntentFactory.createAppLaunchIntentFromDestinationParams(requireContext(), DestinationParams.HOT_RECIPE.INSTANCE));
        this.binding.viewPager.setAdapter(adapter);
        // Posted rather than called directly, so the page switch happens after the new adapter has
        // been laid out; false skips the scroll animation.
        this.binding.viewPager.post(() -> this.binding.viewPager.setCurrentItem(currentItemPosition, false));
        // Without detaching, the old mediator would stay attached to the tab layout and pager
        // alongside the new one.
        if (this.tabLayoutMediator != null) {
            this.tabLayoutMediator.detach();
        }
        this.tabLayoutMediator = new TabLayoutMediator(this.binding.tabLayout, this.binding.viewPager, HotRecipeContainerFragment::applyTabText);
        this.tabLayoutMediator.attach();
    }

    public void setupSearchBar() {
        getSupportActionBar().setTitle((int) R.string.top_tab_today_recipe_hot_recipe);
    }

}
