/*
 * Builds a menu screen of help and account entries. It inflates a fixed layout and wires each
 * entry to one of three targets: a fragment pushed through a transition controller, a web page
 * shown in a web view fragment, or a new activity. It shows or hides entries by push registration
 * and sign-in state. The fragment listens on the event bus from onActivityCreated until
 * onDestroyView. In that window, logging out shows a loading dialog and asks the account to sign
 * out. The resulting UserStatusEvent dismisses the dialog, then on the main thread shows a toast
 * and refreshes the sign-in entries.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.AboutTorveraActivity;
import com.torvera.android.activities.activities.BargainEditSubscribedShopActivity;
import com.torvera.android.activities.activities.TicketListActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.host.ApiHost;
import com.torvera.android.activities.dialogs.progress.LoadingDialog;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.MainThreadExecutor;
import com.torvera.android.activities.utils.GcmUtils;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.SearchBarManager;
import com.torvera.android.commons.utils.ToastUtils;
import com.google.inject.Inject;
import com.squareup.otto.Subscribe;

import roboguice.inject.InjectView;

public class OthersFragment extends RoboFragmentBase {

    private static final String TAG = OthersFragment.class.getSimpleName();

    @InjectView(R.id.contact_text) TextView contactText;
    @InjectView(R.id.contact_history_text) TextView contactHistoryText;
    @InjectView(R.id.rule_text) TextView ruleText;
    @InjectView(R.id.regist_info_text) TextView registInfoText;
    @InjectView(R.id.about_torvera_text) TextView aboutTorveraText;
    @InjectView(R.id.logout_button) Button logoutButton;
    @InjectView(R.id.push_setting_text) TextView pushSettingText;
    @InjectView(R.id.push_divider) View pushDivider;
    @InjectView(R.id.kitchen_text) TextView kitchenText;
    @InjectView(R.id.kitchen_divider) View kitchenDivider;
    @InjectView(R.id.last_divider) View lastDivider;
    @InjectView(R.id.bargain_shop_setting_text) View bargainShopSettingText;

    /**
     * Used for the push settings and kitchen list screens. openWebPage instead casts the host
     * activity to this same interface.
     */
    @Inject FragmentTransitionController fragmentTransitionController;
    @Inject private ApiClient apiClient;
    @Inject private MainThreadExecutor mainThreadExecutor;

    /**
     * Re-read from TorveraAccount.getInstance on every sign-in refresh and logout, so no state
     * carries over between calls.
     */
    private TorveraAccount torveraAccount;
    /**
     * One dialog instance, shown by logout and dismissed by onUserStatusModified when the status
     * event arrives.
     */
    private LoadingDialog logoutDialogHelper = new LoadingDialog();

    public static OthersFragment newInstance() {
        return new OthersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the layout's root layout parameters are not resolved against the
        // container, and nothing is attached here.
        return inflater.inflate(R.layout.fragment_others, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Events posted before this registration, or after the unregister in onDestroyView, do not
        // reach onUserStatusModified.
        EventBus.getInstance().register(this);
        setupSearchBar();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reports the screen under the name "help", so returning from a pushed screen
        // counts again.
        AnalyticsTracker.getInstance((Context) getActivity()).trackScreen("help");
    }

    /**
     * Both this callback and the voice input below are passed to SearchBarManager.create in
     * setupSearchBar.
     */
    @javax.inject.Inject
    SearchBarCallback searchBarCallback;
    @javax.inject.Inject
    VoiceInputInterface voiceInputInterface;

    public void setupSearchBar() {
        SearchBarManager searchBarManager = SearchBarManager.create((AppCompatActivity) getActivity(), searchBarCallback, voiceInputInterface, apiClient);
        // The bar is created disabled yet still applied to the action bar, so it stays visible but
        // inactive on this screen.
        searchBarManager.setEnabled(false);
        ActionBarHelper.applySearchBar((AppCompatActivity) getActivity(), searchBarManager);
    }

    private void setupViews() {
        // The push entry and its divider appear only when GcmUtils reports a registration. The
        // listener below is attached either way, but a GONE view receives no taps.
        boolean isRegisteredWithGCM = GcmUtils.isRegistered(getActivity());
        if (isRegisteredWithGCM) {
            pushSettingText.setVisibility(View.VISIBLE);
            pushDivider.setVisibility(View.VISIBLE);
        } else {
            pushSettingText.setVisibility(View.GONE);
            pushDivider.setVisibility(View.GONE);
        }
        pushSettingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPushSettings();
            }
        });
        kitchenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKitchenList();
            }
        });
        contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("http://" + ApiHost.getHost() + "/contact");
            }
        });
        contactHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TicketListActivity.createIntent(getActivity()));
            }
        });
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("http://" + ApiHost.getHost() + "/terms");
            }
        });
        // This entry can be hidden by updateLoginViews when no user is signed in.
        registInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage("http://" + ApiHost.getHost() + "/user/edit");
            }
        });
        aboutTorveraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutTorveraActivity.newIntent(getActivity()));
            }
        });
        bargainShopSettingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BargainEditSubscribedShopActivity.newIntent(getActivity()));
            }
        });
        // Runs last so the sign-in state decides the final visibility of the register, kitchen and
        // logout entries.
        updateLoginViews();
    }

    final void openPushSettings() {
        PushSettingFragment fragment = PushSettingFragment.newInstance();
        fragmentTransitionController.transitTo(fragment);
    }

    final void openKitchenList() {
        KitchenListFragment fragment = KitchenListFragment.newInstance();
        fragmentTransitionController.transitTo(fragment);
    }

    /**
     * Called once at setup and again after each UserStatusEvent, so every branch must set
     * visibility explicitly rather than rely on the layout defaults. It only touches sign-in
     * entries; push visibility is decided in setupViews alone.
     */
    final void updateLoginViews() {
        torveraAccount = TorveraAccount.getInstance(getActivity());

        // Account-dependent entries are shown only while signed in.
        if (torveraAccount.getUser() != null) {
            logoutButton.setVisibility(View.VISIBLE);
            // The listener is re-attached on each signed-in refresh; replacing it has no side
            // effect.
            logoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });

            registInfoText.setVisibility(View.VISIBLE);
            lastDivider.setVisibility(View.VISIBLE);
            kitchenText.setVisibility(View.VISIBLE);
            kitchenDivider.setVisibility(View.VISIBLE);
        } else {
            // No listener is removed here; a GONE button cannot be tapped.
            logoutButton.setVisibility(View.GONE);
            registInfoText.setVisibility(View.GONE);
            lastDivider.setVisibility(View.GONE);
            kitchenText.setVisibility(View.GONE);
            kitchenDivider.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is shown before signing out so it covers the wait until onUserStatusModified
     * dismisses it. The string passed to logout labels where the call came from.
     */
    final void logout() {
        logoutDialogHelper.show(getActivity());
        torveraAccount = TorveraAccount.getInstance(getActivity());
        torveraAccount.logout("called from OthersFragment#doLogout");
    }

    final void openWebPage(String target) {
        // The host activity must implement FragmentTransitionController or this cast throws
        // ClassCastException. The transition is tagged "web".
        WebViewFragment fragment = WebViewFragment.newInstance(target);
        ((FragmentTransitionController) getActivity()).transitTo(fragment, "web");
    }

    @Subscribe
    public void onUserStatusModified(final UserStatusEvent event) {
        // The dismissal runs on whatever thread delivers the event. The toast and view changes are
        // posted to the main thread executor with this fragment as owner.
        logoutDialogHelper.dismiss();

        mainThreadExecutor.post(this, new Runnable() {
            @Override
            public void run() {
                // A null user marks a completed logout, so sign-in events refresh the views
                // without a toast.
                if (event.getUser() == null) {
                    ToastUtils.show(getActivity(), R.string.logout_complete);
                }
                updateLoginViews();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onActivityCreated so the bus stops calling into views that
        // are being destroyed.
        EventBus.getInstance().unregister(this);
    }
}
