/*
 * Input object naming the user to follow by numeric id.
 */
package com.torvera.android.activities.api4.type

data class FollowUserInput(
  val userId: Long
)
