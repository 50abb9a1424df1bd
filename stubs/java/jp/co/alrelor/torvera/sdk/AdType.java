// Stand-in for the GSM video ad SDK's classes that its view (the project's GSMAdView, DataReceiver,
// VisibilityChecker) and GsmCreativeView call and the project lacks (the SDK is not served; ad services
// are not rebuilt): only the members called.
package jp.co.alrelor.torvera.sdk;

/** The ad's types. */
public enum AdType { MASTER, COMPANION }
