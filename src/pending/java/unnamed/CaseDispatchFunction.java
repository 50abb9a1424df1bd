/*
 * Runs one of 29 numbered single-argument operations, or a default one, chosen by caseId, so one
 * b25 class can stand in for many. The branches read a runtime class reference, set up uu8
 * builders for a route class, query and clear the recipe_draft table through an m2c connection,
 * shift ingredient amounts down or up, and return k7b copies with a new dialog, n7b value or
 * edited item list. Most branches cast the argument and call getClass on it, so a null argument
 * throws NullPointerException before any other work. Branches with no value to return give back
 * uie.a. Any Throwable raised inside invoke leaves it unchanged through rethrow.
 */
package unnamed;

import com.torvera.android.entity.Image;
import com.torvera.android.entity.StepAttachment;
import com.torvera.android.entity.ids.RecipeId;
import com.torvera.android.entity.recipe.IngredientConverter;
import com.torvera.android.entity.recipelinks.RecipeLinkData;
import com.torvera.android.uicommons.navigate.RecipeCreationMenuRoute;
import com.torvera.android.uicommons.navigate.RecipeViewRoute;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class CaseDispatchFunction implements b25
{
    /**
     * Fixed at construction. Values 0 to 28 select their own branch; any other byte, including a
     * negative one, reaches default.
     */
    public final byte caseId;
    public CaseDispatchFunction(byte caseId) {
        this.caseId = caseId;
    }
    @Override
    public final Object invoke(final Object obj) {
        // The catch covers every branch, including the database calls and the casts.
        try {
            final byte b = this.caseId;
            final uie unit = uie.a;
            switch (b) {
                case 0: {
                    final k87 instance = (k87)obj;
                    instance.getClass();
                    // Passes the argument's runtime class, not a declared type, to mqb.a and
                    // returns f of the result; case 3 repeats this exactly.
                    return mqb.a(instance.getClass()).f();
                }
                case 1: {
                    ((ox6)obj).getClass();
                    // The argument is only checked for null; the result depends solely on the
                    // static ox6.b.
                    return new gb5(nwf.g(ox6.b));
                }
                case 2: {
                    ((qr)obj).getClass();
                    // Builds both t24 values with null and 3 and passes them to v85.L; the
                    // argument is only checked for null.
                    return v85.L(t24.d(null, 3), t24.e(null, 3));
                }
                case 3: {
                    final k87 instance = (k87)obj;
                    instance.getClass();
                    return mqb.a(instance.getClass()).f();
                }
                case 4: {
                    ((RecipeId)obj).getClass();
                    return unit;
                }
                case 5: {
                    final ou6 scope = (ou6)obj;
                    scope.getClass();
                    // Calls ur3.A0 on the scope first and only then calls scope.a().
                    ur3.A0(scope, om1.b(0.3f, om1.b), 0L, 0L, 0.0f, null, 0, 126);
                    scope.a();
                    return unit;
                }
                case 6: {
                    final RecipeLinkData recipeLinkData = (RecipeLinkData)obj;
                    recipeLinkData.getClass();
                    // Returns the link's own a value, whereas case 7 ignores the link and always
                    // returns wrd.H.
                    return recipeLinkData.a;
                }
                case 7: {
                    ((RecipeLinkData)obj).getClass();
                    return wrd.H;
                }
                case 8: {
                    final uu8 builder = (uu8)obj;
                    builder.getClass();
                    // Sets g to the RecipeCreationMenuRoute class reference and calls a(-1) with e
                    // set to false, then sets e back to true and f to false. Cases 9, 10 and 13
                    // repeat this sequence, case 13 with RecipeViewRoute.
                    builder.g = mqb.a(RecipeCreationMenuRoute.class);
                    builder.e = false;
                    builder.a(-1);
                    builder.e = true;
                    builder.f = false;
                    return unit;
                }
                case 9: {
                    final uu8 builder = (uu8)obj;
                    builder.getClass();
                    builder.g = mqb.a(RecipeCreationMenuRoute.class);
                    builder.e = false;
                    builder.a(-1);
                    builder.e = true;
                    builder.f = false;
                    return unit;
                }
                case 10: {
                    final uu8 builder = (uu8)obj;
                    final ei1 routeClass = mqb.a(RecipeCreationMenuRoute.class);
                    builder.getClass();
                    builder.g = routeClass;
                    builder.e = false;
                    builder.a(-1);
                    builder.e = true;
                    builder.f = false;
                    return unit;
                }
                case 11: {
                    final m2c connection = (m2c)obj;
                    connection.getClass();
                    // Calls L(0) once on each pass while a0 returns true and adds the result, so
                    // the list keeps those values in order. The list is empty when the first call
                    // to a0 returns false.
                    final t2c statement = connection.d0("SELECT recipeId from recipe_draft");
                    final ArrayList recipeIds;
                    try {
                        recipeIds = new ArrayList();
                        while (statement.a0()) {
                            recipeIds.add(statement.L(0));
                        }
                    }
                    finally {
                        // Closing in finally releases the statement even when a0 or L throws,
                        // before the exception reaches rethrow.
                        statement.close();
                    }
                    return recipeIds;
                }
                case 12: {
                    final m2c connection = (m2c)obj;
                    connection.getClass();
                    // a0 is called once and its result is ignored; the statement is closed in
                    // finally whether or not that call throws.
                    final t2c statement = connection.d0("DELETE from recipe_draft");
                    try {
                        statement.a0();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 13: {
                    final uu8 builder = (uu8)obj;
                    builder.getClass();
                    builder.g = mqb.a(RecipeViewRoute.class);
                    builder.e = false;
                    builder.a(-1);
                    builder.e = true;
                    builder.f = false;
                    return unit;
                }
                case 14: {
                    final k7b state = (k7b)obj;
                    final n7b loading = n7b.Loading;
                    // Cases 14 and 15 differ only in the n7b value passed to k7b.d, Loading or
                    // None; all other arguments are identical.
                    return k7b.d(state, null, null, null, null, null, false, false, false, false, loading, null, 1535);
                }
                case 15: {
                    final k7b state = (k7b)obj;
                    final n7b none = n7b.None;
                    return k7b.d(state, null, null, null, null, null, false, false, false, false, none, null, 1535);
                }
                case 16: {
                    final k7b state = (k7b)obj;
                    // Cases 16, 18 and 27 pass oj3.a and case 17 passes nj3.a in the same slot,
                    // each with 2031 as the last argument; cases 21, 26 and default do the same
                    // with tj3.a, ak3.a and zj3.a.
                    return k7b.d(state, null, null, null, null, oj3.a, false, false, false, false, null, null, 2031);
                }
                case 17: {
                    final k7b state = (k7b)obj;
                    return k7b.d(state, null, null, null, null, nj3.a, false, false, false, false, null, null, 2031);
                }
                case 18: {
                    final k7b state = (k7b)obj;
                    return k7b.d(state, null, null, null, null, oj3.a, false, false, false, false, null, null, 2031);
                }
                case 19: {
                    final IngredientConverter ingredientConverter = (IngredientConverter)obj;
                    ingredientConverter.getClass();
                    // Subtracts C from every amount. For the Constant subtype only the amount at
                    // index 0 then goes through ve7.u with A and B, while the UniformScale subtype
                    // sends every shifted amount through it. For example, amounts 5 and 10 with C
                    // of 2 give 3 and 8, and for Constant only the 3 is passed to ve7.u.
                    if (ingredientConverter instanceof IngredientConverter.IngredientConverterConstant) {
                        final IngredientConverter.IngredientConverterConstant constantConverter = (IngredientConverter.IngredientConverterConstant)ingredientConverter;
                        final Iterable amounts = constantConverter.z;
                        final ArrayList shiftedAmounts = new ArrayList(im1.y(amounts, 10));
                        int index = 0;
                        final Iterator iterator = amounts.iterator();
                        while (iterator.hasNext()) {
                            final int nextIndex = index + 1;
                            // The index counts up from 0 and can only be negative if it has
                            // wrapped past Integer.MAX_VALUE; in that case im1.Y is called and
                            // throw null raises NullPointerException.
                            if (index < 0) {
                                im1.Y();
                                throw null;
                            }
                            BigDecimal amount = ((BigDecimal)iterator.next()).subtract(constantConverter.C);
                            // Only the first value is clamped to the converter's range
                            if (index == 0) {
                                amount.getClass();
                                amount = (BigDecimal)ve7.u(amount, constantConverter.A, constantConverter.B);
                            }
                            shiftedAmounts.add(amount);
                            index = nextIndex;
                        }
                        // Returns what IngredientConverterConstant.a builds from the original
                        // converter and the new list; this code never modifies the input amounts.
                        final IngredientConverter.IngredientConverterConstant updatedConstant = IngredientConverter.IngredientConverterConstant.a(constantConverter, shiftedAmounts);
                        return updatedConstant;
                    }
                    if (ingredientConverter instanceof IngredientConverter.IngredientConverterUniformScale) {
                        final IngredientConverter.IngredientConverterUniformScale scaleConverter = (IngredientConverter.IngredientConverterUniformScale)ingredientConverter;
                        final Iterable amounts = scaleConverter.z;
                        final ArrayList shiftedAmounts = new ArrayList(im1.y(amounts, 10));
                        final Iterator iterator = amounts.iterator();
                        while (iterator.hasNext()) {
                            BigDecimal amount = ((BigDecimal)iterator.next()).subtract(scaleConverter.C);
                            amount.getClass();
                            amount = (BigDecimal)ve7.u(amount, scaleConverter.A, scaleConverter.B);
                            shiftedAmounts.add(amount);
                        }
                        IngredientConverter.IngredientConverterUniformScale updatedScale = IngredientConverter.IngredientConverterUniformScale.a(scaleConverter, shiftedAmounts);
                        return updatedScale;
                    }
                    if (ingredientConverter instanceof IngredientConverter.IngredientConverterMultiplier) {
                        // Multiplier converters pass through unchanged. Any other subtype calls
                        // zm1.b and, if that call returns, the branch yields null.
                        return ingredientConverter;
                    }
                    zm1.b();
                    return null;
                }
                case 20: {
                    final IngredientConverter ingredientConverter = (IngredientConverter)obj;
                    ingredientConverter.getClass();
                    if (ingredientConverter instanceof IngredientConverter.IngredientConverterConstant) {
                        final IngredientConverter.IngredientConverterConstant constantConverter = (IngredientConverter.IngredientConverterConstant)ingredientConverter;
                        final Iterable amounts = constantConverter.z;
                        final ArrayList shiftedAmounts = new ArrayList(im1.y(amounts, 10));
                        int index = 0;
                        final Iterator iterator = amounts.iterator();
                        while (iterator.hasNext()) {
                            final int nextIndex = index + 1;
                            if (index < 0) {
                                im1.Y();
                                throw null;
                            }
                            // Mirrors case 19 but adds C instead of subtracting it: amounts 5 and
                            // 10 with C of 2 become 7 and 12, and for Constant converters only the
                            // 7 is passed to ve7.u.
                            BigDecimal amount = ((BigDecimal)iterator.next()).add(constantConverter.C);
                            // Only the first value is clamped to the converter's range
                            if (index == 0) {
                                amount.getClass();
                                amount = (BigDecimal)ve7.u(amount, constantConverter.A, constantConverter.B);
                            }
                            shiftedAmounts.add(amount);
                            index = nextIndex;
                        }
                        final IngredientConverter.IngredientConverterConstant updatedConstant = IngredientConverter.IngredientConverterConstant.a(constantConverter, shiftedAmounts);
                        return updatedConstant;
                    }
                    if (ingredientConverter instanceof IngredientConverter.IngredientConverterUniformScale) {
                        final IngredientConverter.IngredientConverterUniformScale scaleConverter = (IngredientConverter.IngredientConverterUniformScale)ingredientConverter;
                        final Iterable amounts = scaleConverter.z;
                        final ArrayList shiftedAmounts = new ArrayList(im1.y(amounts, 10));
                        final Iterator iterator = amounts.iterator();
                        while (iterator.hasNext()) {
                            BigDecimal amount = ((BigDecimal)iterator.next()).add(scaleConverter.C);
                            amount.getClass();
                            amount = (BigDecimal)ve7.u(amount, scaleConverter.A, scaleConverter.B);
                            shiftedAmounts.add(amount);
                        }
                        IngredientConverter.IngredientConverterUniformScale updatedScale = IngredientConverter.IngredientConverterUniformScale.a(scaleConverter, shiftedAmounts);
                        return updatedScale;
                    }
                    if (ingredientConverter instanceof IngredientConverter.IngredientConverterMultiplier) {
                        return ingredientConverter;
                    }
                    zm1.b();
                    return null;
                }
                case 21: {
                    final k7b state = (k7b)obj;
                    final tj3 dialog = tj3.a;
                    return k7b.d(state, null, null, null, null, dialog, false, false, false, false, null, null, 2031);
                }
                case 22: {
                    final k7b state = (k7b)obj;
                    final Iterable items = state.c;
                    final ArrayList updatedItems = new ArrayList(im1.y(items, 10));
                    // Each x3b item is rebuilt through x3b.a, keeping only the entries whose b is
                    // false. Other d4b items are kept as the same object, so the list keeps its
                    // length and order.
                    for (final d4b item : (Iterable<d4b>)items) {
                        d4b updatedItem;
                        if (item instanceof x3b) {
                            final x3b section = (x3b)item;
                            final Iterable entries = section.c;
                            final ArrayList remainingEntries = new ArrayList();
                            for (final Object next : entries) {
                                if (!((s3b)next).b) {
                                    remainingEntries.add(next);
                                }
                            }
                            updatedItem = x3b.a(section, null, remainingEntries, 7);
                        }
                        else {
                            updatedItem = item;
                        }
                        updatedItems.add(updatedItem);
                    }
                    final tj3 dialog = tj3.a;
                    // The filtered list and tj3.a go into a single k7b.d call, with 2027 as the
                    // last argument.
                    return k7b.d(state, null, null, updatedItems, null, dialog, false, false, false, false, null, null, 2027);
                }
                case 23: {
                    final k7b state = (k7b)obj;
                    final o7b details = state.b;
                    // Calls o7b.a on the current details with null arguments and 511, then passes
                    // the result to k7b.d. Case 25 does the same with Image.E and 1021.
                    return k7b.d(state, null, o7b.a(details, null, null, null, null, 511), null, null, null, false, false, false, false, null, null, 2045);
                }
                case 24: {
                    final md6 parameters = (md6)obj;
                    // The md6 argument is ignored; every call returns a new m7b.
                    return new m7b();
                }
                case 25: {
                    final k7b state = (k7b)obj;
                    final o7b details = state.b;
                    final Image image = Image.E;
                    return k7b.d(state, null, o7b.a(details, image, null, null, null, 1021), null, null, null, false, false, false, false, null, null, 2045);
                }
                case 26: {
                    final k7b state = (k7b)obj;
                    final ak3 dialog = ak3.a;
                    return k7b.d(state, null, null, null, null, dialog, false, false, false, false, null, null, 2031);
                }
                case 27: {
                    final k7b state = (k7b)obj;
                    final oj3 dialog = oj3.a;
                    return k7b.d(state, null, null, null, null, dialog, false, false, false, false, null, null, 2031);
                }
                case 28: {
                    final StepAttachment stepAttachment = (StepAttachment)obj;
                    stepAttachment.getClass();
                    // Casts to ImageStepAttachment, so any other StepAttachment subtype throws
                    // ClassCastException; the result comes from ImageStepAttachment.a with true
                    // and 7.
                    return StepAttachment.ImageStepAttachment.a((StepAttachment.ImageStepAttachment)stepAttachment, null, null, true, 7);
                }
                default: {
                    final k7b state = (k7b)obj;
                    final zj3 dialog = zj3.a;
                    return k7b.d(state, null, null, null, null, dialog, false, false, false, false, null, null, 2031);
                }
            }
        }
        catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, is thrown as it is. Because of this, the throw
        // statement in invoke never completes.
        throw (T)t;
    }
}
