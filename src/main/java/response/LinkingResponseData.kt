package response

import android.os.Parcelable
import com.torvera.android.entity.LocalId
import kotlinx.parcelize.Parcelize

/** A linking page's result: the item being edited and the local id of what was linked to it. */
@Parcelize
data class LinkingResponseData(
    val requestCode: Int,
    val resultCode: Int,
    val itemSelectedLocalId: LocalId,
    val linkedLocalId: LocalId
) : Parcelable
