/*
 * Holds a count together with a list of sent tsukurepo containers.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

data class UserSentTsukurepoWithCount(val count: Int, val tsukurepos: List<UserSentTsukurepoContainer>)
