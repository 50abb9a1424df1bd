// Stand-in for the GSM video ad SDK (not served; ad services are not rebuilt): only the members
// (under the names) that GsmCreativeView calls. The page that GsmCreativeView loads into the WebView
// is the ad; this stand-in adds no ad of its own and reports nothing on its own.
package jp.co.alrelor.torvera.sdk;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class GSMAdView extends FrameLayout {
    public Runnable s;
    public boolean A;
    public Handler B;
    public Runnable C;
    public boolean D;
    public boolean E;
    /** The ad id. */
    public String a;
    /** The callback. */
    public c_2 b;
    /** The ad's page. */
    public WebView c;
    public WebChromeClient d;

    public GSMAdView(Context context) {
        super(context);
    }

    public static Runnable a(GSMAdView adView) {
        return () -> adView.a(adView.isShown());
    }

    public static Runnable b(GSMAdView adView) {
        return () -> adView.a(adView.isShown());
    }

    public void setCallback(c_2 callback) {
        b = callback;
    }

    /** Tells the ad's page whether it is visible. */
    public void a(boolean visible) {
    }

    public class e_2 extends WebViewClient {
        public e_2(GSMAdView adView) {
        }
    }

    public class d_2 extends WebChromeClient {
        public d_2(GSMAdView adView) {
        }
    }
}
