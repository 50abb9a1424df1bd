/*
 * Declares the clip store type as an interface with no members.
 */
package com.torvera.android.activities.datasource.clip

interface ClipDataStore
