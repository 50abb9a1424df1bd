/*
 * Wraps a Material RangeSlider for trimming video, with nine frame image views, a frame group and
 * two track overlays, all bound once in the constructor. applySelection reads the two thumb values
 * as milliseconds. When a listener is set, it stops the player and reloads it with a source
 * clipped to that range in microseconds. It then sizes the overlays in proportion to the
 * unselected parts of the track. The video URI and duration are carried through saved instance
 * state, and restoring them schedules a pre-draw action on this view.
 */
package com.torvera.android.ui.views.media.video;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torvera.android.activities.R;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BoundListener;
import unnamed.Checks;
import unnamed.ClipBuilder;
import unnamed.ClipSettings;
import unnamed.ClippedSource;
import unnamed.CollectionHelpers;
import unnamed.DelegatedProperty;
import unnamed.Failures;
import unnamed.ListHelpers;
import unnamed.OnRangeChangeListener;
import unnamed.PlaybackPolicy;
import unnamed.PlayerState;
import unnamed.PreDrawActions;
import unnamed.RangeSliderSavedState;
import unnamed.StateFlags;
import unnamed.ValuePair;
import unnamed.VideoPlayer;
import unnamed.VideoRangeSliderBinding;
import unnamed.VideoSource;
import unnamed.VideoSourceFactory;
import unnamed.VideoTrimFragment;
import unnamed.ViewLookup;

public final class VideoRangeSlider extends ConstraintLayout {
    /**
     * Built once in the constructor; every child view is reached through this binding.
     */
    public final VideoRangeSliderBinding binding;
    /**
     * Starts as Uri.EMPTY and is written back from saved state on restore.
     */
    public Uri videoUri;
    /**
     * When null, applySelection only resizes the overlays and leaves playback alone.
     */
    public OnRangeChangeListener onChangeListener;
    /**
     * Saved with the instance state and assigned on restore.
     */
    public long durationMs;

    public VideoRangeSlider(Context context) {
        // Passing 6 sets bit 2, so the three-argument constructor replaces the attribute set with
        // null.
        this(context, null, 6);
    }

    public VideoRangeSlider(Context context, AttributeSet attributeSet) {
        // 4 & 2 is 0, so the given attribute set is kept.
        this(context, attributeSet, 4);
    }

