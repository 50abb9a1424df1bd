/*
 * Binds the four child views of a guest recipe row onto a ViewHolder's public fields, and clears
 * them again. inject finds each id in the source with findRequiredView, then casts it to the
 * field's type with castView. reset nulls the same four fields so the holder stops referencing the
 * row's views.
 */
package com.torvera.android.activities.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

public class GuestRecipeListAdapter$ViewHolder$$ViewInjector<T extends GuestRecipeListAdapter.ViewHolder>
        implements Injector<T> {

    @Override
    public void inject(Finder finder, T target, Object source) {
        View view;
        // findRequiredView is the required variant, and the quoted field name identifies the field
        // in the error it raises when the layout lacks the id.
        view = (View) finder.findRequiredView(source, R.id.thumb_image, "field 'thumbImage'");
        target.thumbImage = (ImageView) finder.castView(view, R.id.thumb_image, "field 'thumbImage'");
        view = (View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
        view = (View) finder.findRequiredView(source, R.id.read_text, "field 'readText'");
        target.readText = (TextView) finder.castView(view, R.id.read_text, "field 'readText'");
        view = (View) finder.findRequiredView(source, R.id.user_text, "field 'userText'");
        target.userText = (TextView) finder.castView(view, R.id.user_text, "field 'userText'");
    }

    @Override
    public void reset(T target) {
        target.thumbImage = null;
        target.titleText = null;
        target.readText = null;
        target.userText = null;
    }
}
