// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): the members the repertoire list calls.
// Keeps the selected keys, redraws a row whose key is selected or deselected, and, while anything is selected,
// turns a tap on a row that has a key and a position into selecting or deselecting that row (the row's own click
// is then cancelled).
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public abstract class SelectionTracker<K> {
    public abstract boolean select(@NonNull K key);

    public abstract boolean deselect(@NonNull K key);

    public abstract boolean isSelected(@Nullable K key);

    public abstract boolean hasSelection();

    public abstract boolean clearSelection();

    @NonNull
    public abstract Selection<K> getSelection();

    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;

        /**
         * selectionId and storage are ignored in this stub, so the selection is neither saved nor
         * restored with instance state, unlike the library, which keeps it through its
         * StorageStrategy.
         */
        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        @NonNull
        public SelectionTracker<K> build() {
            Tracker<K> tracker = new Tracker<>(recyclerView.getAdapter(), keyProvider);
            // Only this tap toggle is installed; in the library a long press on a row also starts
            // a selection, while in this stub a selection begins only through select().
            recyclerView.addOnItemTouchListener(new TapToggle<>(tracker, detailsLookup));
            return tracker;
        }
    }

    private static final class Tracker<K> extends SelectionTracker<K> {
        private final Selection<K> selection = new Selection<>();
        private final RecyclerView.Adapter<?> adapter;
        private final ItemKeyProvider<K> keyProvider;

        Tracker(RecyclerView.Adapter<?> adapter, ItemKeyProvider<K> keyProvider) {
            this.adapter = adapter;
            this.keyProvider = keyProvider;
        }

        @Override
        public boolean select(@NonNull K key) {
            return selection.keys.add(key) && changed(key);
        }

        @Override
        public boolean deselect(@NonNull K key) {
            return selection.keys.remove(key) && changed(key);
        }

        @Override
        public boolean isSelected(@Nullable K key) {
            return selection.keys.contains(key);
        }

        @Override
        public boolean hasSelection() {
            return !selection.keys.isEmpty();
        }

        @Override
        public boolean clearSelection() {
            ArrayList<K> cleared = new ArrayList<>(selection.keys);
            selection.keys.clear();
            for (K key : cleared) {
                changed(key);
            }
            return !cleared.isEmpty();
        }

        @NonNull
        @Override
        public Selection<K> getSelection() {
            return selection;
        }

        private boolean changed(K key) {
            int position = keyProvider.getPosition(key);
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemChanged(position);
            }
            return true;
        }
    }

    private static final class TapToggle<K> extends RecyclerView.SimpleOnItemTouchListener {
        private final SelectionTracker<K> tracker;
        private final ItemDetailsLookup<K> detailsLookup;
        @Nullable
        private K pressedKey;

        TapToggle(SelectionTracker<K> tracker, ItemDetailsLookup<K> detailsLookup) {
            this.tracker = tracker;
            this.detailsLookup = detailsLookup;
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> item = detailsLookup.getItemDetails(e);
            K key = item == null || item.getPosition() == RecyclerView.NO_POSITION ? null : item.getSelectionKey();
            if (!tracker.hasSelection() || key == null) {
                pressedKey = null;
                return false;
            }
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                pressedKey = key;
                return false;
            }
            boolean tapped = e.getActionMasked() == MotionEvent.ACTION_UP && key.equals(pressedKey);
            if (tapped && !tracker.deselect(key)) {
                tracker.select(key);
            }
            return tapped;
        }
    }
}
