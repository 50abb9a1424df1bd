/*
 * Builds the collaborators for several tsukurepo screens and a widget service, and sets them on
 * each target's fields from providers held on one component. Each nested factory takes a target
 * object, rejects null, and returns a per-target implementation whose inject method fills that
 * target's fields. The nested implementations are inner classes, so they reach the enclosing
 * component's providers through DaggerProductionAppComponent.this, either in their constructors or
 * at injection time. The provider fields are plain public fields, so they must hold providers
 * before any nested implementation is built or asked to inject. Otherwise constructors would
 * capture null references and injection would throw NullPointerException.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService;
import com.torvera.android.activities.datasource.autocompletehashtag.PantryAutoCompleteHashtagDataSource;
import com.torvera.android.activities.datasource.hashtagtsukurepos.PantryHashtagTsukurepoDataSource;
import com.torvera.android.activities.datasource.hotrecipe.PantryHotRecipeDataSource;
import com.torvera.android.activities.datasource.onboarding.OnboardingFlagsDataSource;
import com.torvera.android.activities.datasource.posttsukurepo.PantryPostTsukurepoDataSource;
import com.torvera.android.activities.datasource.tsukurepodetails.PantryTsukurepoDetailsDataSource;
import com.torvera.android.activities.datasource.useracceptedtsukurepos.PantryUserAcceptedTsukureposDataSource;
import com.torvera.android.activities.datasource.videoupload.S3VideoUploadDataSource;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukurepoViewModel;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukurepoViewModel_Factory;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukurepoViewModel_Factory_Impl;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposFragment;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposPaging_Factory;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposPaging_Factory_Impl;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposPresenter;
import com.torvera.android.activities.tsukurepo.viper.hashtagtsukurepos.HashtagTsukureposRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackRouting;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackViewModel_Factory;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewRouting;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsInteractor;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsInteractor_Factory;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsPresenter_Factory;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsPresenter_Factory_Impl;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsRouting;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsRouting_Factory;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsViewModel_Factory;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposFragment;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposPaging;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposPaging_Factory;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposPresenter;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposRouting;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposViewModel;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposViewModel_Factory;
import com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos.UserAcceptedTsukureposViewModel_Factory_Impl;
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.usecase.trimvideo.TrimVideoUseCaseImpl;
import java.util.Objects;

import javax.inject.Provider;

import p1.b.c;

/**
 * Root component. The Application held in arg0 is passed straight into the feedback use cases,
 * interactor and presenter, while every other shared dependency is reached through one of the
 * provider fields below.
 */
public final class DaggerProductionAppComponent implements ProductionAppComponent {
    /**
     * Final, so one component always serves a single Application instance; it is read directly by
     * SendFeedback injection for trimming, upload, the interactor and the presenter.
     */
    public final Application arg0;
    public Provider<Application> arg0Provider;
    public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
    /**
     * Read as a value by the hashtag fragment, but handed over as a provider to the user-accepted
     * paging factory and the details interactor factory, which can resolve the image factory
     * later.
     */
    public Provider<TofuImage.Factory> factoryProvider;
    /**
     * Each use calls get() separately; SendFeedback injection calls it twice, once per data
     * source, so whether both share one client depends on how this provider is set up.
     */
    public Provider<PantryApiClient> providePantryApiClientProvider;
    /**
     * Read at inject time by the widget service, the user-accepted fragment, the details fragment
     * and the feedback activity.
     */
    public Provider<TorveraAccount> bindTorveraAccountProvider;
    /**
     * Given as a fetched value to the hashtag and user-accepted routing, but as a provider to the
     * details routing factory, which resolves it only when that factory is asked.
     */
    public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
    public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
    /**
     * Shared by four targets: the video preview activity, the hashtag and details fragments and
     * the feedback activity.
     */
    public Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;
    public Provider<OnboardingFlagsDataSource> bindOnboardingFlagsDataSource$datasource_releaseProvider;
    /**
     * These three data source providers go, through a raw Provider cast, into nested paging or
     * interactor factory constructors; the cast lets the declared element type pass without a
     * check at that point.
     */
    public Provider<PantryTsukurepoDetailsDataSource> pantryTsukurepoDetailsDataSourceProvider;
    public Provider<PantryUserAcceptedTsukureposDataSource> pantryUserAcceptedTsukureposDataSourceProvider;
    public Provider<PantryHashtagTsukurepoDataSource> pantryHashtagTsukurepoDataSourceProvider;

