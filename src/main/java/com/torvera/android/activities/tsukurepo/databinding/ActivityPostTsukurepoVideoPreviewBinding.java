/*
 * Holds typed references to the video preview layout's views: four text views, a StoryMediaView
 * and a Guideline under a ConstraintLayout root. The inflate overloads create the layout and hand
 * it to bind, which resolves each child by ID and throws if any is missing, so every public field
 * is non-null once a binding exists. getRoot returns the inflated root for the caller to show or
 * attach.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityPostTsukurepoVideoPreviewBinding implements ViewBinding {
    public final TextView audio;
    public final TextView cancel;
    public final TextView notice;
    public final TextView ok;
    public final StoryMediaView storyMediaView;
    private final ConstraintLayout rootView;
    /**
     * Required like the other views even though a guideline only positions its siblings; a layout
     * without top_guide fails bind.
     */
    public final Guideline topGuide;

    private ActivityPostTsukurepoVideoPreviewBinding(ConstraintLayout rootView, TextView audio, TextView cancel, TextView notice, TextView ok, StoryMediaView storyMediaView, Guideline topGuide) {
        this.rootView = rootView;
        this.audio = audio;
        this.cancel = cancel;
        this.notice = notice;
        this.ok = ok;
        this.storyMediaView = storyMediaView;
        this.topGuide = topGuide;
    }

    public static ActivityPostTsukurepoVideoPreviewBinding bind(View view) {
        // Children are checked in the order audio, cancel, notice, ok, story_media_view,
        // top_guide; id tracks the current one so the exception names the first missing view.
        int id = R.id.audio;
        TextView audioView = (TextView) ViewBindings.findChildViewById(view, id);
        if (audioView != null) {
            id = R.id.cancel;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelView != null) {
                id = R.id.notice;
                TextView noticeView = (TextView) ViewBindings.findChildViewById(view, id);
                if (noticeView != null) {
                    id = R.id.ok;
                    TextView okView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (okView != null) {
                        id = R.id.story_media_view;
                        StoryMediaView storyMediaView = (StoryMediaView) ViewBindings.findChildViewById(view, id);
                        if (storyMediaView != null) {
                            id = R.id.top_guide;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline != null) {
                                return new ActivityPostTsukurepoVideoPreviewBinding((ConstraintLayout) view, audioView, cancelView, noticeView, okView, storyMediaView, guideline);
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; for example, if ok is missing, id equals R.id.ok and
        // its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityPostTsukurepoVideoPreviewBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach: the root gets no layout params from a container, and the caller
        // places getRoot itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPostTsukurepoVideoPreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so LayoutInflater can take layout params
        // from viewGroup without adding the view yet.
        View inflate = layoutInflater.inflate(R.layout.activity_post_tsukurepo_video_preview, viewGroup, false);
        if (attachToParent) {
            // Attaching is done here instead, which requires a non-null viewGroup whenever
            // attachToParent is true.
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws with the view already added to
        // viewGroup.
        return bind(inflate);
    }
}
