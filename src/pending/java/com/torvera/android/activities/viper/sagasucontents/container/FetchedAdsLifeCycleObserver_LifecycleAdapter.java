/*
 * Routes three event constants to a FetchedAdsLifeCycleObserver: ON_RESUME, ON_PAUSE and
 * ON_DESTROY call onResume, onPause and onDestroy on the wrapped receiver, and any other event
 * does nothing.
 */
package com.torvera.android.activities.viper.sagasucontents.container;

import n1.q.e;
import n1.q.g;
import n1.q.k;
import n1.q.p;

public class FetchedAdsLifeCycleObserver_LifecycleAdapter implements e {
    public final FetchedAdsLifeCycleObserver mReceiver;

    public FetchedAdsLifeCycleObserver_LifecycleAdapter(FetchedAdsLifeCycleObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(k owner, g.a event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        // Calls with onAny set return at once, so the receiver is never called for them.
        if (onAny) {
            return;
        }
        if (event == g.a.ON_RESUME) {
            // With no logger the receiver method always runs; with a logger it runs only if
            // logger.a returns true for this method name and the value 1.
            if (!hasLogger || logger.a("onResume", 1)) {
                mReceiver.onResume();
            }
            // Each matched branch returns straight away, so at most one receiver method runs per
            // call.
            return;
        }
        if (event == g.a.ON_PAUSE) {
            if (!hasLogger || logger.a("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
        if (event == g.a.ON_DESTROY) {
            if (!hasLogger || logger.a("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
