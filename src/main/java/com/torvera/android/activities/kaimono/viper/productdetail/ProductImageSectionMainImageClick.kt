/*
 * Wraps a no-argument click lambda as a Function0 whose invoke runs that lambda through
 * runOnClickMainImage.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

internal class ProductImageSectionMainImageClick(private val onClickMainImage: () -> Unit) : Function0<Unit> {
    fun runOnClickMainImage() {
        onClickMainImage()
    }

    override fun invoke() {
        runOnClickMainImage()
    }
}
