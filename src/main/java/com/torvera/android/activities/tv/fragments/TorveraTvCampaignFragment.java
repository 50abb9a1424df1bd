/*
 * Shows a campaign variant of the TV top screen: recipes come from a bundled JSON asset instead of
 * a request, the special banner is hidden, and picking a recipe opens a detail fragment in the
 * detail frame. The screen width is read when the view is created and serves as the slide distance
 * for open and close animations. Once the activity exists, the fragment attaches the shared
 * background manager if needed, sets the default background, wires the video view to the helper
 * and makes the search button unfocusable.
 */
package com.torvera.android.activities.tv.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.infra.toolbox.AssetsUtils;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.RecipeDetailsEntity;
import com.torvera.android.commons.utils.Logger;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TorveraTvCampaignFragment extends TorveraTvTopFragment {

    private DisplayMetrics displayMetrics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The width read here is the slide distance used by onCreateAnimator.
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return inflater.inflate(R.layout.tv_fragment_campaign, null);
    }

    @Override
    protected void animateSpecialBanner() {
        // Hides the banner instead of animating it.
        specialBanner.setVisibility(View.GONE);
    }

    @Override
    protected void loadRecipes() {
        Logger.debug("TorveraTvCampaignFragment", "loadVideoList");

        String fileText = AssetsUtils.readJson(getActivity(), "campaign_tv_sony.json");
        // The asset is parsed into the same entity type as a detail response and converted to
        // models before display.
        RecipeDetailsEntity entity = EntityUtils.entityFromJson(fileText, RecipeDetailsEntity.class);

        List<RecipeDetail> recipes = RecipeDetail.entityToModel(entity.getRecipes());
        Logger.debug("TorveraTvCampaignFragment", "loadVideoList:recipes:" + recipes.size());
        showRecipeList(recipes);
    }

    @Override
    protected void openRecipeDetail(RecipeDetail recipe) {
        // true and 0 are passed to newInstance as given; adding the transaction to the back stack
        // lets Back return to this list.
        TorveraTvRecipeDetailFragment fragment = TorveraTvRecipeDetailFragment.newInstance(recipe.getRecipeId(), true, 0);
        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.recipe_detail_frame, fragment, "").addToBackStack("").commit();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Slides by the full screen width, for example 1920 px on a 1920-wide display, from
        // off-screen right to x 0 or back again.
        final float distanceChange = displayMetrics.widthPixels;
        switch (transit) {
            case FragmentTransaction.TRANSIT_FRAGMENT_OPEN:
                if (enter) {
                    ObjectAnimator slideIn = ObjectAnimator.ofFloat(getView(), "x", distanceChange, 0);
                    slideIn.setDuration(400);
                    slideIn.setInterpolator(new AccelerateDecelerateInterpolator());
                    return slideIn;
                }
            // An open transition that is not entering falls through to this case and, because
            // enter is false, gets the slide-out.
            case FragmentTransaction.TRANSIT_FRAGMENT_CLOSE:
                if (!enter) {
                    ObjectAnimator slideOut = ObjectAnimator.ofFloat(getView(), "x", 0, distanceChange);
                    slideOut.setDuration(400);
                    slideOut.setInterpolator(new AccelerateDecelerateInterpolator());
                    return slideOut;
                }
        }

        // Close transitions that are entering, and every other transit, use the default animator.
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        androidx.leanback.app.BackgroundManager glueHost = androidx.leanback.app.BackgroundManager.getInstance(getActivity());
        // The top screen attached it already; AndroidX leanback's manager refuses a second attach.
        if (!glueHost.isAttached()) glueHost.attach(getActivity().getWindow());

        defaultBackground = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.default_background, null);

        videoHelper.setVideoView(videoView);
        registerVideoCallbacks();

        // Keeps D-pad focus off the search button on this screen.
        searchButton.setFocusable(false);
    }
}
