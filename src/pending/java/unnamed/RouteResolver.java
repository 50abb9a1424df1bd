package unnamed;

import com.torvera.android.uicommons.navigate.CooksnapEditorRoute;

/**
 * Type 0 decodes the cooksnap editor route from the fragment's navigation entry. Every other type
 * returns the fragment itself.
 */
public final class RouteResolver implements ThunkSupplier {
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
                return RouteDecoder.decode(NavigationLookup.of(this.fragment).entryFor(TypeRef.of(CooksnapEditorRoute.class)), TypeRef.of(CooksnapEditorRoute.class));
            default:
                return this.fragment;
        }
    }
}
