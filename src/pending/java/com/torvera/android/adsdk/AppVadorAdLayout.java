/*
 * Shows an AppVador AdView inside this BaseAdLayout frame. load runs loadAd, and any exception is
 * reported through reportFailure as a FailedToLoadAdException. loadAd first calls clearViews,
 * which tears down any previous view. It then creates the AdView from the ad unit id, attaches it
 * at the pixel size, reports the size, and calls a() on it as the last step. pause and resume are
 * empty.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.appvador.ad.AdView;
import com.torvera.android.adsdk.models.AdNetworkDefinition;

public class AppVadorAdLayout extends BaseAdLayout {

  private AdView adView;
  private AdNetworkDefinition definition;

  public static class FailedToLoadAdException extends Exception {
    final AppVadorAdLayout layout;

    /**
     * Stays null when the exception is built from a Throwable, which toString uses to decide
     * whether to append the code.
     */
    private com.appvador.ad.s errorCode;

    public FailedToLoadAdException(AppVadorAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }

    public FailedToLoadAdException(AppVadorAdLayout layout, com.appvador.ad.s errorCode) {
      super();
      this.layout = layout;
      this.errorCode = errorCode;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(super.toString());
      if (errorCode != null) {
        sb.append(", Error Code: ").append(errorCode.toString());
      }
      return sb.toString();
    }
  }

  public AppVadorAdLayout(final Context context, final AdNetworkDefinition definition,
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

  private void loadAd(final AdNetworkDefinition descriptor) {
    clearViews();

    adView = new AdView(getContext(), descriptor.getAdUnitId(), false);
    adView.setAdListener(new AppVadorListener(this));

    int adWidth = toPixels(descriptor.getWidth());
    int adHeight = toPixels(descriptor.getHeight());
    FrameLayout.LayoutParams layoutParams =
        layoutParamsFor(adWidth, adHeight);

    addContent(adView, layoutParams);

    if (sizeListener != null) {
      sizeListener.notifySize(adWidth, adHeight, descriptor.isRefreshable());
    }

    // Called only after the view is attached and its size has been reported.
    adView.a();
  }

  @Override
  public void resume() {
  }

  @Override
  public void pause() {
  }

  @Override
  public void clearViews() {
    // Removes the children, calls b() on the view and then nulls adView. A second clearViews is
    // therefore a no-op, and each loadAd starts from no view.
    if (adView != null) {
      removeAllViews();
      adView.b();
      adView = null;
    }
  }

}
