/*
 * Maps the fragment_setting_push layout onto fifteen public view fields. They include four
 * SwitchCompat toggles, a header with text, an image and a button, an error view, a scroll
 * container, a progress include with its container, a divider and a category label. inflate builds
 * the tree without attaching, adds it to the parent only when asked, and passes the root to bind.
 * bind resolves every view in a fixed order and stops at the first absent ID with a
 * NullPointerException naming it. No view is optional, so a layout lacking any of these IDs cannot
 * be bound.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingPushBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView categoryText;

  public final NestedScrollView contentFrame;

  public final SwitchCompat torveraNewsSwitch;

  public final ConstraintLayout disableSettingsHeader;

  public final TextView disableSettingsText;

  public final ImageView disabledHeaderImage;

  /**
   * Typed as a plain View, so bind stores whatever view carries the divider ID without a cast.
   */
  public final View divider;

  public final ErrorView errorView;

  public final MaterialButton goToAppSettingButton;

  public final SwitchCompat kitchenReportSwitch;

  /**
   * Wraps the included progress layout in its own binding rather than exposing its root view.
   */
  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  public final SwitchCompat recommendedInfoSwitch;

  public final LinearLayout switchContainer;

  public final SwitchCompat tsukurepoReceiveSwitch;

  /**
   * Several parameters share a type, such as the four SwitchCompat toggles, two TextViews and two
   * LinearLayouts. Swapping two of them in the call from bind would still compile and would store
   * the wrong view.
   */
  private FragmentSettingPushBinding(ConstraintLayout rootView,
      TextView categoryText, NestedScrollView contentFrame,
      SwitchCompat torveraNewsSwitch, ConstraintLayout disableSettingsHeader,
      TextView disableSettingsText, ImageView disabledHeaderImage,
      View divider, ErrorView errorView,
      MaterialButton goToAppSettingButton, SwitchCompat kitchenReportSwitch,
      LoadingBinding progressCircular, LinearLayout progressContainerLayout,
      SwitchCompat recommendedInfoSwitch, LinearLayout switchContainer,
      SwitchCompat tsukurepoReceiveSwitch) {
    this.rootView = rootView;
    this.categoryText = categoryText;
    this.contentFrame = contentFrame;
    this.torveraNewsSwitch = torveraNewsSwitch;
    this.disableSettingsHeader = disableSettingsHeader;
    this.disableSettingsText = disableSettingsText;
    this.disabledHeaderImage = disabledHeaderImage;
    this.divider = divider;
    this.errorView = errorView;
    this.goToAppSettingButton = goToAppSettingButton;
    this.kitchenReportSwitch = kitchenReportSwitch;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.recommendedInfoSwitch = recommendedInfoSwitch;
    this.switchContainer = switchContainer;
    this.tsukurepoReceiveSwitch = tsukurepoReceiveSwitch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingPushBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. It is attached below only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingPushBinding bind(View rootView) {
    // Reassigned before each lookup, so on a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing only the first one reached here
      // is reported.
      id = R.id.category_text;
      TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.content_frame;
      NestedScrollView contentFrame = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.torvera_news_switch;
      SwitchCompat torveraNewsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (torveraNewsSwitch == null) {
        break missingId;
      }

      id = R.id.disable_settings_header;
      ConstraintLayout disableSettingsHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (disableSettingsHeader == null) {
        break missingId;
      }

      id = R.id.disable_settings_text;
      TextView disableSettingsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableSettingsText == null) {
        break missingId;
      }

      id = R.id.disabled_header_image;
      ImageView disabledHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disabledHeaderImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the field is a plain View, so any view type under this ID is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.go_to_app_setting_button;
      MaterialButton goToAppSettingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goToAppSettingButton == null) {
        break missingId;
      }

      id = R.id.kitchen_report_switch;
      SwitchCompat kitchenReportSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (kitchenReportSwitch == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Built before progress_container_layout is checked. If a later ID is missing, the method
      // still throws and this binding is discarded.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.recommended_info_switch;
      SwitchCompat recommendedInfoSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (recommendedInfoSwitch == null) {
        break missingId;
      }

      id = R.id.switch_container;
      LinearLayout switchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return means every field is non-null.
      id = R.id.tsukurepo_receive_switch;
      SwitchCompat tsukurepoReceiveSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoReceiveSwitch == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because
      // same-typed neighbours would not be caught by the compiler.
      return new FragmentSettingPushBinding((ConstraintLayout) rootView, categoryText, contentFrame,
          torveraNewsSwitch, disableSettingsHeader, disableSettingsText, disabledHeaderImage,
          divider, errorView, goToAppSettingButton, kitchenReportSwitch, binding_progressCircular,
          progressContainerLayout, recommendedInfoSwitch, switchContainer, tsukurepoReceiveSwitch);
    }
    // Converts the failing ID into its resource name, for example one ending in id/divider, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
