/*
 * Loads the signed-in user's push-notification settings, shows them as checkboxes and writes each
 * checkbox change back. onActivityCreated hides the content, shows the progress spinner and starts
 * a fetch. A successful fetch fills the checkboxes through refreshCheckBoxes, which then hides the
 * spinner and reveals the content; a failure shows the error view instead. Each checkbox click
 * sends its setting key to updatePushSetting. The geofence key is stored only on the device
 * through GeofencePushSetting, while every other key goes to PushSettingApi.update, whose success
 * triggers a fresh fetch so the boxes reflect what the server now holds.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.PushSettingApi;
import com.torvera.android.activities.api.PushSettingCallback;
import com.torvera.android.activities.api.UpdateCallback;
import com.torvera.android.activities.dialogs.ActionCallback;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.push.GeofencePushSetting;
import com.torvera.android.activities.push.RejectPushManager;
import com.torvera.android.activities.models.PushSetting;
import com.torvera.android.activities.puree.logs.BargainGeofenceLog;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.LocationNotifier;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.views.ErrorView;
import com.torvera.android.activities.views.actionbar.ActionBarHelper;
import com.torvera.android.activities.views.actionbar.SearchBarCallback;
import com.torvera.android.activities.views.actionbar.SearchBarFactory;
import com.torvera.android.commons.logging.Logger;
import com.torvera.android.commons.pantry.entities.PushSettingEntity;
import com.torvera.android.pantryman.ApiError;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class PushSettingFragment extends RoboFragmentBase {
    private static final String logTag = PushSettingFragment.class.getSimpleName();
    /**
     * Stays empty when the account has no user at onActivityCreated; fetch and update calls are
     * then made with an empty id.
     */
    private String userId = "";
    private TorveraAccount account;

    @Inject
    private ApiClient apiClient;
    @Inject
    SearchBarCallback searchBarCallback;
    @Inject
    VoiceInputInterface voiceInputInterface;
    @Inject
    TorveraPreferenceManager torveraPreferenceManager;
    @Inject
    RejectPushManager rejectpush;
    @Inject
    GeofencePushSetting geofencePushSetting;
    @Inject
    LocationNotifier locationNotifier;

    @InjectView(R.id.push_bargain_geofence_check)
    CheckBox bargainGeofenceCheck;
    @InjectView(R.id.push_bargain_check)
    CheckBox bargainCheck;
    @InjectView(R.id.push_pickup_recipe_set_check)
    CheckBox pickupRecipeSetCheck;
    @InjectView(R.id.push_keyword_check)
    CheckBox keywordCheck;
    @InjectView(R.id.push_received_tsukurepo_check)
    CheckBox tsukurepoCheck;
    @InjectView(R.id.push_kitchen_report_check)
    CheckBox kitchenReportCheck;
    @InjectView(R.id.error_view)
    ErrorView errorView;

    @InjectView(R.id.content_frame)
    ScrollView contentFrame;
    @InjectView(R.id.progress_container_layout)
    LinearLayout progressContainer;

    @InjectView(R.id.kitchen_report_cell)
    View kitchenReportCell;
    @InjectView(R.id.received_tsukurepo_cell)
    View receivedTsukurepoCell;

    /**
     * Last model from a successful fetch. It is null until then, and refreshCheckBoxes does
     * nothing while it is null.
     */
    PushSetting pushSetting;

    public static PushSettingFragment newInstance() {
        return new PushSettingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because both onActivityCreated and setupCheckBoxes use the account later in
        // the lifecycle.
        account = TorveraAccount.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_push, null, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (account.getUser() != null) {
            userId = Integer.toString(account.getUser().getId());
        }
        // The content stays hidden behind the spinner until the fetch answers. The click listeners
        // are bound right after the fetch starts, so a click made before the answer already sends
        // an update.
        contentFrame.setVisibility(View.GONE);
        showProgress();
        fetchPushSetting();
        setupCheckBoxes();
        setupSearchBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance((Context) getActivity()).sendScreenView("setting/push");
    }

    public void setupSearchBar()
    {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBarHelper.setup(activity, SearchBarFactory.create(getActivity(), getString(R.string.others_push), searchBarCallback, voiceInputInterface, apiClient));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    final void fetchPushSetting() {
        // Runs at start and again after every successful update, so each server write is followed
        // by a re-read.
        PushSettingApi.fetch(apiClient, userId, new PushSettingCallback() {
            @Override
            public void onSuccess(PushSettingEntity pushSettingEntity) {
                pushSetting = PushSetting.entityToModel(pushSettingEntity);
                Logger.debug("get setting", ":" + pushSetting.isAndroidBargain());
                refreshCheckBoxes();
            }

            @Override
            public void onFailure(ApiError apiError) {
                Logger.debug("get setting", ":error:" + apiError.getDetail().toString());
                // The content is hidden even if an earlier fetch had shown it, so a failed refetch
                // after an update replaces the settings with the error view.
                contentFrame.setVisibility(View.GONE);
                hideProgress();
                errorView.showMessage("setting/push");
            }
        });
    }

    private void setupCheckBoxes() {

        // The two kitchen-related rows appear only for accounts with a kitchen. Their checkboxes
        // are still bound below, but while hidden they cannot be clicked.
        if (account.hasKitchen()) {
            receivedTsukurepoCell.setVisibility(View.VISIBLE);
            kitchenReportCell.setVisibility(View.VISIBLE);
        } else {
            receivedTsukurepoCell.setVisibility(View.GONE);
            kitchenReportCell.setVisibility(View.GONE);
        }

        // The second argument is the setting key. updatePushSetting matches it to choose local
        // handling for the geofence key and extra device-side bookkeeping for the today's-recipes
        // key.
        bindCheckBox(bargainCheck, "android_bargain");
        bindCheckBox(bargainGeofenceCheck, "android_bargain_geofence");
        bindCheckBox(pickupRecipeSetCheck, "android_todays_recipes");
        bindCheckBox(keywordCheck, "android_keyword");
        bindCheckBox(tsukurepoCheck, "android_receive_tsukurepo");
        bindCheckBox(kitchenReportCheck, "android_kitchen_report");
    }

    private void bindCheckBox(final CheckBox box, final String s) {
        // isChecked is read after the click has toggled the box, so the value passed is the new
        // state the user chose.
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePushSetting(s, box.isChecked());
            }
        });
    }

    /**
     * Shown when the geofence setting is switched on while location is off. Only a positive
     * answer, read from the result bundle's yes flag, opens the system location settings; closing
     * does nothing.
     */
    private void showLocationSettingDialog() {
        ConfirmDialogBuilder builder =
                new ConfirmDialogBuilder<>(getActivity(), new ConfirmDialog())
                        .setTitle(R.string.bargain_location_setting_dialog_title)
                        .setMessage(getActivity().getString(R.string.bargain_location_setting_dialog_message))
                        .setPositiveButton(R.string.bargain_open_settings)
                        .setNegativeButton(R.string.dialog_btn_close)
                        .setListener(new ConfirmDialogListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                                if (bundle.getBoolean("bundle_key_yes")) {
                                    Intent locationSetting = locationNotifier.getLocationSettingsIntent();
                                    getActivity().startActivity(locationSetting);
                                }
                            }
                        })
                        .setActionCallback(new ActionCallback() {
                            @Override
                            public void onAction() {
                                // do nothing
                            }
                        });
        ConfirmDialog dialog = (ConfirmDialog) builder.build();

        dialog.show(getFragmentManager(), logTag);
    }

    private void updatePushSetting(String s, boolean isChecked) {
        // Every path hides the spinner again: the geofence branch directly, a failed update in its
        // callback, and a successful update through the refetch's refreshCheckBoxes or its error
        // path.
        showProgress();
        // The today's-recipes key also keeps a device-side record. Enabling it sets the
        // pickup-recipe dialog preference and clears any stored rejection; disabling stores the
        // current time as the rejection moment. The key is then still sent to the server below.
        if(s.equals("android_todays_recipes"))
        {
            if(isChecked)
            {
                torveraPreferenceManager.setPickupRecipeSetDialog(true);
                rejectpush.clearRejection();
                Logger.debug(logTag,"KEY_PICKUP_RECIPES:arrow");
            }
            else
            {
                rejectpush.setRejectedAt(System.currentTimeMillis());
                Logger.debug(logTag, "KEY_PICKUP_RECIPES:reject");
            }
        }
        // The geofence setting never reaches the server. It lives in GeofencePushSetting, and
        // refreshCheckBoxes reads it back from there rather than from the fetched model.
        if (s.equals("android_bargain_geofence")) {
            geofencePushSetting.setEnabled(isChecked);
            if (isChecked) {
                BargainGeofenceLog.logEnabled();
            } else {
                BargainGeofenceLog.logDisabled();
            }
            if (!locationNotifier.isLocationEnabled() && isChecked)
                showLocationSettingDialog();
            hideProgress();
        } else {
            // If the update fails, the box stays in the state the user clicked, since no refetch
            // runs to reset it.
            PushSettingApi.update(apiClient, userId, s, isChecked, new UpdateCallback() {
                @Override
                public void onUpdated() {
                    fetchPushSetting();
                    Logger.debug("updateCheck", ":updated");
                }

                @Override
                public void onUpdateFailed(ApiError apiError) {
                    hideProgress();
                    Logger.debugWithDetail("updateCheck", ":update fail", apiError.getDetail());
                }
            });
            // The analytics event is sent as soon as the request starts, before the server
            // answers; its third field tells whether the box was turned on or off.
            if (isChecked) {
                AnalyticsTracker.getInstance((Context) getActivity()).sendEvent("通知設定画面", s, "許可");
            } else {
                AnalyticsTracker.getInstance((Context) getActivity()).sendEvent("通知設定画面", s, "拒否");
            }
        }
    }

    /**
     * Copies the fetched model onto five checkboxes and the local geofence flag onto the sixth,
     * then swaps the spinner for the content.
     */
    final void refreshCheckBoxes() {
        if (pushSetting != null) {
            bargainCheck.setChecked(pushSetting.isAndroidBargain());
            pickupRecipeSetCheck.setChecked(pushSetting.isAndroidPickupDinner());
            keywordCheck.setChecked(pushSetting.isAndroidKeyword());
            tsukurepoCheck.setChecked(pushSetting.isReceivedTsukurepo());
            kitchenReportCheck.setChecked(pushSetting.isKitchenReport());
            bargainGeofenceCheck.setChecked(geofencePushSetting.isEnabled());
            hideProgress();
            contentFrame.setVisibility(View.VISIBLE);
        }
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    final void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }
}
