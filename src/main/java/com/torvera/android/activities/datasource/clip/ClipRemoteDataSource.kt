/*
 * Declares the remote clip source type as an interface with no members.
 */
package com.torvera.android.activities.datasource.clip

interface ClipRemoteDataSource
