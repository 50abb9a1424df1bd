/*
 * Builds a pricing sheet through a composer object. PricingDetailSection lays out a full-width
 * column holding PricingLimitSection and then FreeTrialNotice, and PricingLimitSection nests
 * AllPremiumRecipesSection in its own column. Each function starts a group, folds change bits for
 * each argument into a dirty mask, and then either emits its layout or calls composer.U(). Last,
 * it stores its arguments on the scope from composer.s(). onEvent is passed down to the close,
 * start and decline button callbacks.
 */
package unnamed;

import com.torvera.android.entity.premium.billing.PricingDetail;

public abstract class PricingDetailsKt {
    /**
     * Matches the first run that begins with a digit and goes on with digits, commas or dots, so
     * "1,299.00" is a single match.
     */
    public static final tqb NUMBER_PATTERN = new tqb("[0-9][0-9,.]*");

    public static final void PricingDetailSection(PricingDetail pricingDetail, v28 modifier, b25 onEvent, s35 composer, int changed, int defaults) {
        pricingDetail.getClass();
        onEvent.getClass();
        composer.d0(1483989226);
        // Each argument has its own bit slot. pricingDetail takes 2 or 4 (mask 6), modifier takes
        // 16 or 32, or 0x30 when defaulted (mask 0x70), and onEvent takes 128 or 256 (mask 0x380).
        // The higher value is used when composer.f or composer.h returns true.
        int dirty = (composer.f(pricingDetail) ? 4 : 2) | changed;
        int modifierDefault = defaults & 2;
        int dirty2;
        // Bit 2 of defaults marks the modifier as omitted; it is then replaced by s28.a inside the
        // emitting branch.
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
        } else {
            dirty2 = dirty | (composer.f(modifier) ? 32 : 16);
        }
        // onEvent is tested only when the caller left bits 0x180 clear; otherwise the caller's
        // bits are kept.
        if ((changed & 0x180) == 0) {
            dirty2 |= composer.h(onEvent) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot, and 146 (0x92) is the value when all
        // three slots hold 2, 16 and 128. Example: 2 | 0x30 | 128 = 0xB2, and 0xB2 & 0x93 = 146,
        // so composer.R receives false as its second argument.
        if (composer.R(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = s28.a;
            }
            v28 columnModifier = n03.v(x8d.c(modifier, 1.0F), n03.t(0, 1, composer), true);
            gn1 measurePolicy = fn1.a(w10.c, et5.K, composer, 0);
            // The node steps here (key hash, local map, materialized modifier, f0, then k or o0 by
            // composer.S, then the pi7 setters) repeat in every layout in this file. Each
            // composer.f0() is matched by exactly one composer.q(true) after its content.
            int compositeKeyHash = Long.hashCode(composer.T);
            ap9 localMap = composer.l();
            v28 materialized = uu1.O(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(mu6.q0);
            } else {
                composer.o0();
            }
            pi7.F(r38.D, composer, measurePolicy);
            pi7.F(r38.C, composer, localMap);
            Integer keyHash = compositeKeyHash;
            pi7.F(r38.E, composer, keyHash);
            pi7.y(composer);
            pi7.F(r38.B, composer, materialized);
            // 0x38e keeps the pricingDetail bits 0xe and the onEvent bits 0x380 and drops the
            // modifier slot, since both children get a null modifier and set 0x30 themselves.
            int childChanged = dirty2 & 0x38e;
            PricingLimitSection(pricingDetail, null, onEvent, composer, childChanged);
            FreeTrialNotice(pricingDetail, null, onEvent, composer, childChanged);
            composer.q(true);
        } else {
            composer.U();
        }
        v28 finalModifier = modifier;
        aob scope = composer.s();
        if (scope != null) {
            // vd2 records the caller's original changed and defaults flags, not the dirty mask,
            // together with the resolved modifier.
            scope.d = new vd2((byte) 3, changed, defaults, pricingDetail, finalModifier, onEvent);
        }
    }

