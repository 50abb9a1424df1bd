/*
 * Builds the app-wide object graph from the Application and three startup values, which become an
 * AppVersion, then a UserAgent, two OkHttp clients, server settings, a bootstrap client,
 * TorveraAuth and finally the Pantry API client that nearly every remote data source uses. The
 * constructor is the only place the fields are filled. Each step passes providers already stored
 * in earlier fields, so the assignment order is a dependency order. Providers wrapped in
 * DoubleCheck hand out one lazily built instance for the life of this component. Bare factories
 * build a new object on every get(). Consumers share state only through the wrapped ones.
 */
package com.torvera.android.activities.di;

import android.app.Application;

import com.torvera.android.activities.CardUrlRoutingImpl_Factory;
import com.torvera.android.activities.OnCredentialsExpiredSaveStatusListener;
import com.torvera.android.activities.OnCredentialsExpiredSaveStatusListener_Factory;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.account.TorveraAccountImpl;
import com.torvera.android.activities.account.TorveraAccountImpl_Factory;
import com.torvera.android.activities.api.PushSettingApiClient_Factory;
import com.torvera.android.activities.api.RecipeApiClient_Factory;
import com.torvera.android.activities.datasource.albums.AlbumsDataStoreImpl_Factory;
import com.torvera.android.activities.datasource.albums.MediaStoreAlbumsDataSourceImpl_Factory;
import com.torvera.android.activities.datasource.albums.PantryAlbumsDataSourceImpl_Factory;
import com.torvera.android.activities.datasource.albums.SharedPreferencesAlbumsDataSourceImpl_Factory;
import com.torvera.android.activities.datasource.appinfo.SharedPreferenceAppInfoDataSource_Factory;
import com.torvera.android.activities.datasource.birthofmonth.SharedPreferenceBirthOfMonthDataSource_Factory;
import com.torvera.android.activities.datasource.clip.SharedPreferenceClipLocalDataSource_Factory;
import com.torvera.android.activities.datasource.connection.FeederConnectionDataSource_Factory;
import com.torvera.android.activities.datasource.customrequesttime.SharedPreferenceCustomRequestTimeDataSource;
import com.torvera.android.activities.datasource.customrequesttime.SharedPreferenceCustomRequestTimeDataSource_Factory;
import com.torvera.android.activities.datasource.deaucontents.PantryDeauContentsDataSource_Factory;
import com.torvera.android.activities.datasource.feeds.PantryFeedsDataSource_Factory;
import com.torvera.android.activities.datasource.hashtagtsukurepos.PantryHashtagTsukurepoDataSource_Factory;
import com.torvera.android.activities.datasource.inappfeedback.SharedPreferencesInAppFeedbackSettingsDataSource_Factory;
import com.torvera.android.activities.datasource.inappnotification.PantryInAppNotificationDataSource_Factory;
import com.torvera.android.activities.datasource.kitchens.PantryKitchenUsersDataSource_Factory;
import com.torvera.android.activities.datasource.localmedia.MediaStoreLocalMediaDataSource_Factory;
import com.torvera.android.activities.datasource.logintokens.PantryLoginTokensDataSource_Factory;
import com.torvera.android.activities.datasource.newcomer48hourcampaign.SharedPreferenceNewComer48HourCampaignDataSource_Factory;
import com.torvera.android.activities.datasource.onboarding.SharedPreferencesOnboardingFlagDataSource_Factory;
import com.torvera.android.activities.datasource.oshibori.OshiboriDataStoreImpl_Factory;
import com.torvera.android.activities.datasource.oshibori.PantryOshiboriDataSource_Factory;
import com.torvera.android.activities.datasource.oshibori.S3OshiboriDataSource_Factory;
import com.torvera.android.activities.datasource.pushnotificationtokens.PantryPushNotificationTokensDataSource_Factory;
import com.torvera.android.activities.datasource.pushnotificationtokens.SharedPreferenceLocalPushNotificationTokensDataSource_Factory;
import com.torvera.android.activities.datasource.recipessearch.PantryRecipesSearchDataSource_Factory;
import com.torvera.android.activities.datasource.recipestsukurepos.PantryRecipesTsukureposDataSource_Factory;
import com.torvera.android.activities.datasource.splashscreen.SharedPreferenceSplashScreenConditionDataSource;
import com.torvera.android.activities.datasource.splashscreen.SharedPreferenceSplashScreenConditionDataSource_Factory;
import com.torvera.android.activities.datasource.thankscampaign.SharedPreferenceThanksCampaignDataSource_Factory;
import com.torvera.android.activities.datasource.tier2recipes.PantryTier2RecipeDataSource_Factory;
import com.torvera.android.activities.datasource.tsukurepodetails.PantryTsukurepoDetailsDataSource_Factory;
import com.torvera.android.activities.datasource.usageperiod.SharedPreferenceUsagePeriodDataSource_Factory;
import com.torvera.android.activities.datasource.useracceptedtsukurepos.PantryUserAcceptedTsukureposDataSource_Factory;
import com.torvera.android.activities.datasource.users.PantryUsersDataSource;
import com.torvera.android.activities.datasource.users.PantryUsersDataSource_Factory;
import com.torvera.android.activities.datasource.users.SharedPreferencesUsersDataSource;
import com.torvera.android.activities.datasource.users.SharedPreferencesUsersDataSource_Factory;
import com.torvera.android.activities.datasource.users.UsersDataStore;
import com.torvera.android.activities.datasource.users.UsersDataStoreImpl;
import com.torvera.android.activities.datasource.users.UsersDataStoreImpl_Factory;
import com.torvera.android.activities.datasource.usersenttsukurepos.PantryUserSentTsukureposDataSource_Factory;
import com.torvera.android.activities.datasource.usersinitializeconfig.PantryUsersInitializeConfigDataSource;
import com.torvera.android.activities.datasource.usersinitializeconfig.PantryUsersInitializeConfigDataSource_Factory;
import com.torvera.android.activities.datasource.usersinitializeconfig.SharedPreferencesUsersInitializeConfigDataSource;
import com.torvera.android.activities.datasource.usersinitializeconfig.SharedPreferencesUsersInitializeConfigDataSource_Factory;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStore;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStoreImpl;
import com.torvera.android.activities.datasource.usersinitializeconfig.UsersInitializeConfigDataStoreImpl_Factory;
import com.torvera.android.activities.datasource.usersstatus.FeederUsersStatusDataSource;
import com.torvera.android.activities.datasource.usersstatus.FeederUsersStatusDataSource_Factory;
import com.torvera.android.activities.datasource.usersstatus.SharedPreferencesUsersStatusDataSource;
import com.torvera.android.activities.datasource.usersstatus.SharedPreferencesUsersStatusDataSource_Factory;
import com.torvera.android.activities.datasource.usersstatus.UsersStatusDataStore;
import com.torvera.android.activities.datasource.usersstatus.UsersStatusDataStoreImpl;
import com.torvera.android.activities.datasource.usersstatus.UsersStatusDataStoreImpl_Factory;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper_Factory;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.AppVersionImpl;
import com.torvera.android.activities.infra.AppVersionImpl_Factory;
import com.torvera.android.activities.infra.InternalAppSettings;
import com.torvera.android.activities.infra.InternalAppSettings_Factory;
import com.torvera.android.activities.infra.ProductionCryptoSettings_Factory;
import com.torvera.android.activities.infra.ProductionServerSettings;
import com.torvera.android.activities.infra.ProductionServerSettings_Factory;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.infra.commons.UserAgentImpl;
import com.torvera.android.activities.infra.commons.UserAgentImpl_Factory;
import com.torvera.android.activities.infra.di.InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory;
import com.torvera.android.activities.infra.di.InfraModule_Companion_ProvideOkHttpClientFactory;
import com.torvera.android.activities.infra.interceptor.CustomRequestTimeHeaderInterceptor;
import com.torvera.android.activities.infra.interceptor.CustomRequestTimeHeaderInterceptor_Factory;
import com.torvera.android.activities.infra.interceptor.RecordPantryRequestErrorInterceptor;
import com.torvera.android.activities.infra.interceptor.RecordPantryRequestErrorInterceptor_Factory;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.AppLaunchIntentFactoryImpl;
import com.torvera.android.activities.navigation.AppLaunchIntentFactoryImpl_Factory;
import com.torvera.android.activities.navigation.TorveraPushRouting_Factory;
import com.torvera.android.activities.navigation.RegistrationDialogFactoryImpl_Factory;
import com.torvera.android.activities.navigation.campaign.AppCampaignFragmentFactoryImpl_Factory;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactoryImpl_Factory;
import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactoryImpl_Factory;
import com.torvera.android.activities.navigation.result.AppActivityResultContractFactoryImpl_Factory;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.authcenter.UserSessionStore;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideBootstrapApiConfigurationFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvidePantryApiClientFactory;
import com.torvera.android.activities.network.di.NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapApiConfiguration;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapDeviceIdentifiersApiClient;
import com.torvera.android.activities.network.garage.deviceguest.DeviceGuestCredentialsStoreImpl_Factory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.network.tofu.TofuImage_Factory_Factory;
import com.torvera.android.activities.puree.InternalLogSessionProvider_Factory;
import com.torvera.android.activities.pushnotification.PushNotifier_Factory;
import com.torvera.android.activities.settings.CryptoSettings;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.tools.TorveraBus_Factory;
import com.torvera.android.activities.tools.TrackingIdManager_Factory;
import com.torvera.android.activities.ui.exoplayer.TorveraStoryMediaVideoSourceFactory_Factory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.newcomer48hour.NewComer48HourCampaignUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.thankscampaign.ThanksCampaignUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.updatepushnotificationtoken.UpdatePushNotificationTokenUseCaseImpl_Factory;
import com.torvera.android.activities.usecase.usageperiod.UsagePeriodUseCaseImpl_Factory;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager_Factory;
import com.torvera.android.activities.utils.CookieUtils_Factory;
import com.torvera.android.activities.utils.OshiboriManager_Factory;

