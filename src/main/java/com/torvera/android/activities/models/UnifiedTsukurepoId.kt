package com.torvera.android.activities.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * v1とv2のつくれぽIDを扱う場合はこのクラスを使う
 */
@Parcelize
data class UnifiedTsukurepoId(
    val value: Long
) : Parcelable
