package com.torvera.android.activities;

import com.torvera.android.activities.auth.viper.userregistration.UserRegistrationActivity_GeneratedInjector;
import com.torvera.android.activities.activities.SuggestionsActivity_GeneratedInjector;
import com.torvera.android.activities.appwidget.PopularRecipesWidgetService_GeneratedInjector;
import com.torvera.android.activities.dialogs.RecipePublishConfirmDialog_GeneratedInjector;
import com.torvera.android.activities.dialogs.SentSuggestionsDialog_GeneratedInjector;
import com.torvera.android.activities.forceupdate.ForceUpdateActivity_GeneratedInjector;
import com.torvera.android.activities.fragments.AboutTorveraFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.DailyAccessRankingContainerFragment_GeneratedInjector;
import com.torvera.android.activities.fragments.RecommendRecipeContainerFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.kitchensetting.KitchenSettingActivity_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.requirekitchen.RequireKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.subfolderedit.SubfolderEditFragment_GeneratedInjector;
import com.torvera.android.activities.myfolder.viper.subfolderselection.SubfolderSelectionActivity_GeneratedInjector;
import com.torvera.android.activities.pushnotification.TorveraFirebaseMessagingService;
import com.torvera.android.activities.search.viper.recipesearch.RecipeSearchActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.selectalbumimage.SelectAlbumImageActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply.SendFeedbackReplyActivity_GeneratedInjector;
import com.torvera.android.activities.ui.components.widgets.ErrorView_GeneratedInjector;
import com.torvera.android.activities.ui.screens.photodialog.PhotoDialogFragment_GeneratedInjector;
import com.torvera.android.activities.usersupport.viper.supportticket.list.SupportTicketListActivity_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.MyRecipesTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.bottomtabs.SagasuTabContentsContainerFragment_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.sidemenu.SideMenuFragment_GeneratedInjector;
import com.torvera.android.activities.viper.cookpadmain.startupdialog.NotificationPermissionPreDialogFragment_GeneratedInjector;
import com.torvera.android.activities.viper.ingraceperiodnotification.InGracePeriodNotificationActivity_GeneratedInjector;
import com.torvera.android.activities.viper.kitchendescriptionedit.KitchenDescriptionEditActivity_GeneratedInjector;
import com.torvera.android.activities.viper.pushsetting.PushSettingFragment_GeneratedInjector;
import com.torvera.android.activities.viper.selectmedia.SelectMediaActivity_GeneratedInjector;
import com.torvera.android.activities.viper.simplewebviewactivity.SimpleWebViewActivity_GeneratedInjector;
import com.torvera.android.activities.viper.usernameedit.UserNameEditActivity_GeneratedInjector;
import com.torvera.android.activities.viper.videoplayer.VideoPlayerActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the application's Hilt graph, in the form Hilt generates them: one
 * abstract class per component, each joining the injector and entry-point interfaces that its
 * implementation in DaggerProductionTorveraApplication_HiltComponents_SingletonC fills, with the
 * builder interface that creates it.
 */
public final class ProductionTorveraApplication_HiltComponents {
  private ProductionTorveraApplication_HiltComponents() {
  }

  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ProductionTorveraApplication_GeneratedInjector,
      TorveraFirebaseMessagingService.Dependencies {
  }

  public abstract static class ServiceC implements PopularRecipesWidgetService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }

  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  public abstract static class ActivityC implements
      UserRegistrationActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector,
      InGracePeriodNotificationActivity_GeneratedInjector,
      KitchenDescriptionEditActivity_GeneratedInjector,
      KitchenSettingActivity_GeneratedInjector,
      SuggestionsActivity_GeneratedInjector,
      RecipeSearchActivity_GeneratedInjector,
      SelectAlbumImageActivity_GeneratedInjector,
      SelectMediaActivity_GeneratedInjector,
      SendFeedbackReplyActivity_GeneratedInjector,
      SimpleWebViewActivity_GeneratedInjector,
      SubfolderSelectionActivity_GeneratedInjector,
      SupportTicketListActivity_GeneratedInjector,
      UserNameEditActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class FragmentC implements
      AboutTorveraFragment_GeneratedInjector,
      DailyAccessRankingContainerFragment_GeneratedInjector,
      MyRecipesTabContentsContainerFragment_GeneratedInjector,
      NotificationPermissionPreDialogFragment_GeneratedInjector,
      PhotoDialogFragment_GeneratedInjector,
      PushSettingFragment_GeneratedInjector,
      RecipePublishConfirmDialog_GeneratedInjector,
      RecommendRecipeContainerFragment_GeneratedInjector,
      RequireKitchenFragment_GeneratedInjector,
      SagasuTabContentsContainerFragment_GeneratedInjector,
      SentSuggestionsDialog_GeneratedInjector,
      SideMenuFragment_GeneratedInjector,
      SubfolderEditFragment_GeneratedInjector,
      FragmentComponent,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  public abstract static class ViewC implements
      ErrorView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
