/*
 * A RecyclerView adapter that lists recipe steps as cards with an optional image, a step number
 * and a description. Steps are appended with addStep, and each list index is a card position. On
 * each bind, bindStep records the position and tracks the holder, replaces the click and focus
 * listeners, shows or hides the image depending on whether the step has media, and fills in the
 * number and text. The placeholder drawable is resolved once in the constructor.
 */
package com.torvera.android.activities.tv.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.Media;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.commons.util.ImageLoader;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StepListAdapter extends RecyclerView.Adapter<StepListAdapter.ViewHolder> {
    StepListener listener;
    StepSecondListener secondListener;
    StepThirdListener thirdListener;

    /**
     * Each holder that has been bound, held at most once and ordered by most recent bind.
     */
    List<ViewHolder> holders = new ArrayList<>();
    List<Step> steps = new ArrayList<>();

    boolean autoFocusPending = true;


    @Inject
    Context context;

    private Drawable placeholder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindStep(viewHolder, i);
    }


    @Inject
    public StepListAdapter(Context context) {
        this.context = context;
        // One drawable is shared by every card as both the loading placeholder and the error
        // image.
        placeholder = context.getResources().getDrawable(R.drawable.tv_noimage, context.getTheme());
    }




    /**
     * Appends to the end, so a step's number on screen is its insertion order.
     */
    public void addStep(Step step) {
        steps.add(step);
    }


    @Override
    public int getItemCount() {
        return steps.size();
    }


    public void bindStep(ViewHolder viewHolder, int position) {
        viewHolder.position = position;
        // remove-then-add keeps each recycled holder in the list only once and moves it to the
        // end.
        holders.remove(viewHolder);
        holders.add(viewHolder);
        // New listeners are created on every bind, so they carry the current position rather than
        // one from an earlier binding of this recycled holder.
        viewHolder.itemView.setOnClickListener(new StepClickListener(this, position, viewHolder));
        viewHolder.itemView.setOnFocusChangeListener(new StepFocusListener(this, position, viewHolder));

        Step step = steps.get(position);
        Media media = step.getMedia();
        // A step without media passes a null URL, which hides the image instead of showing the
        // placeholder.
        loadImage(viewHolder, (media != null) ? media.getOriginal() : null);

        // Numbers are 1-based: position 0 shows "1", and position 4 shows "5".
        viewHolder.stepCount.setText(Integer.toString(position + 1));
        // Removes newline characters without inserting spaces, so "Mix\nbake" becomes "Mixbake".
        viewHolder.description.setText(step.getText().replaceAll("\n", ""));
    }

    protected void loadImage(ViewHolder viewHolder, String imageUrl) {
        if (imageUrl == null) {
            // GONE rather than INVISIBLE, so the card gives up the image's space when there is no
            // media.
            viewHolder.image.setVisibility(View.GONE);
        } else {
            // Visibility must be reset here because a recycled holder may have been hidden by an
            // earlier bind of a step without media.
            viewHolder.image.setVisibility(View.VISIBLE);
            // Requests a 200 by 100 dp center-cropped image, converted to pixels, using the
            // placeholder while loading and on error.
            ImageLoader.getInstance().load(imageUrl).placeholder(placeholder).centerCrop().resize(
                    DisplayUtils.convertDpToPx(context, 200),
                    DisplayUtils.convertDpToPx(context, 100)).error(placeholder).into(viewHolder.image);
        }
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the card itself, so attachToRoot is false.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_step_card, parent, false);

        return new ViewHolder(this, v);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final StepListAdapter adapter;
        /**
         * Written by bindStep; stays 0 until the holder is first bound.
         */
        int position;

        @InjectView(R.id.step_image)
        ImageView image;

        @InjectView(R.id.step_count_text)
        TextView stepCount;

        @InjectView(R.id.step_description_text)
        TextView description;

        public ViewHolder(StepListAdapter adapter, View v) {
            super(v);

            this.adapter = adapter;

            // Binds the three card views before the holder is returned, so bindStep can use them
            // right away.
            ButterKnife.inject(this, v);
        }
    }
}
