/*
 * Holds one shared three-argument item lambda for the paging-loading section. The Object-typed
 * invoke casts the scope and the composer and unboxes the changed flags. The typed invoke then
 * either skips or draws the section with a value built by g_2.e.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;

import com.torvera.android.activities.search.viper.searchresult.content.items.SearchResultContentPagingLoadingSectionKt;

import ik.n_2;

import kotlin.jvm.internal.l_2;

import l0.i_2;

import z.c_2;

final class ComposableSingletons$SearchResultContentDateScreenKt$3 extends l_2 implements n_2 {
    /**
     * The holder class wraps this single instance in lambda_3.
     */
    public static final ComposableSingletons$SearchResultContentDateScreenKt$3 INSTANCE = new ComposableSingletons$SearchResultContentDateScreenKt$3();

    public ComposableSingletons$SearchResultContentDateScreenKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // A non-Number changed argument throws ClassCastException at the unboxing cast.
        invoke((c_2) itemScope, (i_2) composer, ((Number) changed).intValue());
        return vj.l_2.a;
    }

    public final void invoke(c_2 $this$item, i_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.u();
        } else {
            // Unlike the empty-hashtag lambda, which passes g_2.c, this one passes the result of
            // g_2.e applied to e_2.a_2.b, together with the literals 6 and 0.
            SearchResultContentPagingLoadingSectionKt.SearchResultContentPagingLoadingSection(g_2.e(e_2.a_2.b), composer, 6,
                    0);
        }
    }
}
