/*
 * Declares the spring dialog data store type, which has no members.
 */
package com.torvera.android.activities.datasource.spring2021dialog

interface Spring2021DialogDataStore
