/*
 * Acts as a single two-argument composable body whose behavior is picked by the type byte, each
 * case drawing one piece of UI bound to the stored action callback. Every case casts the first
 * argument to ComposerState and the second to Integer change flags. It draws only when
 * shouldCompose agrees, otherwise skips to the group end, and then returns UnitValue.INSTANCE.
 * Most cases draw an icon button that runs action. The top-bar cases nest another ContentLambda
 * with the same action and the next type byte as their navigation slot, and the rest draw dialog
 * buttons, sheet headers or a box with two buttons.
 */
package unnamed;

import com.torvera.android.activities.R;

public final class ContentLambda implements DefinitionFunction {
    public final byte type;
    public final LifecycleCallback action;

    /**
     * Pairs the callback with an explicit type byte; values outside 0 to 28 all reach the default
     * branch.
     */
    public ContentLambda(LifecycleCallback z, byte b) {
        type = b;
        action = z;
    }

    /**
     * Defaults to type 13, the dialog top bar whose navigation slot is a type 14 ContentLambda
     * sharing this action.
     */
    public ContentLambda(LifecycleCallback b) {
        type = (byte) 13;
        this.action = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case begins with the same gate. The first argument to shouldCompose is bit 0 of the
        // flags, and the second is false only when the low two bits equal 2, so flags 2 gives
        // false while flags 3 gives true.
        switch (this.type) {
            case 0:
                ComposerState composerState = (ComposerState) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composerState.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Type 0 is the navigation icon that case 1 nests into its top bar.
                    IconButtons.iconButton(this.action, null, false, null, null, null, TopBarSlots.icon, composerState, 1572864, 62);
                } else {
                    // When the gate says no, skipToGroupEnd is called instead of drawing, and this
                    // call emits nothing.
                    composerState.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                ComposerState composerState2 = (ComposerState) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composerState2.shouldCompose(intValue2 & 1, (intValue2 & 3) != 2)) {
                    EmptyInsets insets = new EmptyInsets();
                    // The navigation slot is remembered as a type 0 ContentLambda around the same
                    // action, so tapping that icon runs this action. This bar also gets an
                    // EmptyInsets instance.
                    TopAppBars.topAppBar(TopBarSlots.title, null, ComposableLambdas.rememberLambda(-416726920, new ContentLambda(this.action, (byte) 0), composerState2), null, null, 0.0f, insets, null, null, false, true, false, composerState2, 390, 6, 3002);
                } else {
                    composerState2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ComposerState composerState3 = (ComposerState) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composerState3.shouldCompose(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Types 2 and 3 draw a plain action icon button with no tag or extra modifier.
                    IconButtons.iconButton(this.action, null, false, null, null, null, ComposableLambdas.icon, composerState3, 1572864, 62);
                } else {
                    composerState3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                ComposerState composerState4 = (ComposerState) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composerState4.shouldCompose(intValue4 & 1, (intValue4 & 3) != 2)) {
                    IconButtons.iconButton(this.action, null, false, null, null, null, NavigationIcons.icon, composerState4, 1572864, 62);
                } else {
                    composerState4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                ComposerState composerState5 = (ComposerState) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composerState5.shouldCompose(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Type 4 draws a confirm button labelled with the delete string, and type 5
                    // below draws a dismiss button labelled with the cancel string; both run
                    // action.
                    ComposeUtils.confirmButton(0, 13, this.action, composerState5, null, StringResources.stringResource(R.string._delete, composerState5), false);
                } else {
                    composerState5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ComposerState composerState6 = (ComposerState) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composerState6.shouldCompose(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ComposeUtils.dismissButton(0, 13, this.action, composerState6, null, StringResources.stringResource(R.string.cancel, composerState6), false);
                } else {
                    composerState6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ComposerState composerState7 = (ComposerState) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composerState7.shouldCompose(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Nests a type 7 ContentLambda as the navigation slot; unlike cases 1 and 16,
                    // no insets object is passed.
                    TopAppBars.topAppBar(ListTopBarSlots.title, null, ComposableLambdas.rememberLambda(1083049255, new ContentLambda(this.action, (byte) 7), composerState7), null, null, 0.0f, null, null, null, false, false, false, composerState7, 390, 0, 4090);
                } else {
                    composerState7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                ComposerState composerState8 = (ComposerState) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composerState8.shouldCompose(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Type 7 is the icon nested by case 6.
                    IconButtons.iconButton(this.action, null, false, null, null, null, ListTopBarSlots.icon, composerState8, 1572864, 62);
                } else {
                    composerState8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ComposerState composerState9 = (ComposerState) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composerState9.shouldCompose(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Shifts the compact header left by the gutter spacing through a negative x
                    // offset and passes action into the header.
                    SheetHeaders.compactHeader(0, this.action, composerState9, OffsetModifiers.offset(ModifierCompanion.INSTANCE, -Spacing.gutter, 0.0f, 2));
                } else {
                    composerState9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ComposerState composerState10 = (ComposerState) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composerState10.shouldCompose(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // Pads the header with the four values 16, 8, 16 and 16, then fills the full
                    // width with fraction 1.0.
                    SheetHeaders.paddedHeader(this.action, FillModifiers.fillWidth(ModifierDefaults.padding(ModifierCompanion.INSTANCE, 16.0f, 8.0f, 16.0f, 16.0f), 1.0f), composerState10, 0, 0);
                } else {
                    composerState10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ComposerState composerState11 = (ComposerState) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composerState11.shouldCompose(intValue11 & 1, (intValue11 & 3) != 2)) {
                    // Types 10, 11 and 12 are plain icon buttons that pass action straight
                    // through; they differ only in the icon object.
                    IconButtons.iconButton(this.action, null, false, null, null, null, LayoutModifiers.icon, composerState11, 1572864, 62);
                } else {
                    composerState11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ComposerState composerState12 = (ComposerState) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composerState12.shouldCompose(intValue12 & 1, (intValue12 & 3) != 2)) {
                    IconButtons.iconButton(this.action, null, false, null, null, null, ToolbarIcons.icon, composerState12, 1572864, 62);
                } else {
                    composerState12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ComposerState composerState13 = (ComposerState) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composerState13.shouldCompose(intValue13 & 1, (intValue13 & 3) != 2)) {
                    IconButtons.iconButton(this.action, null, false, null, null, null, MenuIcons.icon, composerState13, 1572864, 62);
                } else {
                    composerState13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                ComposerState composerState14 = (ComposerState) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composerState14.shouldCompose(intValue14 & 1, (intValue14 & 3) != 2)) {
                    // Besides the type 14 navigation slot, this bar gets an actions slot built
                    // from TopBarActions with byte 5, which does not receive action.
                    TopAppBars.topAppBar(DialogTopBarSlots.title, null, ComposableLambdas.rememberLambda(-1860606809, new ContentLambda(this.action, (byte) 14), composerState14), null, ComposableLambdas.rememberLambda(925985977, new TopBarActions((byte) 5), composerState14), 0.0f, null, null, null, false, false, false, composerState14, 24966, 0, 4074);
                } else {
                    composerState14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                ComposerState composerState15 = (ComposerState) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composerState15.shouldCompose(intValue15 & 1, (intValue15 & 3) != 2)) {
                    // Type 14 is the navigation icon nested by case 13, which the single-argument
                    // constructor selects.
                    IconButtons.iconButton(this.action, null, false, null, null, null, DialogTopBarSlots.icon, composerState15, 1572864, 62);
                } else {
                    composerState15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ComposerState composerState16 = (ComposerState) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composerState16.shouldCompose(intValue16 & 1, (intValue16 & 3) != 2)) {
                    // The close button carries the test tag StandardPaywall_closeButton for lookup
                    // by tag; cases 26 and 27 tag their back buttons the same way.
                    IconButtons.iconButton(this.action, TestTags.testTag(ModifierCompanion.INSTANCE, "StandardPaywall_closeButton"), false, null, null, null, PaywallIcons.closeIcon, composerState16, 1572912, 60);
                } else {
                    composerState16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ComposerState composerState17 = (ComposerState) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composerState17.shouldCompose(intValue17 & 1, (intValue17 & 3) != 2)) {
                    // Same layout as case 1, but with the edit-bar title and a type 17 navigation
                    // slot.
                    TopAppBars.topAppBar(EditTopBarSlots.title, null, ComposableLambdas.rememberLambda(-323671178, new ContentLambda(this.action, (byte) 17), composerState17), null, null, 0.0f, new EmptyInsets(), null, null, false, true, false, composerState17, 390, 6, 3002);
                } else {
                    composerState17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ComposerState composerState18 = (ComposerState) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composerState18.shouldCompose(intValue18 & 1, (intValue18 & 3) != 2)) {
                    // Type 17 is the icon nested by case 16.
                    IconButtons.iconButton(this.action, null, false, null, null, null, EditTopBarSlots.icon, composerState18, 1572864, 62);
                } else {
                    composerState18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                ComposerState composerState19 = (ComposerState) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composerState19.shouldCompose(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Types 18 and 19 are the yes and no buttons, confirm and dismiss
                    // respectively, and each runs action.
                    ComposeUtils.confirmButton(0, 13, this.action, composerState19, null, StringResources.stringResource(R.string.yes, composerState19), false);
                } else {
                    composerState19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                ComposerState composerState20 = (ComposerState) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composerState20.shouldCompose(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ComposeUtils.dismissButton(0, 13, this.action, composerState20, null, StringResources.stringResource(R.string.no, composerState20), false);
                } else {
                    composerState20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ComposerState composerState21 = (ComposerState) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composerState21.shouldCompose(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Nests a type 21 navigation slot under the detail-bar title.
                    TopAppBars.topAppBar(DetailTopBarSlots.title, null, ComposableLambdas.rememberLambda(-1715081572, new ContentLambda(this.action, (byte) 21), composerState21), null, null, 0.0f, null, null, null, false, true, false, composerState21, 390, 6, 3066);
                } else {
                    composerState21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ComposerState composerState22 = (ComposerState) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composerState22.shouldCompose(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // Type 21 is the icon nested by case 20.
                    IconButtons.iconButton(this.action, null, false, null, null, null, DetailTopBarSlots.icon, composerState22, 1572864, 62);
                } else {
                    composerState22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                ComposerState composerState23 = (ComposerState) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composerState23.shouldCompose(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Types 22, 24 and 25 also draw a plain icon button bound to action; each
                    // differs from the others only in the icon object.
                    IconButtons.iconButton(this.action, null, false, null, null, null, BackIcons.icon, composerState23, 1572864, 62);
                } else {
                    composerState23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                ComposerState composerState24 = (ComposerState) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composerState24.shouldCompose(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Emits a box node holding the update button and the icon button.
                    BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.start, false);
                    // The compound key is folded into an int hash and stored on the node, along
                    // with the current locals.
                    int hashCode = Long.hashCode(composerState24.compoundKey);
                    LocalValues locals = composerState24.currentLocals();
                    ComposeModifier modifier = ComposeUtils.materializeModifier(composerState24, ModifierCompanion.INSTANCE);
                    UiNodeCompanion.INSTANCE.getClass();
                    // startNode opens the node that endNode(true) below closes; the two buttons
                    // emitted between them become its children.
                    composerState24.startNode();
                    // On an inserting composition the node is created from the factory; otherwise
                    // the existing node is reused.
                    if (composerState24.inserting) {
                        composerState24.createNode(NodeConstructors.factory);
                    } else {
                        composerState24.useNode();
                    }
                    // These setters bind the start-aligned box measure policy, the locals and the
                    // key hash to the node, with the modifier set after applyUpdates.
                    Updaters.set(NodeSetters.measurePolicy, composerState24, measurePolicy);
                    Updaters.set(NodeSetters.locals, composerState24, locals);
                    Updaters.set(NodeSetters.compositeKeyHash, composerState24, Integer.valueOf(hashCode));
                    Updaters.applyUpdates(composerState24);
                    Updaters.set(NodeSetters.modifier, composerState24, modifier);
                    // The primary button gets a zero-padding modifier and takes its title from the
                    // update_bookmark_folder_update_button_title string.
                    ComposeModifier buttonModifier = LayoutModifiers.withPadding(ModifierCompanion.INSTANCE, 0.0f);
                    String buttonTitle = StringResources.stringResource(R.string.update_bookmark_folder_update_button_title, composerState24);
                    // The button callback is cached in the composition. The first pass finds the
                    // EMPTY marker, builds a NoOpCallback with byte 20 and stores it, and later
                    // passes reuse that same object.
                    Object remembered = composerState24.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new NoOpCallback((byte) 20);
                        composerState24.updateRememberedValue(remembered);
                    }
                    // The primary button runs the remembered callback, not action; only the icon
                    // button after it is wired to action.
                    Buttons.primaryButton(buttonModifier, buttonTitle, false, null, null, (LifecycleCallback) remembered, composerState24, 196998, 24);
                    IconButtons.iconButton(this.action, null, false, null, null, null, FolderIcons.icon, composerState24, 1572864, 62);
                    composerState24.endNode(true);
                } else {
                    composerState24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                ComposerState composerState25 = (ComposerState) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composerState25.shouldCompose(intValue25 & 1, (intValue25 & 3) != 2)) {
                    IconButtons.iconButton(this.action, null, false, null, null, null, IconButtons.icon, composerState25, 1572864, 62);
                } else {
                    composerState25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ComposerState composerState26 = (ComposerState) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composerState26.shouldCompose(intValue26 & 1, (intValue26 & 3) != 2)) {
                    IconButtons.iconButton(this.action, null, false, null, null, null, AppBarIcons.icon, composerState26, 1572864, 62);
                } else {
                    composerState26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                ComposerState composerState27 = (ComposerState) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composerState27.shouldCompose(intValue27 & 1, (intValue27 & 3) != 2)) {
                    // Tagged UserList_backButton: the tag modifier fills the second argument that
                    // untagged cases leave null, and the trailing int arguments differ from
                    // theirs.
                    IconButtons.iconButton(this.action, TestTags.testTag(ModifierCompanion.INSTANCE, "UserList_backButton"), false, null, null, null, CoroutineBuilders.backIcon, composerState27, 1572912, 60);
                } else {
                    composerState27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                ComposerState composerState28 = (ComposerState) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composerState28.shouldCompose(intValue28 & 1, (intValue28 & 3) != 2)) {
                    // Tagged UserProfile_backButton and uses the profile back icon; otherwise it
                    // matches case 26.
                    IconButtons.iconButton(this.action, TestTags.testTag(ModifierCompanion.INSTANCE, "UserProfile_backButton"), false, null, null, null, ProfileIcons.backIcon, composerState28, 1572912, 60);
                } else {
                    composerState28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                ComposerState composerState29 = (ComposerState) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composerState29.shouldCompose(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // Nests a type 29 ContentLambda, which has no case of its own and so falls to
                    // the default branch below.
                    TopAppBars.topAppBar(ProfileTopBarSlots.title, null, ComposableLambdas.rememberLambda(-1879529893, new ContentLambda(this.action, (byte) 29), composerState29), null, null, 0.0f, null, null, null, false, true, false, composerState29, 390, 6, 3066);
                } else {
                    composerState29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposerState composerState30 = (ComposerState) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (composerState30.shouldCompose(intValue30 & 1, (intValue30 & 3) != 2)) {
                    // Reached by type 29 from case 28 and by any other unlisted type, and draws
                    // the profile top bar's icon button.
                    IconButtons.iconButton(this.action, null, false, null, null, null, ProfileTopBarSlots.icon, composerState30, 1572864, 62);
                } else {
                    composerState30.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
