/*
 * Receives values one at a time for a cooksnap editor view model, with kind choosing how each
 * value is handled. Kind 0 maps editor actions to navigation: open the media chooser for the
 * current route's recipe, navigate up, or open the success screen for a posted cooksnap. Any other
 * kind wraps each received string in a text event and sends it to the view model's events. Every
 * path returns uie.a, except the branch for unknown actions.
 */
package unnamed;

import com.torvera.android.entity.MediaChooserLaunchFrom;
import com.torvera.android.entity.PostedCooksnap;
import com.torvera.android.uicommons.navigate.CooksnapEditorRoute;
import com.torvera.android.uicommons.navigate.CooksnapSuccessRoute;
import com.torvera.android.uicommons.navigate.MediaChooserRoute;

public final class CooksnapEffectHandler implements ValueCollector {
    public final byte kind;
    public final CooksnapEditorViewModel viewModel;

    public CooksnapEffectHandler(CooksnapEditorViewModel cooksnapEditorViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = cooksnapEditorViewModel;
    }

    @Override // unnamed.ValueCollector
    public final Object accept(Object obj, s82 continuation) {
        Object result = uie.a;
        CooksnapEditorViewModel cooksnapEditorViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                CooksnapEditorAction action = (CooksnapEditorAction) obj;
                // Action singletons are matched with Equality.equal against their INSTANCE values,
                // while the success action is matched by type because it carries data.
                if (Equality.equal(action, OpenMediaChooserAction.INSTANCE)) {
                    // The recipe id comes from the view model's current route value at the moment
                    // the action arrives; all other route arguments are fixed.
                    ExecutorHandle.navigate(Navigators.of(cooksnapEditorViewModel),
                            new MediaChooserRoute(MediaChooserLaunchFrom.COOKSNAP, 0,
                                    ((CooksnapEditorRoute) cooksnapEditorViewModel.route.getValue()).recipeId, false, null, null, null, null, 0, 1018),
                            null, 6);
                } else if (Equality.equal(action, NavigateBackAction.INSTANCE)) {
                    Navigators.of(cooksnapEditorViewModel).navigateUp();
                } else if (action instanceof OpenCooksnapSuccessAction) {
                    ExecutorHandle handle = Navigators.of(cooksnapEditorViewModel);
                    PostedCooksnap model = ((OpenCooksnapSuccessAction) action).cooksnap;
                    CooksnapSuccessRoute route = new CooksnapSuccessRoute(model.cooksnapId, model.recipeId);
                    // The success route is resolved to a destination on the controller and opened
                    // with options built from NavOptionsBlock kind 5, not through navigate like
                    // the chooser.
                    NavOptionsBlock optionsBlock = new NavOptionsBlock((byte) 5);
                    handle.getClass();
                    NavigationController controller = handle.controller;
                    controller.getClass();
                    NavigationOptions options = NavigationOptionsFactory.create(optionsBlock);
                    controller.navigate(controller.destinationOf(route), options);
                } else {
                    // Any other action type reaches Unreachable.fail(); result is then set to null
                    // for the return.
                    Unreachable.fail();
                    result = null;
                }
                return result;
            default:
                String text = (String) obj;
                // The string is passed through unchanged inside a CooksnapEditorTextEvent.
                cooksnapEditorViewModel.getEvents().send(new CooksnapEditorTextEvent(text));
                return result;
        }
    }
}
