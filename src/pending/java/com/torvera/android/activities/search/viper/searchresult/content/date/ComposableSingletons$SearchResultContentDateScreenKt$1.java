/*
 * Holds one shared two-argument lambda that draws the empty-hashtag section. The Object-typed
 * invoke casts and unboxes its arguments and forwards them to the typed invoke, which either skips
 * or calls the section with g_2.c.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import androidx.compose.foundation.layout.g_2;

import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultContentEmptyHashtagSectionKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.l_2;

import l0.i_2;

final class ComposableSingletons$SearchResultContentDateScreenKt$1 extends l_2 implements Function2 {
    /**
     * The holder class wraps this single instance in lambda_1, so every use goes through the same
     * object.
     */
    public static final ComposableSingletons$SearchResultContentDateScreenKt$1 INSTANCE = new ComposableSingletons$SearchResultContentDateScreenKt$1();

    public ComposableSingletons$SearchResultContentDateScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed flags arrive boxed as a Number and are unboxed to int; a composer that is
        // not an i_2 makes the cast throw ClassCastException.
        invoke((i_2) composer, ((Number) changed).intValue());
        return vj.l_2.a;
    }

    public final void invoke(i_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.p()) {
            composer.u();
        } else {
            // The section gets the fixed value g_2.c and the literals 6 and 0, so its output
            // depends on nothing held by this object.
            SearchResultContentEmptyHashtagSectionKt.SearchResultContentEmptyHashtagSection(g_2.c, composer, 6, 0);
        }
    }
}
