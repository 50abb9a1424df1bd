/*
 * Supplies dependencies to four fragments and one activity through dagger.android injectors. The
 * outer component keeps app-wide Provider fields. For each screen type, a factory's create casts
 * the given object, rejects null and returns a new injector that captures that screen. That
 * injector's inject casts its argument again, pulls shared objects from the outer providers,
 * builds data sources, an interactor, a routing and a presenter, and assigns them to the screen's
 * fields. Create must run before inject, and inject must receive the object given to create,
 * because presenters and routings are built around the captured screen.
 */
package com.torvera.android.activities.di;

import android.app.Application;
import android.content.Context;

import ads.di.AdsModuleProvisions;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.album.viper.albums.AlbumsFragment;
import com.torvera.android.activities.album.viper.albums.AlbumsInteractor;
import com.torvera.android.activities.album.viper.albums.AlbumsPresenter;
import com.torvera.android.activities.album.viper.albums.AlbumsRouting;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel_Factory;
import com.torvera.android.activities.datasource.albums.AlbumsDataStore;
import com.torvera.android.activities.datasource.apphome.deauarticles.PantryDeauArticlesDataSource;
import com.torvera.android.activities.datasource.clip.ClipDataStoreImpl;
import com.torvera.android.activities.datasource.deaucontents.PantryDeauContentsDataSource;
import com.torvera.android.activities.datasource.inappnotification.PantryInAppNotificationDataSource;
import com.torvera.android.activities.datasource.ingredients.PantryIngredientsDataSource;
import com.torvera.android.activities.datasource.kirokutop.PantryKirokuTopDataSource;
import com.torvera.android.activities.datasource.parsedingredients.PantryParsedIngredientsDataSource;
import com.torvera.android.activities.datasource.recipes.PantryRecipesDataSource;
import com.torvera.android.activities.datasource.steps.PantryStepsDataSource;
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStoreImpl;
import com.torvera.android.activities.datasource.tier2recipes.PantryTier2RecipeDataSource;
import com.torvera.android.activities.datasource.tier2recipes.Tier2RecipeDataSource;
import com.torvera.android.activities.datasource.titletoingredients.PantryTitleToIngredientsDataSource;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailInteractor;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailPresenter;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailRouting;
import com.torvera.android.activities.idea.viper.top.IdeaTopFragment;
import com.torvera.android.activities.idea.viper.top.IdeaTopInteractor;
import com.torvera.android.activities.idea.viper.top.IdeaTopPaging;
import com.torvera.android.activities.idea.viper.top.IdeaTopPaging_Factory;
import com.torvera.android.activities.idea.viper.top.IdeaTopPresenter;
import com.torvera.android.activities.idea.viper.top.IdeaTopRouting;
import com.torvera.android.activities.idea.viper.top.IdeaTopViewModel;
import com.torvera.android.activities.idea.viper.top.IdeaTopViewModel_Factory;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopFragment;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopInteractor;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopPresenter;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopRouting;
import com.torvera.android.activities.kiroku.viper.top.KirokuTopViewModel_Factory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.network.garage.PantryApiClient;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditInteractor;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditPresenter;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditRouting;
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeValidator;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListFragment;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListInteractor;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListPaging;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListPaging_Factory;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListPresenter;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListRouting;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListViewModel;
import com.torvera.android.activities.repertoire.viper.repertoirelist.RepertoireListViewModel_Factory;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.app.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase;
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCaseImpl;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.usecase.personalizedoffer.PersonalizedOfferUseCaseImpl;
import com.torvera.android.ads.datasource.adview.AdViewDataSource;
import com.torvera.android.ads.di.AdsModule;
import dagger.android.AndroidInjector;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Every factory and injector below is an inner class, not a static nested one, so each can only
 * exist through an instance of this component. They reach its providers through
 * DaggerProductionAppComponent.this, which makes the outer instance the state they all share.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductionAppComponent implements ProductionAppComponent {
  // Read only when a RecipeEditActivity is injected, where it becomes the RecipeValidator's
  // Context.
  public final Application application;
  // Its get() result is assigned to RecipeEditActivity.serverSettings, the only injected field
  // that reads it.
  public Provider<ServerSettings> bindServerSettings$external_releaseProvider;
  // Every fragment injector reads this for the fragment's tofuImageFactory field, and the
  // KirokuTop injector also reads it for its interactor. The activity injector does not use it.
  public Provider<TofuImage.Factory> factoryProvider;
  // Each data source that an inject method builds with new takes its client from a separate get()
  // call on this provider.
  public Provider<PantryApiClient> providePantryApiClientProvider;
  public Provider<TorveraBus> torveraBusProvider;
  // Feeds KirokuTopFragment.torveraAccount and the IdeaDetailInteractor.
  public Provider<TorveraAccount> bindTorveraAccountProvider;
  // Used only as the input of the RepertoireList paging provider. The RepertoireList interactor
  // gets a data source built by hand instead.
  public Provider<PantryTier2RecipeDataSource> pantryTier2RecipeDataSourceProvider;
  // Typed by the Tier2RecipeDataSource interface and read only by the KirokuTop interactor.
  public Provider<Tier2RecipeDataSource> bindTier2RecipeDataSource$datasource_releaseProvider;
  // Every routing object built here, for all five screens, takes its AppDestinationFactory from
  // this provider.
  public Provider<AppDestinationFactory> AppDestinationFactory$torvera_base_releaseProvider;
  public Provider<AppInfoUseCaseImpl> appInfoUseCaseImplProvider;
  // Needed only by the two routings that take a result contract factory: KirokuTop and RecipeEdit.
  public Provider<AppActivityResultContractFactory> bindAppActivityResultContractFactory$torvera_base_releaseProvider;
  // Read only by IdeaDetailFragment injection.
  public Provider<StoryMediaVideoSourceFactory> bindStoryMediaVideoSourceFactory$ui_releaseProvider;
  // The Albums view model provider wraps this provider, while the Albums and KirokuTop interactors
  // take a get() result from it directly.
  public Provider<AlbumsDataStore> bindAlbumsDataStore$datasource_releaseProvider;
  // Assigned only to KirokuTopFragment.runtimePermissionDialogHelper.
  public Provider<RuntimePermissionDialogHelper> runtimePermissionDialogHelperProvider;
  public Provider<PantryDeauContentsDataSource> pantryDeauContentsDataSourceProvider;
  public Provider<PersonalizedOfferUseCaseImpl> personalizedOfferUseCaseImplProvider;

  // Builds a subcomponent bound to one AlbumsFragment.
  public final class AlbumsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public AlbumsFragmentSubcomponentFactory() {
    }

    /**
     * A wrong argument type throws ClassCastException, and null throws NullPointerException, both
     * before any subcomponent is built. The other factories below follow the same rule.
     */
    @Override
    public AndroidInjector create(Object o) {
      AlbumsFragment albumsFragmentParam = (AlbumsFragment) o;
      Objects.requireNonNull(albumsFragmentParam);
      return new AlbumsFragmentSubcomponentImpl(albumsFragmentParam);
    }
  }

  // Creates a RepertoireList injector. Each create call returns a new injector with its own paging
  // and view model providers, so nothing is cached across calls.
  public final class RepertoireListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public RepertoireListFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      // The cast runs before the null check, so a wrong type fails first with ClassCastException
      // even when the object is not null.
      RepertoireListFragment repertoireListFragmentParam = (RepertoireListFragment) o;
      Objects.requireNonNull(repertoireListFragmentParam);
      return new RepertoireListFragmentSubcomponentImpl(repertoireListFragmentParam);
    }
  }

  // Same pattern for KirokuTopFragment. Its injector prepares nothing at construction, so create
  // does no work beyond the cast and the null check.
  public final class KirokuTopFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public KirokuTopFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      KirokuTopFragment kirokuTopFragmentParam = (KirokuTopFragment) o;
      Objects.requireNonNull(kirokuTopFragmentParam);
      return new KirokuTopFragmentSubcomponentImpl(kirokuTopFragmentParam);
    }
  }

  // Same pattern for IdeaDetailFragment.
  public final class IdeaDetailFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public IdeaDetailFragmentSubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      IdeaDetailFragment ideaDetailFragmentParam = (IdeaDetailFragment) o;
      Objects.requireNonNull(ideaDetailFragmentParam);
      return new IdeaDetailFragmentSubcomponentImpl(ideaDetailFragmentParam);
    }
  }

  // The only factory here that takes an activity rather than a fragment. Its injector captures the
  // RecipeEditActivity.
  public final class RecipeEditActivitySubcomponentFactory implements AndroidInjector.Factory {
    public RecipeEditActivitySubcomponentFactory() {
    }

    @Override
    public AndroidInjector create(Object o) {
      RecipeEditActivity recipeEditActivityParam = (RecipeEditActivity) o;
      Objects.requireNonNull(recipeEditActivityParam);
      return new RecipeEditActivitySubcomponentImpl(recipeEditActivityParam);
    }
  }

  // Injector for the AlbumsFragment it was created with. Each fragment gets its own instance from
  // the factory above.
  public final class AlbumsFragmentSubcomponentImpl implements AndroidInjector {
    public final AlbumsFragment fragment;
    /**
     * Set once in the constructor and never reassigned, so repeated inject calls on one injector
     * wrap the same provider.
     */
    public Provider<AlbumsViewModel> albumsViewModelProvider;

    public AlbumsFragmentSubcomponentImpl(AlbumsFragment fragment) {
      this.fragment = fragment;
      // The view model provider is built once per subcomponent. Every ViewModelFactoryProvider
      // that inject creates here draws from this same provider.
      this.albumsViewModelProvider = AlbumsViewModel_Factory.create(DaggerProductionAppComponent.this.bindAlbumsDataStore$datasource_releaseProvider);
    }

    @Override
    public void inject(Object o) {
      // The argument is cast again here because AndroidInjector.inject takes Object. A
      // non-AlbumsFragment throws before any field is assigned.
      AlbumsFragment instance = (AlbumsFragment) o;
      // Fields are assigned one at a time. If a later get() throws, the fields already set stay
      // set on the fragment.
      instance.viewModelFactory = new ViewModelFactoryProvider<>(albumsViewModelProvider);
      instance.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      // The presenter and routing are built around the fragment captured when this subcomponent
      // was created, not the instance passed to inject. Inject must therefore be called with that
      // same fragment, or the presenter and the injected fields will refer to different objects.
      instance.presenter = new AlbumsPresenter(fragment,
          new AlbumsInteractor(DaggerProductionAppComponent.this.bindAlbumsDataStore$datasource_releaseProvider.get()),
          new AlbumsRouting(fragment,
              DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get()));
    }
  }

  // Builds a two-step provider chain once per injector: the view model provider draws from the
  // paging provider, which draws from pantryTier2RecipeDataSourceProvider.
  public final class RepertoireListFragmentSubcomponentImpl implements AndroidInjector {
    public final RepertoireListFragment fragment;

    /**
     * Wraps the component's Tier2 data source provider. Kept as a field only so the view model
     * provider can be built from it.
     */
    public Provider<RepertoireListPaging> repertoireListPagingProvider;

    public Provider<RepertoireListViewModel> repertoireListViewModelProvider;

    public RepertoireListFragmentSubcomponentImpl(RepertoireListFragment fragment) {
      this.fragment = fragment;
      // A new factory instance is built here rather than shared, so each injector has its own
      // paging provider.
      this.repertoireListPagingProvider = new RepertoireListPaging_Factory(DaggerProductionAppComponent.this.pantryTier2RecipeDataSourceProvider);
      // The raw Provider cast bypasses the generic type check on the factory's parameter. The
      // unchecked and rawtypes suppressions on the class exist for casts like this one.
      this.repertoireListViewModelProvider = new RepertoireListViewModel_Factory((Provider) repertoireListPagingProvider);
    }

    @Override
    public void inject(Object o) {
      RepertoireListFragment instance = (RepertoireListFragment) o;
      // The interactor gets a new data source built straight from the API client. The paging
      // provider set up in the constructor draws from pantryTier2RecipeDataSourceProvider instead,
      // so these are separate objects.
      PantryTier2RecipeDataSource tier2RecipeDataSource = new PantryTier2RecipeDataSource(DaggerProductionAppComponent.this.providePantryApiClientProvider.get());
      // Built fresh on every inject, so two injections get two interactors even on the same
      // injector.
      RepertoireListInteractor interactor = new RepertoireListInteractor(tier2RecipeDataSource);
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      // The routing and presenter use the captured fragment, not instance, so the same
      // create-then-inject rule as Albums applies.
      RepertoireListRouting routing = new RepertoireListRouting(fragment, destinationFactory);
      instance.presenter = new RepertoireListPresenter(fragment, interactor, routing);
      instance.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      // Assigned last. Every ViewModelFactoryProvider from this injector wraps the view model
      // provider built in the constructor.
      instance.viewModelFactory = new ViewModelFactoryProvider<>(repertoireListViewModelProvider);
    }
  }

  // No providers are prepared in the constructor. Every dependency is fetched or built anew on
  // each inject call.
  public final class KirokuTopFragmentSubcomponentImpl implements AndroidInjector {
    /**
     * Used only as the view and routing target. All other dependencies come from inject.
     */
    public final KirokuTopFragment fragment;

    public KirokuTopFragmentSubcomponentImpl(KirokuTopFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(Object o) {
      KirokuTopFragment instance = (KirokuTopFragment) o;
      // This client feeds only the KirokuTop data source built on the next line.
      PantryApiClient client = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryKirokuTopDataSource kirokuTopDataSource = new PantryKirokuTopDataSource(client);
      Tier2RecipeDataSource tier2RecipeDataSource = DaggerProductionAppComponent.this.bindTier2RecipeDataSource$datasource_releaseProvider.get();
      AlbumsDataStore albumsDataStore = DaggerProductionAppComponent.this.bindAlbumsDataStore$datasource_releaseProvider.get();
      // Comes from a method on the outer component rather than a provider field, so how the clip
      // store is built is decided there.
      ClipDataStoreImpl clipDataStore = DaggerProductionAppComponent.this.clipDataStoreImpl();
      // Takes no arguments and is built anew on each inject.
      ConvertFileToBase64StringUsecaseImpl convertFileToBase64StringUsecase = new ConvertFileToBase64StringUsecaseImpl();
      // factoryProvider is read here and read again for the fragment's own field below. The
      // interactor and the fragment hold the same TofuImage.Factory only if the provider returns a
      // shared instance.
      TofuImage.Factory tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      // Taken from a static method of the outer class that receives this component as its
      // argument, not from a provider field.
      PantryInAppNotificationDataSource inAppNotificationDataSource = DaggerProductionAppComponent._access$21500(DaggerProductionAppComponent.this);
      // The interactor takes seven dependencies in this order: KirokuTop data source, Tier2
      // recipes, albums, clips, Base64 use case, TofuImage.Factory, in-app notifications.
      KirokuTopInteractor interactor = new KirokuTopInteractor(kirokuTopDataSource, tier2RecipeDataSource, albumsDataStore,
          clipDataStore, convertFileToBase64StringUsecase, tofuImageFactory, inAppNotificationDataSource);
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      AppActivityResultContractFactory resultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      // Takes the result contract factory in addition to the destination factory, the same pair
      // RecipeEdit routing takes.
      KirokuTopRouting routing = new KirokuTopRouting(fragment, destinationFactory, resultContractFactory);
      // Built around the captured fragment, so inject must receive the same KirokuTopFragment that
      // create did.
      instance.presenter = new KirokuTopPresenter(fragment, interactor, routing);
      instance.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      // The account goes straight onto the fragment here. It is not passed to the interactor.
      instance.torveraAccount = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      // This view model factory takes no dependencies, so the single shared factory instance is
      // used instead of building one per subcomponent.
      instance.viewModelFactory = new ViewModelFactoryProvider<>(KirokuTopViewModel_Factory.InstanceHolder.INSTANCE);
      // Assigned last of the six fields this method sets on the fragment.
      instance.runtimePermissionDialogHelper = DaggerProductionAppComponent.this.runtimePermissionDialogHelperProvider.get();
    }
  }

  // Like KirokuTop, it prepares nothing at construction, and every inject call builds a new data
  // source, interactor, routing and presenter.
  public final class IdeaDetailFragmentSubcomponentImpl implements AndroidInjector {
    public final IdeaDetailFragment fragment;

    public IdeaDetailFragmentSubcomponentImpl(IdeaDetailFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(Object o) {
      IdeaDetailFragment instance = (IdeaDetailFragment) o;
      PantryApiClient client = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      // The articles data source is built from one client get() and is used only by this
      // interactor.
      PantryDeauArticlesDataSource deauArticlesDataSource = new PantryDeauArticlesDataSource(client);
      TorveraAccount account = DaggerProductionAppComponent.this.bindTorveraAccountProvider.get();
      // The interactor gets the account and the data source. The fragment itself receives no
      // account field.
      IdeaDetailInteractor interactor = new IdeaDetailInteractor(deauArticlesDataSource, account);
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      IdeaDetailRouting routing = new IdeaDetailRouting(fragment, destinationFactory);
      // Built around the captured fragment, so the create-then-inject rule applies here too.
      instance.presenter = new IdeaDetailPresenter(fragment, interactor, routing);
      instance.tofuImageFactory = DaggerProductionAppComponent.this.factoryProvider.get();
      // The only injector that sets a story media video source factory.
      instance.storyMediaVideoSourceFactory = DaggerProductionAppComponent.this.bindStoryMediaVideoSourceFactory$ui_releaseProvider.get();
    }
  }

  // Injector for the RecipeEditActivity it was created with. The presenter and routing use that
  // captured activity, so inject must receive the same one.
  public final class RecipeEditActivitySubcomponentImpl implements AndroidInjector {
    public final RecipeEditActivity activity;

    public RecipeEditActivitySubcomponentImpl(RecipeEditActivity activity) {
      this.activity = activity;
    }

    @Override
    public void inject(Object o) {
      // A non-RecipeEditActivity argument throws ClassCastException before any data source is
      // built.
      RecipeEditActivity instance = (RecipeEditActivity) o;
      // Unlike the other four data sources, the recipes source comes from a static method of the
      // outer class that receives this component, so its construction is decided there.
      PantryRecipesDataSource recipesDataSource = DaggerProductionAppComponent._access$18700(DaggerProductionAppComponent.this);
      // Each data source below takes its own get() call on the API client provider. They share one
      // client only if the provider returns a shared instance.
      PantryApiClient stepsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryStepsDataSource stepsDataSource = new PantryStepsDataSource(stepsClient);
      PantryApiClient ingredientsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryIngredientsDataSource ingredientsDataSource = new PantryIngredientsDataSource(ingredientsClient);
      PantryApiClient titleToIngredientsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryTitleToIngredientsDataSource titleToIngredientsDataSource = new PantryTitleToIngredientsDataSource(titleToIngredientsClient);
      PantryApiClient parsedIngredientsClient = DaggerProductionAppComponent.this.providePantryApiClientProvider.get();
      PantryParsedIngredientsDataSource parsedIngredientsDataSource = new PantryParsedIngredientsDataSource(parsedIngredientsClient);
      // The validator is given the Application rather than the activity, so it receives no
      // reference to the activity.
      RecipeValidator validator = new RecipeValidator(DaggerProductionAppComponent.this.application);
      // Argument order is recipes, steps, ingredients, title-to-ingredients, parsed ingredients,
      // validator. Each data source has its own type, so a swap would not compile.
      RecipeEditInteractor interactor = new RecipeEditInteractor(recipesDataSource, stepsDataSource, ingredientsDataSource,
          titleToIngredientsDataSource, parsedIngredientsDataSource, validator);
      AppDestinationFactory destinationFactory = DaggerProductionAppComponent.this.AppDestinationFactory$torvera_base_releaseProvider.get();
      AppActivityResultContractFactory resultContractFactory = DaggerProductionAppComponent.this.bindAppActivityResultContractFactory$torvera_base_releaseProvider.get();
      // The routing gets both the destination factory and the result contract factory, as
      // KirokuTop routing does.
      RecipeEditRouting routing = new RecipeEditRouting(activity, destinationFactory, resultContractFactory);
      instance.presenter = new RecipeEditPresenter(activity, interactor, routing);
      // The activity receives only the presenter and server settings. Unlike the fragments, it
      // gets no TofuImage.Factory or view model factory here.
      instance.serverSettings = DaggerProductionAppComponent.this.bindServerSettings$external_releaseProvider.get();
    }
  }
}
