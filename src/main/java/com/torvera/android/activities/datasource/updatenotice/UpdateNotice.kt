package com.torvera.android.activities.datasource.updatenotice

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable class representing an update notice.
 *
 * @param targetAppReleaseMilestone Identifier for indicating a release milestone that the notice is
 *                                  targeted at.
 * @param imageResourceId Resource id for the image of the update notice
 * @param url URL link associated with the update notice. Can be null.
 * @property targetAppReleaseMilestone Indicates the release that the notice is targeted at
 * @property imageResourceId Image resource for the update notice image
 * @property url URL link associated with the update notice
 */
class UpdateNotice(
  val targetAppReleaseMilestone: Int,
  val imageResourceId: Int,
  val url: String?
): Parcelable {
  /**
   * The write order must match createFromParcel, which reads two ints and then the string.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(targetAppReleaseMilestone)
    parcel.writeInt(imageResourceId)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Equality compares all three fields, the same ones hashCode combines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateNotice) return false

    if (targetAppReleaseMilestone != other.targetAppReleaseMilestone) return false
    if (imageResourceId != other.imageResourceId) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = targetAppReleaseMilestone
    result = 31 * result + imageResourceId
    // A null url contributes 0. For example, milestone 2, image 5 and no url give (2*31+5)*31 =
    // 2077.
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UpdateNotice(targetAppReleaseMilestone=$targetAppReleaseMilestone, imageResourceId=$imageResourceId, url=$url)"
  }

  companion object CREATOR : Parcelable.Creator<UpdateNotice> {
    override fun createFromParcel(parcel: Parcel ): UpdateNotice {
      // The ints are read in the order they were written. Swapping them would silently exchange
      // milestone and image id.
      return UpdateNotice(parcel.readInt(), parcel.readInt(), parcel.readString())
    }

    override fun newArray(size: Int): Array<UpdateNotice?> {
      return arrayOfNulls(size)
    }
  }
}
