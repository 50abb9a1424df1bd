/*
 * Marker type with no members; the store casts it to the remote implementation.
 */
package com.torvera.android.activities.datasource.supportcontact

interface SupportContactDataSource
