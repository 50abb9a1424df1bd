/*
 * Zero-argument z15 that pairs one b25 callback with one o88 state. Depending on caseId, it sends
 * the state's current value to the callback, sends a fixed value, or writes the state. Many
 * branches send a FolderSortOrder or another constant and then set the state to false. Others pass
 * the current value cast to Boolean or String, so the state must hold that type.
 */
package unnamed;

import com.torvera.android.entity.bookmarkfolders.FolderSortOrder;

public final class StateUpdateAction implements z15
{
    public final byte caseId;
    public final b25 callback;
    public final o88 state;
    public StateUpdateAction(final b25 callback, final o88 state, final byte caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        final byte caseId = this.caseId;
        final uie unit = uie.a;
        final o88 state = this.state;
        final b25 callback = this.callback;
        switch (caseId) {
            // The Boolean cast throws ClassCastException if the state holds another type; the
            // value that reaches the callback is the boxed object itself. Case 16 is identical.
            case 0: {
                final Object value = state.getValue();
                ((Boolean)value).booleanValue();
                callback.invoke(value);
                return unit;
            }
            case 1: {
                // The callback runs before the state is set to false, so if the callback throws,
                // the state keeps its old value. Cases 2, 3 and 5 to 9 use the same order.
                callback.invoke(FolderSortOrder.RecentlyViewed);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                callback.invoke(FolderSortOrder.RecentlyAdded);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                callback.invoke(FolderSortOrder.Alphabetical);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                callback.invoke((String)state.getValue());
                return unit;
            }
            case 5: {
                callback.invoke(kr2.c);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                callback.invoke(kr2.e);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                callback.invoke(lr2.a);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                callback.invoke(kr2.d);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                callback.invoke(kr2.g);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 10: {
                callback.invoke((String)state.getValue());
                return unit;
            }
            case 11: {
                final long g = nm7.g(0, 0);
                // Stores a new azd built from nm7.g(0, 0), 4 and an empty string, then sends the
                // same empty string to the callback.
                state.setValue(new azd(g, 4, ""));
                callback.invoke("");
                return unit;
            }
            case 12: {
                // Unlike the sort cases, this case writes the state before the callback runs, here
                // to true; cases 15 and 17 also write first, but to false.
                state.setValue(Boolean.TRUE);
                callback.invoke(sa8.a);
                return unit;
            }
            case 13: {
                // Sends the text that hkd.V0 produces from the current string, not the raw value
                // that cases 4, 10 and default send.
                callback.invoke(hkd.V0((String)state.getValue()).toString());
                return unit;
            }
            case 14: {
                callback.invoke(new g6b((Boolean)state.getValue()));
                return unit;
            }
            case 15: {
                state.setValue(Boolean.FALSE);
                callback.invoke(a5b.a);
                return unit;
            }
            case 16: {
                final Object value = state.getValue();
                ((Boolean)value).booleanValue();
                callback.invoke(value);
                return unit;
            }
            case 17: {
                state.setValue(Boolean.FALSE);
                callback.invoke(kqc.a);
                return unit;
            }
            case 18: {
                // Sends the negated current value; a null value throws NullPointerException on
                // unboxing. This case does not change the state.
                final boolean booleanValue = (boolean)state.getValue();
                callback.invoke(!booleanValue);
                return unit;
            }
            default: {
                callback.invoke((String)state.getValue());
                return unit;
            }
        }
    }
}
