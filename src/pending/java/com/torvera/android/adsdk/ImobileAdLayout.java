/*
 * Loads an i-mobile ad by calling static methods on the SDK class d, passing this layout itself in
 * the final display call. load runs loadAd and reports any exception through reportFailure. loadAd
 * calls d.b(), registers the spot with the key, spot id and media id from the definition, sets an
 * ImobileListener, and calls d.a(mediaId). It then clears children, makes the display call, and
 * reports the size. clearViews runs only d.b().
 */
package com.torvera.android.adsdk;

import android.app.Activity;
import android.content.Context;

import com.torvera.android.adsdk.models.AdNetworkDefinition;

public class ImobileAdLayout extends BaseAdLayout {

  private AdNetworkDefinition definition;

  public static class FailedToLoadAdException extends Exception {
    final ImobileAdLayout layout;

    /**
     * Set only by the reason constructor, so toString appends reason.name() just in that case.
     */
    private boolean hasReason = false;

    private jp.co.imobile.sdkads.android.b_2 reason;

    public FailedToLoadAdException(ImobileAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }

    public FailedToLoadAdException(ImobileAdLayout layout, jp.co.imobile.sdkads.android.b_2 reason) {
      super();
      this.layout = layout;
      this.reason = reason;
      hasReason = true;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(super.toString());
      if (hasReason) {
        sb.append(", Reason: ").append(reason.name());
      }
      return sb.toString();
    }
  }

  public ImobileAdLayout(Context context, final AdNetworkDefinition definition,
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
    // Starts with the same d.b() call that clearViews uses, so each load begins from that step.
    jp.co.imobile.sdkads.android.d.b();
    // The definition's fields are reused: ad unit id as the spot id, ad type as the media id, and
    // description as the key.
    String spotId = descriptor.getAdUnitId();
    String mediaId = descriptor.getAdType();
    String key = descriptor.getDescription();
    // The Context must be an Activity; otherwise ClassCastException is thrown and reported by
    // load.
    Activity activity = (Activity) getContext();
    jp.co.imobile.sdkads.android.d.a(activity, key, spotId, mediaId);
    // The listener is registered for this media id before d.a(mediaId) is called.
    jp.co.imobile.sdkads.android.d.a(mediaId, new ImobileListener(this));
    jp.co.imobile.sdkads.android.d.a(mediaId);

    // These pixel sizes are only reported to sizeListener; no LayoutParams are built from them
    // here.
    int adWidth = toPixels(descriptor.getWidth());
    int adHeight = toPixels(descriptor.getHeight());

    // Remove previous content
    removeAllViews();

    // Receives this layout itself, after its previous children were removed.
    jp.co.imobile.sdkads.android.d.a(activity, mediaId, this);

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

  @Override
  public void clearViews() {
    jp.co.imobile.sdkads.android.d.b();
  }

}
