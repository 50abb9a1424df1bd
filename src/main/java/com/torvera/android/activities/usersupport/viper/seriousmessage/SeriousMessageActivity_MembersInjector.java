/*
 * Static setters that write the presenter and the view-model factory provider straight into
 * SeriousMessageActivity's fields. There is no null check, and a second call replaces the earlier
 * value.
 */
package com.torvera.android.activities.usersupport.viper.seriousmessage;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class SeriousMessageActivity_MembersInjector {
    public static void injectPresenter(SeriousMessageActivity seriousMessageActivity, SeriousMessageContract.Presenter presenter) {
        seriousMessageActivity.presenter = presenter;
    }

    public static void injectViewModelFactory(SeriousMessageActivity seriousMessageActivity, ViewModelFactoryProvider<SeriousMessageViewModel> viewModelFactoryProvider) {
        seriousMessageActivity.viewModelFactory = viewModelFactoryProvider;
    }
}
