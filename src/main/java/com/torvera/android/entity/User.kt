package com.torvera.android.entity

import com.torvera.android.entity.ids.UserId

/** A user as a recipe's page shows its author: [name], the avatar's [image] url and [location]. */
data class User(val id: UserId, val name: String, val image: String?, val location: String)
