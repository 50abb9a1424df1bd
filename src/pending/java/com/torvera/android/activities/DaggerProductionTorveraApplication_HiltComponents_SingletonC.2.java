package com.torvera.android.activities;

import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity_MembersInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity_MembersInjector;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment;
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_MembersInjector;
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository;
import com.torvera.android.activities.datastore.onboarding.OnboardingFlagsDataStore;
import com.torvera.android.activities.datastore.tsukureponotification.TsukurepoNotificationDataStore;
import com.torvera.android.activities.datastore.visitedhistory.VisitedHistoryDataStore;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_MembersInjector;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.infra.AppVersion;
import com.torvera.android.activities.infra.commons.UserAgent;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_MembersInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenInteractor;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenPresenter;
import com.torvera.android.activities.network.authcenter.TorveraAuth;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment_MembersInjector;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackInteractor;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackPresenter;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsContract;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_MembersInjector;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.ui.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.usecase.convertfiletobase64string.ConvertFileToBase64StringUsecaseImpl;
import com.torvera.android.activities.utils.AncientPreferenceManager;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment_MembersInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListInteractor;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListPaging;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListRouting;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel;
import com.torvera.android.ads.di.AdsModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.apollographql.apollo3.ApolloClient;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class DaggerProductionTorveraApplication_HiltComponents_SingletonC {
  public static final class ViewModelCImpl extends ProductionTorveraApplication_HiltComponents.ViewModelC {

    private Provider<UserSentFeedbackListViewModel> userSentFeedbackListViewModelProvider;

    public static UserSentFeedbackListInteractor userSentFeedbackListInteractorOf(ViewModelCImpl impl) {
      return impl.userSentFeedbackListInteractor();
    }

    public static UserSentFeedbackListPaging userSentFeedbackListPagingOf(ViewModelCImpl impl) {
      return impl.userSentFeedbackListPaging();
    }
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle generatedHolderParam) {
      this.userSentFeedbackListViewModelProvider = new SwitchingProvider<UserSentFeedbackListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private UserSentFeedbackListInteractor userSentFeedbackListInteractor() {
      // Uses the same user-sent tsukurepos data store accessor as userSentFeedbackListPaging().
      return new UserSentFeedbackListInteractor(SingletonCImpl.accessPantryUserSentTsukureposDataStore(singletonCImpl));
    }

    private UserSentFeedbackListPaging userSentFeedbackListPaging() {
      return new UserSentFeedbackListPaging(SingletonCImpl.accessPantryUserSentTsukureposDataStore(singletonCImpl),
          (TofuImage.Factory) SingletonCImpl.getFactoryProvider(singletonCImpl).get());
    }
    public static final class SwitchingProvider<T> implements Provider<T> {
            @Override
            public T get() {
                switch (id) {

                    case 24: // com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListViewModel
                    return (T) new UserSentFeedbackListViewModel(ViewModelCImpl.userSentFeedbackListPagingOf(viewModelCImpl), (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get(), ViewModelCImpl.userSentFeedbackListInteractorOf(viewModelCImpl), ViewModelCImpl.savedStateHandleOf(viewModelCImpl));
                }
            }
    }
  }
    public static final class ActivityCImpl extends ProductionTorveraApplication_HiltComponents.ActivityC {



    }
  public static final class FragmentCImpl extends ProductionTorveraApplication_HiltComponents.FragmentC {









    private UserSentFeedbackListFragment injectUserSentFeedbackListFragment2(
        UserSentFeedbackListFragment instance) {
      UserSentFeedbackListFragment_MembersInjector.injectRouting(instance, userSentFeedbackListRouting());
      UserSentFeedbackListFragment_MembersInjector.injectTorveraAccount(instance, (TorveraAccount) SingletonCImpl.getProvideTorveraAccountProvider(singletonCImpl).get());
      return instance;
    }



    /**
     * Takes no activity or fragment, only navigation and the destination factory.
     */
    private UserSentFeedbackListRouting userSentFeedbackListRouting() {
      return new UserSentFeedbackListRouting(navigationController(),
          (AppDestinationFactory) SingletonCImpl.accessAppDestinationFactoryProvider(singletonCImpl).get());
    }



    @Override
    public void injectUserSentFeedbackListFragment(
        UserSentFeedbackListFragment userSentFeedbackListFragment) {
      injectUserSentFeedbackListFragment2(userSentFeedbackListFragment);
    }
  }
}
