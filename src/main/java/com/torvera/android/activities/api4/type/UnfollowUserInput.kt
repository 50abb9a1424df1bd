/*
 * Input object naming the user to unfollow by numeric id.
 */
package com.torvera.android.activities.api4.type

data class UnfollowUserInput(
  val userId: Long
)
