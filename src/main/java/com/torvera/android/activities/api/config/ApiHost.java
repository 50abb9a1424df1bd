/*
 * Resolves the service's hosts and endpoints from one private preferences file, falling back to
 * the torvera.server system property and then to a fixed host. initialize must run first; until
 * then every getter reads an empty string and every setter is dropped. Lists are stored as one
 * string joined by ",," and split back on read.
 */
package com.torvera.android.activities.api.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The service's hosts that the legacy screens build their links on: this machine's stand-in server when the
 * torvera.server setting names one (as ProductionServerSettings reads it), else the service's own host. The debug
 * screen ApiEndpointSettingActivity overrides them; its values are kept in preferences and read at the next start.
 */
public final class ApiHost {

    private static final String HOST = "service.example";
    private static final String PREFERENCES_NAME = "api_host";
    private static final String SEPARATOR = ",,";

    /**
     * Static and shared by every caller; it stays null until initialize, and the get and set
     * helpers check for that.
     */
    private static SharedPreferences preferences;

    private ApiHost() {
    }

    public static void initialize(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getHost() {
        String domain = get("web_view_server_domain");
        if (!TextUtils.isEmpty(domain)) {
            return domain;
        }
        String server = System.getProperty("torvera.server");
        return server != null ? Uri.parse(server).getEncodedAuthority() : HOST;
    }

    public static String getIpAddress() {
        return get("ip_address");
    }

    public static void setIpAddress(String ipAddress) {
        set("ip_address", ipAddress);
    }

    public static String getPort() {
        return get("port");
    }

    public static void setPort(String port) {
        set("port", port);
    }

    public static String getApiEndpoint() {
        String endpoint = get("api_endpoint");
        if (!TextUtils.isEmpty(endpoint)) {
            return endpoint;
        }
        String server = System.getProperty("torvera.server");
        return server != null ? server : "https://pantry." + HOST;
    }

    public static void setApiEndpoint(String apiEndpoint) {
        set("api_endpoint", apiEndpoint);
    }

    /**
     * Reads the same web_view_server_domain key that setWebViewServerDomain writes, but through
     * getHost, so an unset value falls back the way getHost does.
     */
    public static String getWebViewServerDomain() {
        return getHost();
    }

    public static void setWebViewServerDomain(String domain) {
        set("web_view_server_domain", domain);
    }

    public static String getPantryServerDomain() {
        return get("pantry_server_domain");
    }

    public static void setPantryServerDomain(String domain) {
        set("pantry_server_domain", domain);
    }

    public static String getPaymentDomain() {
        return get("payment_domain");
    }

    public static void setPaymentDomain(String domain) {
        set("payment_domain", domain);
    }

    public static String getStartUpS3Url() {
        return get("start_up_s3_url");
    }

    public static void setStartUpS3Url(String url) {
        set("start_up_s3_url", url);
    }

    public static String getOpenIdDocomoEndpoint() {
        return get("open_id_docomo_endpoint");
    }

    public static void setOpenIdDocomoEndpoint(String endpoint) {
        set("open_id_docomo_endpoint", endpoint);
    }

    public static String getOpenIdAuEndpoint() {
        return get("open_id_au_endpoint");
    }

    public static void setOpenIdAuEndpoint(String endpoint) {
        set("open_id_au_endpoint", endpoint);
    }

    public static String getOpenIdSoftbankEndpoint() {
        return get("open_id_softbank_endpoint");
    }

    public static void setOpenIdSoftbankEndpoint(String endpoint) {
        set("open_id_softbank_endpoint", endpoint);
    }

    public static String[] getAllowDomains() {
        return getArray("allow_domains");
    }

    /**
     * A null array clears the key, which then reads back as empty, so getAllowDomains returns a
     * zero-length array.
     */
    public static void setAllowDomains(String... domains) {
        set("allow_domains", domains == null ? null : TextUtils.join(SEPARATOR, domains));
    }

    public static String[] getAllowDomainPatterns() {
        return getArray("allow_domain_patterns");
    }

    public static void setAllowDomainPatterns(String... patterns) {
        set("allow_domain_patterns", patterns == null ? null : TextUtils.join(SEPARATOR, patterns));
    }

    private static String get(String key) {
        // A missing key and an uninitialized store both read as "", and the getters pass that on
        // unchanged.
        return preferences == null ? "" : preferences.getString(key, "");
    }

    private static String[] getArray(String key) {
        String value = get(key);
        // String.split drops trailing empty pieces, so "a,,b,," reads back as two entries. An
        // entry that itself contains ",," comes back as two.
        return value.isEmpty() ? new String[0] : value.split(SEPARATOR);
    }

    private static void set(String key, String value) {
        if (preferences != null) {
            // commit writes synchronously before returning, so the value is on disk when the next
            // start reads it.
            preferences.edit().putString(key, value).commit();
        }
    }
}
