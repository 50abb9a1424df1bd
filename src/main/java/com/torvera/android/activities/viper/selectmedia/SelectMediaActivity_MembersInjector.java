/*
 * Supplies a SelectMediaActivity's presenter, runtime permission dialog helper and view model
 * factory, with one static setter per field. Each setter writes straight into its field, so none
 * of them may be private, and the setters do not depend on one another's order.
 */
package com.torvera.android.activities.viper.selectmedia;

import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;

public final class SelectMediaActivity_MembersInjector {
  public static void injectPresenter(SelectMediaActivity instance,
      SelectMediaContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRuntimePermissionDialogHelper(SelectMediaActivity instance,
      RuntimePermissionDialogHelper runtimePermissionDialogHelper) {
    instance.runtimePermissionDialogHelper = runtimePermissionDialogHelper;
  }

  public static void injectViewModelFactory(SelectMediaActivity instance,
      SelectMediaViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
