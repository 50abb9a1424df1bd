/*
 * Shows a single in-app notification banner, backed by a notification saved in
 * TorveraPreferenceManager. On each resume and on each user status event, refreshNotification
 * hides the banner and clears a saved notification that belongs to neither the current user nor
 * this device. It then either shows the saved notification or, when shouldCheckNotification
 * allows, fetches from the server. A completed fetch stores a one-day check lifetime, and the
 * first notification it returns is saved and dispatched. The category then decides whether the
 * banner shows, whether the support screen opens at once, or whether an unknown notification is
 * reported and deleted on the server. isChecking keeps a second fetch from starting while one is
 * pending.
 */
package com.torvera.android.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ak;
import android.support.v4.app.be;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.activities.SupportContactActivity;
import com.torvera.android.activities.activities.TicketActivity;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.InAppNotificationApi;
import com.torvera.android.activities.api.NotificationDeleteCallback;
import com.torvera.android.activities.api.NotificationListCallback;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.robo.RoboFragmentBase;
import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.NotificationUtils;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.commons.logging.Logger;
import com.torvera.android.commons.util.NumberUtils;
import com.torvera.android.commons.pantry.entities.InAppNotification;
import com.torvera.android.pantryman.ApiError;
import com.crashlytics.android.Crashlytics;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import roboguice.inject.InjectView;

public class InAppNotificationFragment extends RoboFragmentBase {
    @Inject private ApiClient apiClient;
    @InjectView(R.id.notification_button) private Button notificationButton;

