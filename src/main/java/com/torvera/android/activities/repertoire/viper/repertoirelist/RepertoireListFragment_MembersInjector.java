/*
 * Static setters write a presenter, an image factory and a view-model factory provider straight
 * into the matching fields of a RepertoireListFragment. Each setter touches one field, so they can
 * run in any order. Those fields must be visible from this package, because they are assigned
 * directly.
 */
package com.torvera.android.activities.repertoire.viper.repertoirelist;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class RepertoireListFragment_MembersInjector {

  public static void injectPresenter(RepertoireListFragment instance,
      RepertoireListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTofuImageFactory(RepertoireListFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectViewModelFactory(RepertoireListFragment instance,
      ViewModelFactoryProvider<RepertoireListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
