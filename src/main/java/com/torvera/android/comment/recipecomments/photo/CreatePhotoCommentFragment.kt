/*
 * Shows a chosen photo above a comment field and returns the photo's URI and the typed text to the
 * caller as a fragment result. Three view-model flows are collected only while the view is at
 * least STARTED: view state switches between loading and the loaded editor, events apply or clear
 * the image tint, close the screen or return the result, and mention state inserts picked
 * mentions. Taps on the image, the field and the submit button go back to the view model through
 * dispatch. On phones, resize mode is switched on while resumed and off when paused.
 */
package com.torvera.android.comment.recipecomments.photo

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.torvera.android.comment.R
import com.torvera.android.comment.databinding.FragmentCreatePhotoCommentBinding
import com.torvera.android.entity.Image
import com.torvera.android.entity.ids.UserId
import extensions.characterCount
import extensions.getColorCompat
import extensions.hideKeyboard
import extensions.isTablet
import extensions.setAdjustResize
import extensions.setNavigationIcon
import extensions.setupWindowInsets as setToolbarAnchors
import extensions.showKeyboard
import extensions.showToast as toast
import kotlinx.coroutines.launch
import suggestions.MentionSuggestionsDelegate as MentionSuggestionsViewDelegate
import mentionstates.MentionSuggestionsViewState
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import delegates.viewBinding

class CreatePhotoCommentFragment : Fragment(R.layout.fragment_create_photo_comment) {

    private val binding by viewBinding(FragmentCreatePhotoCommentBinding::bind)

    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment and kept across
     * configuration changes.
     */
    private val viewModel: CreatePhotoCommentViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets up the mention suggestions shown for the comment field
        get<MentionSuggestionsViewDelegate> {
            // The delegate gets the fragment, the suggestions container, the view model's
            // suggestion source and the view model as Koin parameters, and the result is not
            // stored in a field.
            parametersOf(this, binding.mentionsSuggestions.root, viewModel.mentionSuggestions, viewModel)
        }

        // Views are passed as lambdas, so the callee reads them from the binding when it runs
        // them, not here.
        setToolbarAnchors({ binding.photoCommentToolbar }, { binding.commentLayout.root })
        setupToolbar()

