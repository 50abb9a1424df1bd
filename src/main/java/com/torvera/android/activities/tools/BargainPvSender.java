package com.torvera.android.activities.tools;

/**
 * The legacy bargain screens' page-view sender, one per injector (TorveraModule).
 */
public class BargainPvSender {
}
