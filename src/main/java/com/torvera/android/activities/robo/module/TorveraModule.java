/*
 * Guice module for the app's RoboGuice injector. configure binds types to provider classes, some
 * in singleton scope, and the @Provides methods build the remaining types. Unscoped bindings call
 * their provider on every injection. The bus, account and analytics methods fetch existing objects
 * from static accessors or the application rather than constructing them. Context parameters come
 * from the injector's own Context binding.
 */
package com.torvera.android.activities.robo.module;

import android.content.Context;
import android.graphics.Typeface;

import androidx.fragment.app.FragmentManager;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.torvera.android.activities.infra.toolbox.ScrollStopper;
import com.torvera.android.activities.pushsetting.GeofencePushSetting;
import com.torvera.android.activities.pushsetting.GeofencePushSettingProvider;
import com.torvera.android.activities.pushsetting.PushSettingManager;
import com.torvera.android.activities.pushsetting.PushSettingManagerProvider;
import com.torvera.android.activities.pushsetting.RejectPushManager;
import com.torvera.android.activities.pushsetting.RejectPushManagerProvider;
import com.torvera.android.activities.robo.providers.ApiClientProvider;
import com.torvera.android.activities.robo.providers.BargainPvSenderProvider;
import com.torvera.android.activities.robo.providers.FragmentManagerProvider;
import com.torvera.android.activities.robo.providers.FragmentTransitionControllerProvider;
import com.torvera.android.activities.robo.providers.IncidentNotificationManagerProvider;
import com.torvera.android.activities.robo.providers.ScrollStopperProvider;
import com.torvera.android.activities.robo.providers.SearchBarCallbackProvider;
import com.torvera.android.activities.robo.providers.TrackingIdManagerProvider;
import com.torvera.android.activities.robo.providers.VoiceInputInterfaceProvider;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.tools.BargainPvSender;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.activities.tools.TrackingIdManager;
import com.torvera.android.activities.utils.IncidentNotificationManager;
import com.torvera.android.activities.utils.TypefaceUtils;
import com.torvera.android.activities.views.helpers.ActionBarDrawerToggleManager;
import com.torvera.android.activities.views.helpers.SearchBarCallback;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.LocationServices;
import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;
import com.google.inject.name.Named;
import com.squareup.otto.Bus;

import java.util.Random;

public class TorveraModule extends AbstractModule {

    @Override
    protected void configure() {
        // Untargeted binding: Guice builds ActionBarDrawerToggleManager through its own injectable
        // constructor, and no scope is set here.
        bind(ActionBarDrawerToggleManager.class);

        bind(VoiceInputInterface.class).toProvider(VoiceInputInterfaceProvider.class);
        // Singleton scope means ApiClientProvider runs once per injector and every injection
        // shares that client.
        bind(ApiClient.class).toProvider(ApiClientProvider.class).in(Singleton.class);
        bind(FragmentTransitionController.class).toProvider(FragmentTransitionControllerProvider.class);
        // Unscoped, so FragmentManagerProvider is called again for each injection of
        // FragmentManager.
        bind(FragmentManager.class).toProvider(FragmentManagerProvider.class);
        bind(SearchBarCallback.class).toProvider(SearchBarCallbackProvider.class);
        bind(BargainPvSender.class).toProvider(BargainPvSenderProvider.class).in(Singleton.class);
        bind(IncidentNotificationManager.class).toProvider(IncidentNotificationManagerProvider.class).in(Singleton.class);
        bind(ScrollStopper.class).toProvider(ScrollStopperProvider.class);
        bind(TrackingIdManager.class).toProvider(TrackingIdManagerProvider.class);
        bind(GeofencePushSetting.class).toProvider(GeofencePushSettingProvider.class).in(Singleton.class);
        bind(PushSettingManager.class).toProvider(PushSettingManagerProvider.class).in(Singleton.class);
        bind(RejectPushManager.class).toProvider(RejectPushManagerProvider.class).in(Singleton.class);

    }

    @Provides
    public Bus provideBus() {
        // Bus and TorveraBus both resolve to EventBus.getInstance(), so either type reaches the
        // same bus.
        return EventBus.getInstance();
    }

    /**
     * A second method is needed because Guice keys bindings by exact type, so Bus and TorveraBus
     * are separate keys.
     */
    @Provides
    public TorveraBus provideTorveraBus() {
        return EventBus.getInstance();
    }

    /**
     * Casts the application context, so it throws ClassCastException if the application is not a
     * TorveraApplication.
     */
    @Provides
    public TorveraAccount provideTorveraAccount(final Context context) {
        // The application's account, the one its Hilt graph injects.
        return ((TorveraApplication) context.getApplicationContext()).getTorveraAccount();
    }

    @Provides
    public AnalyticsTracker provideTorveraAnalytics(final Context context) {
        // Passes the application context regardless of which context was injected.
        return AnalyticsTracker.getInstance(context.getApplicationContext());
    }

    /**
     * Singleton, so all injections share one Random per injector.
     */
    @Provides @Singleton
    public Random provideRandom() {
        return new Random();
    }

    /**
     * Injection points must use the qualifier "geofene" exactly as written, or Guice finds no
     * binding. Each injection gets a new client with only the LocationServices API added, and
     * build() leaves it unconnected.
     */
    @Provides
    @Named("geofene")
    public GoogleApiClient provideGoogleApiClientForGeofence(Context context) {
        return new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
    }

    @Provides
    public GeofencingApi provideGeofenceApi() {
        // Returns the static GeofencingApi field from LocationServices, not a new object.
        return LocationServices.GeofencingApi;
    }

    /**
     * Not scoped, so the font file is loaded again on every injection of the "maido_font"
     * Typeface.
     */
    @Provides
    @Named("maido_font")
    public Typeface provideMaidoTypeface(Context context) {
        return TypefaceUtils.load(context.getResources(), "MaidoGothic-Regular.ttf");
    }

}
