/*
 * Fills a lazy list or grid scope with items as a b25 callback whose kind byte picks one of four
 * layouts. Each constructor stores its arguments in the same generic Object fields, and invoke
 * casts them back to the types its branch expects. Kind 0 adds a keyed header, a title, an
 * optional description, an ingredient header and a keyed ingredients-with-paywall item. Kinds 1
 * and 2 add an optional announcement, one entry per list element and a guarded network-feed
 * section, on a grid and on a list. The default branch builds a longer sequence from a recipe's
 * lists, and every branch returns uie.a.
 */
package unnamed;

import com.torvera.android.entity.importantannouncement.ImportantAnnouncement;
import com.torvera.mobile.kmp.type.EmbeddedPaywallInflowSource;

import java.util.List;

public final class HomeScreenContentBuilder implements b25 {
    /**
     * Branch selector for invoke: the first constructor fixes 0 and the third 3, and the second
     * takes it from its caller. 1 selects the grid layout and 2 the list layout, while any other
     * value, 3 included, takes the default branch, which expects the third constructor's field
     * types.
     */
    public final byte kind;
    /**
     * Field names follow the first constructor only; for kinds 1 and 2, recipe holds an
     * ImportantAnnouncement and the other fields hold lists and callbacks.
     */
    public final Object recipe;
    public final Object recipeState;
    public final Object recipeAction;
    public final Object viewModel;
    public final b25 callback;
    public final Object sharedState;
    public final Object inflowData;
    public final Object count;
    public final Object isLoading;
    public final Object items;
    public final Object header;
    public final Object source;

    public HomeScreenContentBuilder(hnb recipe, bhd recipeState, gnb recipeAction, vm9 viewModel, wm9 sharedState, vg3 inflowData, Integer count, t8a isLoading, z15 items, b25 callback, z15 header, EmbeddedPaywallInflowSource source) {
        this.kind = 0;
        this.recipe = recipe;
        this.recipeState = recipeState;
        this.recipeAction = recipeAction;
        this.viewModel = viewModel;
        this.sharedState = sharedState;
        this.inflowData = inflowData;
        this.count = count;
        this.isLoading = isLoading;
        this.items = items;
        this.callback = callback;
        this.header = header;
        this.source = source;
    }

    /**
     * invoke casts each field back by kind, so a kind value that does not match these argument
     * types fails with ClassCastException.
     */
    public HomeScreenContentBuilder(ImportantAnnouncement announcement, List recipeState, List recipeAction, j07 viewModel, b25 callback, b25 sharedState, b25 inflowData, bz1 count, uec isLoading, rg items, a9c header, o88 source, byte kind) {
        this.kind = kind;
        this.recipe = announcement;
        this.recipeState = recipeState;
        this.recipeAction = recipeAction;
        this.viewModel = viewModel;
        this.callback = callback;
        this.sharedState = sharedState;
        this.inflowData = inflowData;
        this.count = count;
        this.isLoading = isLoading;
        this.items = items;
        this.header = header;
        this.source = source;
    }

