package com.torvera.android.activities.pushsetting;

/**
 * The legacy screens' RejectPushManager, one per injector (TorveraModule).
 */
public class RejectPushManager {
}
