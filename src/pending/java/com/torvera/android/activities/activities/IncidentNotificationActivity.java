/*
 * Shows a server-defined incident notice as a confirm dialog and records that the user has seen
 * it. createIntent packs the IncidentNotification as a parcelable extra. onCreate reads it back
 * and either builds the dialog or finishes at once when the notice is missing or has its dialog
 * disabled. Each DialogButton gives the builder a label and an action according to whether it is
 * positive, neutral or negative. Each of these actions marks the notice read through
 * IncidentNotificationManager before the activity finishes.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.dialogs.ActionCallback;
import com.torvera.android.activities.dialogs.ConfirmDialog;
import com.torvera.android.activities.dialogs.ConfirmDialogBuilder;
import com.torvera.android.activities.dialogs.ConfirmDialogListener;
import com.torvera.android.activities.utils.IncidentNotificationManager;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.incident.notification.models.DialogButton;
import com.torvera.android.incident.notification.models.IncidentNotification;

import java.util.List;

import javax.inject.Inject;

import roboguice.activity.RoboFragmentActivity;

public class IncidentNotificationActivity extends RoboFragmentActivity {

    private IncidentNotification notification;

    @Inject private IncidentNotificationManager incidentNotificationManager;
    @Inject private ApiClient apiClient;
    @Inject private FragmentManager fragmentManager;

    public static Intent createIntent(Context context, IncidentNotification notification) {
        Intent intent = new Intent(context, IncidentNotificationActivity.class);
        // loadNotification reads this same key, so the two must change together.
        intent.putExtra("extra_incident_notification", notification);
        return intent;
    }

    private void loadNotification() {
        Intent intent = getIntent();
        notification = intent.getParcelableExtra("extra_incident_notification");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incident_notification);

        loadNotification();
        // A null extra or a notice with dialogs disabled would leave the activity with no UI, so
        // it finishes instead of showing a blank screen.
        if (isNotificationValid(notification)) {
            showConfirmDialog(notification);
        } else {
            finish();
        }
    }

    private boolean isNotificationValid(IncidentNotification notification) {
        return notification != null && notification.isDialogEnabled();
    }

    private void showConfirmDialog(IncidentNotification notification) {
        ConfirmDialogBuilder<ConfirmDialog> dialogBuilder = new ConfirmDialogBuilder<ConfirmDialog>(this, new ConfirmDialog());

        dialogBuilder.setTitle(notification.getTitle());
        dialogBuilder.setMessage(notification.getMessage());

        List<DialogButton> buttons = notification.getButtons();
        // The positive and neutral buttons each get their own listener, so each opens its own URL.
        for (DialogButton button : buttons) {
            applyButtonLabel(dialogBuilder, button);
            bindButtonAction(dialogBuilder, notification, button);
        }

        ConfirmDialog dialog = dialogBuilder.build();
        // After this the activity closes only from a button callback.
        dialog.show(fragmentManager, ConfirmDialog.TAG);
    }

    /**
     * A button with none of the three flags gets no label. This method and bindButtonAction test
     * the flags in the same order, so a button's label and its action land on the same slot.
     */
    private void applyButtonLabel(ConfirmDialogBuilder<?> dialogBuilder, DialogButton button) {
        if (button.isPositive()) {
            dialogBuilder.setPositiveButtonText(button.getLabel());
        } else if (button.isNeutral()) {
            dialogBuilder.setNeutralButtonText(button.getLabel());
        } else  if (button.isNegative()) {
            dialogBuilder.setNegativeButtonText(button.getLabel());
        }
    }

    /**
     * An empty or null URL skips opening and just finishes; otherwise UrlOpener opens it with
     * apiClient before the activity closes.
     */
    private void handleAcknowledgeResult(String acknowledgeUrl) {
        if (!TextUtils.isEmpty(acknowledgeUrl)) {
            UrlOpener.open(IncidentNotificationActivity.this, acknowledgeUrl, apiClient);
        }
        finish();
    }

    private void bindButtonAction(ConfirmDialogBuilder<?> dialogBuilder, final IncidentNotification notification, final DialogButton button) {
        ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener() {

            @Override
            public void onConfirm(Bundle bundle) {
                // Marking the notice read comes first, so it is recorded as seen whether or not a
                // URL follows.
                dismissNotification(notification);
                handleAcknowledgeResult(button.getUrl());
            }
        };

        if (button.isPositive()) {
            dialogBuilder.setConfirmListener(confirmDialogListener);
        } else if (button.isNeutral()) {
            dialogBuilder.setNeutralListener(confirmDialogListener);
        } else  if (button.isNegative()) {
            // The negative button ignores its URL: it only marks the notice read and closes.
            dialogBuilder.setCancelCallback(new ActionCallback() {
                @Override
                public void onCancel() {
                    dismissNotification(notification);
                    finish();
                }
            });
        }
    }

    /**
     * Writes the read state, keyed by the notification id.
     */
    final void dismissNotification(IncidentNotification notification) {
        incidentNotificationManager.markAsRead(notification.getNotificationId());
    }
}
