/*
 * Wraps a nend banner in this BaseAdLayout frame. load runs loadAd and reports any exception
 * through reportFailure as a FailedToLoadAdException. loadAd clears children, then creates a
 * NendAdView from the integer spot id in the ad type and the API key in the ad unit id. It
 * attaches the view at the pixel size, reports that size, and calls e() on it last. pause and
 * resume are empty.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.torvera.android.adsdk.models.AdNetworkDefinition;

import net.nend.android.NendAdView;

/**
 * Loads and displays an Ad network ad.
 */
public class NendAdLayout extends BaseAdLayout {

  private NendAdView adView;
  private AdNetworkDefinition definition;

  public static class FailedToLoadAdException extends Exception {
    final NendAdLayout layout;

    public FailedToLoadAdException(NendAdLayout layout) {
      super();
      this.layout = layout;
    }

    public FailedToLoadAdException(NendAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }
  }

  /**
   * Construct an NendAdLayout.
   *
   * @param context The Context the view is running in.
   */
  public NendAdLayout(final Context context, final AdNetworkDefinition definition,
      final AdNetworkDefinition secondaryNetwork) {
    // The secondary network is stored in the inherited field shared with the other layouts.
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
   * Load an nend ad.
   *
   * @param descriptor Ad network definition.
   */
  private void loadAd(final AdNetworkDefinition descriptor) {
    clearViews();

    // The ad type must parse as an integer: "3" gives spot id 3, and a non-numeric value becomes
    // an IllegalArgumentException that load reports.
    String apiKey = descriptor.getAdUnitId();
    int spotId;
    try {
      spotId = Integer.parseInt(descriptor.getAdType());
    } catch (NumberFormatException e) {
      throw new IllegalArgumentException("Unexpected SDK Slot ID: " + descriptor.getAdType(), e);
    }

    // The constructor takes the spot id first and then the API key.
    adView = new NendAdView(getContext(), spotId, apiKey);

    adView.setListener(new NendListener(this));

    int adWidth = toPixels(descriptor.getWidth());
    int adHeight = toPixels(descriptor.getHeight());
    FrameLayout.LayoutParams layoutParams =
        layoutParamsFor(adWidth, adHeight);

    addContent(adView, layoutParams);

    if (sizeListener != null) {
      sizeListener.notifySize(adWidth, adHeight, descriptor.isRefreshable());
    }

    // Runs only after the view is attached and its size has been reported.
    adView.e();
  }

  @Override
  public void resume() {
  }

  @Override
  public void pause() {
  }

  @Override
  public void clearViews() {
    // adView is never reset to null, so after the first load every call clears the children.
    if (adView != null) {
      removeAllViews();
    }
  }

}
