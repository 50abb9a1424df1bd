/*
 * Wraps the fragment_about_torvera layout so that its child views can be reached as typed fields:
 * two LinearLayout containers and four TextViews. inflate always ends in bind, so both entry
 * points share the same lookup and failure path. The lookup walks the ids in the order they are
 * declared and stops at the first one it does not find. A layout missing several views therefore
 * reports only the earliest of them in that order.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_about_torvera. The NestedScrollView root's six children are all looked up
 * by id in bind, so none of the public fields is ever null.
 */
public final class FragmentAboutTorveraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as NestedScrollView so callers need
   * no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as LinearLayout, and bind casts the found view to it, so the view under app_info_text
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout appInfoText;

  @NonNull
  public final TextView appPullRequestTitleText;

  @NonNull
  public final TextView appRevisionText;

  @NonNull
  public final LinearLayout appVersionAndRevision;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView ossLicensesText;

  private FragmentAboutTorveraBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout appInfoText, @NonNull TextView appPullRequestTitleText,
      @NonNull TextView appRevisionText, @NonNull LinearLayout appVersionAndRevision,
      @NonNull TextView appVersionText, @NonNull TextView ossLicensesText) {
    this.rootView = rootView;
    this.appInfoText = appInfoText;
    this.appPullRequestTitleText = appPullRequestTitleText;
    this.appRevisionText = appRevisionText;
    this.appVersionAndRevision = appVersionAndRevision;
    this.appVersionText = appVersionText;
    this.ossLicensesText = ossLicensesText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutTorveraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the NestedScrollView root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_about_torvera, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutTorveraBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error names that view.
    int id;
    missingId: {
      id = R.id.app_info_text;
      // The cast runs before the null check. Casting null succeeds, so a missing view still
      // reaches the break instead of failing here.
      LinearLayout appInfoText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appInfoText == null) {
        break missingId;
      }

      id = R.id.app_pull_request_title_text;
      TextView appPullRequestTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appPullRequestTitleText == null) {
        break missingId;
      }

      id = R.id.app_revision_text;
      TextView appRevisionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appRevisionText == null) {
        break missingId;
      }

      id = R.id.app_version_and_revision;
      LinearLayout appVersionAndRevision = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appVersionAndRevision == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.oss_licenses_text;
      TextView ossLicensesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ossLicensesText == null) {
        break missingId;
      }

      return new FragmentAboutTorveraBinding((NestedScrollView) rootView, appInfoText,
          appPullRequestTitleText, appRevisionText, appVersionAndRevision, appVersionText,
          ossLicensesText);
    }
    // Reached only through a break, when id holds the id of the first missing view.
    // getResourceName turns that id into a readable name for the message, for example one ending
    // in id/app_info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
