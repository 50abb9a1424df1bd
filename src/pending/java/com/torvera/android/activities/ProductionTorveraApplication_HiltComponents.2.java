package com.torvera.android.activities;

import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment_GeneratedInjector;
import com.torvera.android.activities.idea.viper.detail.IdeaDetailFragment_GeneratedInjector;
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenFragment_GeneratedInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector;
import com.torvera.android.activities.recipedetail.viper.recipedetail.RecipeDetailFragment_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview.PostTsukurepoVideoPreviewActivity_GeneratedInjector;
import com.torvera.android.activities.tsukurepo.viper.tsukurepodetails.TsukurepoDetailsFragment_GeneratedInjector;
import com.torvera.android.activities.viper.googleplaysubs.GooglePlaySubscriptionWebViewActivity_GeneratedInjector;
import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListFragment_GeneratedInjector;

public final class ProductionTorveraApplication_HiltComponents {
  public abstract static class ActivityC implements
      GooglePlaySubscriptionWebViewActivity_GeneratedInjector,
      PostTsukurepoVideoPreviewActivity_GeneratedInjector,
      SendFeedbackActivity_GeneratedInjector,
  }
  public abstract static class FragmentC implements
      AlbumDetailFragment_GeneratedInjector,
      EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector,
      IdeaDetailFragment_GeneratedInjector,
      RecipeDetailFragment_GeneratedInjector,
      TsukurepoDetailsFragment_GeneratedInjector,
      UserKitchenFragment_GeneratedInjector,
      UserSentFeedbackListFragment_GeneratedInjector,
  }
}
