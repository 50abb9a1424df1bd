/*
 * Token pair and owner id from one authentication; each may be null.
 */
package com.torvera.android.activities.network.authcenter

import com.torvera.android.activities.models.UserId

data class Resource(val accessToken: String?,
                    val refreshToken: String?,
                    val resourceOwnerId: UserId?)
