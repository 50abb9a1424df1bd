/*
 * Dispatches on the byte lambdaId, and each id reads its two arguments in its own way. Composable
 * ids take a ComposerState and an Integer of change flags, and run their body only when the
 * composer agrees. That body either renders an app bar whose navigation content is a new
 * ComposeLambdaSwitch with a paired id, or shows an icon button backed by a remembered action
 * object. Callback ids take domain values, reject null through getClass, and hand the navigator to
 * a navigation helper or route. The navigator is the only state: it is fixed at construction and
 * passed down to nested instances and actions, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.torvera.android.entity.bookmarkfolders.BookmarkFolder;
import com.torvera.android.entity.cooksnap.CooksnapsListBundle;
import com.torvera.android.entity.cooksnap.CooksnapsListLayoutMode;
import com.torvera.android.entity.ids.RecipeId;
import com.torvera.android.entity.ids.UserId;
import com.torvera.android.uicommons.navigate.AddToBookmarkFolderRoute;
import com.torvera.android.uicommons.navigate.CooksnapsListRoute;

// Runs one of several composable bodies or navigation callbacks, chosen by lambdaId.
public final class ComposeLambdaSwitch implements BinaryLambda {
    /**
     * Selects the branch in invoke; ids 0 to 18 have their own case, and every other byte value,
     * including negatives, runs the default icon-button body.
     */
    public final byte lambdaId;
    /**
     * Passed to every navigation helper, stored in each remembered action and given to nested
     * instances, so a bar and the icon inside it act on the same handle.
     */
    public final ExecutorHandle navigator;

    /**
     * Argument order is handle first, then id, matching the nested constructions made inside
     * invoke.
     */
    public ComposeLambdaSwitch(ExecutorHandle executorhandle, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.navigator = executorhandle;
    }

    /**
     * The meaning of first and second depends on lambdaId; wrong argument types fail with
     * ClassCastException at the casts, and a null where an Integer or Boolean is expected fails
     * with NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        byte id = this.lambdaId;
        // Marker compared by identity with the composer's remembered value, to detect a slot in
        // which nothing has been stored yet.
        SlotMarker empty = Composers.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        // Read once into a local so every branch and every nested instance built below uses the
        // same navigator.
        ExecutorHandle executorhandle = this.navigator;
        switch (id) {
            // App bar whose navigation content is built from case 1; ContentFactory receives a
            // fixed key together with the nested instance and the composer.
            case 0: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                // shouldExecute gets bit 0 of the flags and whether bits 0 and 1 differ from 2;
                // flags 2 give shouldExecute(0, false), and flags 3 give shouldExecute(1, true).
                // When it answers false, skipToGroupEnd is called instead of the body, and every
                // composable case uses this same gate.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // Unlike cases 3, 15 and 17, this passes a new DefaultBarInsets rather than
                    // null as the insets argument.
                    AppBars.render(WithContextHelper.title, null, ContentFactory.create(889942773, new ComposeLambdaSwitch(executorhandle, (byte) 1), composer), null, null, 0.0F, new DefaultBarInsets(), null, null, false, true, false, composer, 390, 6, 3002);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon-button body placed in the bar of case 0.
            case 1: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only when the composer reports a different navigator
                    // or the slot still holds the empty marker. Otherwise the stored instance is
                    // read back and reused, so the button keeps the same ThunkSupplier while the
                    // navigator is unchanged.
                    if (changed || remembered == empty) {
                        remembered = new NavigationActions(executorhandle, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The cast relies on the remembered slot holding a ThunkSupplier-compatible
                    // object, such as the one created just above.
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, WithContextHelper.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // getClass on both arguments throws NullPointerException for null, so
            // BookmarkFolderActions.open is never reached with a null folder or callback.
            case 2: {
                BookmarkFolder bookmarkFolder = (BookmarkFolder) first;
                UnaryLambda callback = (UnaryLambda) second;
                bookmarkFolder.getClass();
                callback.getClass();
                // Only the folder's id and name are passed on, not the folder itself; the callback
                // is forwarded unchanged.
                BookmarkFolderActions.open(executorhandle, bookmarkFolder.id, bookmarkFolder.name, callback);
                return unit;
            }
            // Same app-bar shape as case 0, with the ToolbarSlots title and case 4 as navigation
            // content; the insets argument is left null.
            case 3: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    AppBars.render(ToolbarSlots.title, null, ContentFactory.create(-1708108213, new ComposeLambdaSwitch(executorhandle, (byte) 4), composer), null, null, 0.0F, null, null, null, false, true, false, composer, 390, 6, 3066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon body for the bar of case 3; it remembers NavigationActions with id 6.
            case 4: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationActions(executorhandle, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, ToolbarSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 5 and 6 are icon bodies that no bar in this class wraps; they differ from case
            // 1 only in the action id and the icon content.
            case 5: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationActions(executorhandle, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, IconSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationActions(executorhandle, (byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, NavigationIconSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Opens the recipe with the fixed source string LONG_PRESS next to the bookmarked
            // flag; recipeId is null-checked through getClass, while the Boolean is already
            // unboxed by the cast.
            case 7: {
                RecipeId recipeId = (RecipeId) first;
                boolean bookmarked = (Boolean) second;
                recipeId.getClass();
                RecipeNavigation.open(executorhandle, recipeId, bookmarked, "LONG_PRESS");
                return unit;
            }
            // Builds an AddToBookmarkFolderRoute from the recipe id and the current bookmark flag,
            // then navigates to it; case 12 runs the same steps.
            case 8: {
                RecipeId recipeId = (RecipeId) first;
                boolean bookmarked = (Boolean) second;
                recipeId.getClass();
                ExecutorHandle.navigate(executorhandle, new AddToBookmarkFolderRoute(recipeId, bookmarked), null, 6);
                return unit;
            }
            // Bar whose navigation content is case 10; it is built from named locals because its
            // insets are computed first.
            case 9: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ComposableContent titleContent = AppBarSlots.title;
                    ComposableContent iconContent = ContentFactory.create(-1292687535, new ComposeLambdaSwitch(executorhandle, (byte) 10), composer);
                    // Unlike the other bars, the insets come from InsetsProvider.current for this
                    // composer and are wrapped in a new InsetsSpec with 15. The eleventh argument
                    // is also false here rather than true.
                    InsetsSpec insets = InsetsProvider.current(composer);
                    AppBars.render(titleContent, null, iconContent, null, null, 0.0f, new InsetsSpec(insets, 15), null, null,
                            false, false, false, composer, 390, 0, 4026);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon body for the bar of case 9; it remembers NavigationActions with id 21.
            case 10: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationActions(executorhandle, (byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, AppBarSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon body that no bar in this class wraps; it remembers NavigationActions with id
            // 28.
            case 11: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationActions(executorhandle, (byte) 28);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, ScreenSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RecipeId recipeId = (RecipeId) first;
                boolean bookmarked = (Boolean) second;
                recipeId.getClass();
                ExecutorHandle.navigate(executorhandle, new AddToBookmarkFolderRoute(recipeId, bookmarked), null, 6);
                return unit;
            }
            // Both ids are null-checked through getClass, then a cooksnaps list is opened for that
            // recipe and user in ROW layout, with the boolean flag false.
            case 13: {
                RecipeId recipeId = (RecipeId) first;
                UserId userId = (UserId) second;
                recipeId.getClass();
                userId.getClass();
                ExecutorHandle.navigate(executorhandle,
                        new CooksnapsListRoute(new CooksnapsListBundle(recipeId, userId, CooksnapsListLayoutMode.ROW, false)), null, 6);
                return unit;
            }
            // Same steps as case 2: null-check the folder and callback, then open the folder by id
            // and name.
            case 14: {
                BookmarkFolder bookmarkFolder = (BookmarkFolder) first;
                UnaryLambda callback = (UnaryLambda) second;
                bookmarkFolder.getClass();
                callback.getClass();
                BookmarkFolderActions.open(executorhandle, bookmarkFolder.id, bookmarkFolder.name, callback);
                return unit;
            }
            // Bar whose navigation content is case 16; from here on, the remembered icon actions
            // are MoreNavigationActions rather than NavigationActions.
            case 15: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    AppBars.render(HeaderSlots.title, null, ContentFactory.create(1421554676, new ComposeLambdaSwitch(executorhandle, (byte) 16), composer), null, null, 0.0f, null, null, null, false, true,
                            false, composer, 390, 6, 3066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The byte 14 given here is read by MoreNavigationActions, not by this class's switch,
            // so it does not point back to case 14 above.
            case 16: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MoreNavigationActions(executorhandle, (byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, HeaderSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Bar with the ScreenSlots bar title whose navigation content is case 18; its other
            // arguments match case 15.
            case 17: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    AppBars.render(ScreenSlots.barTitle, null, ContentFactory.create(-1222182278, new ComposeLambdaSwitch(executorhandle, (byte) 18), composer), null, null, 0.0f, null, null, null, false, true,
                            false, composer, 390, 6, 3066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Icon body for the bar of case 17; it remembers MoreNavigationActions with id 17.
            case 18: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MoreNavigationActions(executorhandle, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, ScreenSlots.barNavigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any lambdaId outside 0 to 18, negative bytes included; it shows an icon
            // button backed by MoreNavigationActions with id 19.
            default: {
                ComposerState composer = (ComposerState) first;
                int changedFlags = (Integer) second;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean changed = composer.changed(executorhandle);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MoreNavigationActions(executorhandle, (byte) 19);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtons.show((ThunkSupplier) remembered, null, false, null, null, null, ActionIconSlots.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
