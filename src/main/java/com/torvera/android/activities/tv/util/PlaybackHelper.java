/*
 * Wraps one VideoView for the TV screens. setVideoView wires the view's prepared and error
 * callbacks to three replaceable listeners. play, stop, pause and resume hand on to that view, so
 * setVideoView must be called before any of them. selectVideo and selectVideoUrl pick the first
 * playable MP4 from a recipe's videos.
 */
package com.torvera.android.activities.tv.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.VideoView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Tonyu;
import com.torvera.android.activities.models.Video;
import com.google.inject.Inject;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Plays a recipe's video in the TV screens' VideoView and tells the screen when loading starts, when the
 * video is ready and when it fails.
 */
public class PlaybackHelper {
    private final Context context;
    private VideoView videoView;
    private Action0 onLoadingListener;
    private Action0 onPreparedListener;
    private Action1<String> onErrorListener;

    @Inject
    public PlaybackHelper(Context context) {
        this.context = context;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        // These callbacks read the listener fields when they fire, so a listener set after this
        // call still takes effect, and a null one ignores the event.
        videoView.setOnPreparedListener(player -> {
            if (onPreparedListener != null) {
                onPreparedListener.call();
            }
        });
        videoView.setOnErrorListener((player, what, extra) -> {
            if (onErrorListener != null) {
                onErrorListener.call(context.getString(R.string.tv_video_error));
            }
            // Returning true marks the error handled, so VideoView shows no dialog of its own. The
            // message is the same string resource whatever the what and extra codes are.
            return true;
        });
    }

    public void setOnLoadingListener(Action0 listener) {
        onLoadingListener = listener;
    }

    public void setOnPreparedListener(Action0 listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(Action1<String> listener) {
        onErrorListener = listener;
    }

    /** The first of the videos that can be played as MP4, or null. */
    public Video selectVideo(List<Video> videos) {
        for (Video video : videos) {
            Tonyu tonyu = video.getTonyu();
            // Skips a video whose Tonyu is null, not playable or without an MP4 URL. For example,
            // [no Tonyu, playable with URL] gives the second.
            if (tonyu != null && tonyu.isPlayable() && !TextUtils.isEmpty(tonyu.getUrlForMp4())) {
                return video;
            }
        }
        return null;
    }

    public String selectVideoUrl(List<Video> videos) {
        Video video = selectVideo(videos);
        // selectVideo only returns videos with a Tonyu and a non-empty MP4 URL, so this
        // dereference holds and a non-null result is never empty.
        return video == null ? null : video.getTonyu().getUrlForMp4();
    }

    public void play(String url, Boolean autoStart) {
        if (onLoadingListener != null) {
            onLoadingListener.call();
        }
        videoView.setVideoPath(url);
        // The loading listener has already fired before the path is set. autoStart is unboxed
        // here, so it must not be null.
        if (autoStart) {
            videoView.start();
        }
    }

    public void stop() {
        videoView.stopPlayback();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }
}
