package com.torvera.android.activities.api.config;

import android.net.Uri;

/**
 * The service's host that the legacy screens build their links on: this machine's stand-in server when the
 * torvera.server setting names one (as ProductionServerSettings reads it), else the service's own host.
 */
public final class ApiHost {

    private static final String HOST = "service.example";

    private ApiHost() {
    }

    public static String getHost() {
        String server = System.getProperty("torvera.server");
        return server != null ? Uri.parse(server).getEncodedAuthority() : HOST;
    }
}
