/*
 * Holds typed references to every view of the fragment_sagasu_contents_container layout, so
 * callers can reach them without repeated id lookups. A caller either calls inflate, which builds
 * the view tree from the layout and hands it to bind, or calls bind on a tree it already has. bind
 * looks up seventeen child views by id in a fixed order. It builds the object only when all of
 * them are found, and otherwise throws, naming the first id that was missing. Once built, the
 * object just stores those references and returns the root through getRoot.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.ui.screens.contract.InterceptTouchEventFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSagasuContentsContainerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView deviceBannerCloseButton;

  @NonNull
  public final ConstraintLayout deviceBannerContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Each plain and InToolbar pair, such as recipeSearchContainer and
   * recipeSearchContainerInToolbar, is two separate views with separate ids, and bind requires
   * both views of every pair.
   */
  @NonNull
  public final FrameLayout recipeSearchContainer;

  @NonNull
  public final FrameLayout recipeSearchContainerInToolbar;

  @NonNull
  public final TextView recipeSearchText;

  @NonNull
  public final TextView recipeSearchTextInToolbar;

  @NonNull
  public final ImageButton recipeSearchVoice;

  @NonNull
  public final ImageButton recipeSearchVoiceInToolbar;

  @NonNull
  public final TextView remoteDeviceBanner;

  /**
   * The web view and its container are looked up independently, and bind does not check that one
   * sits inside the other.
   */
  @NonNull
  public final WebView remoteDeviceBannerWebview;

  @NonNull
  public final InterceptTouchEventFrameLayout remoteDeviceBannerWebviewContainer;

  @NonNull
  public final TextView supportContactDeviceBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument; the fields are final and never reassigned afterwards.
   */
  private FragmentSagasuContentsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView deviceBannerCloseButton,
      @NonNull ConstraintLayout deviceBannerContainer,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout recipeSearchContainer,
      @NonNull FrameLayout recipeSearchContainerInToolbar, @NonNull TextView recipeSearchText,
      @NonNull TextView recipeSearchTextInToolbar, @NonNull ImageButton recipeSearchVoice,
      @NonNull ImageButton recipeSearchVoiceInToolbar, @NonNull TextView remoteDeviceBanner,
      @NonNull WebView remoteDeviceBannerWebview,
      @NonNull InterceptTouchEventFrameLayout remoteDeviceBannerWebviewContainer,
      @NonNull TextView supportContactDeviceBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.deviceBannerCloseButton = deviceBannerCloseButton;
    this.deviceBannerContainer = deviceBannerContainer;
    this.fragmentContainer = fragmentContainer;
    this.recipeSearchContainer = recipeSearchContainer;
    this.recipeSearchContainerInToolbar = recipeSearchContainerInToolbar;
    this.recipeSearchText = recipeSearchText;
    this.recipeSearchTextInToolbar = recipeSearchTextInToolbar;
    this.recipeSearchVoice = recipeSearchVoice;
    this.recipeSearchVoiceInToolbar = recipeSearchVoiceInToolbar;
    this.remoteDeviceBanner = remoteDeviceBanner;
    this.remoteDeviceBannerWebview = remoteDeviceBannerWebview;
    this.remoteDeviceBannerWebviewContainer = remoteDeviceBannerWebviewContainer;
    this.supportContactDeviceBanner = supportContactDeviceBanner;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same FrameLayout that was given to bind, typed narrower than the ViewBinding
   * contract so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view tree from the layout and binds it. When attachToParent is true, parent must be
   * non-null, because the new root is added to it directly.
   */
  @NonNull
  public static FragmentSagasuContentsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the layout parameters for the root; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_sagasu_contents_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, but bind searches only under root, so attaching does not change which
    // views are found.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and builds the binding, or throws
   * NullPointerException when any one is absent. rootView must be a FrameLayout, or the cast in
   * the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentSagasuContentsContainerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below; reaching the return
    // inside it means all seventeen views were found.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, and its result is cast
      // to the expected widget type. A view with the right id but a different class makes the cast
      // throw ClassCastException before the null check is reached.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Example: if appbar is found but nothing has the id collapsingToolbarLayout, id now holds
      // that id and the break skips every later lookup. The message then names
      // collapsingToolbarLayout, so only the first missing view is ever reported.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.device_banner_close_button;
      ImageView deviceBannerCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceBannerCloseButton == null) {
        break missingId;
      }

      id = R.id.device_banner_container;
      ConstraintLayout deviceBannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceBannerContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.recipe_search_container;
      FrameLayout recipeSearchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchContainer == null) {
        break missingId;
      }

      id = R.id.recipe_search_container_in_toolbar;
      FrameLayout recipeSearchContainerInToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchContainerInToolbar == null) {
        break missingId;
      }

      id = R.id.recipe_search_text;
      TextView recipeSearchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchText == null) {
        break missingId;
      }

      id = R.id.recipe_search_text_in_toolbar;
      TextView recipeSearchTextInToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchTextInToolbar == null) {
        break missingId;
      }

      id = R.id.recipe_search_voice;
      ImageButton recipeSearchVoice = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchVoice == null) {
        break missingId;
      }

      id = R.id.recipe_search_voice_in_toolbar;
      ImageButton recipeSearchVoiceInToolbar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recipeSearchVoiceInToolbar == null) {
        break missingId;
      }

      id = R.id.remote_device_banner;
      TextView remoteDeviceBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceBanner == null) {
        break missingId;
      }

      id = R.id.remote_device_banner_webview;
      WebView remoteDeviceBannerWebview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceBannerWebview == null) {
        break missingId;
      }

      id = R.id.remote_device_banner_webview_container;
      InterceptTouchEventFrameLayout remoteDeviceBannerWebviewContainer = (InterceptTouchEventFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceBannerWebviewContainer == null) {
        break missingId;
      }

      id = R.id.support_contact_device_banner;
      TextView supportContactDeviceBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportContactDeviceBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so each argument is non-null.
      return new FragmentSagasuContentsContainerBinding((FrameLayout) rootView, appbar,
          collapsingToolbarLayout, coordinatorLayout, deviceBannerCloseButton, deviceBannerContainer,
          fragmentContainer, recipeSearchContainer, recipeSearchContainerInToolbar, recipeSearchText,
          recipeSearchTextInToolbar, recipeSearchVoice, recipeSearchVoiceInToolbar,
          remoteDeviceBanner, remoteDeviceBannerWebview, remoteDeviceBannerWebviewContainer,
          supportContactDeviceBanner, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable; it throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a plain NullPointerException, not a dedicated type, for a tree that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
