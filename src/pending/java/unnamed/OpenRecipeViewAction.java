/*
 * Coroutine step that, given a recipe event, opens the recipe view for its recipe with fade
 * animations. invoke makes a fresh copy through create that holds the event and runs invokeSuspend
 * on it at once; a null event ends in Unreachable.fail.
 */
package unnamed;

import com.torvera.android.activities.R;
import com.torvera.android.entity.recipe.RecipeViewBundle;
import com.torvera.android.uicommons.navigate.RecipeViewRoute;
import com.torvera.mobile.kmp.type.FindMethod;

/**
 * Opens the recipe view for a non-null event.
 */
public final class OpenRecipeViewAction extends CoroutineLambda implements TwoArgFunction {
    public Object event;
    public final AppNavigator navigator;

    public OpenRecipeViewAction(AppNavigator navigator, Resumable continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Resumable create(Object event, Resumable continuation) {
        // Each call gets its own instance so the stored event is not shared between runs.
        OpenRecipeViewAction action = new OpenRecipeViewAction(navigator, continuation);
        action.event = event;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OpenRecipeViewAction action = (OpenRecipeViewAction) create((RecipeEvent) o, (Resumable) o1);
        UnitValue unit = UnitValue.INSTANCE;
        // The result of invokeSuspend is dropped; invoke returns unit once it completes.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RecipeEvent recipeEvent = (RecipeEvent) this.event;
        // A failed resume result is rethrown before any navigation happens.
        ResultChecks.throwOnFailure(result);
        if (recipeEvent != null) {
            // Only the recipe id and a visit log with find method PROFILE are filled in; the
            // trailing numbers pass to the constructors as given.
            RecipeViewBundle recipeViewBundle = new RecipeViewBundle(recipeEvent.recipeId, null, null, false, null, null, false, false,
                    new RecipeViewBundle.RecipeVisitLogBundle(null, FindMethod.PROFILE, null, null, null, null, null,
                    null, null, null, null, null, 8189), 1790);

            RecipeViewRoute navigation = new RecipeViewRoute(recipeViewBundle);
            NavTransitionOptions navOptions = new NavTransitionOptions(false, false, -1, false, false, R.anim.fade_in,
                    R.anim.fade_in, R.anim.fade_out, R.anim.fade_out);
            AppNavigator.navigateDefault(navigator, navigation, navOptions, 4);
            return UnitValue.INSTANCE;
        }
        Unreachable.fail();
        return null;
    }
}
