/*
 * Two support ticket modes, each tied to a lowercase string. parse maps a string back to its mode.
 */
package com.torvera.android.activities.models;

import com.torvera.android.activities.infra.commons.exceptions.TorveraException;

public enum SupportTicketMode {
    SPWEB("spweb"),
    ZENDESK_PROXY("zendesk_proxy");

    private String value;

    SupportTicketMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, so "SPWEB" gives SPWEB. Null or any other text throws ParseException,
     * because equalsIgnoreCase returns false for null.
     */
    public static SupportTicketMode parse(String value) throws ParseException {
        if (SPWEB.value.equalsIgnoreCase(value)) {
            return SPWEB;
        }
        if (ZENDESK_PROXY.value.equalsIgnoreCase(value)) {
            return ZENDESK_PROXY;
        }

        throw new ParseException();
    }

    public static class ParseException extends TorveraException {
    }
}
