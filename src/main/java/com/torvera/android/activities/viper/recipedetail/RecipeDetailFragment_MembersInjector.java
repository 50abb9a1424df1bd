/*
 * Static helpers that each assign one dependency straight into a field of a given
 * RecipeDetailFragment, eight in all. Because they write the fields directly, those fields must be
 * visible to this package, that is, not private. No helper reads another's field, so they can run
 * in any order, but all must run before the fragment uses these fields.
 */
package com.torvera.android.activities.viper.recipedetail;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;

/**
 * Holds no state; every method is static and takes the target fragment first, so no instance of
 * this class is needed.
 */
public final class RecipeDetailFragment_MembersInjector {
  public static void injectAppSettings(RecipeDetailFragment instance, AppSettings appSettings) {
    // A plain assignment with no null check; calling it again replaces the earlier value.
    instance.appSettings = appSettings;
  }

  public static void injectTorveraAccount(RecipeDetailFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenterFactory(RecipeDetailFragment instance,
      RecipeDetailContract.Presenter.Factory presenterFactory) {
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
    instance.tofuImageFactory = tofuImageFactory;
  }
}
