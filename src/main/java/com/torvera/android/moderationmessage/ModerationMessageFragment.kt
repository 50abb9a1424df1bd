/*
 * Hosts a screen that lists moderation replies and lets the user send a new one. In onViewCreated
 * the adapter and view model are created first, and two coroutines then collect the view model's
 * reply results and its events while the view is at least STARTED. A success result appends
 * comments, retitles the toolbar and clears the input. The text watcher and send button in
 * setupReplyInput feed ReplyAction.SendReply back into the same view model. The adapter and the
 * LoadingDialog are shared across these callbacks.
 */
package com.torvera.android.moderationmessage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.entity.Result
import comments.CommentDialog
import loading.LoadingDialog
import extensions.errorMessageFor
import extensions.hideKeyboard
import extensions.setNavigationOnClick
import extensions.setupInsets
import extensions.showToast
import kotlinx.coroutines.launch
import com.torvera.android.activities.R.layout as Layouts
import moderation.ModerationMessageArgs
import moderation.ReplyAdapter
import com.torvera.android.activities.R.string as Strings
import moderationbinding.FragmentPrivateMessageBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

class ModerationMessageFragment : Fragment(Layouts.fragment_private_message) {
    private val binding by viewBinding(FragmentPrivateMessageBinding::bind)
    private val args by navArgs<ModerationMessageArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets({ binding.toolbar }, { binding.root })

        setupToolbar()
        // Resolved from Koin, this adapter is captured by the result collector below, which
        // appends each batch of comments to it.
        val adapter = get<ReplyAdapter> { parametersOf() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // The view model is built with the navigation args as its parameters, so the reply data it
        // loads depends on how this screen was opened.
        val viewModel by viewModel<ReplyViewModel> { parametersOf(args) }

        val loading = LoadingDialog()
        // The dialog observes the view lifecycle, not the fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(loading)

        lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and restarts when it is started
            // again. The coroutine itself runs in the fragment's lifecycleScope, not the view's.
            viewModel.replyResults.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is Result.Loading -> {
                        // Showing the loading dialog is skipped when the fragment has no context.
                        context?.let { loading.show(it, Strings.sending) }
                    }
                    is Result.Error -> {
                        // On error the toolbar falls back to the title without a recipe before the
                        // toast is shown.
                        showTitle(false)
                        loading.dismiss()
                        requireContext().showToast(errorMessageFor(it.error))
                    }
                    is Result.Success -> {
                        showTitle(it.data.hasRecipe)
                        adapter.addComments(it.data.comments)
                        // Scrolls to the last adapter position. For example, with 5 items it
                        // scrolls to position 4.
                        if (it.data.shouldScroll) binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                        // Clearing the text fires onTextChanged with blank input, which disables
                        // the send button again.
                        binding.replyEditText.setText("")
                        hideKeyboard(binding.replyEditText)
                        loading.dismiss()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                when (event) {
                    RecipeCommentEvent.Dismiss -> {
                        // The CommentDialog from Koin is told about the dismiss before back
                        // navigation leaves the screen.
                        get<CommentDialog>().onDismiss()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        setupReplyInput(viewModel)
    }

    private fun setupReplyInput(viewModel: ReplyViewModel) {
        binding.replyEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The binding is tied to the view, so the button is updated only while the view
                // exists.
                if (view != null) {
                    // Whitespace-only input such as "  " counts as blank and keeps sending
                    // disabled.
                    binding.sendButton.isEnabled = !s.isNullOrBlank()
                }
            }
        })

        binding.sendButton.setOnClickListener {
            // The text is sent untrimmed, exactly as it appears in the field.
            viewModel.onAction(ReplyAction.SendReply(binding.replyEditText.text.toString()))
        }
    }

    private fun showTitle(hasRecipeTheMessage: Boolean) {
        binding.toolbar.title =
            if (hasRecipeTheMessage) getString(Strings.title_with_recipe) else getString(Strings.title_without_recipe)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
