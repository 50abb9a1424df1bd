/*
 * Exception whose message is a text dump of a Volley request and, optionally, an ApiError
 * response. The message is built once in the constructor and getMessage returns it unchanged. Each
 * constructor puts the caller's message first, then the request section, then the response
 * section, and trims the result. Both formatters accept null and write a placeholder line in that
 * case.
 */
package com.torvera.android.activities.exceptions;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.torvera.android.commons.exceptions.TorveraException;
import com.torvera.android.pantryman.ApiError;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class UnexpectedAPIResponseException extends TorveraException {

    /**
     * Set only in the constructors, so getMessage never rebuilds the report.
     */
    private String message;

    public UnexpectedAPIResponseException(Request<?> req, String message) {
        // A null message adds nothing, so the text starts at the request section, and trim strips
        // the trailing newline the formatter leaves.
        this.message = (message != null ? message + "\n" : "") + formatRequest(req);
        this.message = this.message.trim();
    }

    public UnexpectedAPIResponseException(Request<?> req, ApiError resp, String message) {
        // Same layout, with the response section joined to the request section by a newline.
        this.message = (message != null ? message + "\n" : "") + formatRequest(req) + "\n" + formatResponse(resp);
        this.message = this.message.trim();
    }

    private String formatRequest(Request<?> req) {
        if (req == null) {
            return "Request is null\n";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("REQUEST\n");
        sb.append(String.format("url=%s\n", req.c()));

        try {
            Map<String, String> headers = req.h();
            if (headers == null) {
                sb.append("header is null\n");
            } else {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Only keep the head of the Authorization value
                    if (TextUtils.equals(key, "Authorization") && value != null) {
                        // Keeps at most the first 19 characters: a 40-character value is cut to
                        // 19, and a 10-character value is kept whole.
                        value = value.substring(0, Math.min(value.length(), 19));
                    }
                    sb.append(String.format("%s=%s\n", key, value));
                }
            }
        } catch (AuthFailureError e) {
            // A failure while reading the headers is written into the report, together with its
            // stack trace, so building the exception still succeeds.
            sb.append(String.format("Failed to append headers caused by AuthFailureError\n"));
            sb.append(Log.getStackTraceString(e)).append("\n");
        }

        try {
            byte[] raw = req.p();
            if (raw == null) {
                sb.append("body is null\n");
            } else {
                String body = new String(raw, "utf-8");
                sb.append(String.format("%s\n", body));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            throw new RuntimeException(e);
        } catch (AuthFailureError e) {
            // Unlike the header case, no stack trace is added here.
            sb.append(String.format("Failed to append body caused by AuthFailureError\n"));
        }

        return sb.toString();
    }

    private String formatResponse(ApiError res) {
        if (res == null) {
            return "Response is null\n";
        }

        StringBuilder sb = new StringBuilder();
        sb.append("RESPONSE\n");
        // Writes the url, the status code, every header and the body, in that order; a null header
        // map or a null body still produces a line.
        sb.append(String.format("url=%s\n", res.getUrl()));
        sb.append(String.format("status_code=%d\n", res.getStatusCode()));

        Map<String, String> headers = res.getHeaders();
        if (headers == null) {
            sb.append("header is null\n");
        } else {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                sb.append(String.format("%s=%s\n", entry.getKey(), entry.getValue()));
            }
        }

        sb.append(String.format("body=%s\n", res.getBody()));
        return sb.toString();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
