package com.torvera.android.activities;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel;
import com.torvera.android.activities.album.viper.albums.AlbumsViewModel;
import com.torvera.android.activities.datastore.albums.AlbumsRepository;
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.idea.viper.list.IdeaListViewModel;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPaging;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenPresenter;
import com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPaging;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel;
import com.torvera.android.activities.models.KitchenId;
import com.torvera.android.activities.models.RecipeId;
import com.torvera.android.activities.models.TsukurepoId;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailInteractor;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailPresenter;
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDatePaging;
import com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularContract;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularPaging;
import com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel;
import com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel;
import com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsPresenter;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel;
import com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel;
import com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl;

import java.util.Objects;

import checks.BuilderRequirements;

import api.ApiClient;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import di.DaggerFactory;

// Generated Dagger component class for the production app: the fragment component's
// switching provider and the builders for the component's scopes.
// Members used below that are declared elsewhere in this class:
// public static DaggerFactory getFactoryProvider(FragmentCImpl impl)
// public static DaggerFactory getFactoryProvider11(FragmentCImpl impl)
// public static DaggerFactory getFactoryProvider3(FragmentCImpl impl)
// public static DaggerFactory getFactoryProvider5(FragmentCImpl impl)
// public static DaggerFactory getFactoryProvider7(FragmentCImpl impl)
// public static DaggerFactory getFactoryProvider9(FragmentCImpl impl)
// public static Fragment getFragment(FragmentCImpl impl)
// public static AlbumsPaging getAlbumsPaging(FragmentCImpl impl)
// public static FeedbackListPaging getFeedbackListPaging(FragmentCImpl impl)
// public static HonorContentsInteractor honorContentsInteractorOf(FragmentCImpl impl)
// public static HonorContentsRouting honorContentsRoutingOf(FragmentCImpl impl)
// public static IdeaListPaging ideaListPaging2(FragmentCImpl impl)
// public static MyKitchenRouting myKitchenRouting2(FragmentCImpl impl)
// public static PremiumKondateInteractor premiumKondateInteractor2(FragmentCImpl impl)
// public static PremiumKondateRouting premiumKondateRouting2(FragmentCImpl impl)
// public static RecipeDetailRouting recipeDetailRouting2(FragmentCImpl impl)
// public static TsukurepoDetailsInteractor tsukurepoDetailsInteractor2(FragmentCImpl impl)
// public static TsukurepoDetailsRouting tsukurepoDetailsRouting2(FragmentCImpl impl)
// public static HonorContentsContract$View honorContentsView(FragmentCImpl impl)
// public static TsukurepoDetailsContract$View tsukurepoDetailsView(FragmentCImpl impl)
// public static MyKitchenContract$View myKitchenView(FragmentCImpl impl)
// public static RecipeDetailContract$View recipeDetailView(FragmentCImpl impl)
// public static FragmentCImpl getFragmentCImpl(SwitchingProvider provider)
// public static SingletonCImpl getSingletonCImpl(SwitchingProvider provider)
// public static DaggerFactory getBindVisitedHistoryDataStoreProvider(SingletonCImpl impl)
// public static DaggerFactory getTofuImageFactoryProvider(SingletonCImpl impl)
// public static DaggerFactory getProvideApolloClientProvider(SingletonCImpl impl)
// public static DaggerFactory getProvideTorveraAccountProvider(SingletonCImpl impl)
// public static DaggerFactory myfolderRecipesDataStoreProviderOf(SingletonCImpl impl)
// public static DaggerFactory bindAlbumsRepositoryProviderOf(SingletonCImpl impl)
// public static AdViewDataStore adViewDataStoreOf(SingletonCImpl impl)
// public static AggregatedHashtagRecipesSearchDataStore aggregatedHashtagRecipesSearchDataStoreOf(SingletonCImpl impl)
// public static TorveraApplicationVariableDataStore torveraApplicationVariableDataStoreOf(SingletonCImpl impl)
// public static FeatureFlagsDataStore featureFlagsDataStoreOf(SingletonCImpl impl)
// public static PushLaunchFromWebUseCaseImpl pushLaunchFromWebUseCaseImplOf(SingletonCImpl impl)
// public static PantryInAppNotificationDataStore getPantryInAppNotificationDataStore(SingletonCImpl impl)
// public static PantryKitchenUsersDataStore getPantryKitchenUsersDataStore(SingletonCImpl impl)
public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. Its bindings can reach this fragment as well as the singleton-level
   * objects the switching provider asks for.
   */
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {
    /**
     * The component keeps a reference to itself so nested code can pass it to the static accessors
     * the same way it passes any other component.
     */
    private final FragmentCImpl fragmentCImpl = this;

      /**
       * One provider type serves every binding of the fragment component, and the int id picks
       * which binding get() builds. Each id must keep meaning the same type for as long as any
       * caller holds a provider created with it, because get() casts its result to T unchecked. A
       * mismatch surfaces only as a ClassCastException where the caller uses the value.
       */
      public static final class SwitchingProvider<T> implements DaggerFactory<T> {
        private final FragmentCImpl fragmentCImpl;

        private final int id;

        /**
         * The unchecked casts are only correct because each case returns the type its id was
         * registered for.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Cases that return a Factory build nothing up front. Their create methods fetch
          // dependencies from the fragment or singleton component on every call, so each create
          // returns a new object with whatever those accessors return at that moment.
          switch (id) {
            case 0: // com.torvera.android.activities.album.viper.albumdetail.AlbumDetailViewModel 
            return (T) new AlbumDetailViewModel();

            case 1: // com.torvera.android.activities.album.viper.albums.AlbumsViewModel 
            return (T) new AlbumsViewModel(FragmentCImpl.getAlbumsPaging(fragmentCImpl));

            case 2: // com.torvera.android.activities.idea.viper.list.IdeaListViewModel 
            return (T) new IdeaListViewModel(FragmentCImpl.ideaListPaging2(fragmentCImpl));

            case 3: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.Presenter.Factory 
            return (T) new MyKitchenContract.Presenter.Factory() {
              @Override
              public MyKitchenPresenter create(UserId arg0, KitchenId arg1) {
                // The presenter is handed an interactor factory, not an interactor, so it builds
                // its own interactor from the ids it holds. The view and routing come from this
                // fragment component, which ties every presenter made here to the fragment the
                // component was built for.
                return new MyKitchenPresenter(arg0, arg1, FragmentCImpl.myKitchenView(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), (MyKitchenContract.Interactor.Factory) FragmentCImpl.getFactoryProvider(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get(), FragmentCImpl.myKitchenRouting2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 4: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.Interactor.Factory 
            return (T) new MyKitchenContract.Interactor.Factory() {
              @Override
              public MyKitchenInteractor create(UserId arg0) {
                // Both pantry data stores and the image factory are looked up again on each create
                // call, so every interactor is wired from the current singleton component.
                return new MyKitchenInteractor(arg0, SingletonCImpl.getPantryKitchenUsersDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), SingletonCImpl.getPantryInAppNotificationDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                }
              };

            case 5: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenViewModel.Factory 
            return (T) new MyKitchenViewModel.Factory() {
              @Override
              public MyKitchenViewModel create(UserId arg0) {
                // The view model receives a paging factory instead of a paging object, so paging
                // is built from the user id inside the view model.
                return new MyKitchenViewModel(arg0, (MyKitchenContract.Paging.Factory) FragmentCImpl.getFactoryProvider3(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 6: // com.torvera.android.activities.kitchen.viper.mykitchen.MyKitchenContract.Paging.Factory 
            return (T) new MyKitchenContract.Paging.Factory() {
              @Override
              public MyKitchenPaging create(UserId arg0) {
                // Same singleton dependencies as the interactor in case 4, without the
                // notification data store.
                return new MyKitchenPaging(arg0, SingletonCImpl.getPantryKitchenUsersDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                }
              };

            case 7: // com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenViewModel.Factory 
            return (T) new UserKitchenViewModel.Factory() {
              @Override
              public UserKitchenViewModel create(UserId arg0) {
                // Mirrors case 5 for another user's kitchen, with its own paging factory type.
                return new UserKitchenViewModel(arg0, (UserKitchenContract.Paging.Factory) FragmentCImpl.getFactoryProvider5(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 8: // com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.Paging.Factory 
            return (T) new UserKitchenContract.Paging.Factory() {
              @Override
              public UserKitchenPaging create(UserId arg0) {
                return new UserKitchenPaging(arg0, SingletonCImpl.getPantryKitchenUsersDataStore(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get());
                }
              };

            case 9: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Presenter.Factory 
            return (T) new RecipeDetailContract.Presenter.Factory() {
              @Override
              public RecipeDetailPresenter create(String arg0) {
                // The recipe is identified by a plain String here, which is passed through
                // unchanged as the first constructor argument.
                return new RecipeDetailPresenter(arg0, FragmentCImpl.recipeDetailView(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), (RecipeDetailContract.Interactor.Factory) FragmentCImpl.getFactoryProvider7(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get(), FragmentCImpl.recipeDetailRouting2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 10: // com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailContract.Interactor.Factory 
            return (T) new RecipeDetailContract.Interactor.Factory() {
              @Override
              public RecipeDetailInteractor create(String arg0) {
                // Most arguments are shared instances read through singleton accessors or
                // providers. ConvertFileToBase64StringUsecaseImpl is the exception: it is
                // constructed here, so every interactor gets its own instance.
                return new RecipeDetailInteractor(arg0, (ApiClient) SingletonCImpl.getProvideApolloClientProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (AlbumsRepository) SingletonCImpl.bindAlbumsRepositoryProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), (MyfolderRecipesDataStore) SingletonCImpl.myfolderRecipesDataStoreProviderOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.pushLaunchFromWebUseCaseImplOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), new ConvertFileToBase64StringUsecaseImpl(), SingletonCImpl.adViewDataStoreOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (VisitedHistoryDataStore) SingletonCImpl.getBindVisitedHistoryDataStoreProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.torveraApplicationVariableDataStoreOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), SingletonCImpl.featureFlagsDataStoreOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)));
                }
              };

            case 11: // com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateViewModel.Factory 
            return (T) new SearchResultDateViewModel.Factory() {
              @Override
              public SearchResultDateViewModel create(SearchResultContract.RecipeSearchParameter arg0, boolean arg1) {
                // Both create arguments are passed straight through. The paging factory is
                // resolved on each create call.
                return new SearchResultDateViewModel(arg0, arg1, (SearchResultDateContract.Paging.Factory) FragmentCImpl.getFactoryProvider9(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 12: // com.torvera.android.activities.search.viper.searchresult.date.SearchResultDateContract.Paging.Factory 
            return (T) new SearchResultDateContract.Paging.Factory() {
              @Override
              public SearchResultDatePaging create(boolean arg0) {
                // The factory takes the boolean first, but it is passed to the
                // SearchResultDatePaging constructor last, after the data store and image factory.
                // Reordering the constructor parameters means changing this call as well.
                return new SearchResultDatePaging(SingletonCImpl.aggregatedHashtagRecipesSearchDataStoreOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), arg0);
                }
              };

            case 13: // com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularViewModel.Factory 
            return (T) new SearchResultPopularViewModel.Factory() {
              @Override
              public SearchResultPopularViewModel crete(SearchResultContract.RecipeSearchParameter arg0, boolean arg1) {
                // This factory's method is named crete, and the override has to keep that name to
                // implement it.
                return new SearchResultPopularViewModel(arg0, arg1, (SearchResultPopularContract.Paging.Factory) FragmentCImpl.getFactoryProvider11(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)).get());
                }
              };

            case 14: // com.torvera.android.activities.search.viper.searchresult.popular.SearchResultPopularContract.Paging.Factory 
            return (T) new SearchResultPopularContract.Paging.Factory() {
              @Override
              public SearchResultPopularPaging create(boolean arg0) {
                // Same argument order as case 12: the boolean from create goes last to the
                // SearchResultPopularPaging constructor.
                return new SearchResultPopularPaging(SingletonCImpl.aggregatedHashtagRecipesSearchDataStoreOf(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)), (TofuImage.Factory) SingletonCImpl.getTofuImageFactoryProvider(SwitchingProvider.getSingletonCImpl(SwitchingProvider.this)).get(), arg0);
                }
              };

            case 15: // com.torvera.android.activities.trend.viper.honor.HonorContentsViewModel 
            // Unlike the Factory cases, this view model is built whenever get() runs, with view,
            // interactor and routing read from this fragment component at that time.
            return (T) new HonorContentsViewModel(FragmentCImpl.honorContentsView(fragmentCImpl), FragmentCImpl.honorContentsInteractorOf(fragmentCImpl), FragmentCImpl.honorContentsRoutingOf(fragmentCImpl));

            case 16: // com.torvera.android.activities.trend.viper.kondate.PremiumKondateViewModel 
            return (T) new PremiumKondateViewModel(FragmentCImpl.premiumKondateInteractor2(fragmentCImpl), FragmentCImpl.premiumKondateRouting2(fragmentCImpl));

            case 17: // com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract.Presenter.Factory 
            return (T) new TsukurepoDetailsContract.Presenter.Factory() {
              @Override
              public TsukurepoDetailsPresenter create(TsukurepoId arg0) {
                // The interactor is built from the fragment component on each create call, not
                // obtained through a factory as in cases 3 and 9.
                return new TsukurepoDetailsPresenter(arg0, FragmentCImpl.tsukurepoDetailsView(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), FragmentCImpl.tsukurepoDetailsInteractor2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)), FragmentCImpl.tsukurepoDetailsRouting2(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 18: // com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuViewModel 
            return (T) new SideMenuViewModel();

            case 19: // com.torvera.android.activities.viper.feedbacklist.FeedbackListViewModel.Factory 
            return (T) new FeedbackListViewModel.Factory() {
              @Override
              public FeedbackListViewModel create(RecipeId arg0) {
                // The paging comes from the fragment component, while the recipe id is supplied by
                // the caller of create.
                return new FeedbackListViewModel(arg0, FragmentCImpl.getFeedbackListPaging(SwitchingProvider.getFragmentCImpl(SwitchingProvider.this)));
                }
              };

            case 20: // com.torvera.android.activities.viper.settings.GoogleApiAvailabilityWrapperImpl 
            // The wrapper is bound to the fragment this component was built for.
            return (T) new GoogleApiAvailabilityWrapperImpl(FragmentCImpl.getFragment(fragmentCImpl));

            // An id outside 0 to 20 has no binding here and fails at once with the id in the
            // AssertionError message, instead of returning null.
            default: throw new AssertionError(id);
          }
        }
      }
  }

    /**
     * Collects the one SavedStateHandleHolder the retained component needs. The singleton
     * component is fixed when the builder is created.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
      private final SingletonCImpl singletonCImpl;

      private SavedStateHandleHolder savedStateHandleHolder;

      // Accessor constructor; the int argument is not used.
      public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int unused) {
        this(singletonCImpl);
      }

      private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
      }

      @Override
      public ActivityRetainedCBuilder savedStateHandleHolder(
          SavedStateHandleHolder savedStateHandleHolder) {
        // A null argument is rejected here with a NullPointerException. Calling the setter again
        // replaces the earlier holder.
        this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
        return this;
      }

      @Override
      public ProductionTorveraApplication_HiltComponents.ActivityRetainedC build() {
        // The setter only rejects an explicit null. This call covers a builder whose setter was
        // never called before build().
        BuilderRequirements.requireSet(SavedStateHandleHolder.class, savedStateHandleHolder);
        // The built component gets the same singleton component this builder was created with.
        return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
      }
    }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(). Each setter
   * rejects null and returns this for chaining.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    // Accessor constructor; the int argument is not used.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ViewModelC build() {
      // Each required input is checked separately, so a missing one is reported by its own type.
      BuilderRequirements.requireSet(SavedStateHandle.class, savedStateHandle);
      BuilderRequirements.requireSet(ViewModelLifecycle.class, viewModelLifecycle);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
    }
  }

  /**
   * Builds an activity component under the given retained component. The Activity must be supplied
   * before build().
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    // Accessor constructor; the int argument is not used.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Replaces any activity set earlier on this builder.
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ActivityC build() {
      BuilderRequirements.requireSet(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * A fragment component is created under both an activity component and its retained component,
   * which are fixed when the builder is created. Only the Fragment is supplied later.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    // Accessor constructor; the int argument is not used.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.FragmentC build() {
      BuilderRequirements.requireSet(Fragment.class, fragment);
      // The fragment passed here is the one the switching provider's fragment-bound cases, such as
      // case 20, later receive.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Like the fragment builder, but for a View under the same activity and retained components.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    // Accessor constructor; the int argument is not used.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int unused) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ViewC build() {
      BuilderRequirements.requireSet(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Service components hang directly off the singleton component, with no activity or retained
   * component between them.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    // Accessor constructor; the int argument is not used.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int unused) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public ProductionTorveraApplication_HiltComponents.ServiceC build() {
      BuilderRequirements.requireSet(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }
}
