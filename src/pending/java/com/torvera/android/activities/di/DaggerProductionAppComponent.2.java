/*
 * Builds data sources, data stores and use cases by calling constructors directly, pulling each
 * shared dependency from a javax.inject Provider field or from the Application held in arg0. The
 * static methods take the component as a parameter and return a new object on every call, while
 * the instance methods at the end do the same for the component itself. Objects are created fresh
 * each time, but whether two calls share a dependency depends on what the matching Provider's
 * get() returns. Every Provider field must be assigned before any builder that reads it runs.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datasource.OrmaDatabase;
import com.torvera.android.activities.datasource.campaignperiod.CampaignPeriodDataStoreImpl;
import com.torvera.android.activities.datasource.campaignperiod.HardCodedCampaignPeriodDataSourceImpl;
import com.torvera.android.activities.datasource.campaignperiod.UserFeatureCampaignPeriodDataSourceImpl;
import com.torvera.android.activities.datasource.clip.ClipDataStoreImpl;
import com.torvera.android.activities.datasource.clip.ClipLocalDataSource;
import com.torvera.android.activities.datasource.clip.PantryClipRemoteDataSource;
import com.torvera.android.activities.datasource.customrequesttime.SharedPreferenceCustomRequestTimeDataSource;
import com.torvera.android.activities.datasource.graceperiodnotificationconfirmhistory.SharedPreferenceGracePeriodNotificationConfirmedHistoryDataSource;
import com.torvera.android.activities.datasource.hiddenfeeditem.OrmaHiddenFeedItemDataSource;
import com.torvera.android.activities.datasource.identity.PantryBootstrapIdentityDataSource;
import com.torvera.android.activities.datasource.identity.PantryIdentityDataSource;
import com.torvera.android.activities.datasource.inappnotification.PantryInAppNotificationDataSource;
import com.torvera.android.activities.datasource.logintokens.PantryLoginTokensDataSource;
import com.torvera.android.activities.datasource.ordercode.PantryOrderCodeDataSource;
import com.torvera.android.activities.datasource.pushlaunchfromweb.SharedPreferencePushLaunchFromWebDataSource;
import com.torvera.android.activities.datasource.recipes.PantryRecipesDataSource;
import com.torvera.android.activities.datasource.searchhistory.OrmaSearchHistoryDataSource;
import com.torvera.android.activities.datasource.storereviewrequest.SharedPreferenceStoreReviewRequestDataSource;
import com.torvera.android.activities.datasource.subscriptionreceipt.PantrySubscriptionReceiptDataSource;
import com.torvera.android.activities.datasource.supportticket.PantrySupportTicketDataSource;
import com.torvera.android.activities.datasource.users.UsersDataStore;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.garage.bootstrap.BootstrapApiConfiguration;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.usecase.accountmergingopenidlogin.AccountMergingOpenidLoginUseCaseImpl;
import com.torvera.android.activities.usecase.accountmergingsignedpasswordlogin.AccountMergingSignedPasswordLoginUseCaseImpl;
import com.torvera.android.activities.usecase.birthdaycoupon.BirthdayCouponUseCaseImpl;
import com.torvera.android.activities.usecase.pushlaunchfromweb.PushLaunchFromWebUseCaseImpl;
import com.torvera.android.activities.usecase.storereviewrequest.StoreReviewRequestUseCaseImpl;
import com.torvera.android.activities.userfeatures.UserFeaturesImpl;

import javax.inject.Provider;

import u1.c0;

/**
 * Implements ProductionAppComponent; the builder methods read no state other than these fields, so
 * what they return depends on the providers stored here.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    /**
     * Typed with the imported u1.c0 and read only by the bootstrap identity builder, together with
     * the bootstrap configuration provider.
     */
    public Provider<c0> provideOkHttpClientProvider;
    public Provider<BootstrapApiConfiguration> provideBootstrapApiConfigurationProvider;
    /**
     * The most widely read provider here: each Pantry-prefixed data source and remote source built
     * below wraps the value it returns.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    public Provider<UsersDataStore> bindUsersDataStore$datasource_releaseProvider;
    public Provider<UserFeaturesImpl> provideUserFeaturesImpl$datasource_releaseProvider;
    public Provider<TorveraAccount> bindTorveraAccountProvider;
    /**
     * The one final field. Each SharedPreference-prefixed data source is built from it alone, so
     * those builders need no provider to be set.
     */
    public final Application arg0;
    /**
     * Read only by the two Orma-prefixed data sources, which each take the database it returns as
     * their sole argument.
     */
    public Provider<OrmaDatabase> provideOrmaDatabaseProvider;

    /**
     * Unlike the Pantry remote sources, the clip local source is not constructed here but taken
     * from this provider.
     */
    public Provider<ClipLocalDataSource> bindClipLocalDataSource$datasource_releaseProvider;

    /**
     * Arguments are evaluated left to right, so the user-features provider is called before
     * sharedPreferenceAppInfoDataSource(). The review-request data source is constructed inline
     * the same way _access$17500 builds it, giving a separate instance.
     */
    public static StoreReviewRequestUseCaseImpl _access$17300(DaggerProductionAppComponent component) {
        return new StoreReviewRequestUseCaseImpl(component.provideUserFeaturesImpl$datasource_releaseProvider.get(), component.sharedPreferenceAppInfoDataSource(), new SharedPreferenceStoreReviewRequestDataSource(component.arg0));
    }

    public static SharedPreferenceStoreReviewRequestDataSource _access$17500(DaggerProductionAppComponent component) {
        return new SharedPreferenceStoreReviewRequestDataSource(component.arg0);
    }

    /**
     * Wraps the provider's current value in a new data source per call; a null
     * providePantryApiClientProvider field would throw NullPointerException here rather than at
     * construction of the component.
     */
    public static PantrySubscriptionReceiptDataSource _access$17600(DaggerProductionAppComponent component) {
        return new PantrySubscriptionReceiptDataSource(component.providePantryApiClientProvider.get());
    }

    public static SharedPreferenceGracePeriodNotificationConfirmedHistoryDataSource _access$17700(DaggerProductionAppComponent component) {
        return new SharedPreferenceGracePeriodNotificationConfirmedHistoryDataSource(component.arg0);
    }

    public static OrmaHiddenFeedItemDataSource _access$18400(DaggerProductionAppComponent component) {
        return new OrmaHiddenFeedItemDataSource(component.provideOrmaDatabaseProvider.get());
    }

    public static PantryRecipesDataSource _access$18700(DaggerProductionAppComponent component) {
        return new PantryRecipesDataSource(component.providePantryApiClientProvider.get());
    }

    public static PantryOrderCodeDataSource _access$20400(DaggerProductionAppComponent component) {
        return new PantryOrderCodeDataSource(component.providePantryApiClientProvider.get());
    }

    /**
     * The only builder that reads the u1.c0 and bootstrap configuration providers; it never uses
     * providePantryApiClientProvider.
     */
    public static PantryBootstrapIdentityDataSource _access$20500(DaggerProductionAppComponent component) {
        return new PantryBootstrapIdentityDataSource(component.provideOkHttpClientProvider.get(), component.provideBootstrapApiConfigurationProvider.get());
    }

    /**
     * Needs only the Application, so it can run even if every provider field is still null.
     */
    public static SharedPreferenceCustomRequestTimeDataSource _access$20700(DaggerProductionAppComponent component) {
        return new SharedPreferenceCustomRequestTimeDataSource(component.arg0);
    }

    public static PantryInAppNotificationDataSource _access$21500(DaggerProductionAppComponent component) {
        return new PantryInAppNotificationDataSource(component.providePantryApiClientProvider.get());
    }

    public static OrmaSearchHistoryDataSource _access$22100(DaggerProductionAppComponent component) {
        return new OrmaSearchHistoryDataSource(component.provideOrmaDatabaseProvider.get());
    }

    public static PantryLoginTokensDataSource _access$23000(DaggerProductionAppComponent component) {
        return new PantryLoginTokensDataSource(component.providePantryApiClientProvider.get());
    }

    /**
     * Builds a new PantryIdentityDataSource on each call instead of taking one from a provider, so
     * two use cases from this method never share that data source. It takes the same three kinds
     * of arguments, in the same order, as the signed-password builder at _access$32000.
     */
    public static AccountMergingOpenidLoginUseCaseImpl _access$25100(DaggerProductionAppComponent component) {
        return new AccountMergingOpenidLoginUseCaseImpl(component.bindUsersDataStore$datasource_releaseProvider.get(), new PantryIdentityDataSource(component.providePantryApiClientProvider.get()), component.bindTorveraAccountProvider.get());
    }

    /**
     * Mixes providers, the Application and the rxBillingClient() call; the push-launch data source
     * is created inline, so each use case gets its own.
     */
    public static PushLaunchFromWebUseCaseImpl _access$25700(DaggerProductionAppComponent component) {
        return new PushLaunchFromWebUseCaseImpl(component.bindTorveraAccountProvider.get(), component.provideUserFeaturesImpl$datasource_releaseProvider.get(), new SharedPreferencePushLaunchFromWebDataSource(component.arg0), component.rxBillingClient());
    }

    public static PantrySupportTicketDataSource _access$29400(DaggerProductionAppComponent component) {
        return new PantrySupportTicketDataSource(component.providePantryApiClientProvider.get());
    }

    /**
     * Identical in wiring to _access$25100: users data store, a fresh identity data source over
     * the Pantry client, then the account provider.
     */
    public static AccountMergingSignedPasswordLoginUseCaseImpl _access$32000(DaggerProductionAppComponent component) {
        return new AccountMergingSignedPasswordLoginUseCaseImpl(component.bindUsersDataStore$datasource_releaseProvider.get(), new PantryIdentityDataSource(component.providePantryApiClientProvider.get()), component.bindTorveraAccountProvider.get());
    }

    /**
     * An instance method rather than a static accessor, so it reads this component's fields
     * directly. Argument order is server settings, sharedPreferenceBirthOfMonthDataSource(),
     * account, user features, then rxBillingClient().
     */
    public final BirthdayCouponUseCaseImpl birthdayCouponUseCaseImpl() {
        return new BirthdayCouponUseCaseImpl(this.bindServerSettings$external_releaseProvider.get(), sharedPreferenceBirthOfMonthDataSource(), this.bindTorveraAccountProvider.get(), this.provideUserFeaturesImpl$datasource_releaseProvider.get(), rxBillingClient());
    }

    /**
     * Combines a campaign period source that takes no arguments with one that reads user features,
     * and only the second depends on component state.
     */
    public final CampaignPeriodDataStoreImpl campaignPeriodDataStoreImpl() {
        return new CampaignPeriodDataStoreImpl(new HardCodedCampaignPeriodDataSourceImpl(), new UserFeatureCampaignPeriodDataSourceImpl(this.provideUserFeaturesImpl$datasource_releaseProvider.get()));
    }

    /**
     * Pairs the provider-supplied local clip source with a remote source newly built around the
     * Pantry client, in that order.
     */
    public final ClipDataStoreImpl clipDataStoreImpl() {
        return new ClipDataStoreImpl(this.bindClipLocalDataSource$datasource_releaseProvider.get(), new PantryClipRemoteDataSource(this.providePantryApiClientProvider.get()));
    }
}
