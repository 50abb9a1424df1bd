package com.torvera.android.entity

import android.os.Parcelable
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.ids.CooksnapId
import kotlinx.parcelize.Parcelize

/** A comment on a recipe, tip or cooksnap, as its screens hand it on. */
@Parcelize
data class Comment(val id: String, val body: Body) : Parcelable {
    /** What the comment says. */
    @Parcelize
    data class Body(val text: String) : Parcelable

    /** The comment as a cooksnap's page shows it ([isTranslated]: its text is a translation; the comment has no author here). */
    fun toCooksnap(isTranslated: Boolean): Cooksnap = Cooksnap(CooksnapId(id), body.text, "")
}
