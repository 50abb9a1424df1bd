/*
 * Keeps the three screen lambdas in static fields. Each is built once at class load by b_2.c from
 * a fixed integer key, the matching INSTANCE and false. The getters read the fields on every call,
 * so they return whatever value a field currently holds.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import ik.n_2;

import kotlin.jvm.functions.Function2;

import l0.i_2;

import t0.b_2;

import vj.l_2;

import z.c_2;

public final class ComposableSingletons$SearchResultContentDateScreenKt {
    public static final ComposableSingletons$SearchResultContentDateScreenKt INSTANCE = new ComposableSingletons$SearchResultContentDateScreenKt();
    /**
     * The two-argument lambda from $1; the other two also take an item scope first.
     */
    public static Function2<i_2, Integer, l_2> lambda_1 = b_2.c(1410756931, ComposableSingletons$SearchResultContentDateScreenKt$1.INSTANCE, false);
    /**
     * Each lambda gets its own key, and lambda_3 below uses yet another.
     */
    public static n_2<c_2, i_2, Integer, l_2> lambda_2 = b_2.c(-1567657959, ComposableSingletons$SearchResultContentDateScreenKt$2.INSTANCE, false);
    public static n_2<c_2, i_2, Integer, l_2> lambda_3 = b_2.c(-1987776904, ComposableSingletons$SearchResultContentDateScreenKt$3.INSTANCE, false);

    public final Function2<i_2, Integer, l_2> getLambda_1$search_release() {
        return lambda_1;
    }

    public final n_2<c_2, i_2, Integer, l_2> getLambda_2$search_release() {
        return lambda_2;
    }

    public final n_2<c_2, i_2, Integer, l_2> getLambda_3$search_release() {
        return lambda_3;
    }
}
