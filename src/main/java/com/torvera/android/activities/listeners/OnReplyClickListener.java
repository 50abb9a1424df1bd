package com.torvera.android.activities.listeners;

/**
 * Declares no methods, so implementing it adds no callback contract.
 */
public interface OnReplyClickListener {
}