    /**
     * Builds the implementation for RecipeEditActivity: any other type throws ClassCastException
     * at the cast, and null is rejected before construction.
     */
    public final class RecipeEditActivitySubcomponentFactory implements p1.a.a.a_2 {

        @Override
        public p1.a.a create(Object o) {
            RecipeEditActivity activity = (RecipeEditActivity) o;
            // The null check follows the cast because casting null succeeds; without it a null
            // target would be captured now and fail only later.
            Objects.requireNonNull(activity);
            return new RecipeEditActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Same create pattern for the widget service; the returned implementation keeps no reference
     * to the service.
     */
    public final class PopularRecipesWidgetServiceSubcomponentFactory implements p1.a.a.a_2 {
        public PopularRecipesWidgetServiceSubcomponentFactory() {}

        @Override
        public p1.a.a create(Object o) {
            PopularRecipesWidgetService service = (PopularRecipesWidgetService) o;
            Objects.requireNonNull(service);
            return new PopularRecipesWidgetServiceSubcomponentImpl(service);
        }
    }

    public final class PopularRecipesWidgetServiceSubcomponentImpl implements p1.a.a {
        /**
         * The argument is dropped, so inject works only from the object it is handed.
         */
        public PopularRecipesWidgetServiceSubcomponentImpl(PopularRecipesWidgetService service) {}

        @Override
        public void inject(Object o) {
            PopularRecipesWidgetService service = (PopularRecipesWidgetService) o;
            DaggerProductionAppComponent daggerProductionAppComponent = DaggerProductionAppComponent.this;
            // A new PantryHotRecipeDataSource is built on every inject call, wrapping whatever
            // client the shared provider returns at that moment.
            service.hotRecipeDataSource = new PantryHotRecipeDataSource(daggerProductionAppComponent.providePantryApiClientProvider.get());
            service.torveraAccount = daggerProductionAppComponent.bindTorveraAccountProvider.get();
        }
    }

    /**
     * Same create pattern as the other factories, with a cast to PostTsukurepoVideoPreviewActivity
     * followed by the null check.
     */
    public final class PostTsukurepoVideoPreviewActivitySubcomponentFactory implements p1.a.a.a_2 {
        public PostTsukurepoVideoPreviewActivitySubcomponentFactory() {}

        @Override
        public p1.a.a create(Object o) {
            PostTsukurepoVideoPreviewActivity activity = (PostTsukurepoVideoPreviewActivity) o;
            Objects.requireNonNull(activity);
            return new PostTsukurepoVideoPreviewActivitySubcomponentImpl(activity);
        }
    }

    public final class PostTsukurepoVideoPreviewActivitySubcomponentImpl implements p1.a.a {
        /**
         * Stored at create time; the routing below is built on this instance, not on the object
         * later passed to inject.
         */
        public final PostTsukurepoVideoPreviewActivity arg0;

        public PostTsukurepoVideoPreviewActivitySubcomponentImpl(PostTsukurepoVideoPreviewActivity arg0) {
            this.arg0 = arg0;
        }

        @Override
        public void inject(Object o) {
            PostTsukurepoVideoPreviewActivity activity = (PostTsukurepoVideoPreviewActivity) o;
            DaggerProductionAppComponent daggerProductionAppComponent = DaggerProductionAppComponent.this;
            // Each injection builds a fresh routing and presenter, so repeated inject calls share
            // no presenter state.
            activity.presenter = new PostTsukurepoVideoPreviewPresenter(new PostTsukurepoVideoPreviewRouting(arg0));
            activity.storyMediaVideoSourceFactory = daggerProductionAppComponent.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
        }
    }

    public final class HashtagTsukureposFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public HashtagTsukureposFragmentSubcomponentFactory() {}

        @Override
        public p1.a.a create(Object o) {
            HashtagTsukureposFragment fragment = (HashtagTsukureposFragment) o;
            Objects.requireNonNull(fragment);
            return new HashtagTsukureposFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds its provider chain once in the constructor, so every inject call on this
     * implementation reuses the same factory objects.
     */
    public final class HashtagTsukureposFragmentSubcomponentImpl implements p1.a.a {
        public final HashtagTsukureposFragment arg0;
        public HashtagTsukureposPaging_Factory hashtagTsukureposPagingProvider;
        /**
         * Holds the same object as the local pagingFactoryProvider; nothing in inject reads it.
         */
        public Provider<Object> factoryProvider;
        public HashtagTsukurepoViewModel_Factory hashtagTsukurepoViewModelProvider;
        public Provider<HashtagTsukurepoViewModel.Factory> factoryProvider2;

        public HashtagTsukureposFragmentSubcomponentImpl(HashtagTsukureposFragment arg0) {
            this.arg0 = arg0;
            // The paging factory reads the component's hashtag data source provider, cast to raw
            // Provider to fit the constructor.
            hashtagTsukureposPagingProvider = new HashtagTsukureposPaging_Factory((Provider) DaggerProductionAppComponent.this.pantryHashtagTsukurepoDataSourceProvider);
            // The paging factory impl is wrapped in c and passed to the view model factory next,
            // so this step must come first or the view model factory would receive null.
            c pagingFactoryProvider = new c(new HashtagTsukureposPaging_Factory_Impl(hashtagTsukureposPagingProvider));
            factoryProvider = pagingFactoryProvider;
            hashtagTsukurepoViewModelProvider = new HashtagTsukurepoViewModel_Factory(pagingFactoryProvider);
            // Last link of the chain: paging factory, then c, then view model factory, then c.
            // Inject reads only this end.
            factoryProvider2 = new c(new HashtagTsukurepoViewModel_Factory_Impl(hashtagTsukurepoViewModelProvider));
        }

        @Override
        public void inject(Object o) {
            HashtagTsukureposFragment fragment = (HashtagTsukureposFragment) o;
            DaggerProductionAppComponent daggerProductionAppComponent = DaggerProductionAppComponent.this;
            // Comes from this implementation's chain, while the remaining fields come from
            // component-level providers.
            fragment.viewModelFactory = factoryProvider2.get();
            fragment.tofuImageFactory = daggerProductionAppComponent.factoryProvider.get();
            fragment.storyMediaVideoSourceFactory = daggerProductionAppComponent.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
            // The routing pairs the create-time fragment with a destination factory fetched at
            // this call.
            fragment.presenter = new HashtagTsukureposPresenter(new HashtagTsukureposRouting(arg0, daggerProductionAppComponent.AppDestinationFactory$torvera_base_releaseProvider.get()));
        }
    }

    /**
     * Same create pattern for UserAcceptedTsukureposFragment: the cast rejects other types and
     * requireNonNull rejects null.
     */
    public final class UserAcceptedTsukureposFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public UserAcceptedTsukureposFragmentSubcomponentFactory() {}

        @Override
        public p1.a.a create(Object o) {
            UserAcceptedTsukureposFragment fragment = (UserAcceptedTsukureposFragment) o;
            Objects.requireNonNull(fragment);
            return new UserAcceptedTsukureposFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Like the hashtag implementation, it assembles paging and view model factories once and hands
     * only the last one to the fragment.
     */
    public final class UserAcceptedTsukureposFragmentSubcomponentImpl implements p1.a.a {
        public final UserAcceptedTsukureposFragment arg0;
        public Provider<UserAcceptedTsukureposPaging> userAcceptedTsukureposPagingProvider;
        public UserAcceptedTsukureposViewModel_Factory userAcceptedTsukureposViewModelProvider;
        public Provider<UserAcceptedTsukureposViewModel.Factory> factoryProvider;

        public UserAcceptedTsukureposFragmentSubcomponentImpl(UserAcceptedTsukureposFragment arg0) {
            this.arg0 = arg0;
            // The paging factory gets two component providers, the data source and the TofuImage
            // factory, as providers rather than fetched values.
            userAcceptedTsukureposPagingProvider = new UserAcceptedTsukureposPaging_Factory((Provider) DaggerProductionAppComponent.this.pantryUserAcceptedTsukureposDataSourceProvider, DaggerProductionAppComponent.this.factoryProvider);
            // The raw cast passes the typed paging provider into the view model factory
            // constructor.
            userAcceptedTsukureposViewModelProvider = new UserAcceptedTsukureposViewModel_Factory((Provider) userAcceptedTsukureposPagingProvider);
            // Wrapped in c; this is the only object inject reads from the chain.
            factoryProvider = new c(new UserAcceptedTsukureposViewModel_Factory_Impl(userAcceptedTsukureposViewModelProvider));
        }

        @Override
        public void inject(Object o) {
            UserAcceptedTsukureposFragment fragment = (UserAcceptedTsukureposFragment) o;
            DaggerProductionAppComponent daggerProductionAppComponent = DaggerProductionAppComponent.this;
            // A new presenter and routing per injection, built on the create-time fragment and the
            // current destination factory.
            fragment.presenter = new UserAcceptedTsukureposPresenter(new UserAcceptedTsukureposRouting(arg0, daggerProductionAppComponent.AppDestinationFactory$torvera_base_releaseProvider.get()));
            fragment.torveraAccount = daggerProductionAppComponent.bindTorveraAccountProvider.get();
            fragment.viewModelFactory = factoryProvider.get();
        }
    }

    /**
     * Same create pattern for TsukurepoDetailsFragment, with the cast and null check before
     * construction.
     */
    public final class TsukurepoDetailsFragmentSubcomponentFactory implements p1.a.a.a_2 {
        public TsukurepoDetailsFragmentSubcomponentFactory() {}

        @Override
        public p1.a.a create(Object o) {
            TsukurepoDetailsFragment fragment = (TsukurepoDetailsFragment) o;
            Objects.requireNonNull(fragment);
            return new TsukurepoDetailsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Unlike the other fragment implementations it keeps no plain fragment field; the fragment is
     * wrapped once in c and that wrapper feeds both the routing and presenter factories.
     */
    public final class TsukurepoDetailsFragmentSubcomponentImpl implements p1.a.a {
        public Provider<TsukurepoDetailsFragment> arg0Provider;

        public Provider<TsukurepoDetailsInteractor> tsukurepoDetailsInteractorProvider;

        public Provider<TsukurepoDetailsRouting> tsukurepoDetailsRoutingProvider;

        public TsukurepoDetailsPresenter_Factory tsukurepoDetailsPresenterProvider;

        public Provider<Object> factoryProvider;

        public TsukurepoDetailsFragmentSubcomponentImpl(TsukurepoDetailsFragment fragment) {
            // Routing and presenter factories below both take this same wrapper, so they see one
            // fragment instance.
            c fragmentProvider = new c(fragment);
            arg0Provider = fragmentProvider;
            // The interactor factory takes the details data source provider and the TofuImage
            // factory provider from the component.
            tsukurepoDetailsInteractorProvider = new TsukurepoDetailsInteractor_Factory((Provider) DaggerProductionAppComponent.this.pantryTsukurepoDetailsDataSourceProvider, DaggerProductionAppComponent.this.factoryProvider);
            // The routing factory takes the fragment wrapper and the destination factory provider,
            // fetching neither yet.
            tsukurepoDetailsRoutingProvider = new TsukurepoDetailsRouting_Factory(fragmentProvider, DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider);
            // The presenter factory needs the fragment, interactor and routing providers, so it
            // must be built after all three; the raw casts fit the constructor's parameters.
            tsukurepoDetailsPresenterProvider = new TsukurepoDetailsPresenter_Factory(fragmentProvider, (Provider) tsukurepoDetailsInteractorProvider, (Provider) tsukurepoDetailsRoutingProvider);
            // Wrapped in c and stored as Provider<Object>, which is why inject has to cast the
            // result.
            factoryProvider = new c(new TsukurepoDetailsPresenter_Factory_Impl(tsukurepoDetailsPresenterProvider));
        }

        @Override
        public void inject(Object o) {
            TsukurepoDetailsFragment fragment = (TsukurepoDetailsFragment) o;
            DaggerProductionAppComponent daggerProductionAppComponent = DaggerProductionAppComponent.this;
            // The Object returned is cast to TsukurepoDetailsContract.Presenter.Factory; a value
            // of another type would throw ClassCastException here.
            fragment.presenterFactory = (TsukurepoDetailsContract.Presenter.Factory) factoryProvider.get();
            fragment.storyMediaVideoSourceFactory = daggerProductionAppComponent.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
            fragment.torveraAccount = daggerProductionAppComponent.bindTorveraAccountProvider.get();
            // Each call makes a new ViewModelFactoryProvider, but every one wraps the same static
            // INSTANCE.
            fragment.viewModelFactory = new ViewModelFactoryProvider<>(TsukurepoDetailsViewModel_Factory.InstanceHolder.INSTANCE);
        }
    }

    /**
     * Same create pattern for SendFeedbackActivity: the cast rejects other types and
     * requireNonNull rejects null.
     */
    public final class SendFeedbackActivitySubcomponentFactory implements p1.a.a.a_2 {
        public SendFeedbackActivitySubcomponentFactory() {}

        @Override
        public p1.a.a create(Object o) {
            SendFeedbackActivity activity = (SendFeedbackActivity) o;
            Objects.requireNonNull(activity);
            return new SendFeedbackActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builds the whole feedback presenter graph inside inject, so the constructor only stores the
     * activity.
     */
    public final class SendFeedbackActivitySubcomponentImpl implements p1.a.a {
        public final SendFeedbackActivity arg0;

        public SendFeedbackActivitySubcomponentImpl(SendFeedbackActivity arg0) {
            this.arg0 = arg0;
        }

        @Override
        public void inject(Object o) {
            SendFeedbackActivity activity = (SendFeedbackActivity) o;
            DaggerProductionAppComponent daggerProductionAppComponent = DaggerProductionAppComponent.this;
            // The interactor gets two data sources, each built on its own get() of the client
            // provider, plus a base64 use case, the values of _access$17500 and _access$17300 on
            // this component, onboarding flags, trim and upload built on the Application, and the
            // Application itself; routing uses the create-time activity and a result contract
            // factory.
            activity.presenter = new SendFeedbackPresenter(arg0, new SendFeedbackInteractor(new PantryPostTsukurepoDataSource(daggerProductionAppComponent.providePantryApiClientProvider.get()), new PantryAutoCompleteHashtagDataSource(daggerProductionAppComponent.providePantryApiClientProvider.get()), new ConvertFileToBase64StringUsecaseImpl(), DaggerProductionAppComponent._access$17500(daggerProductionAppComponent), DaggerProductionAppComponent._access$17300(daggerProductionAppComponent), daggerProductionAppComponent.bindOnboardingFlagsDataSource$datasource_releaseProvider.get(), new TrimVideoUseCaseImpl(daggerProductionAppComponent.arg0), new S3VideoUploadDataSource(daggerProductionAppComponent.arg0), daggerProductionAppComponent.arg0), new SendFeedbackRouting(arg0, daggerProductionAppComponent.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get()), daggerProductionAppComponent.arg0);
            activity.torveraAccount = daggerProductionAppComponent.bindTorveraAccountProvider.get();
            // Read from the component at each injection rather than held by this implementation.
            activity.serverSettings = daggerProductionAppComponent.bindServerSettings$external_releaseProvider.get();
            // A new wrapper each call, around the same shared static INSTANCE as its factory.
            activity.viewModelFactory = new ViewModelFactoryProvider<>(SendFeedbackViewModel_Factory.InstanceHolder.INSTANCE);
            // Set last; the same component-level provider is also read by the video preview,
            // hashtag and details targets.
            activity.storyMediaVideoSourceFactory = daggerProductionAppComponent.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
        }
    }
}
