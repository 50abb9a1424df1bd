/*
 * Requests in-feed ads from the SolleBex SDK and renders a delivered one into an inflated row.
 * load runs requestAds and passes any exception to reportError. requestAds initializes the SDK
 * with the definition's description and ad unit id. It then sends a request for the ad type with a
 * count derived from adPosition, handled by a SolleBexAdListener. setupLayout fills the row,
 * fetches the icon and installs a click handler. checkViewability, setViewable and a delayed
 * runnable track whether at least half the view stays on screen.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.adsdk.models.AdNetworkDefinition;

/**
 * In-feed ad fetched through the SolleBex SDK. setupLayout builds the views once an ad has been
 * delivered.
 */
public class TorveraSolleBexInfeedAdLayout extends BaseAdLayout {

  private AdNetworkDefinition definition;

  com.sollebex.ad.android.a_2 loadedAd;

  com.sollebex.ad.android.g<Bitmap> bitmapTarget;

  /**
   * Index of this slot in the feed, never negative. Only getRequestAdCount reads it.
   */
  int adPosition = 0;

  /**
   * Static, so all instances share one cycle of 9 positions.
   */
  private static int cycleLength = 9;

  public static class FailedToLoadAdException extends Exception {
    final TorveraSolleBexInfeedAdLayout layout;

    public FailedToLoadAdException(TorveraSolleBexInfeedAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }
  }

  public TorveraSolleBexInfeedAdLayout(Context context, final AdNetworkDefinition definition,
      final AdNetworkDefinition secondaryNetwork) {
    super(context);

    this.definition = definition;
    this.secondaryNetwork = secondaryNetwork;
  }

  @Override
  public void load() {
    try {
      requestAds();
    } catch (Exception e) {
      reportError(new FailedToLoadAdException(this, e));
    }
  }

  public void setAdPosition(int adPosition) {
    // A negative position would break the count: -1 % 9 is -1 in Java, which gives a request count
    // of 0.
    if (adPosition < 0) {
      throw new IllegalArgumentException("TorveraSolleBexInfeedAdLayout#setAdPosition() cannot accept negative argument.");
    }
    this.adPosition = adPosition;
  }

  private int getRequestAdCount() {
    // Count runs from 1 to 9 across each cycle. Position 0 gives 1, position 8 gives 9, position 9
    // gives 1 again, and position 20 gives 20 % 9 + 1 = 3.
    return (adPosition % cycleLength) + 1;
  }

  /**
   * Requests ads from SolleBex.
   */
  private void requestAds() {
    // Initialization runs on every load, before the request is built.
    com.sollebex.ad.android.f.a(getContext(), definition.getDescription(), definition.getAdUnitId());
    com.sollebex.ad.android.e request = new com.sollebex.ad.android.e(definition.getAdType(),
        getRequestAdCount());
    // ad request
    com.sollebex.ad.android.f.a(request, new SolleBexAdListener(this));
  }

  /**
   * Must run after an ad has been delivered. It assumes the inflated layout contains the three
   * SolleBex view ids, since the lookups are used without null checks.
   */
  final void setupLayout(com.sollebex.ad.android.a_2 ad) {
    LinearLayout view = (LinearLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.torvera_sollebex_infeed_ad_layout, this, false);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    addContent(view, layoutParams);

    TextView title = (TextView) findViewById(R.id.sollebex_infeed_ad_title_text);
    TextView clientName = (TextView) findViewById(R.id.sollebex_infeed_ad_client_name_text);
    ImageView iconView = (ImageView) findViewById(R.id.sollebex_infeed_ad_thumb_image);

    setBackgroundResource(R.drawable.clickable_layout);

    // データセット
    title.setText(ad.b());
    // Title and client name come from the delivered ad's b() and c() values.
    clientName.setText(ad.c());

    // 画像を取得してレイアウト
    com.sollebex.ad.android.c imageLoader = ad.d();
    // The target is kept in bitmapTarget, so this layout holds it for as long as the layout lives.
    // The bitmap is requested as a square whose side is the search_result_image_size dimension in
    // pixels.
    bitmapTarget = new SolleBexImageTarget(this, iconView);
    int size = getResources().getDimensionPixelSize(R.dimen.search_result_image_size);
    imageLoader.a(size, size, bitmapTarget);

    // The click listener gets both this layout and the ad being shown.
    setOnClickListener(new SolleBexClickListener(this, ad));

    if (sizeListener != null) {
      // Reports 0 by 0 rather than a measured size; the row itself is sized match-parent by
      // wrap-content.
      sizeListener.notifySize(0, 0, definition.isRefreshable());
    }

  }

  /**
   * Viewabilityロジック
   */
  private final Rect visibleRect = new Rect();
  /**
   * Last state passed to setViewable, so only changes post or cancel the runnable.
   */
  private boolean viewable;

  public void checkViewability() {
    // Reuses one Rect field, so repeated checks, for example on every scroll, allocate nothing.
    Rect rect = visibleRect;
    boolean isViewable = false;
    // Doubling the visible area compares against half the total. For a 100x200 view (20000), a
    // visible 100x100 gives 20000, which is viewable, while 100x99 gives 19800, which is not. If
    // getGlobalVisibleRect returns false, the view counts as not viewable.
    if (getGlobalVisibleRect(rect)) {
      // Viewable when at least half of the view is visible
      int visibleArea = rect.width() * rect.height() * 2;
      int totalArea = getWidth() * getHeight();
      isViewable = (visibleArea >= totalArea);
    }
    setViewable(isViewable);
  }

  private void setViewable(boolean viewable) {
    // Posts viewabilityRunnable with a 1000 ms delay on becoming viewable and cancels it on
    // leaving. It therefore runs only if no change to not-viewable is recorded within that second,
    // and repeated viewable checks never queue extra posts.
    if (this.viewable != viewable) {
      this.viewable = viewable;
      if (viewable) {
        postDelayed(viewabilityRunnable, 1000);
      } else {
        removeCallbacks(viewabilityRunnable);
      }
    }
  }

  /**
   * Built once, so removeCallbacks cancels the same instance that postDelayed queued.
   */
  private final Runnable viewabilityRunnable = new ViewabilityChecker(this);

  @Override
  public void pause() {
    if (adLoader != null) {
      adLoader.pause();
    }
  }

  @Override
  public void resume() {
    if (adLoader != null) {
      adLoader.resume();
    }
  }

  @Override
  public void clearViews() {
    // Children are removed only while an adLoader is set, and clearing is then delegated to it.
    if (adLoader != null) {
      removeAllViews();
      adLoader.clearViews();
    }
  }

}