    public VideoRangeSlider(Context context, AttributeSet attributeSet, int i) {
        // The default style attribute is always 0.
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        // Inflates straight into this layout, so the returned view is the root that the lookups
        // below search.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_video_range_slider, this);
        // i2 always holds the ID being looked up, so a failure message names the first view that
        // was not found.
        int i2 = R.id.frame1ImageView;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame1ImageView);
        if (imageView != null) {
            i2 = R.id.frame2ImageView;
            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame2ImageView);
            if (imageView2 != null) {
                i2 = R.id.frame3ImageView;
                ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame3ImageView);
                if (imageView3 != null) {
                    i2 = R.id.frame4ImageView;
                    ImageView imageView4 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame4ImageView);
                    if (imageView4 != null) {
                        i2 = R.id.frame5ImageView;
                        ImageView imageView5 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame5ImageView);
                        if (imageView5 != null) {
                            i2 = R.id.frame6ImageView;
                            ImageView imageView6 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame6ImageView);
                            if (imageView6 != null) {
                                i2 = R.id.frame7ImageView;
                                ImageView imageView7 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame7ImageView);
                                if (imageView7 != null) {
                                    i2 = R.id.frame8ImageView;
                                    ImageView imageView8 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame8ImageView);
                                    if (imageView8 != null) {
                                        i2 = R.id.frame9ImageView;
                                        ImageView imageView9 = (ImageView) ViewLookup.findChildViewById(inflate, R.id.frame9ImageView);
                                        if (imageView9 != null) {
                                            i2 = R.id.previewFrameGroup;
                                            Group group = (Group) ViewLookup.findChildViewById(inflate, R.id.previewFrameGroup);
                                            if (group != null) {
                                                i2 = R.id.trackOverlayEndView;
                                                View v = ViewLookup.findChildViewById(inflate, R.id.trackOverlayEndView);
                                                if (v != null) {
                                                    i2 = R.id.trackOverlayStartView;
                                                    View v2 = ViewLookup.findChildViewById(inflate, R.id.trackOverlayStartView);
                                                    if (v2 != null) {
                                                        i2 = R.id.trimRangeSlider;
                                                        RangeSlider rangeSlider = (RangeSlider) ViewLookup.findChildViewById(inflate, R.id.trimRangeSlider);
                                                        if (rangeSlider != null) {
                                                            // Reached only when all twelve views were found; the
                                                            // slider starts with an empty URI.
                                                            this.binding = new VideoRangeSliderBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, v, v2, rangeSlider);
                                                            this.videoUri = Uri.EMPTY;
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Names the missing view by its resource name. The throw null after it makes sure the
        // constructor ends in an exception even if the helper returns.
        Failures.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        throw null;
    }

    /**
     * Truncates each float thumb value to a long, so 1234.7f becomes 1234. It returns the first
     * and last values, which are the start and end when the slider has two thumbs.
     */
    public final ValuePair getTimeRangeMs() {
        List<Float> values = this.binding.trimRangeSlider.getValues();
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(values, 10));
        for (Number number : values) {
            arrayList.add(Long.valueOf((long) number.floatValue()));
        }
        return new ValuePair(ListHelpers.first(arrayList), ListHelpers.last(arrayList));
    }

    /**
     * Takes the selected range, reloads the player through the listener when one is set, then
     * sizes the overlays. The overlay step runs whether or not a listener exists.
     */
    public final void applySelection() {
        ValuePair timeRangeMs = getTimeRangeMs();
        long longValue = ((Number) timeRangeMs.first).longValue();
        long longValue2 = ((Number) timeRangeMs.second).longValue();
        OnRangeChangeListener listener = this.onChangeListener;
        if (listener != null) {
            // Reload the player with a source clipped to the selected range.
            BoundListener boundListener = (BoundListener) listener;
            VideoPlayer player = (VideoPlayer) boundListener.primary;
            VideoTrimFragment fragment = (VideoTrimFragment) boundListener.secondary;
            DelegatedProperty[] properties = VideoTrimFragment.delegatedProperties;
            boolean rejected = false;
            // Playback is paused, stopped and detached from its output before the media source is
            // swapped.
            player.setPlayWhenReady(false);
            player.stop();
            player.setVideoOutput(null);
            Object emptyState = PlayerState.EMPTY;
            int noFlags = StateFlags.NONE;
            PlaybackPolicy policy = PlaybackPolicy.DEFAULT;
            long position = player.playback.position;
            // Gives the player a fresh state with the default playback policy.
            player.state = new PlayerState(policy);
            VideoSourceFactory factory = (VideoSourceFactory) fragment.sourceFactory.getValue();
            String videoPath = fragment.requireArgs().videoPath;
            // Builds a new source from the fragment's video path on every call, not from videoUri.
            VideoSource source = factory.create(videoPath);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Converts milliseconds to microseconds for the clip, so 1500 ms becomes 1,500,000 µs.
            long startUs = unit.toMicros(longValue);
            long endUs = unit.toMicros(longValue2);
            ClipBuilder builder = new ClipBuilder(source);
            // Settings may only change before the builder is built, so this check precedes each
            // write.
            Checks.checkState(!builder.built);
            ClipSettings settings = (ClipSettings) builder.settings;
            // A negative start fails the argument check before it is stored.
            Checks.checkArgument(startUs >= 0L);
            settings.startUs = startUs;
            Checks.checkState(!builder.built);
            ClipSettings settings2 = (ClipSettings) builder.settings;
            // The end must be non-negative or Long.MIN_VALUE; any other negative value fails the
            // check.
            Checks.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L ? true : rejected);
            settings2.endUs = endUs;
            // The clipped source must be set before prepare, and play starts only after prepare.
            player.setMediaSource(new ClippedSource(builder));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        // Size the overlays that cover the track outside the selected range.
        RangeSlider rangeSlider = this.binding.trimRangeSlider;
        // Usable track width excludes the side padding on both ends.
        int width = rangeSlider.getWidth() - (rangeSlider.getTrackSidePadding() * 2);
        // Fractions of the full value range outside the selection. With valueTo 10000, start 2000,
        // end 7000 and width 500, the start overlay is 0.2 × 500 = 100 px and the end overlay is
        // 0.3 × 500 = 150 px.
        float valueTo = ((float) longValue) / rangeSlider.getValueTo();
        float valueTo2 = (rangeSlider.getValueTo() - ((float) longValue2)) / rangeSlider.getValueTo();
        float f = (float) width;
        Number number = Float.valueOf(valueTo * f);
        Number number2 = Float.valueOf(f * valueTo2);
        float floatValue = number.floatValue();
        float floatValue2 = number2.floatValue();
        VideoRangeSliderBinding binding = this.binding;
        // The int cast truncates fractional pixels; requestLayout applies the new width.
        binding.trackOverlayStartView.getLayoutParams().width = (int) floatValue;
        binding.trackOverlayStartView.requestLayout();
        binding.trackOverlayEndView.getLayoutParams().width = (int) floatValue2;
        binding.trackOverlayEndView.requestLayout();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only this view's own saved-state type is unpacked; any other Parcelable goes straight to
        // the superclass.
        if (parcelable instanceof RangeSliderSavedState) {
            RangeSliderSavedState savedState = (RangeSliderSavedState) parcelable;
            super.onRestoreInstanceState(savedState.superState);
            this.videoUri = savedState.videoUri;
            this.durationMs = savedState.durationMs;
            // Defers further work to a pre-draw listener built with this view, so it runs once
            // layout has happened.
            getViewTreeObserver().addOnPreDrawListener(new PreDrawActions(this, (byte) 1));
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with the URI and duration so onRestoreInstanceState
        // can recover them.
        return new RangeSliderSavedState(super.onSaveInstanceState(), this.videoUri, this.durationMs);
    }

    /**
     * Replaces any earlier listener; passing null makes applySelection skip the player reload.
     */
    public final void setOnChangeListener(OnRangeChangeListener listener) {
        this.onChangeListener = listener;
    }
}
