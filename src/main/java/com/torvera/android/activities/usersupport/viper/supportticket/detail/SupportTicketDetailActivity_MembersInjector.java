/*
 * Static setters that assign the presenter and the view-model factory provider to
 * SupportTicketDetailActivity's fields. Arguments are stored without a null check, and a second
 * call overwrites the first.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.detail;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class SupportTicketDetailActivity_MembersInjector {
    public static void injectPresenter(SupportTicketDetailActivity supportTicketDetailActivity, SupportTicketDetailContract.Presenter presenter) {
        supportTicketDetailActivity.presenter = presenter;
    }

    public static void injectViewModelFactory(SupportTicketDetailActivity supportTicketDetailActivity, ViewModelFactoryProvider<SupportTicketDetailViewModel> viewModelFactoryProvider) {
        supportTicketDetailActivity.viewModelFactory = viewModelFactoryProvider;
    }
}
