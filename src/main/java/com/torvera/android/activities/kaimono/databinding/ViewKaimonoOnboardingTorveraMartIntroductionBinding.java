/*
 * Inflates this binding's introduction layout and wraps it. inflate builds the tree unattached,
 * adds it to parent when asked, and hands the root to bind. bind finds the text and logo by ID and
 * returns the binding once both exist, or throws a NullPointerException naming the first missing
 * resource.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_kaimono_onboarding_torvera_mart_introduction, holding its ConstraintLayout
 * root, the introduction text and the logo image.
 */
public final class ViewKaimonoOnboardingTorveraMartIntroductionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView torveraMartIntroductionText;

  public final ImageView torveraMartLogo;

  private ViewKaimonoOnboardingTorveraMartIntroductionBinding(ConstraintLayout rootView,
      TextView torveraMartIntroductionText, ImageView torveraMartLogo) {
    this.rootView = rootView;
    this.torveraMartIntroductionText = torveraMartIntroductionText;
    this.torveraMartLogo = torveraMartLogo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewKaimonoOnboardingTorveraMartIntroductionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. A non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.view_kaimono_onboarding_torvera_mart_introduction, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewKaimonoOnboardingTorveraMartIntroductionBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id at that child's ID and breaks out. If both children are absent,
    // the introduction text is reported, since it is looked up first.
    missingId: {
      id = R.id.torvera_mart_introduction_text;
      TextView torveraMartIntroductionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (torveraMartIntroductionText == null) {
        break missingId;
      }

      id = R.id.torvera_mart_logo;
      ImageView torveraMartLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (torveraMartLogo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ViewKaimonoOnboardingTorveraMartIntroductionBinding((ConstraintLayout) rootView,
          torveraMartIntroductionText, torveraMartLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
