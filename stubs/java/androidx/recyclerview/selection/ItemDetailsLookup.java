// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): the members the repertoire list calls.
// Tells which row, and which key, a touch event lies over.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {
    @Nullable
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }
}
