/*
 * Shows one photo full-screen in a black, title-less dialog that the user can zoom and pan, and
 * closes it on a tap or a mostly vertical fling. The photo comes from one of three argument sets,
 * one for each newInstance overload: a recipe id, a recipe id plus a step id, or a direct image
 * URL. onCreateDialog reads those arguments and builds the view. dialogSetting then either fetches
 * the recipe through RecipeApiClient and picks the recipe or step photo, or loads the URL at once.
 * Every path ends in loadImage, or in dismissing the dialog when no photo address is available.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.api.RecipeApiClient;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.github.chrisbanes.photoview.PhotoView;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class PhotoDialogFragment extends Hilt_PhotoDialogFragment {

    /**
     * Assigned in buildContentView and drawn into by loadImage, so the view must exist before any
     * load starts.
     */
    private PhotoView photoView;
    /**
     * -1 means no recipe id was supplied; any other value makes dialogSetting fetch the recipe.
     */
    private long recipeId;
    /**
     * -1 means the recipe's own photo is shown rather than a step photo.
     */
    private long stepId;
    private String imageUrl;
    @Inject
    public RecipeApiClient recipeApiClient;

    private View buildContentView() {
        final View contentView = View.inflate(getActivity(), R.layout.dialog_photo, null);
        photoView = (PhotoView) contentView.findViewById(R.id.image);
        photoView.setZoomable(true);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A tap anywhere on the photo closes the dialog; flings are judged by handleSingleFling.
        photoView.setOnPhotoTapListener(this::dismissOnPhotoTap);
        photoView.setOnSingleFlingListener(this::handleSingleFling);
        return contentView;
    }

    private void dialogSetting(Dialog dialog) {
        // Stretches the window across the whole screen in both directions, to match the
        // full-screen flag set in onCreateDialog.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        // The recipe id takes priority: when both a recipe id and a URL are set, the URL is
        // ignored.
        if (recipeId != -1) {
            recipeApiClient.getOriginalRecipePhoto(recipeId, new RecipeApiClient.OnRecipeDetailListener() {
                @Override
                public void onLoad(RecipeDetail recipe) {
                    // The response can arrive after the fragment has left its activity; loadImage
                    // needs the activity for Glide, so the result is dropped in that case.
                    if (getActivity() == null) return;

                    if (stepId != -1) {
                        loadStepPhoto(recipe, stepId);
                    } else {
                        loadRecipePhoto(recipe);
                    }
                }

                @Override
                public void onError(PantryResponse errorResponse) {
                    // A failed fetch leaves nothing to show, so the dialog closes;
                    // dismissAllowingStateLoss lets it close even after the activity has saved its
                    // state.
                    dismissAllowingStateLoss();
                }
            });
        } else {
            // Example: newInstance("") with no recipe id reaches this test with an empty URL and
            // closes the dialog at once.
            if (!TextUtils.isEmpty(imageUrl)) {
                loadImage(imageUrl);
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    private void dismissOnPhotoTap(ImageView view, float x, float y) {
        dismissAllowingStateLoss();
    }

    // Dismisses the dialog on a mostly vertical, fast enough fling.
    private boolean handleSingleFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // Horizontal travel over 250 px counts as a sideways swipe and is not consumed; for
        // example, 300 px across never dismisses, whatever the speed.
        if (Math.abs(event1.getX() - event2.getX()) > 250) {
            return false;
        }

        // Example: 30 px across, 120 px down and a Y velocity of 400 dismisses; returning true
        // consumes the fling.
        if (Math.abs(event1.getY() - event2.getY()) > 50 && Math.abs(velocityY) > 200) {
            dismissAllowingStateLoss();
            return true;
        }

        return false;
    }

    private void loadImage(String photoUrl) {
        // Glide ties the request to the activity's lifecycle and draws the result into photoView.
        GlideApp.with(getActivity())
                .load(photoUrl)
                .defaultOptions()
                .noPlaceholder()
                .into(photoView);
    }

    private void loadRecipePhoto(RecipeDetail recipe) {
        String photoUrl = recipe.getPhotoUrl();
        if (!TextUtils.isEmpty(photoUrl)) {
            loadImage(photoUrl);
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void loadStepPhoto(RecipeDetail recipe, long stepId) {
        // Scans every step and acts on each one whose id matches; if none matches, nothing is
        // loaded and the dialog stays open with an empty view.
        for (Step step : recipe.getSteps()) {
            if (step.getId() == stepId) {
                String photoUrl = step.getMedia().getCustom();
                if (!TextUtils.isEmpty(photoUrl)) {
                    loadImage(photoUrl);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        }
    }

    public static PhotoDialogFragment newInstance(long recipeId) {
        PhotoDialogFragment f = new PhotoDialogFragment();

        // Supply recipe id as an argument.
        Bundle args = new Bundle();
        // No step_id is stored here, so onCreate reads -1 and the recipe's own photo is shown.
        args.putLong("recipe_id", recipeId);
        f.setArguments(args);

        return f;
    }

    public static PhotoDialogFragment newInstance(long recipeId, long stepId) {
        PhotoDialogFragment f = new PhotoDialogFragment();

        // Supply recipe id and step id as arguments.
        Bundle args = new Bundle();
        args.putLong("recipe_id", recipeId);
        args.putLong("step_id", stepId);
        f.setArguments(args);

        return f;
    }

    public static PhotoDialogFragment newInstance(String imageUrl) {
        PhotoDialogFragment f = new PhotoDialogFragment();

        // Supply image url as an argument.
        Bundle args = new Bundle();
        // No recipe_id is stored here, so recipeId reads -1 and dialogSetting takes the URL path.
        args.putString("image_url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to -1 or null, the values that dialogSetting tests for.
        recipeId = getArguments().getLong("recipe_id", -1);
        stepId = getArguments().getLong("step_id", -1);
        imageUrl = getArguments().getString("image_url", null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        recipeId = getArguments().getLong("recipe_id", -1);
        stepId = getArguments().getLong("step_id", -1);
        imageUrl = getArguments().getString("image_url", null);
        FragmentActivity context = getActivity();
        Dialog dialog = new Dialog(context);
        // requestFeature must be called before setContentView or the framework throws, so this
        // order has to stay.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(true);
        dialog.setContentView(buildContentView());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.black)));
        // Runs last because it loads into photoView, which buildContentView has just assigned.
        dialogSetting(dialog);
        return dialog;
    }
}
