package com.torvera.android.entity

/** Whether this host is the app's own web site (or one of its subdomains), whose links the app opens. */
fun String.isDeepLinkHostValid(): Boolean = this == "recipes.example" || endsWith(".recipes.example")
