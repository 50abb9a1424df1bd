package com.torvera.android.entity

/** A photo or video attached to a comment or step: the app's [Image] (an image or video). */
typealias MediaAttachment = Image
