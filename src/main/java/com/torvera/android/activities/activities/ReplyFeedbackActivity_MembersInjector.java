/*
 * Static setter that stores the given ApiClient in a ReplyFeedbackActivity's public apiClient
 * field.
 */
package com.torvera.android.activities.activities;

import com.torvera.android.activities.api.ApiClient;

public final class ReplyFeedbackActivity_MembersInjector {
  public static void injectApiClient(ReplyFeedbackActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
