package com.torvera.android.activities.datastore.kaimonodeliverytutorials

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * KaimonoDelivery用チュートリアルを表す
 */
@JsonClass(generateAdapter = true)
data class DeliveryTutorial(
    @Json(name = "card_image_url")
    val cardImageUrl: String,
    @Json(name = "circle_icon_image_url")
    val circleIconImageUrl: String?
)
