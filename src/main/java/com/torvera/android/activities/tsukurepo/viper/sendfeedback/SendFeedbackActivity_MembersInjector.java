/*
 * Five static setters assign SendFeedbackActivity's presenter, account, server settings, video
 * source factory and view model factory fields directly, so those fields must be reachable from
 * this package. No value is checked for null, and calling a setter again replaces the earlier
 * value.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class SendFeedbackActivity_MembersInjector {
  public static void injectPresenter(SendFeedbackActivity instance, SendFeedbackContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTorveraAccount(SendFeedbackActivity instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(SendFeedbackActivity instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectStoryMediaVideoSourceFactory(SendFeedbackActivity instance, StoryMediaVideoSourceFactory storyMediaVideoSourceFactory) {
    instance.storyMediaVideoSourceFactory = storyMediaVideoSourceFactory;
  }

  /**
   * The provider is typed to SendFeedbackViewModel, so a provider for another view model type will
   * not compile here.
   */
  public static void injectViewModelFactory(SendFeedbackActivity instance,
      ViewModelFactoryProvider<SendFeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
