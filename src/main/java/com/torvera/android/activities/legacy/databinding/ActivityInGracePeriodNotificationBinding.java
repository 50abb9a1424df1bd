/*
 * Inflates the grace-period notice screen and binds ten of its views: a button, six text views, a
 * header image and two ConstraintLayout guidelines. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind searches for each child by id in field order and
 * throws on the first one that is absent. Otherwise it constructs the holder around a ScrollView
 * root, which getRoot returns with that exact type. No field changes after construction, so one
 * binding serves the whole life of the inflated view tree.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInGracePeriodNotificationBinding implements ViewBinding {
  public final Button actionButton;

  public final TextView description1;

  public final TextView description2;

  public final TextView description3;

  public final TextView description4;

  public final TextView excuse;

  public final ImageView headerBanner;

  public final Guideline textGuidelineEnd;

  public final Guideline textGuidelineStart;

  public final TextView title;

  /**
   * Unlike layouts with a FrameLayout top view, this root is a ScrollView. bind casts to that
   * type, so the layout's top element must stay a ScrollView.
   */
  private final ScrollView rootView;

  private ActivityInGracePeriodNotificationBinding(ScrollView rootView,
      Button actionButton, TextView description1, TextView description2,
      TextView description3, TextView description4, TextView excuse,
      ImageView headerBanner, Guideline textGuidelineEnd,
      Guideline textGuidelineStart, TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.excuse = excuse;
    this.headerBanner = headerBanner;
    this.textGuidelineEnd = textGuidelineEnd;
    this.textGuidelineStart = textGuidelineStart;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityInGracePeriodNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against the parent without attaching it, and is added only when
   * attachToParent is true. Passing true with a null parent makes addView throw a
   * NullPointerException.
   */
  public static ActivityInGracePeriodNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_grace_period_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: action_button, the four descriptions, excuse, header_banner,
   * both guidelines, then title. Each writes its id before searching, so a break leaves the first
   * absent id behind for the message. For example, if description3 is absent, the first three
   * lookups succeed and the error names description3, even when later views are absent too.
   */
  public static ActivityInGracePeriodNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description1;
      TextView description1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.excuse;
      TextView excuse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excuse == null) {
        break missingId;
      }

      id = R.id.header_banner;
      ImageView headerBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      // Guidelines are views too, so they are found and null-checked the same way as the visible
      // widgets. A layout without them fails bind.
      id = R.id.text_guideline_end;
      Guideline textGuidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (textGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.text_guideline_start;
      Guideline textGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (textGuidelineStart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line runs only when all ten lookups returned a view. The root cast requires a
      // ScrollView.
      return new ActivityInGracePeriodNotificationBinding((ScrollView) rootView, actionButton,
          description1, description2, description3, description4, excuse, headerBanner,
          textGuidelineEnd, textGuidelineStart, title);
    }
    // getResourceName converts the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