    public static final void FreeTrialNotice(PricingDetail pricingDetail, v28 modifier, b25 onEvent, s35 composer, int changed) {
        composer.d0(-1187626631);
        // When the caller already set pricingDetail's bits (changed & 6), they are reused;
        // otherwise bit 8 chooses whether composer.h or composer.f tests it. 0x30 is always set
        // because the emitting branch uses s28.a and ignores the modifier argument.
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(pricingDetail) : composer.h(pricingDetail)) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEvent) ? 256 : 128;
        }
        v28 finalModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            s28 companion = s28.a;
            v28 columnModifier = sr3.W(x8d.c(companion, 1.0F), 20.0F, 28.0F, 20.0F, 24.0F);
            bn0 horizontalAlignment = et5.L;
            gn1 measurePolicy = fn1.a(w10.c, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ap9 localMap = composer.l();
            v28 materialized = uu1.O(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(mu6.q0);
            } else {
                composer.o0();
            }
            pi7.F(r38.D, composer, measurePolicy);
            pi7.F(r38.C, composer, localMap);
            Integer keyHash = compositeKeyHash;
            pi7.F(r38.E, composer, keyHash);
            pi7.y(composer);
            pi7.F(r38.B, composer, materialized);
            uv3 localTypography = w08.a;
            c1e titleStyle = ((c18) composer.j(localTypography)).i(composer);
            uv3 localColors = w08.b;
            long titleColor = ((b08) composer.j(localColors)).m0();
            dtd centerAlign = new dtd(3);
            // Setting finalModifier to s28.a means the scope records s28.a whenever the layout was
            // emitted.
            finalModifier = companion;
            yzd.b("\u30d7\u30ec\u30df\u30a2\u30e0\u30ec\u30b7\u30d4\u3092\n\u7121\u6599\u3067\u304a\u305f\u3081\u3057",
                    null, titleColor, 0L, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 130042);
            wl7.k(composer, x8d.d(finalModifier, 12.0F));
            // The middle of the notice comes from pj2.c, which receives only pricingDetail's bits
            // (dirty & 0xe).
            String notice = dp6.o("\u304a\u305f\u3081\u3057\u7d42\u4e86\u5f8c\u306f", pj2.c(pricingDetail, composer, dirty & 0xe),
                    "\u3002\n\u671f\u9593\u4e2d\u306f\u7121\u6599\u3067\u7c21\u5358\u306b\u30ad\u30e3\u30f3\u30bb\u30eb\u3067\u304d\u307e\u3059\u3002");
            c1e bodyStyle = ((c18) composer.j(localTypography)).c(composer);
            yzd.b(notice, null, ((b08) composer.j(localColors)).m0(), 0L, null, null, 0L, null, new dtd(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                    0, 130042);
            wl7.k(composer, x8d.d(finalModifier, 16.0F));
            v28 startButtonModifier = x8d.c(finalModifier, 1.0F);
            // The button label is the price with its first amount replaced by 0
            String price = pricingDetail.q();
            // Example: "$9.99 / 12 months" becomes "$0 / 12 months", because only the first number
            // is replaced. A price with no digit is returned unchanged.
            String freePrice = NUMBER_PATTERN.a.matcher(price).replaceFirst("0");
            String startLabel = freePrice.concat("");
            // The test is true only when onEvent's slot holds 256. The cached callbacks are
            // rebuilt in that case, or when composer.M() returns the c02.a marker.
            int onEventChanged = dirty & 0x380;
            boolean onEventInvalid = onEventChanged == 256;
            Object startCallback = composer.M();
            w55 empty = c02.a;
            if (onEventInvalid || startCallback == empty) {
                // Tags 15 and 16 give fd8 two separate callbacks around the same onEvent, one for
                // the start button and one for the decline button.
                startCallback = new fd8(onEvent, (byte) 15);
                composer.l0(startCallback);
            }
            yag.f(startButtonModifier, startLabel, false, null, null, (z15) startCallback, composer, 6, 28);
            wl7.k(composer, x8d.d(finalModifier, 12.0F));
            v28 declineButtonModifier = x8d.c(finalModifier, 1.0F);
            boolean declineInvalid = onEventChanged == 256;
            Object declineCallback = composer.M();
            if (declineInvalid || declineCallback == empty) {
                declineCallback = new fd8(onEvent, (byte) 16);
                composer.l0(declineCallback);
            }
            bk.c(declineButtonModifier, "\u4eca\u56de\u306f\u5229\u7528\u3057\u306a\u3044", false, null, null, 0.0F, null, null, null,
                    (z15) declineCallback, composer, 54, 508);
            composer.q(true);
        } else {
            composer.U();
            // When composer.R returns false, nothing is emitted and the caller's modifier goes to
            // the scope unchanged.
            finalModifier = modifier;
        }
        aob scope = composer.s();
        if (scope != null) {
            // PricingLimitSection uses the same v7a type with tag 0 instead of 1.
            scope.d = new v7a(pricingDetail, finalModifier, onEvent, changed, (byte) 1);
        }
    }

    public static final void PricingLimitSection(PricingDetail pricingDetail, v28 modifier, b25 onEvent, s35 composer, int changed) {
        composer.d0(-596282517);
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.f(pricingDetail) : composer.h(pricingDetail)) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEvent) ? 256 : 128;
        }
        v28 finalModifier;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            s28 companion = s28.a;
            v28 boxModifier = x8d.c(companion, 1.0F);
            // The outer layout holds, in this order, the image, the 36 by 5 pill-shaped handle
            // filled at 0.22 through om1.b, and the content column.
            np7 boxPolicy = dz0.c(et5.b, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            ap9 localMap = composer.l();
            v28 materialized = uu1.O(composer, boxModifier);
            composer.f0();
            boolean inserting = composer.S;
            np6 nodeFactory = mu6.q0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            vz1 setMeasurePolicy = r38.D;
            pi7.F(setMeasurePolicy, composer, boxPolicy);
            vz1 setLocalMap = r38.C;
            pi7.F(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            vz1 setKeyHash = r38.E;
            pi7.F(setKeyHash, composer, keyHash);
            pi7.y(composer);
            fy1 setModifier = r38.B;
            pi7.F(setModifier, composer, materialized);
            oz0 boxScope = oz0.a;
            v28 imageModifier = sr3.X(boxScope.b(), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            xf6.f(lr7.C(2131231460, 0, composer), null, imageModifier, null, f72.f, 0.0F, null, composer, 24632, 104);
            v28 handleModifier = x8d.l(sr3.X(boxScope.a(companion, et5.z), 0.0F, 8.0F, 0.0F, 0.0F, 13), 36.0F, 5.0F);
            e1c pillShape = g1c.a;
            v28 clippedHandle = k11.r(handleModifier, pillShape);
            uv3 localColors = w08.b;
            long handleColor = om1.b(0.22F, ((b08) composer.j(localColors)).M());
            wo5 backgroundShape = ud1.p;
            dz0.a(q0c.v(clippedHandle, handleColor, backgroundShape), composer, 0);
            v28 columnModifier = sr3.X(x8d.c(companion, 1.0F), 20.0F, 28.0F, 20.0F, 0.0F, 8);
            bn0 horizontalAlignment = et5.L;
            gn1 columnPolicy = fn1.a(w10.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            ap9 columnLocalMap = composer.l();
            v28 columnMaterialized = uu1.O(composer, columnModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            pi7.F(setMeasurePolicy, composer, columnPolicy);
            pi7.F(setLocalMap, composer, columnLocalMap);
            // os0.v applies columnKeyHash through setKeyHash, in place of the boxed Integer and
            // pi7.y steps used by the first layout.
            os0.v(columnKeyHash, composer, setKeyHash, composer);
            pi7.F(setModifier, composer, columnMaterialized);
            v28 headerModifier = x8d.c(companion, 1.0F);
            np7 headerPolicy = dz0.c(et5.C, false);
            int headerKeyHash = Long.hashCode(composer.T);
            ap9 headerLocalMap = composer.l();
            v28 headerMaterialized = uu1.O(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            pi7.F(setMeasurePolicy, composer, headerPolicy);
            pi7.F(setLocalMap, composer, headerLocalMap);
            os0.v(headerKeyHash, composer, setKeyHash, composer);
            pi7.F(setModifier, composer, headerMaterialized);
            v28 badgeModifier = sr3.U(q0c.v(k11.r(sr3.V(companion, 48.0F, 0.0F, 2), pillShape), ((b08) composer.j(localColors)).p(), backgroundShape), 20.0F, 6.0F);
            c1e badgeStyle = ((c18) composer.j(w08.a)).l(composer);
            long badgeTextColor = ((b08) composer.j(localColors)).m0();
            finalModifier = companion;
            yzd.b("\u3042\u306a\u305f\u3078\u306e\u9650\u5b9a\u30aa\u30d5\u30a1\u30fc", badgeModifier, badgeTextColor, 0L, null, null, 0L,
                    null, new dtd(3), 0L, 0, false, 0, 0, badgeStyle, composer, 6, 0, 130040);
            // The close button is aligned with et5.D in the header. Its fd8 tag-14 callback
            // follows the same rebuild rule as the buttons in FreeTrialNotice.
            v28 closeModifier = boxScope.a(finalModifier, et5.D);
            boolean onEventInvalid = (dirty & 0x380) == 256;
            Object closeCallback = composer.M();
            if (onEventInvalid || closeCallback == c02.a) {
                closeCallback = new fd8(onEvent, (byte) 14);
                composer.l0(closeCallback);
            }
            q0c.o((z15) closeCallback, closeModifier, false, null, null, null, py0.m, composer, 1572864, 60);
            // Three layouts are open at this point. This close ends the header, so the spacer and
            // AllPremiumRecipesSection below belong to the content column.
            composer.q(true);
            wl7.k(composer, x8d.d(finalModifier, 20.0F));
            // Only pricingDetail's bits are passed, since AllPremiumRecipesSection takes no
            // onEvent.
            AllPremiumRecipesSection(pricingDetail, null, composer, dirty & 0xe);
            // These two closes end the content column and then the outer layout, matching the
            // three f0 calls.
            composer.q(true);
            composer.q(true);
        } else {
            composer.U();
            finalModifier = modifier;
        }
        aob scope = composer.s();
        if (scope != null) {
            scope.d = new v7a(pricingDetail, finalModifier, onEvent, changed, (byte) 0);
        }
    }

    public static final void AllPremiumRecipesSection(PricingDetail pricingDetail, v28 modifier, s35 composer, int changed) {
        composer.d0(2037936937);
        int dirty = ((changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.f(pricingDetail) : composer.h(pricingDetail)) ? 4 : 2) : changed) | 0x30;
        v28 finalModifier;
        // With only the pricingDetail and modifier slots, the mask is 0x13 and the all-low value
        // is 18 (0x12), that is 2 + 16 with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            e1c shape = g1c.b(12.0F);
            uv3 localColors = w08.b;
            long surfaceColor = ((b08) composer.j(localColors)).n0();
            s28 companion = s28.a;
            v28 cardModifier = sr3.T(yf6.v(q0c.v(mm7.A(x8d.c(companion, 1.0F), 2.0F, shape, 28), ((b08) composer.j(localColors)).p(), shape), 1.0F,
                    ((b08) composer.j(localColors)).C(), shape), 16.0F);
            bn0 horizontalAlignment = et5.L;
            gn1 measurePolicy = fn1.a(new u10(16.0F, true, new iu3((byte) 4)), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            ap9 localMap = composer.l();
            v28 materialized = uu1.O(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(mu6.q0);
            } else {
                composer.o0();
            }
            pi7.F(r38.D, composer, measurePolicy);
            pi7.F(r38.C, composer, localMap);
            Integer keyHash = compositeKeyHash;
            pi7.F(r38.E, composer, keyHash);
            pi7.y(composer);
            pi7.F(r38.B, composer, materialized);
            // The nk title drawer is rebuilt when composer.e(surfaceColor) returns true or the
            // cached value is c02.a, so a different surfaceColor produces a new drawer.
            boolean surfaceColorChanged = composer.e(surfaceColor);
            Object titleDrawer = composer.M();
            if (surfaceColorChanged || titleDrawer == c02.a) {
                titleDrawer = new nk(surfaceColor, (byte) 6);
                composer.l0(titleDrawer);
            }
            v28 titleModifier = yag.u(companion, (b25) titleDrawer);
            c1e titleStyle = ((c18) composer.j(w08.a)).l(composer);
            yzd.b("\u3059\u3079\u3066\u306e\u30d7\u30ec\u30df\u30a2\u30e0\u30ec\u30b7\u30d4\u304c\u898b\u653e\u984c",
                    titleModifier, ((b08) composer.j(localColors)).m0(), 0L, null, null, 0L, null, new dtd(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    130040);
            // The inner content is a lambda registered through rwf.y that captures pricingDetail
            // through kx5 tag 18. n03.d receives the 12 and 8 spacing values from the two u10
            // objects.
            n03.d(null, new u10(12.0F, true, new iu3((byte) 5)), new u10(8.0F, true, new iu3((byte) 4)), et5.I, 0, 0,
                    rwf.y(-321266578, new kx5(pricingDetail, (byte) 18), composer), composer, 1576368, 49);
            composer.q(true);
            finalModifier = companion;
        } else {
            composer.U();
            finalModifier = modifier;
        }
        aob scope = composer.s();
        if (scope != null) {
            // vt records pricingDetail, the resolved modifier and the caller's changed flags; this
            // function has no defaults argument.
            scope.d = new vt(pricingDetail, finalModifier, changed, (byte) 26);
        }
    }
}
