/*
 * A RecyclerView adapter that shows recipes as square image cards on TV. It can also scale a
 * card's frame up or down with a colour change. Recipes are appended with addRecipe. bindRecipe
 * tracks the holder, installs click and focus listeners that capture the position, and loads the
 * square photo. The first time position 0 is bound, it also requests focus for that card.
 * Listeners are supplied through three setters, and animateScaleUp and animateScaleDown are public
 * so other code can drive the highlight effect.
 */
package com.torvera.android.activities.tv.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    VideoListener listener;
    VideoSecondListener secondListener;
    VideoThirdListener thirdListener;

    List<ViewHolder> holders = new ArrayList<>();
    List<RecipeDetail> recipes = new ArrayList<>();

    /**
     * Cleared after the first bind of position 0, so focus is requested only once per adapter, not
     * each time that card is rebound.
     */
    boolean autoFocusPending = true;

    // item card image size

    private static int cardWidth = 80;
    /**
     * Card image size in dp, converted to pixels in loadImage; 80 by 80 gives a square that
     * matches the square photo URL.
     */
    private static int cardHeight = 80;

    private Drawable placeholder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindRecipe(viewHolder, i);
    }

    @Inject
    Context context;

    @Inject
    public VideoListAdapter(Context context) {
        // Only the placeholder is resolved here, from the constructor's context argument, and it
        // serves as both the loading and error image.
        this.placeholder = context.getResources().getDrawable(R.drawable.tv_noimage, context.getTheme());
    }

    public void setListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setSecondListener(VideoSecondListener secondListener) {
        this.secondListener = secondListener;
    }

    public void setThirdListener(VideoThirdListener thirdListener) {
        this.thirdListener = thirdListener;
    }

    public void addRecipe(RecipeDetail recipeDetail) {
        recipes.add(recipeDetail);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    public void bindRecipe(ViewHolder viewHolder, int position) {
        viewHolder.position = position;
        // Removing first keeps each recycled holder listed once, at the end of holders.
        holders.remove(viewHolder);
        holders.add(viewHolder);
        viewHolder.itemView.setOnClickListener(new VideoClickListener(this, position, viewHolder));
        viewHolder.itemView.setOnFocusChangeListener(new VideoFocusListener(this, position, viewHolder));

        loadImage(viewHolder, recipes.get(position).getPhotoSquareUrl());

        // Only position 0 triggers the request, and only while autoFocusPending is true; binding
        // position 3 first leaves the flag set until position 0 is bound.
        if (autoFocusPending && position == 0) {
            viewHolder.itemView.requestFocus();
            autoFocusPending = false;
        }
    }

    public void animateScaleUp(ViewHolder viewHolder) {
        // Scales the frame, not just the image, from 1 to 1.2 on both axes over 100 ms, so an 80
        // dp card grows to about 96 dp. The frame background turns orange at the same time.
        ObjectAnimator animX = ObjectAnimator.ofFloat(viewHolder.frame, "scaleX", 1f, 1.2f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(viewHolder.frame, "scaleY", 1f, 1.2f);
        animX.setDuration(100);
        animY.setDuration(100);
        viewHolder.frame.setBackgroundResource(R.color.orange);
        AnimatorSet animSetXY = new AnimatorSet();
        // play().with() starts both axes together so the card grows evenly.
        animSetXY.play(animX).with(animY);
        animSetXY.start();
    }

    public void animateScaleDown(ViewHolder viewHolder) {
        // The exact reverse of animateScaleUp: it shrinks from 1.2 back to 1 over 100 ms and sets
        // the background to white. It always starts from 1.2, so calling it on an unscaled frame
        // makes the card jump before it animates.
        ObjectAnimator animX = ObjectAnimator.ofFloat(viewHolder.frame, "scaleX", 1.2f, 1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(viewHolder.frame, "scaleY", 1.2f, 1f);
        animX.setDuration(100);
        animY.setDuration(100);
        viewHolder.frame.setBackgroundResource(R.color.white);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.play(animX).with(animY);
        animSetXY.start();
    }

    protected void loadImage(ViewHolder viewHolder, String imageUrl) {
        if (imageUrl == null) {
            // Cancelling first keeps a pending load for the holder's previous recipe from
            // overwriting the no-image drawable.
            ImageLoader.getInstance().cancelRequest(viewHolder.image);
            viewHolder.image.setImageResource(R.drawable.tv_noimage);
        } else {
            ImageLoader.getInstance().load(imageUrl).placeholder(placeholder).centerCrop().resize(DisplayUtils.convertDpToPx(context, cardWidth), DisplayUtils.convertDpToPx(context, cardHeight)).error(placeholder).into(viewHolder.image);
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated without attaching it, because RecyclerView adds it to the parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_recipe_card, parent, false);

        return new ViewHolder(this, v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final VideoListAdapter adapter;

        /**
         * Updated by bindRecipe on each bind.
         */
        int position;

        @InjectView(R.id.recipe_card_frame)
        FrameLayout frame;

        @InjectView(R.id.recipe_card_image)
        ImageView image;

        public ViewHolder(VideoListAdapter adapter, View v) {
            super(v);
            this.adapter = adapter;
            // Binds frame and image from the card view; both must be set before bindRecipe or
            // either animation touches them.
            ButterKnife.inject(this, v);
        }
    }
}
