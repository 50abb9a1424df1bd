/*
 * Wires the error screen's two buttons to its reload and openWifiSettingButton methods when the
 * activity calls ButterKnife.inject.
 */
package com.torvera.android.activities.tv.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class TorveraTvErrorActivity$$ViewInjector<T extends TorveraTvErrorActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the method text if the layout lacks the
    // view; the debouncing listener keeps a rapid double press from firing twice.
    view = finder.findRequiredView(source, R.id.reload_button, "method 'reload'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.reload();
        }
      });
    view = finder.findRequiredView(source, R.id.open_wifi_setting_button, "method 'openWifiSettingButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openWifiSettingButton();
        }
      });
  }

  /**
   * Nothing to clear, since only listeners are bound and no target fields are set.
   */
  @Override public void reset(T target) {
  }
}
