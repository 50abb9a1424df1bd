/*
 * Builds a native in-feed ad from a Creative using an inflated layout. load runs buildLayout and
 * passes any exception to reportError, not reportFailure, wrapped as a FailedToSetupAdException.
 * buildLayout attaches the inflated view at full width and content height. It then fills three
 * text views from creative fields, makes the whole layout clickable, and loads the thumbnail
 * asynchronously with Picasso. pause, resume and clearViews forward to adLoader when it is set.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.adsdk.models.Creative;
import com.squareup.picasso.Picasso;

public class TorveraInfeedAdLayout extends BaseAdLayout {

  Creative creative;

  public static class FailedToSetupAdException extends Exception {
    final TorveraInfeedAdLayout layout;

    public FailedToSetupAdException(TorveraInfeedAdLayout layout) {
      super();
      this.layout = layout;
    }

    public FailedToSetupAdException(TorveraInfeedAdLayout layout, Throwable e) {
      super(e);
      this.layout = layout;
    }
  }

  public TorveraInfeedAdLayout(Context context,
      Creative creative) {
    super(context);
    this.creative = creative;
    // creative must be non-null; only the secondary network is copied out, and the rest is read
    // later in buildLayout.
    this.secondaryNetwork = creative.getSecondaryNetwork();
  }

  @Override
  public void load() {
    try {
      buildLayout();
    } catch (Exception e) {
      reportError(new FailedToSetupAdException(this, e));
    }
  }

  private void buildLayout() {
    int layoutId = R.layout.torvera_infeed_ad_layout;

    // Passing this as the parent with attachToRoot false lets the inflater build LayoutParams for
    // this frame without attaching. addContent below does the attaching, with match-parent width
    // and wrap-content height.
    LinearLayout view = (LinearLayout) LayoutInflater.from(getContext())
        .inflate(layoutId, this, false);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

    addContent(view, layoutParams);

    // findViewById searches this layout's tree, so these lookups only succeed after addContent has
    // attached the inflated view.
    TextView title = (TextView) findViewById(R.id.infeed_ad_title_text);
    TextView description = (TextView) findViewById(R.id.infeed_ad_description_text);
    TextView clientName = (TextView) findViewById(R.id.infeed_ad_client_name_text);
    ImageView iconView = (ImageView) findViewById(R.id.infeed_ad_thumb_image);

    // The clickable background and the click listener are set on this layout itself, so the whole
    // row responds to taps.
    setBackgroundResource(R.drawable.clickable_layout);

    title.setText(creative.getImageUrl());
    description.setText(creative.getClickUrl());
    clientName.setText(creative.getHtml());
    setOnClickListener(new InfeedClickListener(this));
    // The thumbnail comes from the creative's media URL; InfeedImageListener receives the
    // asynchronous result.
    Picasso.with(this.getContext())
        .load(creative.getMedia().getUrl())
        .into(iconView, new InfeedImageListener(this));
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
    // Children are removed only while an adLoader is set.
    if (adLoader != null) {
      removeAllViews();
      adLoader.clearViews();
    }
  }

}
