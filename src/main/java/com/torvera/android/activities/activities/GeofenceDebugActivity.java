/*
 * Debug screen that fires a simulated geofence event for a typed-in shop and flips the
 * bargain-geofence feature flag. onCreate inflates the bound layout and seeds the toggle from
 * TorveraPreferenceManager. onResume wires two click streams, and onPause tears them down, so the
 * listeners exist only while the screen is in the foreground. The send stream checks the two text
 * fields, parses the id and passes the shop to startBargainService, which starts
 * GeofenceBargainIntentService with an intent shaped like a geofence transition.
 */
package com.torvera.android.activities.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvera.android.reactive.operators.SubscriptionObserver;
import com.torvera.android.reactive.subscriptions.SubscriptionHolder;
import com.torvera.android.activities.R;
import com.torvera.android.activities.databinding.GeofenceDebugBinding;
import com.torvera.android.activities.models.BargainGeofenceEvent;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.robo.RoboAppCompatActivity;
import com.torvera.android.activities.services.GeofenceBargainIntentService;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.activities.ui.tools.ToastUtils;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.view.ViewClickEvent;

import rx.functions.Action1;
import rx.functions.Func1;

public class GeofenceDebugActivity extends RoboAppCompatActivity {

    /**
     * Both click streams share this holder, and onPause empties it, so each onResume starts clean
     * instead of stacking duplicate listeners.
     */
    SubscriptionHolder subscriptions = new SubscriptionHolder();
    @Inject TorveraPreferenceManager torveraPreferenceManager;
    GeofenceDebugBinding binding;

    public static Intent createIntent(Context context) {
        return new Intent(context, GeofenceDebugActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_geofence_debug);
        // The stored preference, not the view's own state, decides where the toggle starts.
        binding.geofenceEnabledToggle.setChecked(torveraPreferenceManager.getBargainGeofenceFeatureEnabled());
        setTitle("Geofence Debug");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each stream is lifted with SubscriptionObserver over subscriptions, which is what lets
        // onPause cancel it.
        RxView.clickEvents(binding.sendEventButton)
            .lift(new SubscriptionObserver<ViewClickEvent>(subscriptions))
            .filter(new Func1<ViewClickEvent, Boolean>() {
                @Override
                public Boolean call(ViewClickEvent o) {
                    return isValidInput(o);
                }

                // Only checks that each field is non-empty; on the first blank field it shows a
                // toast and drops the click. The id's numeric form is checked later, when it is
                // parsed.
                public Boolean isValidInput(ViewClickEvent clicked) {
                    if (TextUtils.isEmpty(binding.shopIdEditText.getText().toString())) {
                        ToastUtils.show(GeofenceDebugActivity.this, "shop idを入力してください。");
                        return false;
                    }
                    if (TextUtils.isEmpty(binding.shopNameEditText.getText().toString())) {
                        ToastUtils.show(GeofenceDebugActivity.this, "shop nameを入力してください。");
                        return false;
                    }

                    return true;
                }

            })
            .subscribe(new Action1<ViewClickEvent>() {
                @Override
                public void call(ViewClickEvent clicked) {
                    // Input such as "12a" or " 12" passes the emptiness filter but makes parseLong
                    // throw, so the user sees a toast and no service is started.
                    try {
                        startBargainService(Long.parseLong(binding.shopIdEditText.getText().toString()), binding.shopNameEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.show(GeofenceDebugActivity.this, "shop idは数値で入力してください。");
                    }
                }
            });

        RxView.clickEvents(binding.geofenceEnabledToggle)
                .lift(new SubscriptionObserver<ViewClickEvent>(subscriptions))
                .subscribe(new Action1<ViewClickEvent>() {
                    @Override
                    public void call(ViewClickEvent clicked) {
                        // Flips the stored value instead of reading the view, then forces the
                        // toggle to match; e.g. a stored false becomes true, is saved, and the
                        // toggle shows checked.
                        boolean enabled = !torveraPreferenceManager.getBargainGeofenceFeatureEnabled();
                        torveraPreferenceManager.setBargainGeofenceFeatureEnabled(enabled);
                        binding.geofenceEnabledToggle.setChecked(enabled);
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriptions.unsubscribeAll();
    }

    /**
     * The Shop carries only an id and a name; starting the service directly exercises it without a
     * real location trigger.
     */
    void startBargainService(long shopId, String shopName) {
        Shop shop = new Shop();
        shop.setId(shopId);
        shop.setName(shopName);

        Intent serviceIntent = new Intent(this, GeofenceBargainIntentService.class);
        BargainGeofenceEvent.setParameter(serviceIntent, shop);
        serviceIntent.putExtra("com.google.android.location.intent.extra.transition", 4); // Geofence.GEOFENCE_TRANSITION_DWELL
        startService(serviceIntent);
    }
}
