// Stand-in for the GSM video ad SDK (not served; ad services are not rebuilt): only the members
// (under the names) that GsmCreativeView calls. The page that GsmCreativeView loads into the WebView
// is the ad; this stand-in adds no ad of its own and reports nothing on its own.
package jp.co.alrelor.torvera.sdk;

import java.util.HashMap;

/** The ads cached per search string. */
public final class a_2 {
    private static final a_2 instance = new a_2();

    public final HashMap<String, Object> a = new HashMap<>();

    public static a_2 a() {
        return instance;
    }
}
