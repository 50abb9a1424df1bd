/*
 * Packs the arguments of one of three calls into a p25 so that they can be run later through
 * invoke(composer, changed). Each constructor fixes caseId and stores its values in the shared
 * Object fields primary, secondary and modifier, whose real types differ by constructor. invoke
 * casts those fields back according to caseId. Case 0 forwards them to vq2.c, and case 1 builds
 * four z15 actions and passes them to fe8.b. Any other caseId, which the third constructor sets as
 * 2, forwards them to z5f.a. Every branch returns uie.a.
 */
package unnamed;

import com.torvera.android.entity.UserThumbnail;
import com.torvera.android.entity.bookmark.BookmarkButtonState;
import com.torvera.android.entity.mylibrary.MyLibraryRecipe;

public final class BookmarkButtonComposable implements p25
{
    /**
     * Chooses the branch in invoke; the constructors set 0, 1 or 2, and any value other than 0 or
     * 1 reaches the default branch.
     */
    public final byte caseId;
    /**
     * Holds a UserThumbnail when caseId is 0, a b25 callback when it is 1, or a String when it is
     * 2; invoke casts it back to match, so the pairing of constructor and caseId must stay as it
     * is.
     */
    public final Object primary;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final b25 onClick;
    public final Object secondary;
    /**
     * Despite its name, holds a MyLibraryRecipe when caseId is 1 and a v28 in the other two cases.
     */
    public final Object modifier;
    /**
     * Case 1 forwards this value unchanged into bd8; the other branches set bit 0 on it and pass
     * the result through nm7.C.
     */
    public final int flags;
    
    public BookmarkButtonComposable(final UserThumbnail thumbnail, final boolean isEnabled, final boolean isSelected, final b25 onClick, final z15 thunkSupplier, final v28 modifier, final int flags) {
        this.caseId = 0;
        this.primary = thumbnail;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.secondary = thunkSupplier;
        this.modifier = modifier;
        this.flags = flags;
    }
    
    public BookmarkButtonComposable(final boolean isEnabled, final boolean isSelected, final b25 onClick, final b25 primaryCallback, final b25 secondaryCallback, final MyLibraryRecipe myLibraryRecipe, final int flags) {
        this.caseId = 1;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.primary = primaryCallback;
        this.secondary = secondaryCallback;
        this.modifier = myLibraryRecipe;
        this.flags = flags;
    }
    
    public BookmarkButtonComposable(final String s, final BookmarkButtonState bookmarkButtonState, final boolean isEnabled, final boolean isSelected, final b25 onClick, final v28 modifier, final int flags) {
        this.caseId = 2;
        this.primary = s;
        this.secondary = bookmarkButtonState;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte caseId = this.caseId;
        final uie unit = uie.a;
        final int flags = this.flags;
        final Object modifier = this.modifier;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (caseId) {
            default: {
                final String s = (String)primary;
                final BookmarkButtonState bookmarkButtonState = (BookmarkButtonState)secondary;
                final s35 composer = (s35)o;
                ((Integer)o2).getClass();
                // The int passed on to z5f.a is flags with bit 0 set, then run through nm7.C; for
                // example, flags 4 becomes 5 before nm7.C. The Integer argument is only checked
                // for null and its value is never read.
                int changedFlags = flags | 0x1;
                changedFlags = nm7.C(changedFlags);
                z5f.a(s, bookmarkButtonState, this.isEnabled, this.isSelected, this.onClick, (v28)modifier, composer, changedFlags);
                return unit;
            }
            case 1: {
                final b25 primaryCallback = (b25)primary;
                final b25 secondaryCallback = (b25)secondary;
                final MyLibraryRecipe myLibraryRecipe = (MyLibraryRecipe)modifier;
                final s35 composer = (s35)o;
                final int changed = (Integer)o2;
                // The body runs only when R returns true. R receives bit 0 of changed and whether
                // the low two bits of changed differ from 2: changed 2 gives R(0, false) and
                // changed 3 gives R(1, true). When R returns false, U is called and no action is
                // built.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    final b25 onClick = this.onClick;
                    final boolean onClickChanged = composer.f(onClick);
                    // Each of the four blocks reads M. It builds a new action and hands it to l0
                    // only when one of its checks returned true or M's result is the same object
                    // as c02.a; otherwise the value read from M is reused as the action.
                    Object onClickAction = composer.M();
                    final w55 empty = c02.a;
                    if (onClickChanged || onClickAction == empty) {
                        onClickAction = new wu5(onClick, (byte)13);
                        composer.l0(onClickAction);
                    }
                    final z15 onClickThunk = (z15)onClickAction;
                    final boolean primaryChanged = composer.f(primaryCallback);
                    Object primaryAction = composer.M();
                    if (primaryChanged || primaryAction == empty) {
                        primaryAction = new wu5(primaryCallback, (byte)14);
                        composer.l0(primaryAction);
                    }
                    final z15 primaryThunk = (z15)primaryAction;
                    // The bd8 action captures secondaryCallback, myLibraryRecipe and flags, so all
                    // three are checked. The non-short-circuit | makes every check run, even after
                    // one has returned true.
                    final boolean recipeChanged = composer.f(secondaryCallback) | composer.h(myLibraryRecipe) | composer.d(flags);
                    Object recipeAction = composer.M();
                    if (recipeChanged || recipeAction == empty) {
                        recipeAction = new bd8(secondaryCallback, myLibraryRecipe, flags, (byte)8);
                        composer.l0(recipeAction);
                    }
                    final z15 recipeThunk = (z15)recipeAction;
                    final boolean callbackOrRecipeChanged = composer.f(secondaryCallback) | composer.h(myLibraryRecipe);
                    final boolean isSelected = this.isSelected;
                    // Repeats the callback and recipe checks and adds isSelected, because the ed8
                    // action also captures the selection state.
                    final boolean selectionChanged = callbackOrRecipeChanged | composer.g(isSelected);
                    Object selectionAction = composer.M();
                    if (selectionChanged || selectionAction == empty) {
                        selectionAction = new ed8(secondaryCallback, myLibraryRecipe, isSelected, (byte)1);
                        composer.l0(selectionAction);
                    }
                    final z15 selectionThunk = (z15)selectionAction;
                    // isEnabled and isSelected go to fe8.b directly, while the four actions read
                    // or rebuilt above fill its z15 argument slots.
                    fe8.b(this.isEnabled, isSelected, onClickThunk, primaryThunk, null, recipeThunk, null, null, 0, selectionThunk, composer, 0, 464);
                }
                else {
                    composer.U();
                }
                return unit;
            }
            case 0: {
                final UserThumbnail userThumbnail = (UserThumbnail)primary;
                final z15 thunkSupplier = (z15)secondary;
                final v28 composeModifier = (v28)modifier;
                final s35 composer = (s35)o;
                ((Integer)o2).getClass();
                // Uses the same flag handling as the default branch: bit 0 is forced on before
                // nm7.C, and the Integer argument is only checked for null.
                int changedFlags = flags | 0x1;
                changedFlags = nm7.C(changedFlags);
                vq2.c(userThumbnail, this.isEnabled, this.isSelected, this.onClick, thunkSupplier, composeModifier, composer, changedFlags);
                return unit;
            }
        }
    }
}
