/*
 * Shows a creative's image as an ad. The constructor takes the media and secondary network from
 * the Creative. load runs buildLayout and reports any exception as a FailedToLoadImageException.
 * buildLayout creates an ImageView with a click listener, starts an asynchronous Picasso load with
 * ImageLoadCallback, attaches the view at the media's pixel size, and reports that size. pause,
 * resume and clearViews forward to adLoader when it is set.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torvera.android.adsdk.models.Creative;
import com.torvera.android.adsdk.models.Media;
import com.squareup.picasso.Picasso;

public class ImageAdLayout extends BaseAdLayout {

  private ImageView imageView;
  private Media media;
  Creative creative;

  public static class FailedToLoadImageException extends Exception {
    final ImageAdLayout layout;

    public FailedToLoadImageException(ImageAdLayout layout) {
      super();
      this.layout = layout;
    }

    public FailedToLoadImageException(ImageAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }
  }

  public ImageAdLayout(Context context, Creative creative) {
    super(context);

    this.creative = creative;
    // creative must be non-null, since it is dereferenced here at construction.
    this.media = creative.getMedia();
    this.secondaryNetwork = creative.getSecondaryNetwork();
  }

  @Override
  public void load() {
    try {
      buildLayout();
    } catch (Exception e) {
      reportFailure(new FailedToLoadImageException(this, e));
    }
  }

  private void buildLayout() {
    imageView = new ImageView(getContext());
    imageView.setOnClickListener(new ImageClickListener(this));

    // Picasso loads asynchronously, so the view is attached and sized below before the image
    // arrives. Its result goes to ImageLoadCallback.
    Picasso.with(this.getContext())
        .load(media.getUrl())
        .into(imageView, new ImageLoadCallback(this));

    // Size comes from the media's declared dimensions, not from the downloaded bitmap.
    int adWidth = toPixels(media.getWidth());
    int adHeight = toPixels(media.getHeight());
    FrameLayout.LayoutParams layoutParams =
        layoutParamsFor(adWidth, adHeight);

    addContent(imageView, layoutParams);

    if (sizeListener != null) {
      // The third argument here is the creative's skippable flag, where the network layouts pass
      // isRefreshable.
      sizeListener.notifySize(adWidth, adHeight, creative.isSkippable());
    }
  }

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
