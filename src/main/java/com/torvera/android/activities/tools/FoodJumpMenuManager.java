/*
 * Builds a vertical jump menu of category labels beside a food list and keeps it in step with the
 * RecyclerView. The constructor makes one TextView per entry of FoodItem.createJumpMenuList.
 * Touching the container picks a label and scrolls the list to that entry. setCurrent works the
 * other way: it walks back from the first visible row to the nearest item of type 0 and highlights
 * that item. show and hide fade the container and record the fade in ANIMATION_STATE, so a
 * repeated call does not restart a fade already heading the same way.
 */
package com.torvera.android.activities.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemTabekataFoodJumpMenuBinding;
import com.torvera.android.activities.models.FoodItem;
import com.torvera.android.activities.ui.components.tools.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@SuppressLint("ClickableViewAccessibility")
public class FoodJumpMenuManager {
    private LinearLayout container;
    private RecyclerView recyclerView;
    private List<FoodItem> foodItemList;

    /**
     * Index-aligned with jumpMenuViewList, so entry i is drawn by TextView i. With fewer than
     * three entries, jumpMenuList is filled but jumpMenuViewList stays empty.
     */
    private List<FoodItem> jumpMenuList;
    private ArrayList<TextView> jumpMenuViewList;


    private AlphaAnimation fade_in;
    private AlphaAnimation fade_out;

    private Context context;
    /**
     * Compared by reference, so only the same FoodItem object counts as already highlighted.
     */
    private FoodItem currentIndexItem;

    // 1: fading in, 2: fading out, 3: shown, 4: hidden
    private int ANIMATION_STATE = 0;

    public FoodJumpMenuManager(Context context, RecyclerView recyclerView, LinearLayout container, List<FoodItem> list) {
        this.recyclerView = recyclerView;
        this.container = container;
        this.foodItemList = list;
        this.context = context;
        createJumpMenu();
    }


    private void createJumpMenu() {
        // Clears the container first so that rebuilding never leaves old labels behind.
        container.removeAllViews();
        jumpMenuViewList = new ArrayList<>();
        jumpMenuList = FoodItem.createJumpMenuList(foodItemList);
        // With fewer than three entries, no labels and no touch listener are added, so the menu
        // stays empty and setCurrent does nothing.
        if (jumpMenuList.size() < 3) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (FoodItem jumplabel : jumpMenuList) {
            // attachToParent is true, so the labels are added to the container in list order, top
            // to bottom. The touch scan below depends on that order.
            ListitemTabekataFoodJumpMenuBinding jumpMenuBinding = ListitemTabekataFoodJumpMenuBinding.inflate(layoutInflater, container, true);
            jumpMenuBinding.text.setText(jumplabel.getCategoryIndexLabel());
            jumpMenuViewList.add(jumpMenuBinding.text);
        }
        container.invalidate();
        container.setOnTouchListener((v, event) -> {
            Timber.d("jump touch:%s:%s", event.getAction(), event.getY());
            for (int position = 0; position < jumpMenuViewList.size(); position++) {
                // The first label whose bottom edge (getY plus height) lies below the touch wins.
                // Example: labels 40 px tall at y 0, 40 and 80 with a touch at y 50 give 40+40=80
                // > 50, so position 1 is chosen. A touch above the top picks 0, and a touch below
                // the last label picks nothing.
                if (jumpMenuViewList.get(position).getY() + jumpMenuViewList.get(position).getHeight() > event.getY()) {
                    selectJumpMenu(position);
                    // ends the loop after the first match
                    position = jumpMenuViewList.size();
                }
            }
            // Consumes every event, including moves, so dragging across the menu keeps selecting
            // labels.
            return true;
        });

        // Highlights the first entry at the start. setSelectedJumpmenu ignores it if its type is
        // not 0.
        setSelectedJumpmenu(jumpMenuList.get(0));
    }



    private void selectJumpMenu(int position) {
        FoodItem selectedFoodItem = jumpMenuList.get(position);
        if (currentIndexItem != null) {
            // Stops repeated move events over the same label from scrolling the list again.
            if (currentIndexItem == selectedFoodItem) {
                return;
            }
        }
        setSelectedJumpmenu(selectedFoodItem);
        Timber.d("selectJumpMenu:position:%s:%s", position, selectedFoodItem.getCategoryTitle());
        // indexOf matches by equals and returns the first match, and scrollToPosition jumps to it
        // without animation.
        int foodItemListIndex = foodItemList.indexOf(selectedFoodItem);
        recyclerView.scrollToPosition(foodItemListIndex);
    }

    private void setCurrentCategory(int firstVisibleItemPosition) {
        // Example: first visible row 7 with type-0 items at rows 0 and 5 highlights row 5. If no
        // type-0 row exists at or above the start, nothing changes, and a start of -1 skips the
        // loop.
        for (int i = firstVisibleItemPosition; i >= 0; i--) {
            if (foodItemList.get(i).getFoodItemType() == 0) {
                setSelectedJumpmenu(foodItemList.get(i));
                return;
            }
        }
    }

