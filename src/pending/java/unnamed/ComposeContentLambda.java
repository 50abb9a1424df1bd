/*
 * Four-argument callback whose behaviour is picked by the mode byte fixed at construction: mode 0
 * does nothing, mode 1 emits a box holding a centered circular loading indicator, mode 2 shows
 * screen content for a route read from a back-stack entry, mode 3 renders one page of the recipe
 * URL import tutorial, and any other mode builds an AppComponent. The composable modes take the
 * composer from the third argument, and modes 1 and 3 take a change mask from the fourth; modes 0
 * to 3 return the unit value.
 */
package unnamed;

import android.content.Context;

import com.torvera.android.activities.R;

/**
 * Composable lambdas selected by {@link #mode}.
 */
public final class ComposeContentLambda implements FourArgFunction {

    /**
     * Chooses the branch in invoke; values above 3 and negative values all fall to the default
     * branch.
     */
    public final byte mode;

    public ComposeContentLambda(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        byte mode = this.mode;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                return unit;
            case 1:
                {
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    // Bit 0 of changed, and whether bits 0 and 7 together equal exactly 128,
                    // decide whether the body runs or the group is skipped; for example changed =
                    // 128 makes the second test false, while 0 or 129 makes it true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
                        LayoutPolicy policy = BoxPolicies.create(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // The node is opened as reusable, then created while the composer is
                        // inserting or reused otherwise; measure policy, locals, key hash and
                        // modifier are written into it before the indicator is emitted, and
                        // end(true) closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.measurePolicy, composer, policy);
                        NodeUpdater.set(NodeSetters.locals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.compositeKeyHash, composer, keyHashValue);
                        NodeUpdater.finishKeyHash(composer);
                        NodeUpdater.set(NodeSetters.modifier, composer, materialized);
                        LoadingIndicator.circular(BoxContent.INSTANCE.align(modifier, Alignments.center), 0L, 0.0F, 0L, 0,
                                0.0F, composer, 0, 62);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    BackStackEntry entry = (BackStackEntry) o1;
                    UiComposer composer = (UiComposer) o2;
                    // Converts the entry's route to ScreenRoute and passes only its arg on, with
                    // the four nulls and a zero mask.
                    ScreenContent.show(((ScreenRoute) ComposeHelpers.toRoute(entry, ClassRefs.of(ScreenRoute.class))).arg,
                            null, null, null, null, composer, 0);
                    return unit;
                }
            case 3:
                {
                    int page = (Integer) o1;
                    UiComposer composer = (UiComposer) o2;
                    int changed = (Integer) o3;
                    // When neither bit 4 nor bit 5 of changed is set, it records whether page
                    // differs from the last composition: 32 when it changed, 16 when it is the
                    // same, so the skip test below can use it.
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(page) ? 32 : 16;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                        // Page 0 shows step 1 and page 1 shows step 2, each filling the width; any
                        // other page opens and closes an empty group. Each branch uses its own
                        // group key.
                        if (page != 0) {
                            if (page != 1) {
                                composer.startGroup(-127515777);
                                composer.end(false);
                            } else {
                                composer.startGroup(-128345678);
                                UiModifier fillWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                                String title = ComposeHelpers.getString(R.string.import_recipe_url_tutorial_step_2_title, composer);
                                String description = ComposeHelpers.getString(R.string.import_recipe_url_tutorial_step_2_description, composer);
                                TutorialStep.render(TutorialImages.step2, title, description, fillWidth, composer, 3078);
                                composer.end(false);
                            }
                        } else {
                            composer.startGroup(-129255869);
                            UiModifier fillWidth = Sizing.fillMaxWidth(modifier, 1.0F);
                            String title = ComposeHelpers.getString(R.string.import_recipe_url_tutorial_step_1_title, composer);
                            String description = ComposeHelpers.getString(R.string.import_recipe_url_tutorial_step_1_description, composer);
                            TutorialStep.render(TutorialImages.step1, title, description, fillWidth, composer, 3078);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any mode other than 0 to 3 treats the four arguments as scope, context,
                    // settings and logger and returns a new AppComponent instead of unit.
                    AppScope scope = (AppScope) o;
                    Context context = (Context) o1;
                    AppSettings settings = (AppSettings) o2;
                    AppLogger logger = (AppLogger) o3;
                    return new AppComponent(scope, context, settings, logger);
                }
        }
    }
}
