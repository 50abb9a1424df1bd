package com.torvera.iab.models

/**
 * A product as the store offers it: its id and the offers that a purchase can take.
 */
data class ProductDetails(val productId: ProductId, val offers: List<Offer>) {
    data class Offer(val offerToken: String)
}
