/*
 * Shows a Google Mobile Ads AdView inside this BaseAdLayout frame. load runs loadAd, and any
 * exception is reported through reportFailure as a FailedToLoadAdException. loadAd destroys the
 * previous AdView via clearViews. It then configures a new one with a mapped AdSize, ad unit id,
 * ad listener and hierarchy listener, attaches it at the pixel size, reports the size, and finally
 * issues an AdRequest. pause and resume forward to the AdView when one exists.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.torvera.android.adsdk.models.AdNetworkDefinition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GoogleMobileAdLayout extends BaseAdLayout {

  private AdView adView;
  private AdNetworkDefinition definition;

  /**
   * Carries either an int error code or a cause; hasErrorCode tells toString whether to append the
   * code.
   */
  public static class FailedToLoadAdException extends Exception {
    final GoogleMobileAdLayout layout;

    private boolean hasErrorCode = false;

    private int errorCode;

    public FailedToLoadAdException(GoogleMobileAdLayout layout, int errorCode) {
      super();
      this.layout = layout;
      this.errorCode = errorCode;
      hasErrorCode = true;
    }

    public FailedToLoadAdException(GoogleMobileAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(super.toString());
      if (hasErrorCode) {
        sb.append(", Error Code: ").append(errorCode);
      }
      return sb.toString();
    }
  }

  public GoogleMobileAdLayout(final Context context, final AdNetworkDefinition definition,
      final AdNetworkDefinition secondaryNetwork) {
    super(context);
    this.definition = definition;
    this.secondaryNetwork = secondaryNetwork;
  }

  @Override
  public void load() {
    try {
      loadAd(definition);
    } catch (Exception e) {
      reportFailure(new FailedToLoadAdException(this, e));
    }
  }

  /**
   * Maps dp width and height to a standard AdSize. For example, 468x60 gives FULL_BANNER. An
   * unmatched pair such as 320x480 falls back to SMART_BANNER.
   */
  private AdSize toAdSize(AdNetworkDefinition descriptor) {
    int width = descriptor.getWidth();
    int height = descriptor.getHeight();
    return (width == 320 && height == 50) ? AdSize.BANNER
        : (width == 320 && height == 100) ? AdSize.LARGE_BANNER
            : (width == 300 && height == 250) ? AdSize.MEDIUM_RECTANGLE
                : (width == 468 && height == 60) ? AdSize.FULL_BANNER
                    : (width == 728 && height == 90) ? AdSize.LEADERBOARD
                        : AdSize.SMART_BANNER;
  }

  /**
   * Each request carries a fixed content URL and registers the emulator as a test device.
   */
  private AdRequest getAdRequest() {
    return
        new AdRequest.Builder()
            .setContentUrl("http://recipes.example")
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .build();
  }

  private void loadAd(final AdNetworkDefinition descriptor) {
    clearViews();

    adView = new AdView(getContext());
    adView.setAdSize(toAdSize(descriptor));
    adView.setAdUnitId(descriptor.getAdUnitId());
    adView.setAdListener(new GoogleAdListener(this));

    // This listener is set on the AdView itself, so it hears about children added to or removed
    // from inside the ad view.
    adView.setOnHierarchyChangeListener(new GoogleHierarchyListener(this));

    int adWidth = toPixels(descriptor.getWidth());
    int adHeight = toPixels(descriptor.getHeight());
    FrameLayout.LayoutParams layoutParams =
        layoutParamsFor(adWidth, adHeight);

    addContent(adView, layoutParams);

    if (sizeListener != null) {
      sizeListener.notifySize(adWidth, adHeight, descriptor.isRefreshable());
    }

    // The request is sent last, after the view is attached and its size has been reported.
    adView.loadAd(getAdRequest());
  }

  @Override
  public void resume() {
    if (adView != null) {
      adView.resume();
    }
  }

  @Override
  public void pause() {
    if (adView != null) {
      adView.pause();
    }
  }

  @Override
  public void clearViews() {
    // Removes the children and destroys the AdView; the field still refers to the destroyed view
    // until loadAd replaces it.
    if (adView != null) {
      removeAllViews();
      adView.destroy();
    }
  }

  /**
   * Depth-first walk that visits a view before its children. Non-ViewGroup children are visited
   * directly, and ViewGroup children recurse. A root that is not a ViewGroup is visited once and
   * nothing more.
   */
  void visitViews(View root, ViewVisitor visitor) {
    visitor.visit(root);
    if (root instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) root;
      for (int index = 0; index < rootViewGroup.getChildCount(); index++) {
        View e = rootViewGroup.getChildAt(index);
        if (e instanceof ViewGroup) {
          visitViews((ViewGroup) e, visitor);
        } else {
          visitor.visit(e);
        }
      }
    }
  }

}
