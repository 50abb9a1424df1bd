/*
 * Stateless Func5 that packs its five arguments into a Quintuple, cast in order to List, Creative,
 * Pair, List and RecipePrecautionaryNote.
 */
package com.torvera.android.activities.fragments;

import android.util.Pair;

import com.torvera.android.activities.models.RecipePrecautionaryNote;
import com.torvera.android.adsdk.models.Creative;
import com.torvera.android.commons.util.Quintuple;

import java.util.List;

import rx.functions.Func5;

final class RecipeDetailFragment$$Lambda$32 implements Func5 {
    /**
     * Holds no state, so every factory call returns this one shared instance.
     */
    private static final RecipeDetailFragment$$Lambda$32 instance = new RecipeDetailFragment$$Lambda$32();

    private RecipeDetailFragment$$Lambda$32() {
    }

    public static Func5 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The Lists and the Pair are raw types, so element types are not checked here. Only the
        // argument order fixes which List is first and which is fourth.
        return Quintuple.create((List) obj, (Creative) obj2, (Pair) obj3, (List) obj4, (RecipePrecautionaryNote) obj5);
    }
}
