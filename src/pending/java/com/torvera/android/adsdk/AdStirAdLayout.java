/*
 * Shows an AdStir MRAID ad inside this BaseAdLayout frame. load runs loadAd, and any exception
 * there is wrapped in a FailedToLoadAdException and passed to reportFailure. loadAd clears the
 * children, builds an AdstirMraidView from the definition's ad unit id, numeric ad type and mapped
 * size, attaches it at the pixel size, and reports that size to sizeListener. pause and resume do
 * nothing here.
 */
package com.torvera.android.adsdk;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.ad_stir.webview.AdstirMraidView;
import com.torvera.android.adsdk.models.AdNetworkDefinition;

public class AdStirAdLayout extends BaseAdLayout {

  private AdstirMraidView adView;
  private AdNetworkDefinition definition;
  /**
   * Static, so every instance passes the same value to the AdstirMraidView constructor.
   */
  private static int refreshInterval = 60;

  public static class FailedToLoadAdException extends Exception {
    final AdStirAdLayout layout;

    public FailedToLoadAdException(AdStirAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }
  }

  public AdStirAdLayout(final Context context, final AdNetworkDefinition definition,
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
   * Maps dp width and height to an AdStir size. For example, 300x100 gives Size300x100. An
   * unmatched pair such as 728x90 gives SizeFullScreen.
   */
  private AdstirMraidView.AdSize toAdstirAdSize(AdNetworkDefinition descriptor) {
    int width = descriptor.getWidth();
    int height = descriptor.getHeight();
    return (width == 320 && height == 50) ? AdstirMraidView.AdSize.Size320x50
        : (width == 320 && height == 100) ? AdstirMraidView.AdSize.Size320x100
            : (width == 300 && height == 250) ? AdstirMraidView.AdSize.Size300x250
                : (width == 300 && height == 100) ? AdstirMraidView.AdSize.Size300x100
                    : AdstirMraidView.AdSize.SizeFullScreen;
  }

  private void loadAd(final AdNetworkDefinition descriptor) {
    clearViews();
    String adSpotId = descriptor.getAdUnitId();
    int sdkSlotId;
    // The ad type must be an integer slot id. "12" parses to 12, while a non-numeric value becomes
    // an IllegalArgumentException that load catches and reports.
    try {
      sdkSlotId = Integer.parseInt(descriptor.getAdType());
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Unexpected SDK Slot ID: " + descriptor.getAdType(), e);
    }

    // The cast requires this layout's Context to be an Activity; any other Context throws
    // ClassCastException, which load also reports.
    adView = new AdstirMraidView((Activity) getContext(), adSpotId, sdkSlotId, toAdstirAdSize(descriptor),
        refreshInterval);
    adView.setListener(new AdStirListener(this));

    int adWidth = toPixels(descriptor.getWidth());
    int adHeight = toPixels(descriptor.getHeight());
    FrameLayout.LayoutParams layoutParams =
        layoutParamsFor(adWidth, adHeight);

    addContent(adView, layoutParams);

    if (sizeListener != null) {
      sizeListener.notifySize(adWidth, adHeight, descriptor.isRefreshable());
    }
  }

  @Override
  public void resume() {
  }

  @Override
  public void pause() {
  }

  /**
   * Children are removed only once an ad view has been created; adView is kept afterwards.
   */
  @Override
  public void clearViews() {
    if (adView != null) {
      removeAllViews();
    }
  }

}
