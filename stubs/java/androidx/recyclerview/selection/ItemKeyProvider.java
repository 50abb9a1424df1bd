// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): the members the repertoire list calls.
// Maps a row's adapter position to its selection key and back.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
    protected ItemKeyProvider(int scope) {
    }

    @Nullable
    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
