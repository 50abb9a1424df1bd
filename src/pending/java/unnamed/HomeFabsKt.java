/*
 * Composable floating action buttons that share one FabSize, the same two theme colors and a 2.0
 * elevation. SendCooksnapFab and CreateRecipeFab each pick an icon, a label string and a tag
 * string and delegate to FabWithLabel, which draws through n1g.m. CooksnapStatusFab calls n1g.m
 * directly: it draws nothing for Hidden and replaces the modifier through auc.b while Checking.
 * Each function ends by storing an object holding its own arguments in the composer's current
 * scope, when one exists.
 */
package unnamed;

import com.torvera.android.activities.R;

public abstract class HomeFabsKt {
    public static final e1c FabSize = g1c.a(50);

    public static final void FabWithLabel(int icon, int changed, z15 onClick, s35 composer, v28 modifier, String label) {
        composer.d0(196058071);
        // Compose change flags, two or three bits per parameter
        int dirty;
        // Bit pairs per parameter: icon 0x6, label 0x30, onClick 0x180, modifier 0xC00. When the
        // caller's pair is zero, the composer compares the value and sets the higher bit if it
        // changed, else the lower one, so a changed icon gives 4 and an unchanged one 2.
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 1170 is the four unchanged bits 2+16+128+1024; adding the low bit 1 gives the mask 1171,
        // so the second argument is false only when every parameter reported unchanged.
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            long containerColor = jrc.k(composer).w();
            long contentColor = jrc.k(composer).r0();
            wk4 elevation = new wk4(2.0F, 2.0F, 2.0F, 2.0F);
            // Only the onClick (896) and modifier (7168) bit pairs are forwarded; 196662 is a
            // fixed set of flags for the other arguments.
            n1g.m(rwf.y(-1354890045, new sc2(label, (byte) 9), composer), rwf.y(-1069754142, new tf(icon, (byte) 3, false), composer), onClick, modifier, false, FabSize, containerColor, contentColor, elevation, composer, (dirty & 896) | 196662 | (dirty & 7168));
        } else {
            composer.U();
        }
        aob scope = composer.s();
        if (scope != null) {
            scope.d = new lg2(icon, changed, onClick, modifier, label);
        }
    }

    public static final void SendCooksnapFab(int changed, z15 onClick, s35 composer, v28 modifier) {
        onClick.getClass();
        composer.d0(-1234046789);
        // Here onClick owns bits 0x6 and modifier owns 0x30.
        int dirty = (composer.h(onClick) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            v28 taggedModifier = opf.L(modifier, "Home_sendCooksnapFab");
            // Shifting by 6 moves onClick's pair into FabWithLabel's 0x180 slot, e.g. 4 << 6 =
            // 256; the icon, label and modifier pairs stay zero, so FabWithLabel checks them
            // itself.
            FabWithLabel(jrc.m().getCooksnap(), dirty << 6 & 896, onClick, composer, taggedModifier, h9d.I(R.string.mylibrary_send_cooksnap_button, composer));
        } else {
            composer.U();
        }
        aob scope = composer.s();
        if (scope != null) {
            scope.d = new z7(onClick, modifier, changed, (byte) 18);
        }
    }

    public static final void CooksnapStatusFab(mc5 status, z15 onClick, v28 modifier, s35 composer, int changed) {
        v28 clickableModifier = modifier;
        status.getClass();
        onClick.getClass();
        composer.d0(1726675524);
        int dirty = changed | (composer.d(status.ordinal()) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        aob scope;
        an8 update;
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            // Hidden draws nothing and returns early, storing the kind-0 an8 when a scope exists,
            // so the kind-1 update at the end is never reached.
            if (status == mc5.Hidden) {
                scope = composer.s();
                if (scope != null) {
                    update = new an8(status, onClick, modifier, changed, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            boolean isChecking = status == mc5.Checking;
            w55 empty = c02.a;
            if (isChecking) {
                composer.b0(1477827292);
                // The fa8 object is built and stored with l0 only when M() returns the c02.a empty
                // marker, so later passes reuse it.
                Object semantics = composer.M();
                if (semantics == empty) {
                    semantics = new fa8((byte) 20);
                    composer.l0(semantics);
                }
                clickableModifier = auc.b(modifier, false, (b25) semantics);
                composer.q(false);
            } else {
                // Both branches pair b0 with q(false), so the calls stay matched whether or not
                // the status is Checking.
                composer.b0(1477828236);
                composer.q(false);
            }
            long containerColor = jrc.k(composer).w();
            long contentColor = jrc.k(composer).r0();
            wk4 elevation = new wk4(2.0F, 2.0F, 2.0F, 2.0F);
            ax1 text = rwf.y(1405190192, new lc3(status, (byte) 27), composer);
            ax1 icon = rwf.y(1641360015, new xb5((byte) 7, isChecking), composer);
            // The handler is rebuilt when isChecking changed or when onClick's bits under mask 112
            // equal 32, its changed bit; otherwise the cached one is reused.
            boolean invalid = composer.g(isChecking) | (dirty & 112) == 32;
            Object clickHandler = composer.M();
            if (invalid || clickHandler == empty) {
                clickHandler = new e82(isChecking, onClick, (byte) 1);
                composer.l0(clickHandler);
            }
            n1g.m(text, icon, (z15) clickHandler, clickableModifier, false, FabSize, containerColor, contentColor, elevation, composer, 196662);
        } else {
            composer.U();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        update = new an8(status, onClick, modifier, changed, (byte) 1);
        scope.d = update;
    }

    public static final void CreateRecipeFab(int changed, z15 onClick, s35 composer, v28 modifier) {
        onClick.getClass();
        composer.d0(376118281);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            v28 taggedModifier = opf.L(modifier, "Home_createRecipeFab");
            FabWithLabel(jrc.m().getPlus(), dirty << 6 & 896, onClick, composer, taggedModifier, h9d.I(R.string.plan_tab_recipe_add_fab_label, composer));
        } else {
            composer.U();
        }
        aob scope = composer.s();
        if (scope != null) {
            scope.d = new z7(onClick, modifier, changed, (byte) 19);
        }
    }
}