import java.util.Set;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The unchecked and raw-type warnings are silenced because most constructor arguments are cast to
 * a raw Provider. That cast is how a provider of an implementation type is handed to a slot that
 * expects its interface type. Because of it, the compiler does not check that a passed provider
 * really yields the type the receiving factory expects. Each swap of arguments must be checked by
 * hand.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerProductionAppComponent implements ProductionAppComponent {
  // The raw Application, kept alongside arg0Provider. Most Android-facing factories below are
  // given arg0Provider rather than this field.
  public final Application arg0;

  // Built with createNullable, so a null Application is accepted here. The failure then surfaces
  // inside whichever factory first uses the context.
  public Provider<Application> arg0Provider;

  // arg1 to arg3 are read only by AppVersionImpl_Factory in the constructor. They reach the rest
  // of the graph solely through the cached AppVersion.
  public Provider<String> arg1Provider;

  // The only startup value wrapped with InstanceFactory.create, which rejects null. A null Integer
  // therefore makes the constructor throw, before any other binding is built.
  public Provider<Integer> arg2Provider;

  public Provider<String> arg3Provider;

  public Provider<AppVersionImpl> appVersionImplProvider;

  // The single cached AppVersion. UserAgentImpl, in-app feedback, OshiboriManager, the push token
  // data source and use case, and PushNotifier all receive this one provider, so they see the same
  // object.
  public Provider<AppVersion> bindAppVersion$infra_releaseProvider;

  // Unscoped. Only the cached bindUserAgent provider below is passed on, so in practice one
  // UserAgent is built and shared by both OkHttp clients, the logend client and the story video
  // source factory.
  public Provider<UserAgentImpl> userAgentImplProvider;

  public Provider<UserAgent> bindUserAgent$infra_releaseProvider;

  // This provider and provideAuthCenterOkHttpClientProvider have the same type. Passing one in
  // place of the other still compiles and is not caught. The bootstrap and Pantry clients and the
  // other HTTP users get this one; TorveraAuth gets the auth-center one.
  public Provider<OkHttpClient> provideOkHttpClientProvider;

  // Unscoped implementation factory, built from the Application. bindServerSettings, the field
  // after this one, is the cached view every consumer receives.
  public Provider<ProductionServerSettings> productionServerSettingsProvider;

  // One ServerSettings instance, shared by the bootstrap configuration, TorveraAuth,
  // TofuImage.Factory, the Pantry client, the launch intent factory, the logend client, in-app
  // feedback, the destination factory, the S3 oshibori source and the birthday coupon use case.
  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;

  // Cached. In this constructor its only consumer is TorveraAuth, so nothing else is routed
  // through the auth-center client.
  public Provider<OkHttpClient> provideAuthCenterOkHttpClientProvider;

  // Unscoped, and added to both interceptor sets. Each time either set is resolved, this factory
  // builds a fresh interceptor. The bootstrap configuration and the Pantry client therefore each
  // hold their own RecordPantryRequestErrorInterceptor, even though both come from this one
  // provider.
  public Provider<RecordPantryRequestErrorInterceptor>
      recordPantryRequestErrorInterceptorProvider;

  // The set of interceptors for the bootstrap API. It holds only the request-error interceptor.
  // The custom request time interceptor is absent here, unlike the Pantry set.
  public Provider<Set<Interceptor>> bootstrapApiInterceptorsSetOfInterceptorProvider;

  // Cached bootstrap configuration, built from server settings, the Application and the
  // one-element interceptor set. The set is resolved once, when the configuration itself is first
  // built.
  public Provider<BootstrapApiConfiguration> provideBootstrapApiConfigurationProvider;

  // Cached. Its first get() also builds the general OkHttp client and the bootstrap configuration,
  // because both are passed in as providers.
  public Provider<BootstrapDeviceIdentifiersApiClient>
      provideBootstrapDeviceIdentifiersApiClientProvider;

  // Cached. The same session store instance goes to TorveraAuth, TorveraAccountImpl and the
  // account migrator.
  public Provider<UserSessionStore> provideUserSessionStore$network_releaseProvider;

  // Unscoped: TorveraAuth receives a listener built once, when TorveraAuth itself is first
  // created.
  public Provider<OnCredentialsExpiredSaveStatusListener>
      onCredentialsExpiredSaveStatusListenerProvider;

  // Cached. TorveraAuth sits upstream of the Pantry client, TorveraAccountImpl and the story video
  // source factory, so the first request for any of them builds it along with its whole chain.
  public Provider<TorveraAuth> provideTorveraAuth$network_releaseProvider;

  // Cached TofuImage.Factory, which depends only on server settings. It is independent of the auth
  // and HTTP chain.
  public Provider<TofuImage.Factory> factoryProvider;

  // Unscoped, and read only by the custom request time interceptor. Because that interceptor is
  // itself unscoped, each interceptor gets its own data source object.
  public Provider<SharedPreferenceCustomRequestTimeDataSource>
      sharedPreferenceCustomRequestTimeDataSourceProvider;

  // One InternalAppSettings instance, shared by the custom request time interceptor, the Orma
  // database and the internal log session provider.
  public Provider<InternalAppSettings> internalAppSettingsProvider;

  // Unscoped, and contributed only to the Pantry interceptor set. Requests made through the
  // bootstrap configuration never carry it.
  public Provider<CustomRequestTimeHeaderInterceptor> customRequestTimeHeaderInterceptorProvider;

  // Two-element set for the Pantry client. Adding or removing an interceptor means changing both
  // the addProvider calls and the size passed to builder, which must match.
  public Provider<Set<Interceptor>> pantryApiInterceptorsSetOfInterceptorProvider;

  // Cached Pantry client. Nearly every Pantry and Feeder data source below is built from this
  // provider, so they all share one client with the same TorveraAuth and interceptors.
  public Provider<PantryApiClient> providePantryApiClientProvider;

  // Remote users source, unscoped, read through the Pantry client.
  public Provider<PantryUsersDataSource> pantryUsersDataSourceProvider;

  // Local users source, unscoped, backed by the Application context.
  public Provider<SharedPreferencesUsersDataSource> sharedPreferencesUsersDataSourceProvider;

  // Unscoped store that combines the remote and local users sources. Each get() builds a store
  // with fresh source objects.
  public Provider<UsersDataStoreImpl> usersDataStoreImplProvider;

  // The cached users store. TorveraAccountImpl is its only consumer here, so only one
  // UsersDataStoreImpl is ever built through it.
  public Provider<UsersDataStore> bindUsersDataStore$datasource_releaseProvider;

  // Remote user status source, read through the Pantry client.
  public Provider<FeederUsersStatusDataSource> feederUsersStatusDataSourceProvider;

  // Local user status source, backed by the Application context.
  public Provider<SharedPreferencesUsersStatusDataSource>
      sharedPreferencesUsersStatusDataSourceProvider;

  // Unscoped store that combines the Feeder and SharedPreferences status sources.
  public Provider<UsersStatusDataStoreImpl> usersStatusDataStoreImplProvider;

  // Cached user status store. Its one consumer in the constructor is TorveraAccountImpl.
  public Provider<UsersStatusDataStore> bindUsersStatusDataStore$datasource_releaseProvider;

  // Remote initialize-config source, built on the Pantry client.
  public Provider<PantryUsersInitializeConfigDataSource>
      pantryUsersInitializeConfigDataSourceProvider;

  // Local initialize-config source, backed by the Application context.
  public Provider<SharedPreferencesUsersInitializeConfigDataSource>
      sharedPreferencesUsersInitializeConfigDataSourceProvider;

  // Unscoped store that combines the remote and local initialize-config sources.
  public Provider<UsersInitializeConfigDataStoreImpl> usersInitializeConfigDataStoreImplProvider;

  // Cached initialize-config store, handed to TorveraAccountImpl.
  public Provider<UsersInitializeConfigDataStore>
      bindUsersInitializeConfigDataStore$datasource_releaseProvider;

  // Unscoped. TorveraAccountImpl is its only consumer, so the one cached account holds the only
  // instance built here.
  public Provider<SharedPreferenceSplashScreenConditionDataSource>
      sharedPreferenceSplashScreenConditionDataSourceProvider;

  // Cached, built from the Application and the Pantry client. The account and the four campaign
  // use cases all receive this provider, so they read the same UserFeaturesImpl.
  public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;

  // Besides TorveraAccountImpl and CardUrlRoutingImpl, no other binding in this constructor takes
  // the bus.
  public Provider<TorveraBus> torveraBusProvider;

  // Unscoped. bindTorveraAccountProvider is the only cached TorveraAccount, and every consumer
  // below receives that one.
  public Provider<TorveraAccountImpl> torveraAccountImplProvider;

  // The cached account handed to the migrator, tracking id manager, destination factory, push
  // token use case, card URL routing, PushNotifier and the campaign use cases.
  public Provider<TorveraAccount> bindTorveraAccountProvider;

  // Cached crypto settings, built from a stateless factory singleton. PushNotifier is its only
  // consumer in the constructor.
  public Provider<CryptoSettings> bindCryptoSettingsProvider;

  // Unscoped implementation built from server settings. Consumers should receive the cached
  // interface provider that follows.
  public Provider<AppLaunchIntentFactoryImpl> appLaunchIntentFactoryImplProvider;

  // Cached AppLaunchIntentFactory, holding the same ServerSettings instance as the rest of the
  // graph.
  public Provider<AppLaunchIntentFactory> bindAppLaunchFactory$torvera_base_releaseProvider;

  // These providers are typed as Provider<Object>. Nothing checks, when they are assigned, what
  // the assigned objects produce.
  public Provider<Object> aboutTorveraFragmentSubcomponentFactoryProvider;

  public Provider<Object> articleListFragmentSubcomponentFactoryProvider;

  public Provider<Object> birthdayCouponLaunchDialogActivitySubcomponentFactoryProvider;

  public Provider<Object> birthOfMonthRegistrationDialogActivitySubcomponentFactoryProvider;

  public Provider<Object> bookmarkCategoriesAndRecipesFragmentSubcomponentFactoryProvider;

  public Provider<Object> bookmarkFragmentSubcomponentFactoryProvider;

  public Provider<Object> bookmarkRecipesFragmentSubcomponentFactoryProvider;

  public Provider<Object> bookmarkRootCategoriesFragmentSubcomponentFactoryProvider;

  public Provider<Object> bookmarkSearchResultFragmentSubcomponentFactoryProvider;

  public Provider<Object> feedFragmentSubcomponentFactoryProvider;

  // Argument roles follow the fields. arg0 is the Application, arg1 to arg3 feed AppVersionImpl,
  // and arg2 must be non-null. Everything else is created in a fixed order, because each factory
  // constructor captures the provider references held by the fields at the moment it is called. A
  // field read before it is assigned would be null and would stay null inside that factory.
  public DaggerProductionAppComponent(Application arg0, String arg1, Integer arg2, String arg3) {
    this.arg0 = arg0;
    // The nullable wrappers accept null. Only the Integer wrapper below checks its value.
    this.arg0Provider = InstanceFactory.createNullable(arg0);
    this.arg1Provider = InstanceFactory.createNullable(arg1);
    this.arg2Provider = InstanceFactory.create(arg2);
    this.arg3Provider = InstanceFactory.createNullable(arg3);
    // The three startup values are combined here, before anything else. AppVersion is the root of
    // the UserAgent and of several later bindings.
    this.appVersionImplProvider = new AppVersionImpl_Factory(arg1Provider, arg2Provider, arg3Provider);
    // DoubleCheck builds AppVersionImpl on the first get() and returns that same object
    // afterwards. Every later consumer takes this wrapped provider, not appVersionImplProvider.
    this.bindAppVersion$infra_releaseProvider = DoubleCheck.provider((Provider) appVersionImplProvider);
    // UserAgentImpl reads the Application and the cached AppVersion. Building the user agent
    // therefore triggers building AppVersion, if that has not happened yet.
    this.userAgentImplProvider = new UserAgentImpl_Factory((Provider) arg0Provider,
        bindAppVersion$infra_releaseProvider);
    this.bindUserAgent$infra_releaseProvider = DoubleCheck.provider((Provider) userAgentImplProvider);
    // Both OkHttp clients are built without extra interceptors.
    Factory<Set<Interceptor>> emptyInterceptorsProvider = SetFactory.empty();
    // The general client, cached. Its first get() builds the UserAgent, and through it AppVersion,
    // but not the server settings, which are assigned only after it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(new InfraModule_Companion_ProvideOkHttpClientFactory(
        (Provider) arg0Provider, bindUserAgent$infra_releaseProvider, emptyInterceptorsProvider));
    this.productionServerSettingsProvider = new ProductionServerSettings_Factory((Provider) arg0Provider);
    // Server settings are cached right after being defined. Every later factory that needs
    // ServerSettings gets this wrapped provider.
    this.bindServerSettings$external_releaseProvider = DoubleCheck.provider((Provider) productionServerSettingsProvider);
    // Same inputs as the general client: the Application, the cached UserAgent and the shared
    // empty interceptor set. Only the module method differs.
    this.provideAuthCenterOkHttpClientProvider = DoubleCheck.provider(new InfraModule_Companion_ProvideAuthCenterOkHttpClientFactory(
        (Provider) arg0Provider, bindUserAgent$infra_releaseProvider, emptyInterceptorsProvider));
    // Unscoped. It contributes to two sets, and each set resolution calls its get() anew.
    this.recordPantryRequestErrorInterceptorProvider = new RecordPantryRequestErrorInterceptor_Factory((Provider) arg0Provider);
    // builder(1, 0) declares one individually added provider and no collection providers. The
    // count must equal the number of addProvider calls that follow, here exactly one.
    this.bootstrapApiInterceptorsSetOfInterceptorProvider = SetFactory.<Interceptor>builder(1, 0)
        .addProvider(recordPantryRequestErrorInterceptorProvider)
        .build();
    // The configuration takes its interceptors from the one-element set. It is cached, so that set
    // and its interceptor are built only once for the bootstrap API.
    this.provideBootstrapApiConfigurationProvider = DoubleCheck.provider(new NetworkModule_Companion_ProvideBootstrapApiConfigurationFactory(
        bindServerSettings$external_releaseProvider, (Provider) arg0Provider,
        bootstrapApiInterceptorsSetOfInterceptorProvider));
    // Built on the general OkHttp client, not the auth-center one.
    this.provideBootstrapDeviceIdentifiersApiClientProvider = DoubleCheck.provider(new NetworkModule_Companion_ProvideBootstrapDeviceIdentifiersApiClientFactory(
        provideOkHttpClientProvider, provideBootstrapApiConfigurationProvider));
    // Cached session store, built only from the Application context. It must be assigned before
    // TorveraAuth, TorveraAccountImpl and the account migrator capture it.
    this.provideUserSessionStore$network_releaseProvider = DoubleCheck.provider(new NetworkModule_Companion_ProvideUserSessionStore$network_releaseFactory(
        (Provider) arg0Provider));
    // Unscoped listener factory, read from the Application context.
    this.onCredentialsExpiredSaveStatusListenerProvider = new OnCredentialsExpiredSaveStatusListener_Factory((Provider) arg0Provider);
    // TorveraAuth is given the auth-center OkHttp client, while the bootstrap device identifiers
    // client it also receives was built on the general client. Both clients share the same cached
    // UserAgent. The session store is the scoped one, so it is the same instance the account and
    // the migrator see.
    this.provideTorveraAuth$network_releaseProvider = DoubleCheck.provider(new NetworkModule_Companion_ProvideTorveraAuth$network_releaseFactory(
        bindServerSettings$external_releaseProvider, provideAuthCenterOkHttpClientProvider,
        provideBootstrapDeviceIdentifiersApiClientProvider, provideUserSessionStore$network_releaseProvider,
        (Provider) onCredentialsExpiredSaveStatusListenerProvider, (Provider) arg0Provider));
    // Needs only server settings, so its place in the order is free once those are cached.
    this.factoryProvider = DoubleCheck.provider(new TofuImage_Factory_Factory(bindServerSettings$external_releaseProvider));
    // Unscoped, and feeds only the custom request time interceptor.
    this.sharedPreferenceCustomRequestTimeDataSourceProvider = new SharedPreferenceCustomRequestTimeDataSource_Factory((Provider) arg0Provider);
    // Cached before the interceptor that uses it. The Orma database and the log session provider
    // take this same instance.
    this.internalAppSettingsProvider = DoubleCheck.provider(new InternalAppSettings_Factory((Provider) arg0Provider));
    // Unscoped interceptor that combines the request-time preference source with
    // InternalAppSettings.
    this.customRequestTimeHeaderInterceptorProvider = new CustomRequestTimeHeaderInterceptor_Factory(
        (Provider) sharedPreferenceCustomRequestTimeDataSourceProvider, internalAppSettingsProvider);
    // builder(2, 0) matches the two addProvider calls that follow. Adding a third interceptor
    // requires raising the first count to 3.
    this.pantryApiInterceptorsSetOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0)
        .addProvider(recordPantryRequestErrorInterceptorProvider)
        .addProvider(customRequestTimeHeaderInterceptorProvider)
        .build();
    // A trace of the first get(): it resolves TorveraAuth, which builds the auth-center client,
    // the bootstrap client (and through it the general client and the bootstrap configuration),
    // the session store and the listener. Then it reuses the cached general client and server
    // settings, and finally resolves the two-element interceptor set. Later calls return the
    // cached client.
    this.providePantryApiClientProvider = DoubleCheck.provider(new NetworkModule_Companion_ProvidePantryApiClientFactory(
        provideTorveraAuth$network_releaseProvider, provideOkHttpClientProvider,
        bindServerSettings$external_releaseProvider, (Provider) arg0Provider,
        pantryApiInterceptorsSetOfInterceptorProvider));
    // Remote users source on the shared Pantry client.
    this.pantryUsersDataSourceProvider = new PantryUsersDataSource_Factory(providePantryApiClientProvider);
    this.sharedPreferencesUsersDataSourceProvider = new SharedPreferencesUsersDataSource_Factory((Provider) arg0Provider);
    // The remote source comes first and the local one second, matching the constructor order of
    // UsersDataStoreImpl_Factory. Because the providers are cast to raw types, a swapped order
    // would still compile.
    this.usersDataStoreImplProvider = new UsersDataStoreImpl_Factory((Provider) pantryUsersDataSourceProvider,
        (Provider) sharedPreferencesUsersDataSourceProvider);
    // Caching at the interface level makes the account see one users store for the life of the
    // component.
    this.bindUsersDataStore$datasource_releaseProvider = DoubleCheck.provider((Provider) usersDataStoreImplProvider);
    // The Feeder-named status source is built on the same Pantry client as the Pantry sources.
    this.feederUsersStatusDataSourceProvider = new FeederUsersStatusDataSource_Factory(providePantryApiClientProvider);
    this.sharedPreferencesUsersStatusDataSourceProvider = new SharedPreferencesUsersStatusDataSource_Factory((Provider) arg0Provider);
    // Remote source first, local one second. The raw casts leave the order unchecked by the
    // compiler.
    this.usersStatusDataStoreImplProvider = new UsersStatusDataStoreImpl_Factory((Provider) feederUsersStatusDataSourceProvider,
        (Provider) sharedPreferencesUsersStatusDataSourceProvider);
    // One UsersStatusDataStore for the account.
    this.bindUsersStatusDataStore$datasource_releaseProvider = DoubleCheck.provider((Provider) usersStatusDataStoreImplProvider);
    this.pantryUsersInitializeConfigDataSourceProvider = new PantryUsersInitializeConfigDataSource_Factory(providePantryApiClientProvider);
    this.sharedPreferencesUsersInitializeConfigDataSourceProvider = new SharedPreferencesUsersInitializeConfigDataSource_Factory((Provider) arg0Provider);
    // Pantry source first, SharedPreferences source second, in the order the factory expects.
    this.usersInitializeConfigDataStoreImplProvider = new UsersInitializeConfigDataStoreImpl_Factory(
        (Provider) pantryUsersInitializeConfigDataSourceProvider,
        (Provider) sharedPreferencesUsersInitializeConfigDataSourceProvider);
    // Cached initialize-config store.
    this.bindUsersInitializeConfigDataStore$datasource_releaseProvider = DoubleCheck.provider((Provider) usersInitializeConfigDataStoreImplProvider);
    // Splash screen condition source, unscoped, read from the Application.
    this.sharedPreferenceSplashScreenConditionDataSourceProvider = new SharedPreferenceSplashScreenConditionDataSource_Factory((Provider) arg0Provider);
    // Built from the Application and the Pantry client. The first request therefore also triggers
    // the whole Pantry and TorveraAuth chain.
    this.provideUserFeaturesImpl$datasource_releaseProvider = DoubleCheck.provider(new DataSourceModule_Companion_ProvideUserFeaturesImpl$datasource_releaseFactory(
        (Provider) arg0Provider, providePantryApiClientProvider));
    // The stateless factory singleton is wrapped, so the whole app sees one TorveraBus. It is also
    // the one given to TorveraAccountImpl and CardUrlRoutingImpl.
    this.torveraBusProvider = DoubleCheck.provider((Provider) TorveraBus_Factory.InstanceHolder.INSTANCE);
    // All nine inputs must be assigned above, since this factory captures them now. The session
    // store, UserFeatures and the stores are the cached instances, so the account shares them with
    // other consumers. CookieUtils is passed as a stateless factory, so each account construction
    // gets a new CookieUtils. The splash screen source is unscoped in the same way.
    this.torveraAccountImplProvider = new TorveraAccountImpl_Factory(provideTorveraAuth$network_releaseProvider,
        (Provider) provideUserSessionStore$network_releaseProvider, bindUsersDataStore$datasource_releaseProvider,
        bindUsersStatusDataStore$datasource_releaseProvider,
        bindUsersInitializeConfigDataStore$datasource_releaseProvider,
        (Provider) sharedPreferenceSplashScreenConditionDataSourceProvider,
        CookieUtils_Factory.InstanceHolder.INSTANCE, (Provider) provideUserFeaturesImpl$datasource_releaseProvider,
        torveraBusProvider);
    // Cached account. Every consumer after this line receives this provider, never
    // torveraAccountImplProvider.
    this.bindTorveraAccountProvider = DoubleCheck.provider((Provider) torveraAccountImplProvider);
    // The stateless factory singleton would hand out a new ProductionCryptoSettings on each get().
    // The DoubleCheck wrapper collapses that to one instance.
    this.bindCryptoSettingsProvider = DoubleCheck.provider((Provider) ProductionCryptoSettings_Factory.InstanceHolder.INSTANCE);
    // Unscoped launch intent factory. Only the cached binding below should be handed out.
    this.appLaunchIntentFactoryImplProvider = new AppLaunchIntentFactoryImpl_Factory(bindServerSettings$external_releaseProvider);
    this.bindAppLaunchFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) appLaunchIntentFactoryImplProvider);
    // Each of these objects is given the component itself. When they are created, every provider
    // field assigned after this block still holds null. Anything they do with the component must
    // happen on a later call, not during construction.
    aboutTorveraFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$1(this);
    articleListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$2(this);
    birthdayCouponLaunchDialogActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$3(this);
    birthOfMonthRegistrationDialogActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$4(this);
    bookmarkCategoriesAndRecipesFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$5(this);
    bookmarkFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$6(this);
    bookmarkRecipesFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$7(this);
    bookmarkRootCategoriesFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$8(this);
    bookmarkSearchResultFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$9(this);
    bookmarkTagEditFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$10(this);
    bookmarkTagsFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$11(this);
    bookmarkTagViewFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$12(this);
    bookmarkTagSelectionActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$13(this);
    categoryFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$14(this);
    // Activity, fragment and service factories share one pattern. Adding one means a new numbered
    // class instance and a new field, both placed before any use of that field.
    torveraMainActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$15(this);
    dailyAccessRankingContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$16(this);
    dailyAccessRankingFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$17(this);
    feedDetailFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$18(this);
    feedbackListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$19(this);
    userSentFeedbackListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$20(this);
    feedFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$21(this);
    feedTabFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$22(this);
    followerListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$23(this);
    followingListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$24(this);
    followingUsersFeedFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$25(this);
    foodMenuListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$26(this);
    foodTabFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$27(this);
    googlePlaySubscriptionRestoreActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$28(this);
    googlePlaySubscriptionWebViewActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$29(this);
    googlePlaySubscriptionWebViewContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$30(this);
    sagasuContentsContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$31(this);
    sagasuContentsDateFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$32(this);
    sagasuContentsPopularityFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$33(this);
    honorFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$34(this);
    honorRecipeListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$35(this);
    hotRecipe10FragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$36(this);
    hotRecipe100FragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$37(this);
    hotRecipeContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$38(this);
    inAppNotificationFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$39(this);
    oshiboriActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$40(this);
    informationDialogActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$41(this);
    inGracePeriodNotificationActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$42(this);
    keywordRankingFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$43(this);
    kitchenActivityFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$44(this);
    kitchenDescriptionEditActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$45(this);
    kitchenFeedFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$46(this);
    kitchenReportFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$47(this);
    kitchenReportTabFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$48(this);
    kitchenReportTopicFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$49(this);
    linkedArticleBottomSheetDialogFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$50(this);
    menuFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$51(this);
    needPremiumDialogForTorveraSubcomponentFactoryProvider = new DaggerProductionAppComponent$52(this);
    photoDialogFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$53(this);
    premiumLeadFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$54(this);
    psLandingPageWebViewFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$55(this);
    pushSettingFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$56(this);
    recipeDetailFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$57(this);
    recipeReportFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$58(this);
    recentRecipeFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$59(this);
    recommendRecipeContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$60(this);
    recommendRecipeTabFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$61(this);
    replyFeedbackActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$62(this);
    requireKitchenOrRegistrationDialogSubcomponentFactoryProvider = new DaggerProductionAppComponent$63(this);
    selectMediaActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$64(this);
    sentSuggestionsDialogSubcomponentFactoryProvider = new DaggerProductionAppComponent$65(this);
    seriousMessageActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$66(this);
    settingsFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$67(this);
    sideMenuFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$68(this);
    clipTrayFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$69(this);
    // Like the rest of this block, this factory builds nothing when it is assigned. It only holds
    // the component reference.
    splashScreenActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$70(this);
    subCategoryRecipesDateFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$71(this);
    subCategoryRecipesFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$72(this);
    subCategoryRecipesPopularFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$73(this);
    suggestionsFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$74(this);
    supportTicketCreateActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$75(this);
    supportTicketDetailActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$76(this);
    supportTicketListActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$77(this);
    sagasuContentsFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$78(this);
    usagePeriodCouponLaunchDialogActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$79(this);
    updateNoticeActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$80(this);
    userDraftRecipeListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$81(this);
    userNameEditActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$82(this);
    userPublishedRecipeListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$83(this);
    userReceivedFeedbackListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$84(this);
    userRecipeListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$85(this);
    userWaitingFeedbackListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$86(this);
    videoPlayerActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$87(this);
    visitedHistoryFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$88(this);
    serviceListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$89(this);
    walkthroughActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$90(this);
    webViewFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$91(this);
    ideaTabContentsContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$92(this);
    sagasuTabContentsContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$93(this);
    kirokuTabContentsContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$94(this);
    premiumServiceIntroductionFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$95(this);
    loginOrRegistrationDialogSubcomponentFactoryProvider = new DaggerProductionAppComponent$96(this);
    needPremiumDialogSubcomponentFactoryProvider = new DaggerProductionAppComponent$97(this);
    registrationDialogSubcomponentFactoryProvider = new DaggerProductionAppComponent$98(this);
    photoSelectDialogFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$99(this);
    // Services receive the same component reference as the activities and fragments. Providers
    // assigned below this block are readable only once the constructor has finished.
    torveraFirebaseMessagingServiceSubcomponentFactoryProvider = new DaggerProductionAppComponent$100(this);
    requireKitchenFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$101(this);
    myKitchenFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$102(this);
    userKitchenFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$103(this);
    kitchenSettingActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$104(this);
    selectAlbumImageActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$105(this);
    sendFeedbackActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$106(this);
    tsukurepoDetailsFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$107(this);
    userAcceptedTsukureposFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$108(this);
    hashtagTsukureposFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$109(this);
    postTsukurepoVideoPreviewActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$110(this);
    popularRecipesWidgetServiceSubcomponentFactoryProvider = new DaggerProductionAppComponent$111(this);
    recipeEditActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$112(this);
    ideaTopFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$113(this);
    ideaDetailFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$114(this);
    kirokuTopFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$115(this);
    repertoireListFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$116(this);
    albumsFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$117(this);
    albumDetailFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$118(this);
    campaignHomeFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$119(this);
    loginActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$120(this);
    loginMenuActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$121(this);
    userRegistrationWebViewFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$122(this);
    recipeSearchActivitySubcomponentFactoryProvider = new DaggerProductionAppComponent$123(this);
    searchResultContainerFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$124(this);
    searchResultDateFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$125(this);
    searchResultPopularFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$126(this);
    // This is the last factory object of the block. Provider wiring resumes after it, so the
    // fields assigned below are still null at the moment these objects receive the component.
    searchResultPsRecommendationFragmentSubcomponentFactoryProvider = new DaggerProductionAppComponent$127(this);
    // Unscoped guest credentials store, read from the Application.
    this.deviceGuestCredentialsStoreImplProvider = new DeviceGuestCredentialsStoreImpl_Factory((Provider) arg0Provider);
    // The cached interface binding for the guest credentials store.
    this.bindDeviceGuestCredentialsStore$network_releaseProvider = DoubleCheck.provider((Provider) deviceGuestCredentialsStoreImplProvider);
    // The migrator is handed the cached account and the same session store that TorveraAccountImpl
    // and TorveraAuth hold. The migration therefore works on the live session objects, not on
    // copies.
    this.provideAccountMigrator$torvera_base_releaseProvider = DoubleCheck.provider(new BaseApplicationModule_Companion_ProvideAccountMigrator$torvera_base_releaseFactory(
        (Provider) arg0Provider, bindTorveraAccountProvider, (Provider) provideUserSessionStore$network_releaseProvider));
    // The database is cached and reads the shared InternalAppSettings instance.
    this.provideOrmaDatabaseProvider = DoubleCheck.provider(new OrmaModule_Companion_ProvideOrmaDatabaseFactory(
        (Provider) arg0Provider, (Provider) internalAppSettingsProvider));
    // The logend client reuses the general OkHttp client, the cached server settings and the
    // UserAgent. It builds no HTTP client of its own.
    this.provideLogendClientProvider = DoubleCheck.provider(new LegacyModule_Companion_ProvideLogendClientFactory(
        provideOkHttpClientProvider, bindServerSettings$external_releaseProvider, bindUserAgent$infra_releaseProvider));
    // Cached. TrackingIdManager, OshiboriManager and PushNotifier all receive this provider, so
    // they share one AncientPreferenceManager.
    this.ancientPreferenceManagerProvider = DoubleCheck.provider(new AncientPreferenceManager_Factory((Provider) arg0Provider));
    // Cached wrapper over the Pantry client. TrackingIdManager, RecipeApiClient and
    // PushSettingApiClient get this one instead of the Pantry client directly.
    this.provideApiClientProvider = DoubleCheck.provider(new LegacyModule_Companion_ProvideApiClientFactory(providePantryApiClientProvider));
    // Resolving the tracking id manager builds the account, the preference manager and the legacy
    // API client, and through them the Pantry and auth chain.
    this.trackingIdManagerProvider = DoubleCheck.provider(new TrackingIdManager_Factory(bindTorveraAccountProvider,
        ancientPreferenceManagerProvider, provideApiClientProvider));
    // The log session provider depends only on InternalAppSettings, so it does not pull in the
    // network chain.
    this.internalLogSessionProvider = DoubleCheck.provider(new InternalLogSessionProvider_Factory((Provider) internalAppSettingsProvider));
    // Unscoped preferences source. Its cached interface binding follows.
    this.sharedPreferencesInAppFeedbackSettingsDataSourceProvider = new SharedPreferencesInAppFeedbackSettingsDataSource_Factory((Provider) arg0Provider);
    this.bindInAppFeedbackSettingsDataSource$datasource_releaseProvider = DoubleCheck.provider((Provider) sharedPreferencesInAppFeedbackSettingsDataSourceProvider);
    // This is the one call where arg0Provider is passed without a raw cast. The in-app feedback
    // factory takes the Application provider as typed.
    this.provideInAppFeedback$torvera_base_releaseProvider = DoubleCheck.provider(new BaseApplicationModule_Companion_ProvideInAppFeedback$torvera_base_releaseFactory(
        arg0Provider, bindAppVersion$infra_releaseProvider, bindServerSettings$external_releaseProvider,
        bindInAppFeedbackSettingsDataSource$datasource_releaseProvider));
    // Unscoped tier-2 recipe source on the Pantry client. Its cached binding follows.
    this.pantryTier2RecipeDataSourceProvider = new PantryTier2RecipeDataSource_Factory(providePantryApiClientProvider);
    this.bindTier2RecipeDataSource$datasource_releaseProvider = DoubleCheck.provider((Provider) pantryTier2RecipeDataSourceProvider);
    // Unscoped. The cached destination factory below captures one instance on its first build and
    // keeps it.
    this.pantryLoginTokensDataSourceProvider = new PantryLoginTokensDataSource_Factory(providePantryApiClientProvider);
    // The destination factory is cached and built from the account, the login tokens source and
    // server settings. CardUrlRoutingImpl receives this provider, so routing shares the same
    // destination factory.
    this.AppDestinationFactory$torvera_base_releaseProvider = DoubleCheck.provider(new BaseApplicationModule_Companion_AppDestinationFactory$torvera_base_releaseFactory(
        bindTorveraAccountProvider, (Provider) pantryLoginTokensDataSourceProvider,
        bindServerSettings$external_releaseProvider));
    // The wrapper turns a stateless factory into one shared RegistrationDialogFactory.
    this.bindRegistrationDialogFactoryProvider = DoubleCheck.provider((Provider) RegistrationDialogFactoryImpl_Factory.InstanceHolder.INSTANCE);
    // Unscoped. The cached AppInfoUseCase holds one instance, while NewComer48HourCampaign and
    // UsagePeriod each build their own, since every get() makes a new one.
    this.sharedPreferenceAppInfoDataSourceProvider = new SharedPreferenceAppInfoDataSource_Factory((Provider) arg0Provider);
    // Cached use case, read from its own app-info source instance.
    this.appInfoUseCaseImplProvider = DoubleCheck.provider(new AppInfoUseCaseImpl_Factory((Provider) sharedPreferenceAppInfoDataSourceProvider));
    // Unscoped preferences source for clips. Its cached binding follows.
    this.sharedPreferenceClipLocalDataSourceProvider = new SharedPreferenceClipLocalDataSource_Factory((Provider) arg0Provider);
    this.bindClipLocalDataSource$datasource_releaseProvider = DoubleCheck.provider((Provider) sharedPreferenceClipLocalDataSourceProvider);
    // The S3 source reuses the general OkHttp client and server settings rather than the Pantry
    // client.
    this.s3OshiboriDataSourceProvider = new S3OshiboriDataSource_Factory(provideOkHttpClientProvider,
        bindServerSettings$external_releaseProvider);
    this.pantryOshiboriDataSourceProvider = new PantryOshiboriDataSource_Factory(providePantryApiClientProvider);
    // S3 source first, Pantry source second. The unscoped store is captured once inside the cached
    // OshiboriManager.
    this.oshiboriDataStoreImplProvider = new OshiboriDataStoreImpl_Factory((Provider) s3OshiboriDataSourceProvider,
        (Provider) pantryOshiboriDataSourceProvider);
    // The cached manager combines the oshibori store with the shared preference manager and the
    // AppVersion.
    this.oshiboriManagerProvider = DoubleCheck.provider(new OshiboriManager_Factory((Provider) oshiboriDataStoreImplProvider,
        ancientPreferenceManagerProvider, bindAppVersion$infra_releaseProvider));
    // Remote push token source, built from the Pantry client and the app version.
    this.pantryPushNotificationTokensDataSourceProvider = new PantryPushNotificationTokensDataSource_Factory(
        providePantryApiClientProvider, bindAppVersion$infra_releaseProvider);
    this.sharedPreferenceLocalPushNotificationTokensDataSourceProvider = new SharedPreferenceLocalPushNotificationTokensDataSource_Factory((Provider) arg0Provider);
    // The inputs are the app version, the cached account, then the remote token source and the
    // local one. The use case is unscoped here, and the cached binding below is the one to share.
    this.updatePushNotificationTokenUseCaseImplProvider = new UpdatePushNotificationTokenUseCaseImpl_Factory(
        bindAppVersion$infra_releaseProvider, bindTorveraAccountProvider,
        (Provider) pantryPushNotificationTokensDataSourceProvider,
        (Provider) sharedPreferenceLocalPushNotificationTokensDataSourceProvider);
    // One push token use case for the whole component.
    this.bindUpdatePushNotificationTokenUseCase$usecase_releaseProvider = DoubleCheck.provider((Provider) updatePushNotificationTokenUseCaseImplProvider);
    // Stateless factory singleton, made into a single shared result-contract factory by the
    // wrapper.
    this.bindAppActivityResultContractFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) AppActivityResultContractFactoryImpl_Factory.InstanceHolder.INSTANCE);
    // A single shared grace period observer, made the same way from a stateless factory.
    this.bindGracePeriodStatusObserverUseCase$usecase_releaseProvider = DoubleCheck.provider((Provider) GracePeriodStatusObserverUseCaseImpl_Factory.InstanceHolder.INSTANCE);
    // Unscoped Pantry sources. Each get() yields a new object over the same client.
    this.pantryRecipesTsukureposDataSourceProvider = new PantryRecipesTsukureposDataSource_Factory(providePantryApiClientProvider);
    this.pantryUserSentTsukureposDataSourceProvider = new PantryUserSentTsukureposDataSource_Factory(providePantryApiClientProvider);
    // Routing is built from the cached account, the app-wide bus and the cached destination
    // factory, so it shares all three with the rest of the graph.
    this.cardUrlRoutingImplProvider = new CardUrlRoutingImpl_Factory(bindTorveraAccountProvider, torveraBusProvider,
        AppDestinationFactory$torvera_base_releaseProvider);
    // The cached routing binding.
    this.bindCardUrlRouting$torvera_base_releaseProvider = DoubleCheck.provider((Provider) cardUrlRoutingImplProvider);
    // Stateless factory singleton, cached into one campaign fragment factory.
    this.bindAppCampaignFragmentFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) AppCampaignFragmentFactoryImpl_Factory.InstanceHolder.INSTANCE);
    // Cached. It goes through the legacy wrapper client, not the Pantry client itself.
    this.recipeApiClientProvider = DoubleCheck.provider(new RecipeApiClient_Factory((Provider) arg0Provider,
        provideApiClientProvider));
    // Receives TorveraAuth along with the shared OkHttp client and UserAgent.
    this.torveraStoryMediaVideoSourceFactoryProvider = new TorveraStoryMediaVideoSourceFactory_Factory(
        (Provider) arg0Provider, bindUserAgent$infra_releaseProvider, provideOkHttpClientProvider,
        provideTorveraAuth$network_releaseProvider);
    // One story video source factory, holding the same client, UserAgent and TorveraAuth as the
    // Pantry chain.
    this.bindStoryMediaVideoSourceFactory$ui_releaseProvider = DoubleCheck.provider((Provider) torveraStoryMediaVideoSourceFactoryProvider);
    // One remote source and two local ones feed the albums store.
    this.pantryAlbumsDataSourceImplProvider = new PantryAlbumsDataSourceImpl_Factory(providePantryApiClientProvider);
    this.mediaStoreAlbumsDataSourceImplProvider = new MediaStoreAlbumsDataSourceImpl_Factory((Provider) arg0Provider);
    this.sharedPreferencesAlbumsDataSourceImplProvider = new SharedPreferencesAlbumsDataSourceImpl_Factory((Provider) arg0Provider);
    // Argument order is the Pantry source, the MediaStore source, then the preferences source.
    // Because the providers are raw, a swap would compile.
    this.albumsDataStoreImplProvider = new AlbumsDataStoreImpl_Factory((Provider) pantryAlbumsDataSourceImplProvider,
        (Provider) mediaStoreAlbumsDataSourceImplProvider, (Provider) sharedPreferencesAlbumsDataSourceImplProvider);
    // The cached albums store.
    this.bindAlbumsDataStore$datasource_releaseProvider = DoubleCheck.provider((Provider) albumsDataStoreImplProvider);
    // Cached helper built from the Application.
    this.runtimePermissionDialogHelperProvider = DoubleCheck.provider(new RuntimePermissionDialogHelper_Factory((Provider) arg0Provider));
    // Unscoped MediaStore media source. Each get() builds a new one.
    this.mediaStoreLocalMediaDataSourceProvider = new MediaStoreLocalMediaDataSource_Factory((Provider) arg0Provider);
    // Stateless factory singletons made into shared instances: the sub-fragment factory, the
    // bottom tab factory and push routing.
    this.bindAppSubFragmentFactory$torvera_base_releaseProvider = DoubleCheck.provider((Provider) AppSubFragmentFactoryImpl_Factory.InstanceHolder.INSTANCE);
    // Cached, built on the legacy API client wrapper.
    this.pushSettingApiClientProvider = DoubleCheck.provider(new PushSettingApiClient_Factory(provideApiClientProvider));
    this.bindBottomTabRootFragmentFactoryImpl$torvera_base_releaseProvider = DoubleCheck.provider((Provider) BottomTabRootFragmentFactoryImpl_Factory.InstanceHolder.INSTANCE);
    // PushNotifier receives this provider, so notifications use the same routing object as
    // anything else that asks for push routing.
    this.bindPushRoutingProvider = DoubleCheck.provider((Provider) TorveraPushRouting_Factory.InstanceHolder.INSTANCE);
    // Resolving the notifier builds the account and its network chain, the app version, the crypto
    // settings, the preference manager and the push routing.
    this.pushNotifierProvider = DoubleCheck.provider(new PushNotifier_Factory((Provider) arg0Provider,
        bindTorveraAccountProvider, bindAppVersion$infra_releaseProvider, bindCryptoSettingsProvider,
        ancientPreferenceManagerProvider, bindPushRoutingProvider));
    // Unscoped Pantry and Feeder sources, each a fresh object per get() over the shared client.
    this.pantryKitchenUsersDataSourceProvider = new PantryKitchenUsersDataSource_Factory(providePantryApiClientProvider);
    this.pantryInAppNotificationDataSourceProvider = new PantryInAppNotificationDataSource_Factory(providePantryApiClientProvider);
    this.pantryFeedsDataSourceProvider = new PantryFeedsDataSource_Factory(providePantryApiClientProvider);
    this.feederConnectionDataSourceProvider = new FeederConnectionDataSource_Factory(providePantryApiClientProvider);
    // The onboarding flags source is cached through its binding, so all readers share one
    // instance.
    this.sharedPreferencesOnboardingFlagDataSourceProvider = new SharedPreferencesOnboardingFlagDataSource_Factory((Provider) arg0Provider);
    this.bindOnboardingFlagsDataSource$datasource_releaseProvider = DoubleCheck.provider((Provider) sharedPreferencesOnboardingFlagDataSourceProvider);
    // More unscoped Pantry sources on the shared client.
    this.pantryTsukurepoDetailsDataSourceProvider = new PantryTsukurepoDetailsDataSource_Factory(providePantryApiClientProvider);
    this.pantryUserAcceptedTsukureposDataSourceProvider = new PantryUserAcceptedTsukureposDataSource_Factory(providePantryApiClientProvider);
    this.pantryHashtagTsukurepoDataSourceProvider = new PantryHashtagTsukurepoDataSource_Factory(providePantryApiClientProvider);
    this.pantryDeauContentsDataSourceProvider = new PantryDeauContentsDataSource_Factory(providePantryApiClientProvider);
    // Unscoped. Each of the four campaign use case builds below resolves its own billing client
    // from this provider.
    this.provideRxBillingClientProvider = new DataSourceModule_Companion_ProvideRxBillingClientFactory((Provider) arg0Provider);
    // The 48-hour campaign source is unscoped, read from the Application.
    this.sharedPreferenceNewComer48HourCampaignDataSourceProvider = new SharedPreferenceNewComer48HourCampaignDataSource_Factory((Provider) arg0Provider);
    // Unscoped. Each get() makes a new use case with a fresh app-info source, the shared
    // UserFeatures, a new billing client, the cached account and a new campaign source.
    this.newComer48HourCampaignUseCaseImplProvider = new NewComer48HourCampaignUseCaseImpl_Factory(
        (Provider) sharedPreferenceAppInfoDataSourceProvider,
        (Provider) provideUserFeaturesImpl$datasource_releaseProvider, (Provider) provideRxBillingClientProvider,
        bindTorveraAccountProvider, (Provider) sharedPreferenceNewComer48HourCampaignDataSourceProvider);
    this.sharedPreferenceThanksCampaignDataSourceProvider = new SharedPreferenceThanksCampaignDataSource_Factory((Provider) arg0Provider);
    // The thanks campaign is passed the unscoped 48-hour campaign provider. The instance it
    // resolves is separate from any other 48-hour use case built from that provider.
    this.thanksCampaignUseCaseImplProvider = new ThanksCampaignUseCaseImpl_Factory(
        (Provider) provideUserFeaturesImpl$datasource_releaseProvider,
        (Provider) sharedPreferenceThanksCampaignDataSourceProvider,
        (Provider) newComer48HourCampaignUseCaseImplProvider, bindTorveraAccountProvider,
        (Provider) provideRxBillingClientProvider);
    this.sharedPreferenceBirthOfMonthDataSourceProvider = new SharedPreferenceBirthOfMonthDataSource_Factory((Provider) arg0Provider);
    // The birthday coupon use case combines server settings, the birth-month source, the account,
    // UserFeatures and billing. Of these, only the source and billing are rebuilt on each get().
    this.birthdayCouponUseCaseImplProvider = new BirthdayCouponUseCaseImpl_Factory(
        bindServerSettings$external_releaseProvider, (Provider) sharedPreferenceBirthOfMonthDataSourceProvider,
        bindTorveraAccountProvider, (Provider) provideUserFeaturesImpl$datasource_releaseProvider,
        (Provider) provideRxBillingClientProvider);
    this.sharedPreferenceUsagePeriodDataSourceProvider = new SharedPreferenceUsagePeriodDataSource_Factory((Provider) arg0Provider);
    // The usage period use case has its own usage-period source and app-info source objects. Only
    // UserFeatures and the account are shared with the other campaigns.
    this.usagePeriodUseCaseImplProvider = new UsagePeriodUseCaseImpl_Factory(
        (Provider) sharedPreferenceAppInfoDataSourceProvider, (Provider) sharedPreferenceUsagePeriodDataSourceProvider,
        (Provider) provideUserFeaturesImpl$datasource_releaseProvider, bindTorveraAccountProvider,
        (Provider) provideRxBillingClientProvider);
    // None of the four campaign providers is cached. A trace of one get() on this factory gives
    // one new 48-hour use case, one new thanks use case holding another 48-hour use case of its
    // own, one birthday use case and one usage period use case. Only state kept in the cached
    // account and UserFeatures is common to them.
    this.personalizedOfferUseCaseImplProvider = new PersonalizedOfferUseCaseImpl_Factory(
        (Provider) newComer48HourCampaignUseCaseImplProvider, (Provider) thanksCampaignUseCaseImplProvider,
        (Provider) birthdayCouponUseCaseImplProvider, (Provider) usagePeriodUseCaseImplProvider);
    // Unscoped search source on the Pantry client. It is the final binding, so nothing later in
    // the constructor depends on it.
    this.pantryRecipesSearchDataSourceProvider = new PantryRecipesSearchDataSource_Factory(providePantryApiClientProvider);
  }
}
