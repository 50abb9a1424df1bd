/*
 * hl4 that routes each value to the vpc by kind. Kind 0 takes SearchFilters and updates the O
 * state; any other kind takes a query String and starts two kkf.E jobs.
 */
package unnamed;

import com.torvera.android.entity.search.filters.SearchFilters;

public final class SearchInputHandler implements hl4
{
    public final byte kind;
    public final vpc searchViewModel;
    public SearchInputHandler(final vpc searchViewModel, final byte kind) {
        this.kind = kind;
        this.searchViewModel = searchViewModel;
    }
    
    @Override
    public final Object f(final Object o, final s82 continuation) {
        final byte kind = this.kind;
        final uie unit = uie.a;
        final vpc searchViewModel = this.searchViewModel;
        switch (kind) {
            default: {
                final String query = (String)o;
                final dl1 scope = z3f.a(searchViewModel);
                final hu2 dispatcher = searchViewModel.F;
                // Both jobs use dispatcher F and receive the query. The second job gets its scope
                // from a fresh z3f.a call instead of reusing scope.
                kkf.E(scope, dispatcher, null, new spc(searchViewModel, query, null, (byte)0), 2);
                kkf.E(z3f.a(searchViewModel), dispatcher, null, new upc(searchViewModel, query, null), 2);
                return unit;
            }
            case 0: {
                final SearchFilters searchFilters = (SearchFilters)o;
                final fhd uiState = searchViewModel.O;
                Object value;
                // Repeats getValue and m until m returns true, so each attempt copies the latest
                // value. Only the flag derived from c() being non-zero is recomputed on each
                // attempt.
                do {
                    value = uiState.getValue();
                } while (!uiState.m(value, wpc.a((wpc)value, null, null, searchFilters.c() != 0, 11)));
                return unit;
            }
        }
    }
}
