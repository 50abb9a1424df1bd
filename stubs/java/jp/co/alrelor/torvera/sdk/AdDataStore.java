// Stand-in for the GSM video ad SDK's classes that its view (the project's GSMAdView, DataReceiver,
// VisibilityChecker) and GsmCreativeView call and the project lacks (the SDK is not served; ad services
// are not rebuilt): only the members called.
package jp.co.alrelor.torvera.sdk;

import java.util.HashMap;

/** The ads cached per search string. */
public final class AdDataStore {
    private static final AdDataStore instance = new AdDataStore();

    public final HashMap<String, Object> adDataMap = new HashMap<>();

    public static AdDataStore getInstance() {
        return instance;
    }
}
