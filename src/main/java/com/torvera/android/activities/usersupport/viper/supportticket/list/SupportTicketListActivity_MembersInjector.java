/*
 * Static setters that write the presenter and the view-model factory straight into a
 * SupportTicketListActivity's package-visible fields, one setter per injected member.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.list;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class SupportTicketListActivity_MembersInjector {
  public static void injectPresenter(SupportTicketListActivity instance,
      SupportTicketListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SupportTicketListActivity instance,
      ViewModelFactoryProvider<SupportTicketListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