    static final String TAG = InAppNotificationFragment.class.getSimpleName();
    /**
     * One day, 86,400,000 ms, added to the time of each completed fetch to give the next check
     * time.
     */
    static long CHECK_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);
    /**
     * Kept from onAttach and used for account lookups and intents, including inside asynchronous
     * callbacks.
     */
    private Activity activity;
    TorveraPreferenceManager preferenceManager;
    /**
     * Set just before a fetch and cleared in every callback of that fetch; while it is true,
     * shouldCheckNotification returns false.
     */
    boolean isChecking = false;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new InAppNotificationFragment.
     */
    public static InAppNotificationFragment newInstance() {
        InAppNotificationFragment fragment = new InAppNotificationFragment();
        return fragment;
    }

    /**
     * Creates the fragment with newInstance, gets an object from fragmentManager.a(), passes it
     * viewId and the fragment through b(viewId, fragment), then calls its b(). The fragment is
     * returned so the caller can keep a reference to it.
     */
    public static InAppNotificationFragment attachTo(ak fragmentManager, int viewId) {
        InAppNotificationFragment fragment = newInstance();
        be fragmentTransaction = fragmentManager.a();
        fragmentTransaction.b(viewId, fragment);
        fragmentTransaction.b();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view callback or the click listener reads it.
        preferenceManager = new TorveraPreferenceManager(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This root view is what setContainerVisibility shows and hides.
        return inflater.inflate(R.layout.fragment_top_notification, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupButton();
    }

    private void setupButton() {
        notificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the saved notification again rather than the one that was bound,
                // so a notification cleared in the meantime makes the click do nothing.
                InAppNotification notification = preferenceManager.getSupportContact();
                if (notification == null) return;
                handleNotificationClick(notification);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so status events are handled only while
        // the fragment is resumed; each resume also refreshes the banner.
        EventBus.getInstance().register(this);
        refreshNotification();
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getInstance().unregister(this);
    }

    @Subscribe
    public void onModifyUserStatusEvent(UserStatusEvent event) {
        refreshNotification();
    }

    private void refreshNotification() {
        // The banner is hidden first and comes back only if a valid notification is dispatched.
        hideNotification();
        InAppNotification notification = preferenceManager.getSupportContact();

        // A null notification also fails this check, so clearSupportContact runs even when nothing
        // is saved.
        if (!isForCurrentUser(notification)) {
            preferenceManager.clearSupportContact();
            notification = null;
        }

        if (notification == null) {
            if (shouldCheckNotification(preferenceManager)) {
                fetchNotifications();
            }
        } else {
            showNotification(notification);
        }
    }

    // Checks again once the saved lifetime has expired or the user identifier has changed.
    private boolean shouldCheckNotification(TorveraPreferenceManager preferenceManager) {
        if (isChecking) {
            Logger.debug(TAG, "Checking new notification");
            return false;
        }

        // Example: a fetch completed at 10:00 sets the lifetime to 10:00 the next day. A refresh
        // at 09:00 the next day is not expired and falls through to the identifier check.
        long expiredAt = preferenceManager.getSupportContactLifetime();
        if (expiredAt < System.currentTimeMillis()) {
            Logger.debug(TAG, "It has been took enough time since last time");
            return true;
        }

        Logger.debug(TAG, "Do not check support contact until " + DateFormats.get("yyyy-MM-dd HH:mm:ss").format(expiredAt));
        // The identifier is the user id when logged in and the device UUID otherwise. A mismatch
        // saves the new identifier at once, so a later call with the same identifier returns false
        // even if the fetch it triggered fails.
        String identifier;
        TorveraAccount account = TorveraAccount.getInstance(getActivity());
        if (account.isLoggedIn()) {
            identifier = String.valueOf(account.getCurrentUser().getId());
        } else {
            identifier = apiClient.getDeviceUuid();
        }

        Logger.debug(TAG, "Saved user identifier=" + preferenceManager.getSupportContactUserIdentifier()
                + ", Current user identifier=" + identifier);
        if (!TextUtils.equals(preferenceManager.getSupportContactUserIdentifier(), identifier)) {
            Logger.debug(TAG, "User identifier has been changed");
            preferenceManager.setSupportContactUserIdentifier(identifier);
            return true;
        }

        Logger.debug(TAG, "User identifier is not changed");
        return false;
    }

    private boolean isForCurrentUser(InAppNotification notification) {
        if (notification == null) return false;

        User user = TorveraAccount.getInstance(activity).getCurrentUser();
        // A match on either the user id or the device id is enough.
        if (user != null && user.getId() == notification.getUserId()) return true;
        return apiClient.getDeviceId() == notification.getDeviceId();
    }

    final void handleNotificationClick(InAppNotification notification) {
        // Guards calls that can come after detach, such as the dispatch from a fetch callback.
        if (isDetached() || getActivity() == null) return;

        // A support_contact notification opens the support screen and stays saved. A
        // zendesk_notification is cleared before the ticket opens, so it does not show again on
        // the next refresh. Any other category does nothing on click.
        if (TextUtils.equals(notification.getCategory(), "support_contact")) {
            startActivity(SupportContactActivity.createIntent(activity));
        } else if (TextUtils.equals(notification.getCategory(), "zendesk_notification")) {
            preferenceManager.clearSupportContact();

            // -1 is passed as the fallback value for parseInt.
            int ticketId = NumberUtils.parseInt(notification.getId(), -1);
            long messageId = NotificationUtils.getMessageId(notification);

            Intent ticketIntent = TicketActivity.createIntentByIds(activity, ticketId, messageId);
            startActivity(ticketIntent);
        }
    }

    private void fetchNotifications() {
        Logger.debug(TAG, "Check new notification");
        TorveraAccount account = TorveraAccount.getInstance(activity);
        User user = account.getCurrentUser();
        // Without a registered device or a logged-in user no request is made, isChecking stays
        // false and the lifetime is unchanged, so the next refresh may ask again.
        if (account.getDevice().isRegistered() || user != null) {
            isChecking = true;
            InAppNotificationApi.getNotifications(apiClient, user, new NotificationListCallback() {
                @Override
                public void onComplete(List<InAppNotification> notifications) {
                    Logger.debug(TAG, "onComplete");
                    Logger.debug(TAG, "Count of notifications, count=" + notifications.size());
                    isChecking = false;
                    // The lifetime is extended for every completed fetch, even one that returns an
                    // empty list.
                    preferenceManager.setSupportContactLifetime(System.currentTimeMillis() + CHECK_INTERVAL_MS);
                    if (!notifications.isEmpty()) {
                        // Only the first returned notification is kept; the rest are ignored.
                        InAppNotification notification = notifications.get(0);
                        preferenceManager.setSupportContact(notification);
                        preferenceManager.setSupportContactFetchTimestamp(System.currentTimeMillis());
                        // launchMessage is true only for a freshly fetched notification, so a new
                        // support_contact opens the support screen at once, while a saved one
                        // shown through showNotification does not.
                        dispatchNotification(notification, true);
                    }
                }

                @Override
                public void onUnexpectedStatusCode(ApiError apiError) {
                    Logger.debug(TAG, "onUnexpectedStatusCode");
                    // Failure callbacks only clear isChecking and leave the lifetime alone, so an
                    // expired lifetime still allows another attempt on the next refresh.
                    isChecking = false;
                }

                @Override
                public void onForbidden(ApiError apiError) {
                    Logger.debug(TAG, "onForbidden");
                    isChecking = false;
                }

                @Override
                public void onError(ApiError apiError) {
                    Logger.debug(TAG, "onError");
                    isChecking = false;
                }
            });
        }
    }

    private void showNotification(InAppNotification notification) {
        dispatchNotification(notification, false);
    }

    private void dispatchNotification(InAppNotification notification, boolean launchMessage) {
        if (TextUtils.equals(notification.getCategory(), "support_contact")) {
            bindNotification(notification);

            if (launchMessage) {
                handleNotificationClick(notification);
            }
        } else if (TextUtils.equals(notification.getCategory(), "zendesk_notification")) {
            bindNotification(notification);
        } else {
            // An unknown category is reported to Crashlytics and deleted on the server. The saved
            // copy is cleared only after the delete succeeds or finds it already gone; otherwise
            // it stays saved and the next refresh dispatches and tries to delete it again.
            Crashlytics.logException(new RuntimeException("Unknown message category, category=" + notification.getCategory()));

            User user = TorveraAccount.getInstance(activity).getCurrentUser();
            InAppNotificationApi.deleteNotification(apiClient, user, notification.getId(), new NotificationDeleteCallback() {
                @Override
                public void onComplete() {
                    preferenceManager.clearSupportContact();
                    Logger.debug(TAG, "Complete to delete support contact");
                }

                @Override
                public void onAlreadyDeleted() {
                    preferenceManager.clearSupportContact();
                    Logger.debug(TAG, "Message already has been deleted");
                }

                @Override
                public void onUnexpectedStatusCode(ApiError apiError) {
                    // A null apiError is only logged locally; one with a status code is reported
                    // to Crashlytics.
                    if (apiError == null) {
                        Logger.error(TAG, "onUnexpectedStatusCode");
                    } else {
                        Crashlytics.logException(new RuntimeException("Unexpected status code, status code=" + apiError.getStatusCode()));
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    Logger.error(TAG, "onError " + (apiError == null ? "null" : apiError.toString()));
                }
            });
        }
    }

    private void hideNotification() {
        setContainerVisibility(View.GONE);
    }

    private void bindNotification(InAppNotification notification) {
        notificationButton.setText(notification.getMessage());
        setContainerVisibility(View.VISIBLE);
    }

    private void setContainerVisibility(int visibility) {
        // getView returns null before the view is created or after it is destroyed, and the
        // visibility change is then skipped.
        View view = getView();
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
