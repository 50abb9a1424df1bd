/*
 * Declares two plain constants, RECIPE_STEP and TIP_SECTION, with no annotations.
 */
package com.torvera.android.entity

enum class CloudinarySignatureType {
    RECIPE_STEP,
    TIP_SECTION
}
