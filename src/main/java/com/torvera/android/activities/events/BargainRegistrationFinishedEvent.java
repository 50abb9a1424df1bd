package com.torvera.android.activities.events;

/**
 * Posted when shops have been registered from the bargain top's registration list.
 */
public class BargainRegistrationFinishedEvent {
}
