/*
 * Holds one shared three-argument item lambda. The Object-typed invoke casts the item scope and
 * the composer, unboxes the changed flags and forwards them to the typed invoke. That invoke
 * either skips or calls f4_2.b with the "Footer Ad" string.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date;

import i0.f4_2;

import ik.n_2;

import kotlin.jvm.internal.l_2;

import l0.i_2;

import z.c_2;

final class ComposableSingletons$SearchResultContentDateScreenKt$2 extends l_2 implements n_2 {
    /**
     * The holder class wraps this single instance in lambda_2.
     */
    public static final ComposableSingletons$SearchResultContentDateScreenKt$2 INSTANCE = new ComposableSingletons$SearchResultContentDateScreenKt$2();

    public ComposableSingletons$SearchResultContentDateScreenKt$2() {
        super(3);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Casting to c_2 and i_2 throws ClassCastException if the caller passes other types.
        invoke((c_2) itemScope, (i_2) composer, ((Number) changed).intValue());
        return vj.l_2.a;
    }

    public final void invoke(c_2 $this$item, i_2 composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.p()) {
            composer.u();
        } else {
            // The string "Footer Ad" is fixed, so every invocation passes identical arguments
            // apart from composer.
            f4_2.b("Footer Ad", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070);
        }
    }
}
