/*
 * Renders a medium recipe card in one of two stacked layouts, one built around a photo and one
 * built around text, and picks between them on every bind call. The constructor gives the card a
 * flat outlined look and registers a one-shot layout listener that copies the photo layout's
 * measured height onto the text layout and caps its text to the lines that fit. bind fills
 * whichever layout is chosen plus the shared reactions row. That row's presenter exists only after
 * bindReactions has run with both arguments non-null, so bindReactions has to be called before
 * bind for reactions to be submitted.
 */
package com.torvera.android.ui.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.bookmark.BookmarkButtonState
import com.torvera.android.entity.reactions.ReactionResourceType
import com.torvera.android.ui.views.bookmark.BookmarkIconView
import com.google.android.material.card.MaterialCardView
import databinding.RecipeCardMediumBinding
import databinding.RecipeCardMediumImageBinding
import databinding.RecipeCardMediumNoImageBinding
import extensions.layoutInflater
import extensions.setInvisibleIfNull
import extensions.setVisibleIfNotNull
import formatting.TimeFormatter
import reactions.ReactionsEventListener
import reactions.ReactionsPresenter
import res.Colors
import res.Dimens
import res.Drawables
import viewstates.RecipeCardViewState

class RecipeCardMediumView(
    context: Context,
    attrs: AttributeSet?,
) : MaterialCardView(context, attrs) {

    /**
     * Inflated once per view with this card as parent; both layouts and the reactions row are
     * reached through it.
     */
    private val binding: RecipeCardMediumBinding =
        RecipeCardMediumBinding.inflate(layoutInflater(), this)

    /**
     * Stays null until bindReactions receives both a logging context and a listener; while it is
     * null, submitReactions drops the reactions it is given.
     */
    private var reactionsPresenter: ReactionsPresenter? = null

    init {
        // Zero elevation plus a stroke gives the card an outline instead of a shadow.
        elevation = 0.0f
        strokeColor = ContextCompat.getColor(context, Colors.cardStroke)
        strokeWidth = resources.getDimensionPixelSize(Dimens.cardStrokeWidth)

        // Once the image card is measured, the no-image card takes its height and its text is cut to the lines that fit
        binding.recipeCardMediumImageView.root.also {
            // Global layout can fire several times, including before measuring, so the callback
            // waits for a non-zero size and then unregisters itself; the height sync therefore
            // runs at most once in this view's life, not on each bind.
            it.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        it.let { constraintLayout ->
                            binding.recipeCardMediumNoImageView.root.apply {
                                val lp = layoutParams
                                // The text layout takes the photo layout's current height so both
                                // layouts have the same height.
                                lp.height = constraintLayout.height
                                layoutParams = lp
                            }
                            binding.recipeCardMediumNoImageView.noImageTextView.also { textView ->
                                textView.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        if (textView.measuredWidth > 0 && textView.measuredHeight > 0) {
                                            // A second one-shot listener is needed because the
                                            // text view's own height is only known after the new
                                            // layout params have been laid out.
                                            textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                            // Integer division rounds down, so only whole lines
                                            // fit: for example, a 200 px view with a 48 px line
                                            // height gets 4 lines (192 px).
                                            textView.maxLines = textView.height / textView.lineHeight
                                        }
                                    }
                                }
                                )
                            }
                        }
                    }
                }
            }
            )
        }
    }

    private fun bindImageCard(
        imageCardBinding: RecipeCardMediumImageBinding,
        viewState: RecipeCardViewState,
        bookmarkAction: () -> Unit,
    ) {
        // The bookmark icon's visibility follows bookmarkState. The non-null state is passed to
        // bindBookmarkStateImage with the icon as the lambda receiver.
        imageCardBinding.bookmarkIconView.setVisibleIfNotNull(viewState.bookmarkState) { state ->
            bindBookmarkStateImage(bookmarkAction, this, state)
        }

        with(imageCardBinding) {
            recipeImageView.load(viewState.recipeImage)
            // The placeholder shows while the author's avatar loads.
            recipeAuthorImageView.load(viewState.authorImage) {
                placeholder(Drawables.avatarPlaceholder)
            }
            titleView.text = viewState.title
            authorNameView.text = viewState.authorName
            // The meta value is formatted first, and that result decides whether metaView shows;
            // setMetaText writes the text.
            metaView.setVisibleIfNotNull(TimeFormatter.format(viewState.meta, context)) { text ->
                setMetaText(this, text)
            }
        }
    }

    private fun bindNoImageCard(
        noImageCardBinding: RecipeCardMediumNoImageBinding,
        viewState: RecipeCardViewState,
        bookmarkAction: () -> Unit,
    ) {
        noImageCardBinding.bookmarkIconView.setVisibleIfNotNull(viewState.bookmarkState) { state ->
            bindBookmarkStateNoImage(
                bookmarkAction,
                this,
                state
            )
        }

        with(noImageCardBinding) {
            recipeAuthorImageView.load(viewState.authorImage) {
                placeholder(Drawables.avatarPlaceholder)
            }
            titleView.text = viewState.title
            authorNameView.text = viewState.authorName
            metaView.setVisibleIfNotNull(TimeFormatter.format(viewState.meta, context)) { text ->
                setMetaTextNoImage(this, text)
            }
            // This layout loads no recipe image; it carries the text whose line count the init
            // listener limits.
            noImageTextView.text = viewState.noImageText
        }
    }

    fun bind(viewState: RecipeCardViewState, bookmarkAction: () -> Unit) {
        // The text layout is used only when there is no image and the text is non-empty. A null
        // image with empty noImageText still takes the photo branch.
        if (viewState.recipeImage == null && viewState.noImageText.isNotEmpty()) {
            // INVISIBLE rather than GONE keeps the photo layout measured and laid out, which the
            // init listener needs to size the text layout.
            binding.recipeCardMediumImageView.root.visibility = INVISIBLE
            binding.recipeCardMediumNoImageView.root.visibility = VISIBLE
            bindNoImageCard(binding.recipeCardMediumNoImageView, viewState, bookmarkAction)
        } else {
            // The text layout leaves the layout entirely here, while the photo layout keeps its
            // space in both branches.
            binding.recipeCardMediumNoImageView.root.visibility = GONE
            binding.recipeCardMediumImageView.root.visibility = VISIBLE
            bindImageCard(binding.recipeCardMediumImageView, viewState, bookmarkAction)
        }

        // Reactions are submitted on every bind, but they only reach the row if bindReactions has
        // already created the presenter.
        binding.reactionsView.setInvisibleIfNull(viewState.reactions) { reactions ->
            submitReactions(viewState, reactions)
        }
    }

    /**
     * Each call with both arguments creates a new presenter, replacing any earlier one. If either
     * argument is null, the row is hidden and the earlier presenter is kept.
     */
    fun bindReactions(loggingContext: LoggingContext?, reactionsEventListener: ReactionsEventListener?) {
        if (loggingContext != null && reactionsEventListener != null) {
            binding.reactionsView.also {
                it.isVisible = true
                reactionsPresenter = ReactionsPresenter(it, loggingContext, reactionsEventListener)
            }
        } else {
            binding.reactionsView.isVisible = false
        }
    }

    private fun submitReactions(viewState: RecipeCardViewState, reactions: List<Any?>) {
        // The reactions are keyed to this recipe's id as a Recipe resource.
        reactionsPresenter?.updateReactions(ReactionResourceType.Recipe(viewState.recipeId), reactions, emptyList())
    }

    private fun bindBookmarkStateImage(bookmarkAction: () -> Unit, bookmarkButtonView: BookmarkIconView, state: BookmarkButtonState) {
        // A tap forwards to bookmarkAction through the image-card helper; the no-image variant
        // below does the same for its own icon.
        bookmarkButtonView.bind(state) { invokeBookmarkActionFromImageCard(bookmarkAction) }
    }

    private fun bindBookmarkStateNoImage(bookmarkAction: () -> Unit, bookmarkButtonView: BookmarkIconView, state: BookmarkButtonState) {
        bookmarkButtonView.bind(state) { invokeBookmarkActionFromNoImageCard(bookmarkAction) }
    }

    private fun invokeBookmarkActionFromImageCard(bookmarkAction: () -> Unit) {
        bookmarkAction()
    }

    private fun invokeBookmarkActionFromNoImageCard(bookmarkAction: () -> Unit) {
        bookmarkAction()
    }

    private fun setMetaText(textView: TextView, text: String) {
        textView.text = text
    }

    private fun setMetaTextNoImage(textView: TextView, text: String) {
        textView.text = text
    }
}
