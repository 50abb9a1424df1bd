/*
 * Static setters that each store one dependency directly into a field of an
 * EmbeddedInBottomSheetRecipeDetailFragment, so those fields cannot be private. The class keeps no
 * state of its own, and no setter reads another field, so the setters can run in any order. The
 * fragment sees a dependency only after its setter has run. No setter checks its argument for
 * null, so a null value is stored as it is.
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

public final class EmbeddedInBottomSheetRecipeDetailFragment_MembersInjector {
  public static void injectAppLaunchIntentFactory(EmbeddedInBottomSheetRecipeDetailFragment instance,
      AppLaunchIntentFactory appLaunchIntentFactory) {
    // Each setter overwrites whatever the field held before, so calling one twice leaves the later
    // value in place.
    instance.appLaunchIntentFactory = appLaunchIntentFactory;
  }

  public static void injectAppSettings(EmbeddedInBottomSheetRecipeDetailFragment instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectTorveraAccount(EmbeddedInBottomSheetRecipeDetailFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * Only the presenter's factory type is supplied here, not a presenter instance.
   */
  public static void injectPresenterFactory(EmbeddedInBottomSheetRecipeDetailFragment instance,
      RecipeDetailContract.Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectRegistrationDialogFactory(
      EmbeddedInBottomSheetRecipeDetailFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectRuntimePermissionDialogHelper(
      EmbeddedInBottomSheetRecipeDetailFragment instance,
      RuntimePermissionDialogHelper runtimePermissionDialogHelper) {
    instance.runtimePermissionDialogHelper = runtimePermissionDialogHelper;
  }

  public static void injectServerSettings(EmbeddedInBottomSheetRecipeDetailFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectStoryMediaVideoSourceFactory(
      EmbeddedInBottomSheetRecipeDetailFragment instance,
      StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }

  public static void injectTofuImageFactory(EmbeddedInBottomSheetRecipeDetailFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }
}
