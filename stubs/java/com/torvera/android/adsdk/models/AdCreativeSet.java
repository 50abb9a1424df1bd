// Stand-in for the legacy ad SDK's set of creatives for one ad slot (the SDK is not in the project and not
// served; ad services are not rebuilt).
package com.torvera.android.adsdk.models;

public class AdCreativeSet {
}
