package com.torvera.android.pantryman;

/**
 * An error answer of the recipe API: its HTTP status (0 when no answer came).
 */
public class ApiError {
    private final int statusCode;

    public ApiError(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return "HTTP " + statusCode;
    }
}