    /**
     * recipeAction comes before recipeState in this constructor's parameters, unlike the first
     * constructor.
     */
    public HomeScreenContentBuilder(hnb recipe, gnb recipeAction, bhd recipeState, bz1 viewModel, dz1 sharedState, bz1 inflowData, b25 callback, o88 count, bz1 isLoading, List items, bhd header, bz1 source) {
        this.kind = 3;
        this.recipe = recipe;
        this.recipeAction = recipeAction;
        this.recipeState = recipeState;
        this.viewModel = viewModel;
        this.sharedState = sharedState;
        this.inflowData = inflowData;
        this.callback = callback;
        this.count = count;
        this.isLoading = isLoading;
        this.items = items;
        this.header = header;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once for every branch; in kinds 1 and 2 a null callback disables the network-feed
        // section.
        b25 callback = this.callback;
        uie unit = uie.a;
        switch (this.kind) {
            case 0: {
                hnb recipe = (hnb) this.recipe;
                bhd recipeState = (bhd) this.recipeState;
                gnb recipeAction = (gnb) this.recipeAction;
                vm9 viewModel = (vm9) this.viewModel;
                wm9 sharedState = (wm9) this.sharedState;
                vg3 inflowData = (vg3) this.inflowData;
                Integer count = (Integer) this.count;
                t8a isLoading = (t8a) this.isLoading;
                z15 items = (z15) this.items;
                z15 header = (z15) this.header;
                EmbeddedPaywallInflowSource source = (EmbeddedPaywallInflowSource) this.source;
                // obj must be a tz6 here, as in kind 2 and the default branch; kind 1 expects an
                // r07.
                tz6 listScope = (tz6) obj;
                listScope.getClass();
                rf recipeHeader = new rf(recipeState, recipe, recipeAction, (byte) 25);
                // Calls that give a key pass 2 as the last argument and keyless calls pass 3, a
                // pattern kept throughout this method.
                tz6.g0(listScope, "KEY_RECIPE_HEADER", new ax1(-2028481165, true, recipeHeader), 2);
                dn9 recipeTitle = new dn9(recipe, recipeAction, (byte) 0);
                tz6.g0(listScope, null, new ax1(1032313948, true, recipeTitle), 3);
                // The description item is added only when hkd.y0 rejects recipe.d.
                if (!hkd.y0(recipe.d)) {
                    h8 description = new h8(recipe, viewModel, sharedState, recipeAction, (byte) 22);
                    tz6.g0(listScope, null, new ax1(1715620280, true, description), 3);
                }
                zm9 ingredientHeader = new zm9(recipe, (byte) 0);
                tz6.g0(listScope, "KEY_INGREDIENT_HEADER", new ax1(736271163, true, ingredientHeader), 2);
                // This last item captures the ten remaining values, callback, header and source
                // among them.
                h7d ingredients = new h7d(recipe, inflowData, viewModel, recipeAction, count, isLoading, items, callback, header, source);
                tz6.g0(listScope, "KEY_INGREDIENTS_WITH_PAYWALL", new ax1(440228378, true, ingredients), 2);
                return unit;
            }
            case 1: {
                ImportantAnnouncement announcement = (ImportantAnnouncement) this.recipe;
                List recipeState = (List) this.recipeState;
                List recipeAction = (List) this.recipeAction;
                j07 viewModel = (j07) this.viewModel;
                b25 sharedState = (b25) this.sharedState;
                b25 inflowData = (b25) this.inflowData;
                bz1 count = (bz1) this.count;
                uec isLoading = (uec) this.isLoading;
                rg items = (rg) this.items;
                h17 header = (h17) this.header;
                o88 source = (o88) this.source;
                r07 gridScope = (r07) obj;
                gridScope.getClass();
                // A null announcement simply omits the leading item.
                if (announcement != null) {
                    ey8 announcementContent = new ey8(announcement, isLoading, (byte) 12);
                    r07.f0(gridScope, null, new ax1(-261181526, true, announcementContent), 3);
                }
                m5c m5cVar = new m5c((byte) 25);
                int size = recipeState.size();
                wr1 wr1Var = new wr1(recipeState, (byte) 28);
                sdc sdcVar = new sdc(m5cVar, recipeState, (byte) 0);
                cl8 cl8Var = new cl8(recipeState, isLoading, items, header, source, (byte) 4);
                // One grid entry per element of recipeState, with the size read at this call.
                gridScope.g0(size, null, wr1Var, sdcVar, new ax1(-1466459515, true, cl8Var));
                // The feed section needs all five values non-null; if any is null, only the
                // closing lgg.l item follows the entries.
                if (recipeAction != null && viewModel != null && callback != null && sharedState != null && inflowData != null) {
                    vi1 retry = new vi1(callback, source, (byte) 11);
                    // Order matters: an empty list whose state a is an i87 shows the loading
                    // placeholder, and one whose a is an h87 shows the error item with retry. A
                    // non-empty list always goes to the last branch, whatever a holds.
                    if (recipeAction.isEmpty() && viewModel.d().a instanceof i87) {
                        r07.f0(gridScope, "network_feed_loading", nxe.r, 2);
                    } else if (recipeAction.isEmpty() && viewModel.d().a instanceof h87) {
                        kx5 kx5Var = new kx5(retry, (byte) 28);
                        r07.f0(gridScope, "network_feed_error", new ax1(-659199882, true, kx5Var), 2);
                    } else {
                        // The nxe.s header appears only when entries exist, so an empty list in
                        // any other state adds no header and zero entries.
                        if (!recipeAction.isEmpty()) {
                            r07.f0(gridScope, null, nxe.s, 3);
                        }
                        m5c m5cVar2 = new m5c((byte) 27);
                        m5c m5cVar3 = new m5c((byte) 28);
                        int size2 = recipeAction.size();
                        sdc sdcVar2 = new sdc(m5cVar2, recipeAction, (byte) 2);
                        wgc wgcVar = new wgc(recipeAction, (byte) 0);
                        sdc sdcVar3 = new sdc(m5cVar3, recipeAction, (byte) 3);
                        xr1 xr1Var = new xr1(recipeAction, viewModel, retry, sharedState, inflowData, count, (byte) 2);
                        gridScope.g0(size2, sdcVar2, wgcVar, sdcVar3, new ax1(-1466459515, true, xr1Var));
                        // The c state is checked separately from a, adding an append-loading item
                        // after the entries.
                        if (viewModel.d().c instanceof i87) {
                            r07.f0(gridScope, "network_feed_append_loading", nxe.t, 2);
                        }
                    }
                }
                // Always appended last, whether or not the feed section ran.
                r07.f0(gridScope, null, lgg.l, 3);
                return unit;
            }
            case 2: {
                ImportantAnnouncement announcement = (ImportantAnnouncement) this.recipe;
                List recipeState = (List) this.recipeState;
                List recipeAction = (List) this.recipeAction;
                j07 viewModel = (j07) this.viewModel;
                b25 sharedState = (b25) this.sharedState;
                b25 inflowData = (b25) this.inflowData;
                bz1 count = (bz1) this.count;
                uec isLoading = (uec) this.isLoading;
                rg items = (rg) this.items;
                e07 header = (e07) this.header;
                o88 source = (o88) this.source;
                tz6 listScope = (tz6) obj;
                listScope.getClass();
                if (announcement != null) {
                    xt0 announcementContent = new xt0(announcement, isLoading, (byte) 1);
                    ax1 announcementItem = new ax1(-1209257819, true, announcementContent);
                    // The wrapper receives intervals.b as read before f0 appends this item; the
                    // same number is also recorded in listScope.J, which is created on first use.
                    ul intervals = listScope.I;
                    e78 indices = listScope.J;
                    if (indices == null) {
                        indices = new e78();
                        listScope.J = indices;
                    }
                    indices.a(intervals.b);
                    int index = intervals.b;
                    vw6 vw6Var = new vw6(announcementItem, index, (byte) 1);
                    listScope.f0(null, null, new ax1(-1588696110, true, vw6Var));
                }
                int size3 = recipeState.size();
                wr1 wr1Var2 = new wr1(recipeState, (byte) 27);
                cl8 cl8Var2 = new cl8(recipeState, isLoading, items, header, source, (byte) 3);
                // One list entry per element of recipeState; this call passes null where the feed
                // entries below pass sdcVar4.
                listScope.h0(size3, null, wr1Var2, new ax1(2039820996, true, cl8Var2));
                if (recipeAction != null && viewModel != null && callback != null && sharedState != null && inflowData != null) {
                    // Byte 12 selects a different vi1 kind than the 11 used by the grid layout.
                    vi1 retry = new vi1(callback, source, (byte) 12);
                    if (recipeAction.isEmpty() && viewModel.d().a instanceof i87) {
                        tz6.g0(listScope, "network_feed_loading", nxe.o, 2);
                    } else if (recipeAction.isEmpty() && viewModel.d().a instanceof h87) {
                        kx5 kx5Var2 = new kx5(retry, (byte) 27);
                        tz6.g0(listScope, "network_feed_error", new ax1(-1836166161, true, kx5Var2), 2);
                    } else {
                        if (!recipeAction.isEmpty()) {
                            tz6.g0(listScope, null, nxe.p, 3);
                        }
                        m5c m5cVar4 = new m5c((byte) 26);
                        int size4 = recipeAction.size();
                        sdc sdcVar4 = new sdc(m5cVar4, recipeAction, (byte) 1);
                        wr1 wr1Var3 = new wr1(recipeAction, (byte) 29);
                        xr1 xr1Var2 = new xr1(recipeAction, viewModel, retry, sharedState, inflowData, count, (byte) 1);
                        listScope.h0(size4, sdcVar4, wr1Var3, new ax1(2039820996, true, xr1Var2));
                        // As in kind 1, only the c state decides whether the append-loading item
                        // is added.
                        if (viewModel.d().c instanceof i87) {
                            tz6.g0(listScope, "network_feed_append_loading", nxe.q, 2);
                        }
                    }
                }
                // lgg.k closes the list whether or not the feed section ran.
                tz6.g0(listScope, null, lgg.k, 3);
                return unit;
            }
            default: {
                hnb recipe = (hnb) this.recipe;
                gnb recipeAction = (gnb) this.recipeAction;
                bhd recipeState = (bhd) this.recipeState;
                bz1 viewModel = (bz1) this.viewModel;
                dz1 sharedState = (dz1) this.sharedState;
                bz1 inflowData = (bz1) this.inflowData;
                o88 count = (o88) this.count;
                bz1 isLoading = (bz1) this.isLoading;
                List items = (List) this.items;
                bhd header = (bhd) this.header;
                bz1 source = (bz1) this.source;
                tz6 listScope = (tz6) obj;
                listScope.getClass();
                zm9 zm9Var2 = new zm9(recipe, (byte) 3);
                tz6.g0(listScope, null, new ax1(281309417, true, zm9Var2), 3);
                dn9 dn9Var2 = new dn9(recipe, recipeAction, (byte) 1);
                tz6.g0(listScope, "KEY_RECIPE_HEADER", new ax1(-131339296, true, dn9Var2), 2);
                // recipeState's current value is cast to zp9, and the item follows only when
                // hkd.y0 rejects its a field.
                if (!hkd.y0(((zp9) recipeState.getValue()).a)) {
                    ey8 ey8Var2 = new ey8(recipeAction, recipeState, (byte) 18);
                    tz6.g0(listScope, null, new ax1(176248580, true, ey8Var2), 3);
                }
                zm9 zm9Var3 = new zm9(recipe, (byte) 4);
                tz6.g0(listScope, null, new ax1(-1622578655, true, zm9Var3), 3);
                nta ntaVar = new nta(recipe, viewModel, sharedState, (byte) 10);
                tz6.g0(listScope, null, new ax1(1181149282, true, ntaVar), 3);
                // j32.g is a fixed item placed between the two recipe-based zm9 items.
                tz6.g0(listScope, null, j32.g, 3);
                zm9 zm9Var4 = new zm9(recipe, (byte) 2);
                tz6.g0(listScope, null, new ax1(-1801329436, true, zm9Var4), 3);
                List recipes = recipe.j;
                // One entry per element of recipe.j.
                int size5 = recipes.size();
                wgc wgcVar2 = new wgc(recipes, (byte) 3);
                oy8 oy8Var = new oy8(recipes, recipe, inflowData, recipeAction, (byte) 2);
                listScope.h0(size5, null, wgcVar2, new ax1(2039820996, true, oy8Var));
                lt0 lt0Var = new lt0(callback, count, (byte) 4);
                tz6.g0(listScope, null, new ax1(1002398501, true, lt0Var), 3);
                // When this boolean is true, the single j32.h item replaces all recipe.k rows; a
                // null value here would fail on unboxing.
                if ((Boolean) yv2.Q(recipeAction.v0).a.getValue()) {
                    tz6.g0(listScope, null, j32.h, 3);
                } else {
                    List ingredients = recipe.k;
                    qoc qocVar = new qoc((byte) 25);
                    // One row per element of recipe.k, built with sdcVar5 and wgcVar3 around the
                    // a7d content.
                    int size6 = ingredients.size();
                    sdc sdcVar5 = new sdc(qocVar, ingredients, (byte) 8);
                    wgc wgcVar3 = new wgc(ingredients, (byte) 4);
                    a7d a7dVar = new a7d(ingredients, recipe, recipeAction, isLoading, items, count, header);
                    listScope.h0(size6, sdcVar5, wgcVar3, new ax1(2039820996, true, a7dVar));
                }
                // The closing item appears only when hkd.y0 rejects recipe.i.
                if (!hkd.y0(recipe.i)) {
                    nta ntaVar2 = new nta(recipe, source, recipeAction, (byte) 9);
                    tz6.g0(listScope, null, new ax1(493172092, true, ntaVar2), 3);
                }
                return unit;
            }
        }
    }
}
