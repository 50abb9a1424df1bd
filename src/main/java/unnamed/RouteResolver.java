package unnamed;

import com.torvera.android.uicommons.navigate.CooksnapEditorRoute;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 reads the cooksnap editor route from the fragment's navigation arguments. Every other type
 * returns the fragment itself.
 */
public final class RouteResolver implements Function0 {
    public final byte type;
    public final ProfileImageFragment fragment;

    public RouteResolver(ProfileImageFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return CooksnapEditorRoute.fromBundle(this.fragment.requireArguments());
            default:
                return this.fragment;
        }
    }
}
