/*
 * Declares a data source contract for user followings that has no members.
 */
package com.torvera.android.activities.datasource.usersfollowings

interface UsersFollowingsDataSource
