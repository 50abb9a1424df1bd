/*
 * Declares the data source type for posting tsukurepo, which has no members.
 */
package com.torvera.android.activities.datasource.posttsukurepo

interface PostTsukurepoDataSource