    /**
     * Restyles every label. The first and last labels get the top and bottom backgrounds, the ones
     * between get the plain ones, and each label is shown as selected or not by a reference match.
     */
    private void setSelectedJumpmenu(FoodItem selectedFoodItem) {
        Timber.d("setSelectedJumpmenu:position:call");
        if (selectedFoodItem.getFoodItemType() != 0)
            return;
        if (this.currentIndexItem == selectedFoodItem)
            return;
        // Set before the length checks, so the selection is recorded even when there are too few
        // labels to restyle.
        this.currentIndexItem = selectedFoodItem;
        Timber.d("setSelectedJumpmenu::%s", selectedFoodItem.getCategoryTitle());
        int length = jumpMenuList.size();
        if (length < 1) {
            return;
        }
        if (jumpMenuList.get(0) == selectedFoodItem) {
            setselectedText(jumpMenuViewList.get(0));
            jumpMenuViewList.get(0).setBackgroundResource(R.drawable.bg_food_jump_selected_top);
        } else {
            setUnselectedText(jumpMenuViewList.get(0));
            jumpMenuViewList.get(0).setBackgroundResource(R.drawable.bg_food_jump_unselected_top);
        }
        if (length < 2) {
            return;
        }
        if (jumpMenuList.get(length - 1) == selectedFoodItem) {
            setselectedText(jumpMenuViewList.get(length - 1));
            jumpMenuViewList.get(length - 1).setBackgroundResource(R.drawable.bg_food_jump_selected_bottom);
        } else {
            setUnselectedText(jumpMenuViewList.get(length - 1));
            jumpMenuViewList.get(length - 1).setBackgroundResource(R.drawable.bg_food_jump_unselected_bottom);
        }
        for (int i = 1; i < length - 1; i++) {
            if (selectedFoodItem == jumpMenuList.get(i)) {
                setselectedText(jumpMenuViewList.get(i));
                jumpMenuViewList.get(i).setBackgroundResource(R.drawable.bg_food_jump_selected);
            } else {
                setUnselectedText(jumpMenuViewList.get(i));
                jumpMenuViewList.get(i).setBackgroundResource(R.drawable.bg_food_jump_unselected);
            }
        }
        // Padding is applied again after the backgrounds because setBackgroundResource can replace
        // a view's padding with the drawable's padding.
        for (int i = 0; i < length; i++) {
            jumpMenuViewList.get(i).setPadding(DisplayUtils.getDimensionPixelSize(context, R.dimen.jumpmenu_side_padding),
                    DisplayUtils.getDimensionPixelSize(context, R.dimen.jumpmenu_vertical_padding),
                    DisplayUtils.getDimensionPixelSize(context, R.dimen.jumpmenu_side_padding),
                    DisplayUtils.getDimensionPixelSize(context, R.dimen.jumpmenu_vertical_padding));
        }
    }

    private void setUnselectedText(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.gray));
        textView.setTypeface(Typeface.DEFAULT);
    }

    private void setselectedText(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.orange));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void hide() {
        Timber.d("hide:%s", ANIMATION_STATE);
        // Cancels a fade-in that is running. The method then returns early if the container is
        // already hidden or fading out.
        if (fade_in != null) {
            if (ANIMATION_STATE == 1)
                fade_in.cancel();
        }
        if (ANIMATION_STATE == 4 || ANIMATION_STATE == 2) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        // No duration is set, so this fade uses Animation's default duration, unlike the 200 ms
        // fade-in.
        fade_out = new AlphaAnimation(container.getAlpha(), 0f);
        fade_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ANIMATION_STATE = 2;

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ANIMATION_STATE = 4;
                // The container becomes GONE only once the fade ends, so it keeps receiving
                // touches while it fades.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        Timber.d("hide:start:%s", container.getAlpha());
        container.startAnimation(fade_out);
    }

    public void setCurrent() {
        Timber.d("setCurrent:");
        // Skipped when no labels were built, because setSelectedJumpmenu would otherwise index the
        // empty view list. The cast requires the RecyclerView to use a LinearLayoutManager or a
        // subclass of it.
        if (!ListUtils.isEmpty(jumpMenuViewList)) {
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            setCurrentCategory(firstVisibleItemPosition);
        }
    }

    public void show() {
        Timber.d("show:%s", ANIMATION_STATE);
        // Mirrors hide: a fade-out that is running is cancelled, and the method returns if the
        // container is already shown or fading in.
        if (fade_out != null) {
            if (ANIMATION_STATE == 2)
                fade_out.cancel();
        }
        if (ANIMATION_STATE == 1 || ANIMATION_STATE == 3) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        fade_in = new AlphaAnimation(container.getAlpha(), 1.0f);
        fade_in.setDuration(200);
        fade_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ANIMATION_STATE = 1;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ANIMATION_STATE = 3;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        Timber.d("show:start:%s", container.getAlpha());
        container.startAnimation(fade_in);
    }
}