        // flowWithLifecycle stops collecting below STARTED and starts again on return, so state is
        // not pushed into a stopped view.
        lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleViewState(it)
                }
        }

        lifecycleScope.launch {
            viewModel.viewEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleEvent(it)
                }
        }

        lifecycleScope.launch {
            viewModel.mentionSuggestionsViewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleMentionState(it)
                }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs once the activity exists, because the soft input mode belongs to the activity's
        // window.
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        // Tablets skip this, and onPause below makes the same check, so each true call on a phone
        // is matched by a false call.
        if (!requireContext().isTablet) {
            setAdjustResize(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (!requireContext().isTablet) {
            setAdjustResize(false)
        }
    }

    private fun setupToolbar() {
        binding.photoCommentToolbar.setNavigationIcon(iconColor = R.color.photo_comment_toolbar_icon) {
            // Goes through the activity's back dispatcher, so the toolbar arrow is handled the
            // same way as the system back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun handleViewState(viewState: CreatePhotoCommentViewState) {
        // Loaded binds the preview, the button and the editor before showing the layout, so the
        // layout never appears with empty fields.
        when (viewState) {
            is CreatePhotoCommentViewState.Loaded -> {
                loadPhotoPreview(viewState.image)
                bindSubmitButton(viewState.image)
                bindCommentEditor(viewState.recipeAuthorUserId, viewState.comment, viewState.commentLengthLimit)

                binding.loadingStateView.isVisible = false
                binding.commentLayout.root.isVisible = true
            }
            CreatePhotoCommentViewState.Loading -> {
                binding.loadingStateView.isVisible = true
                binding.commentLayout.root.isVisible = false
            }
        }
    }

    private fun handleEvent(event: CreatePhotoCommentEvent) {
        when (event) {
            is CreatePhotoCommentEvent.ReturnPhotoResult -> {
                // The keyboard is hidden before navigateUp, so it does not stay open over the
                // previous screen.
                binding.commentLayout.addCommentEditText.hideKeyboard()
                returnPhotoResult(event)
            }
            CreatePhotoCommentEvent.ApplyImageTint -> applyImageTint()
            CreatePhotoCommentEvent.ClearImageTint -> clearImageTint()
            CreatePhotoCommentEvent.Close -> {
                requireContext().toast(R.string.photo_comment_error)
                // The caller receives RESULT_CANCELED after the error toast.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
        }
    }

    private fun handleMentionState(state: MentionSuggestionsViewState) {
        // Only Insert states change the field, and all other mention states are ignored here.
        if (state is MentionSuggestionsViewState.Insert) {
            binding.commentLayout.addCommentEditText.insertMention(state.mention)
        }
    }

    private fun clearImageTint() {
        // Clearing the tint also hides the keyboard, the opposite of the delayed step in
        // bindCommentEditor that shows the keyboard and then tints.
        binding.photoCommentImageView.colorFilter = null
        binding.commentLayout.addCommentEditText.hideKeyboard()
    }

    private fun applyImageTint() {
        binding.photoCommentImageView.setColorFilter(requireContext().getColorCompat(R.color.photo_comment_tint))
    }

    private fun returnPhotoResult(action: CreatePhotoCommentEvent.ReturnPhotoResult) {
        // A listener registered for this request key receives the bundle. The URI is null when the
        // image has no url.
        setFragmentResult(
            "Request.Image.Comment",
            bundleOf(
                "Arguments.UriKey" to action.image.url?.let { Uri.parse(it) },
                "Arguments.CommentText" to action.commentText
            )
        )
        findNavController().navigateUp()
    }

    private fun bindSubmitButton(image: Image) {
        binding.commentLayout.submitButton.apply {
            setOnClickListener {
                // The button is disabled on the first tap, so more taps cannot dispatch a second
                // SubmitComment. The text is read at tap time.
                isEnabled = false
                viewModel.dispatch(
                    CreatePhotoCommentAction.SubmitComment(image = image, commentText = binding.commentLayout.addCommentEditText.text.toString())
                )
            }
            // The button starts disabled and is enabled once the comment is not blank.
            isEnabled = false
        }
    }

    private fun loadPhotoPreview(image: Image) {
        binding.photoCommentImageView.apply {
            // Coil loads the Image object as its data straight into this view.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(image)
                    .target(binding.photoCommentImageView)
                    .build()
            )
            setOnClickListener {
                viewModel.dispatch(CreatePhotoCommentAction.PreviewImage)
            }
        }
    }

    private fun bindCommentEditor(
        recipeAuthorUserId: UserId?,
        comment: String?,
        commentLengthLimit: Int?
    ) {
        binding.commentLayout.addCommentEditText.apply {
            setHint(R.string.photo_comment_hint)
            setText(comment)
            // This runs after bindSubmitButton disabled the button, so a prefilled non-blank
            // comment starts with the button enabled.
            binding.commentLayout.submitButton.isEnabled = !comment.isNullOrBlank()

            // After 1000 ms, and only if the fragment still has a view, the cursor moves to the
            // end, the keyboard opens and the tint is applied.
            requireView().postDelayed({
                view?.let {
                    text?.let { setSelection(it.length) }
                    binding.commentLayout.addCommentEditText.showKeyboard()
                    applyImageTint()
                }
            }, 1000)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The view check keeps late text events from touching the binding after the
                    // view is destroyed.
                    view?.let {
                        binding.commentLayout.submitButton.isEnabled = !s.isNullOrBlank()
                    }
                }
            })

            setOnClickListener {
                viewModel.dispatch(CreatePhotoCommentAction.CommentFieldClicked)
            }

            // Mention queries typed in the field are sent to the view model.
            mentionSuggestionsQueryListener = viewModel
            // The recipe author is given priority in suggestions only when the id is present and
            // valid.
            if (recipeAuthorUserId?.isValid == true) {
                setPrioritySuggestions(listOf(recipeAuthorUserId))
            }

            if (commentLengthLimit != null) {
                binding.commentLayout.commentCounterTextView.isVisible = true
                binding.commentLayout.addCommentEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        /* No-op */
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        /* No-op */
                    }

                    // Worked example, if characterCount counts each letter as one: with a limit of
                    // 5, pasting "abcdefg" gives 7. Trailing characters are dropped down to
                    // "abcde", the field is cleared and then appended to. Each of those edits runs
                    // this watcher again, and the run after the append reaches the else branch and
                    // shows "5/5".
                    override fun afterTextChanged(s: Editable?) {
                        var comment = s?.toString() ?: ""
                        val commentLength = comment.characterCount()

                        if (commentLength > commentLengthLimit) {
                            // Drop trailing characters until the comment fits the limit
                            while (comment.isNotEmpty() && comment.characterCount() > commentLengthLimit) {
                                comment = comment.dropLast(1)
                            }
                            this@apply.text?.clear()
                            this@apply.append(comment)
                            // The cursor goes to the end of the trimmed text, using its String
                            // length as the index.
                            setSelection(comment.length)
                        } else {
                            view?.let {
                                binding.commentLayout.commentCounterTextView.text = "$commentLength/$commentLengthLimit"
                            }
                        }
                    }
                })
                // This fires the counter watcher once, so the counter shows the current length
                // before the first keystroke.
                binding.commentLayout.addCommentEditText.setText(comment)
            }
        }
    }

    companion object
}
