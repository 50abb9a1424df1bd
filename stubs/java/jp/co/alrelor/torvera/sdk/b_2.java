// Stand-in for the GSM video ad SDK (not served; ad services are not rebuilt): only the members
// (under the names) that GsmCreativeView calls. The page that GsmCreativeView loads into the WebView
// is the ad; this stand-in adds no ad of its own and reports nothing on its own.
package jp.co.alrelor.torvera.sdk;

/** The ad's error types. */
public enum b_2 { NETWORK_UNREACHABLE, INVALID_CONTEXT, INVALID_AD_TYPE }
