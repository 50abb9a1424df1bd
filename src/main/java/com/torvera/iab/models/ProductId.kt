package com.torvera.iab.models

/**
 * A Play Billing product id.
 */
data class ProductId(val value: String)
