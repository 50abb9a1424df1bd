/*
 * Shows a posted cooksnap's photo, its author's avatar and name, and its body text with links
 * applied. setup stores the LinkHandler in a lateinit field that bind reads. If bind runs before
 * setup, it sets the images and text and then throws UninitializedPropertyAccessException.
 */
package com.torvera.android.comment.cooksnapsuccess

import android.content.Context
import android.util.AttributeSet
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.cooksnap.Cooksnap
import com.google.android.material.card.MaterialCardView
import databinding.CooksnapSuccessCooksnapCardViewBinding
import extensions.layoutInflater
import links.LinkHandler
import links.applyLinks
import resources.R

class CooksnapSuccessCooksnapCardView constructor(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding = CooksnapSuccessCooksnapCardViewBinding.inflate(layoutInflater, this)
    private lateinit var linkHandler: LinkHandler

    fun bind(cooksnap: Cooksnap) {
        binding.cooksnapCardImageView.load(cooksnap.image) {
            placeholder(R.drawable.placeholder_cooksnap)
        }
        binding.cooksnapAuthorImageView.load(cooksnap.user.image) {
            placeholder(R.drawable.placeholder_author)
        }
        binding.cooksnapAuthorNameTextView.text = cooksnap.user.name
        binding.cooksnapSuccessCommentTextView.text = cooksnap.body
        // This runs after the body is assigned, so the links are applied to the current text
        // rather than to the text from a previous bind.
        linkHandler.applyLinks(binding.cooksnapSuccessCommentTextView)
    }

    fun setup(linkHandler: LinkHandler) {
        this.linkHandler = linkHandler
    }
}
