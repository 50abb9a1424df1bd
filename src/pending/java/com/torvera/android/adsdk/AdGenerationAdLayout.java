/*
 * Shows an ADG banner inside this BaseAdLayout frame and ties the banner's lifecycle to the
 * layout's pause and resume. load runs loadAd, and any exception thrown there becomes a
 * FailedToLoadAdException passed to reportFailure. loadAd stops and destroys any earlier ADG view
 * and clears the children. It then configures a new ADG from the AdNetworkDefinition, attaches it
 * at the pixel size, reports that size to sizeListener if one is set, and starts it. The listener
 * gets this layout so it can report outcomes back.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.torvera.android.adsdk.models.AdNetworkDefinition;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;

public class AdGenerationAdLayout extends BaseAdLayout {
  ADG adView;
  private AdNetworkDefinition definition;

  /**
   * Holds the failing layout and either an ADG error code or the underlying cause. hasErrorCode
   * records which constructor ran, so toString appends the code only in the error-code case.
   */
  public static class FailedToLoadAdException extends Exception {

    final AdGenerationAdLayout layout;

    private boolean hasErrorCode = false;

    private ADGConsts.ADGErrorCode errorCode;

    public FailedToLoadAdException(AdGenerationAdLayout layout, ADGConsts.ADGErrorCode errorCode) {
      super();
      this.layout = layout;
      this.errorCode = errorCode;
      hasErrorCode = true;
    }

    public FailedToLoadAdException(AdGenerationAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(super.toString());
      if (hasErrorCode) {
        sb.append(", Error Code: ").append(errorCode.toString());
      }
      return sb.toString();
    }
  }

  public AdGenerationAdLayout(final Context context, final AdNetworkDefinition definition,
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
   * Maps the definition's dp width and height to a fixed ADG frame. For example, 300x250 gives
   * RECT. Any other pair, such as 468x60, falls through to FREE set to exactly those numbers.
   */
  private ADG.AdFrameSize toADGAdSize(AdNetworkDefinition descriptor) {
    int width = descriptor.getWidth();
    int height = descriptor.getHeight();
    return (width == 320 && height == 50) ? ADG.AdFrameSize.SP
        : (width == 320 && height == 100) ? ADG.AdFrameSize.LARGE
            : (width == 300 && height == 250) ? ADG.AdFrameSize.RECT
                : (width == 728 && height == 90) ? ADG.AdFrameSize.TABLET
                    : ADG.AdFrameSize.FREE.setSize(width, height);
  }

  private void loadAd(final AdNetworkDefinition descriptor) {
    // Stopping and destroying the previous ADG before replacing it keeps a repeated load from
    // leaving the earlier ad running behind the new one.
    if (adView != null) {
      adView.stop();
      adView.destroyAdView();
    }
    clearViews();

    adView = new ADG(getContext());

    adView.setLocationId(descriptor.getAdUnitId());
    adView.setAdFrameSize(toADGAdSize(descriptor));
    adView.setPreLoad(true);
    // Pre-loading and filler retry are switched on before the view is attached or started.
    adView.setFillerRetry(true);
    adView.setAdListener(new AdGenerationListener(this));

    int adWidth = toPixels(descriptor.getWidth());
    int adHeight = toPixels(descriptor.getHeight());
    FrameLayout.LayoutParams layoutParams =
        layoutParamsFor(adWidth, adHeight);

    addContent(adView, layoutParams);

    if (sizeListener != null) {
      sizeListener.notifySize(adWidth, adHeight, descriptor.isRefreshable());
    }
    // start is the last step, so the ad runs only after it is attached and its size has been
    // reported.
    adView.start();
  }

  @Override
  public void resume() {
    // resume and pause check for null because they can be called before load has created adView.
    if (adView != null) {
      adView.start();
    }
  }

  @Override
  public void pause() {
    if (adView != null) {
      adView.stop();
    }
  }

  /**
   * Only removes child views; the ADG itself is stopped and destroyed at the next loadAd.
   */
  @Override
  public void clearViews() {
    removeAllViews();
  }

}
