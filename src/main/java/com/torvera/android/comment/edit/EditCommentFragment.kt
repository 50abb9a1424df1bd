/*
 * Lets the user edit the text of a comment received through navigation arguments and submit it
 * through EditCommentViewModel. Text changes, submit clicks and toolbar navigation go to the view
 * model as view events. The fragment renders three flows the view model exposes: navigation
 * events, view states for the submit button and discard dialog, and the result of the edit
 * request. On success the edited comment is written into the previous back stack entry's saved
 * state under KEY_EDITED_COMMENT before this screen is popped.
 */
package com.torvera.android.comment.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.torvera.android.comment.R
import com.torvera.android.comment.databinding.FragmentEditCommentBinding
import com.torvera.android.entity.Comment
import com.torvera.android.entity.Result
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.applyToolbarInsets
import extensions.errorMessage
import extensions.hideKeyboard
import extensions.showSnackbar
import kotlinx.coroutines.launch
import navargs.EditCommentFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import loading.LoadingDialog
import delegates.viewBinding
import ui.setNavigation

class EditCommentFragment : Fragment(R.layout.fragment_edit_comment) {

    private val binding by viewBinding(ViewBinderFunction)
    private val navArgs by NavArgsLazy(EditCommentFragmentArgs::class, ArgumentsProvider(this))

    /**
     * The comment from the navigation arguments is passed to the view model as a Koin parameter.
     * If the fragment has no arguments, ArgumentsProvider throws on first access.
     */
    private val viewModel: EditCommentViewModel by viewModel {
        parametersOf(comment)
    }

    /**
     * Shown while the edit request is loading and dismissed on success or error.
     */
    private val loadingDialog = LoadingDialog()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyToolbarInsets { toolbarView }
        setupToolbar()
        setupSubmitButton()
        setupCommentInput()
        setupObservers()

        viewLifecycleOwner.lifecycle.addObserver(loadingDialog)
    }

    private fun setupCommentInput() = with(binding) {
        commentEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke sends the whole current text, not just the change.
                viewModel.onViewEvent(EditCommentViewEvent.CommentTextChanged(text.toString()))
            }
        })

        // The text is set after the watcher is attached, so the prefilled text also reaches the
        // view model as a CommentTextChanged event.
        val body = this@EditCommentFragment.comment.body
        val commentText = body.text
        commentEditText.setText(commentText)
        // Places the cursor after the last character, for example at index 12 for a 12-character
        // comment.
        commentEditText.setSelection(commentText.length)
    }

    private val toolbarView: View
        get() {
            return binding.toolbar
        }

    private fun setupSubmitButton() = with(binding) {
        submitButton.setOnClickListener {
            // Disabled at once so repeated taps cannot send a second submit. It is enabled again
            // only by an Error result or a SubmitButtonState from the view model.
            submitButton.isEnabled = false
            viewModel.onViewEvent(EditCommentViewEvent.SubmitComment(comment.id, commentEditText.text.toString()))
        }
        // Starts disabled until the view model emits a SubmitButtonState that enables it.
        submitButton.isEnabled = false
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes when it is started
            // again.
            viewModel.navigationEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        EditCommentNavigationEvent.CloseScreen -> {
                            binding.commentEditText.hideKeyboard()
                            // Closes the screen without handing any comment back, unlike
                            // deliverComment.
                            findNavController().popBackStack()
                        }
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        is EditCommentViewState.SubmitButtonState -> {
                            binding.submitButton.isEnabled = it.isEnabled
                        }
                        EditCommentViewState.ShowDiscardDialog -> showDiscardDialog()
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.editCommentResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            // The loading dialog is dismissed before navigating away.
                            loadingDialog.dismiss()
                            binding.commentEditText.hideKeyboard()
                            deliverComment(result.data)
                        }
                        is Result.Loading -> {
                            loadingDialog.show(requireContext(), R.string.editing_comment_text_loading_message)
                            // The button stays disabled while the request is in flight.
                            binding.submitButton.isEnabled = false
                        }
                        is Result.Error -> {
                            loadingDialog.dismiss()
                            // Re-enabled so the user can retry after the error is shown.
                            binding.submitButton.isEnabled = true
                            showSnackbar(binding.rootLayout, errorMessage(result.error))
                        }
                    }
                }
        }
    }

    // Hands the edited comment back to the previous screen, then closes this one.
    private fun deliverComment(comment: Comment) {
        val navController = findNavController()
        // This is null when no screen sits below this one. In that case nothing is stored, but the
        // pop still happens.
        val previousBackStackEntry = navController.previousBackStackEntry
        val savedStateHandle = previousBackStackEntry?.savedStateHandle
        savedStateHandle?.set(KEY_EDITED_COMMENT, comment)
        navController.popBackStack()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigation { viewModel.onViewEvent(EditCommentViewEvent.NavigationUpClicked) }
    }

    private fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edits_will_not_be_saved)
            .setMessage(R.string.your_edits_to_this_comment_will_be_discarded)
            .setPositiveButton(R.string.dialog_yes) { _, _ -> discardAndExit() }
            .setNegativeButton(R.string.dialog_no) { _, _ -> ignoreDialogClick() }
            .show()
    }

    /**
     * The No button only lets the dialog close; the edits and the screen stay as they are.
     */
    private fun ignoreDialogClick() = Unit

    private fun discardAndExit() = with(binding.commentEditText) {
        // The keyboard is hidden before popping, as on the other exit paths.
        hideKeyboard()
        this@EditCommentFragment.findNavController().popBackStack()
    }

    private val comment: Comment
        get() = navArgs.comment

    companion object {
        /**
         * Key under which deliverComment stores the edited comment in the previous entry's saved
         * state.
         */
        const val KEY_EDITED_COMMENT = "commentCodeKeyResult"
    }

    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

        /**
         * Supplies the Bundle that NavArgsLazy reads EditCommentFragmentArgs from.
         */
        override fun invoke(): Bundle {
            val arguments = fragment.arguments
            if (arguments != null) {
                return arguments
            } else {
                throw IllegalStateException("Fragment $fragment has null arguments")
            }
        }
    }

    /**
     * Used by the viewBinding delegate to bind the fragment's root view to
     * FragmentEditCommentBinding.
     */
    private object ViewBinderFunction : (View) -> FragmentEditCommentBinding {
        override fun invoke(view: View): FragmentEditCommentBinding {
            return FragmentEditCommentBinding.bind(view)
        }
    }
}
