package com.torvera.android.activities.fragments;

import android.os.Bundle;

import com.torvera.android.activities.models.BargainFoodstuff;
import com.torvera.android.activities.robo.RoboFragmentBase;

/**
 * The foodstuff article's entry as the bargain top's header calls it (p13e brings in the article screen itself; this
 * branch holds only the entry, as claims.txt has it).
 */
public class BargainFoodstuffArticleFragment extends RoboFragmentBase {
    private static final String FOOD_STUFF = "food_stuff";

    public static BargainFoodstuffArticleFragment newInstance(BargainFoodstuff foodstuff) {
        BargainFoodstuffArticleFragment fragment = new BargainFoodstuffArticleFragment();
        Bundle args = new Bundle();
        args.putParcelable(FOOD_STUFF, foodstuff);
        fragment.setArguments(args);
        return fragment;
    }
}
