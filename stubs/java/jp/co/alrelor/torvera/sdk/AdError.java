// Stand-in for the GSM video ad SDK's classes that its view (the project's GSMAdView, DataReceiver,
// VisibilityChecker) and GsmCreativeView call and the project lacks (the SDK is not served; ad services
// are not rebuilt): only the members called.
package jp.co.alrelor.torvera.sdk;

/** The ad's error types. */
public enum AdError { NETWORK_UNREACHABLE, INVALID_CONTEXT, INVALID_AD_TYPE, RUNTIME_ERROR }
