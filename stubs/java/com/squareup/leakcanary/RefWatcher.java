// Stand-in for LeakCanary's RefWatcher (com.squareup.leakcanary, not served by the registry): the legacy
// fragments hand each destroyed fragment to it. Leak detection (heap dumps and their analysis) is not part of
// this build, so the watcher keeps nothing, as the library's disabled watcher does.
package com.squareup.leakcanary;

public final class RefWatcher {

    public static final RefWatcher DISABLED = new RefWatcher();

    private RefWatcher() {
    }

    public void watch(Object watchedReference) {
    }
}
