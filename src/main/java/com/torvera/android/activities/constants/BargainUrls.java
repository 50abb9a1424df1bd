package com.torvera.android.activities.constants;

import com.torvera.android.activities.api.config.ApiHost;

/**
 * The web pages that the legacy screens open: the user registration page, as the legacy main screen's registration
 * item opens it; the bargain lead's page about the service.
 */
public final class BargainUrls {
    public static final String USER_REGISTRATION = "http://" + ApiHost.getHost() + "/user/regist";
    public static final String LEAD_URL = "http://" + ApiHost.getHost() + "/bargain/lead";

    private BargainUrls() {
    }
}
