package com.torvera.android.activities.pushsetting;

/**
 * The legacy screens' PushSettingManager, one per injector (TorveraModule).
 */
public class PushSettingManager {
}
