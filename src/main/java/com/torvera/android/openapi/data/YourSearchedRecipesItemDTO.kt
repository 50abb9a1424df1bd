package com.torvera.android.openapi.data

/**
 * One recipe of the "your searched recipes" row; the "type" tag tells which.
 */
interface YourSearchedRecipesItemDTO {
    val type: YourSearchedRecipesItemTypeDTO
    val id: Int
    val title: String?
    val userId: Int
    val imageVerticalOffset: Float?
    val imageHorizontalOffset: Float?
    val image: ImageDTO?
}
