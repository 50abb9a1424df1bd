/*
 * Static setters that write each dependency straight into a field of a RecipeDetailFragment, so
 * those fields must be visible from this package. The setters share no state and check nothing, so
 * they may run in any order, and a null argument is stored unchanged. A field stays unset until
 * its own setter is called.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.navigation.factory.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;

public final class RecipeDetailFragment_MembersInjector {
  public static void injectAppLaunchIntentFactory(RecipeDetailFragment instance,
      AppLaunchIntentFactory appLaunchIntentFactory) {
    instance.appLaunchIntentFactory = appLaunchIntentFactory;
  }

  public static void injectAppSettings(RecipeDetailFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectTorveraAccount(RecipeDetailFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenterFactory(RecipeDetailFragment instance,
      RecipeDetailContract.Presenter.Factory presenterFactory) {
    // The fragment gets a factory for its presenter here; no presenter object is passed in.
    instance.presenterFactory = presenterFactory;
  }

  public static void injectRegistrationDialogFactory(RecipeDetailFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectRuntimePermissionDialogHelper(RecipeDetailFragment instance,
      RuntimePermissionDialogHelper runtimePermissionDialogHelper) {
    instance.runtimePermissionDialogHelper = runtimePermissionDialogHelper;
  }

  public static void injectServerSettings(RecipeDetailFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectStoryMediaVideoSourceFactory(RecipeDetailFragment instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }

  public static void injectTofuImageFactory(RecipeDetailFragment instance,
      TofuImage.Factory tofuImageFactory) {
    // Like every setter above, this simply replaces the previous field value, with no validation.
    instance.tofuImageFactory = tofuImageFactory;
  }
}
