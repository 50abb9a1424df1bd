/*
 * Holds typed references to the icon, title and text views of the R.layout.hashtag_hint_item
 * layout, whose root is a FrameLayout. inflate creates the tree and hands it to bind. bind finds
 * the three children by id in order and throws NullPointerException naming the first one that is
 * absent. Only the three-argument inflate exists here, so callers pass a parent, or null with
 * attachToParent false.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.tsukurepo.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HashtagHintItemBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final ImageView postTsukurepoHashtagHintIcon;
    public final TextView postTsukurepoHashtagHintText;
    public final TextView postTsukurepoHashtagHintTitle;

    private HashtagHintItemBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = frameLayout;
        this.postTsukurepoHashtagHintIcon = imageView;
        this.postTsukurepoHashtagHintText = textView;
        this.postTsukurepoHashtagHintTitle = textView2;
    }

    public static HashtagHintItemBinding bind(View view) {
        // Lookups run icon, then text, then title. The constructor takes the two TextViews in that
        // same order, so text arrives as textView and title as textView2.
        int id = R.id.post_tsukurepo_hashtag_hint_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.post_tsukurepo_hashtag_hint_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.post_tsukurepo_hashtag_hint_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    return new HashtagHintItemBinding((FrameLayout) view, imageView, textView, textView2);
                }
            }
        }
        // id still holds the last id tried, which is the one that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HashtagHintItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is added to the parent by hand after inflating, so bind always receives the
        // item root and not the parent.
        View inflate = layoutInflater.inflate(R.layout.hashtag_hint_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
