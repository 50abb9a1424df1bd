// Stand-in for androidx.recyclerview:recyclerview-selection (not served here): the members the repertoire list calls.
// The type of the selection keys; this stand-in keeps no selection across a saved instance state.
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {
    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
