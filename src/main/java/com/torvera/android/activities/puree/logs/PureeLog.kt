package com.torvera.android.activities.puree.logs

/**
 * A type of puree log instance
 */
interface PureeLog
