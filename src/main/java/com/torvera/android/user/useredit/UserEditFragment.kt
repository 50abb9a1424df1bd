/*
 * Binds the profile edit screen to UserEditViewModel in a one-way loop: clicks, text edits,
 * toolbar back, picked or deleted images and onStop become UserEditAction values passed to
 * dispatch, and the ViewModel answers through screenViewState, saveButtonEnabled, dialogViewState
 * and events. onViewCreated wires everything for each new view, and every flow is collected on the
 * view lifecycle, so rendering pauses below STARTED (or below RESUMED for closing the progress
 * dialog). Text watchers are attached only after the first screen state has filled the fields. One
 * lazily created LoadingDialog is shown for saving or loading and is closed by new screen state,
 * an error or a completed save.
 */
package com.torvera.android.user.useredit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.imageLoader
import coil.request.ImageRequest
import com.torvera.android.entity.Text
import com.torvera.android.entity.cookpadid.TorveraIdChangeContext
import com.torvera.android.entity.userprofile.UserProfileBundle
import com.torvera.android.user.R
import com.torvera.android.user.databinding.FragmentEditUserBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cookpadidchange.TorveraIdChangeArgs
import editstate.DialogState
import editstate.UserEditAction
import editstate.UserEditDialogEvent
import editstate.UserEditEvent
import editstate.UserViewState
import extensions.hideKeyboard
import extensions.setErrorMessage
import extensions.showToast
import kotlinx.coroutines.launch
import loading.LoadingDialog
import mediapicker.MediaPickerResult
import navigation.NavGraphDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import savedstate.observeSavedStateResult
import useredit.UserEditFragmentArgs
import useredit.UserEditViewModel
import useredit.setTextIfChanged
import delegates.viewBinding
import ui.setNavigation
import ui.setupAppBar

/**
 * Screen for editing the user's name, email, location, bio, image and Torvera ID. Every user input
 * becomes a UserEditAction sent to the ViewModel. The UI is driven only by the ViewModel's flows
 * and events.
 */
class UserEditFragment : Fragment(R.layout.fragment_edit_user) {

    private val binding: FragmentEditUserBinding by viewBinding(FragmentEditUserBinding::bind)

    private val viewModel: UserEditViewModel by viewModel()

    private val navArgs: UserEditFragmentArgs by navArgs()

    /**
     * Created on first use and kept for the whole fragment instance, so a recreated view reuses
     * the same dialog. The observer added here ties it only to the view lifecycle that existed at
     * creation, which is why onViewCreated adds it again. NONE skips locking because every access
     * here runs from main-thread callbacks.
     */
    private val progressDialog by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialog().also { viewLifecycleOwner.lifecycle.addObserver(it) }
    }

    /**
     * Guards setupTextWatchers so each EditText of the current view gets one watcher. It is reset
     * in onViewCreated because a recreated view has fresh EditTexts with no watchers.
     */
    private var textWatchersAdded = false

    companion object

    /**
     * Each watcher forwards the full text after every edit, so typing "Ann" sends three
     * NameChanged actions: "A", "An", "Ann".
     */
    private fun setupTextWatchers() {
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UserEditAction.FieldChanged.NameChanged(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.emailEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UserEditAction.FieldChanged.EmailChanged(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.userLocationEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UserEditAction.FieldChanged.LocationChanged(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.bioEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(UserEditAction.FieldChanged.BioChanged(s.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.torveraIdEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // substringAfter returns the whole string when there is no '@', so "@chef" and
                    // "chef" both send "chef". Only the first '@' splits, so "a@b@c" sends "b@c".
                    viewModel.dispatch(UserEditAction.FieldChanged.TorveraIdChanged(s.toString().substringAfter('@')))
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        )
    }

    private fun observeDialogViewState() {
        lifecycleScope.launch {
            // Routes each dialog event to one of three handlers: progress dialog, error dialog or
            // save confirmation.
            viewModel.dialogViewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dialogViewState ->
                    when (dialogViewState) {
                        is UserEditDialogEvent.ShowDialogState -> showDialogState(dialogViewState)
                        is UserEditDialogEvent.ShowError -> showErrorDialog(dialogViewState.text)
                        is UserEditDialogEvent.ShowConfirmSave -> showConfirmSaveDialog(dialogViewState.userViewState)
                    }
                }
        }
    }

    private fun observeSaveButtonViewState() {
        lifecycleScope.launch {
            viewModel.saveButtonEnabled
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { enabled ->
                    binding.saveButton.isEnabled = enabled
                }
        }
    }

    private fun observeScreenViewState() {
        lifecycleScope.launch {
            viewModel.screenViewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    // Any new screen state while the view is RESUMED closes the progress dialog,
                    // so a loading dialog ends once data arrives. This separate collector needs
                    // RESUMED, so it pauses earlier than the rendering collector below.
                    progressDialog.dismiss()
                }
        }
        lifecycleScope.launch {
            viewModel.screenViewState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { viewState ->
                    binding.nameLabel.text = viewState.name
                    binding.torveraIdLabel.text = getString(R.string.torvera_id_label, viewState.torveraId)

                    val previousBackStackEntry = findNavController().previousBackStackEntry
                    val destId = previousBackStackEntry?.destination?.id
                    // The profile button is shown only when the previous back-stack destination is
                    // R.id.profile, and this is rechecked on every emission.
                    binding.viewProfileButton.isVisible = destId == R.id.profile

                    binding.nameEdit.setTextIfChanged(viewState.name)
                    binding.emailEdit.setTextIfChanged(viewState.email)
                    binding.userLocationEdit.setTextIfChanged(viewState.location)
                    binding.bioEdit.setTextIfChanged(viewState.bio)

                    // A new image request is enqueued on every emission, even when only text
                    // changed. The placeholder shows until viewState.image loads.
                    val imageLoader = binding.userImageView.context.imageLoader
                    val imageRequest = ImageRequest.Builder(binding.userImageView.context)
                        .data(viewState.image)
                        .target(binding.userImageView)
                        .placeholder(R.drawable.placeholder_user)
                        .build()
                    imageLoader.enqueue(imageRequest)

                    // The same label resource as torveraIdLabel, filled in with String.format here
                    // and with getString arguments above.
                    binding.torveraIdEditText.setTextIfChanged(getString(R.string.torvera_id_label).format(viewState.torveraId))
                    // Assigning the listener again on each emission replaces the previous one, so
                    // only one click handler is active.
                    binding.torveraIdEditText.setOnClickListener {
                        viewModel.dispatch(UserEditAction.TorveraIdClicked)
                    }

                    // The first emission fills the fields before any watcher exists, so values
                    // that came from the ViewModel are not echoed back as FieldChanged actions.
                    // Later edits by the user are sent.
                    if (!textWatchersAdded) {
                        setupTextWatchers()
                        textWatchersAdded = true
                    }
                }
        }
    }

    private fun listenForTorveraIdResult() {
        // Reads the results that the ID change screen leaves in this screen's own entry (the one below it).
        val savedStateHandle = findNavController()
            .currentBackStackEntry
            ?.savedStateHandle

        savedStateHandle?.observeSavedStateResult(
            key = "TORVERA_ID_KEY",
            owner = this,
            result = { newTorveraId -> updateTorveraId(newTorveraId) }
        )
    }

    /**
     * Writes the returned ID into the field. If the text actually changes and watchers are
     * attached, the Torvera ID watcher then dispatches TorveraIdChanged with the part after '@'.
     */
    private fun updateTorveraId(newTorveraId: String) {
        binding.torveraIdEditText.setTextIfChanged(newTorveraId)
    }

    private fun handleEvent(event: UserEditEvent) {
        when (event) {
            is UserEditEvent.NavigateToRecipe -> {
                findNavController().navigate(NavGraphDirections.toRecipe(recipeId = event.recipeId))
            }
            // Dismisses the progress dialog and hides the keyboard before popping. The toast is
            // shown through the activity, which remains after the pop.
            UserEditEvent.ProfileSaved -> {
                progressDialog.dismiss()
                view?.hideKeyboard()
                requireActivity().showToast(R.string.profile_saved)
                findNavController().popBackStack()
            }
            is UserEditEvent.ConfirmLeave -> {
                // The dialog is not cancelable, so a back press or an outside tap cannot close it.
                // The user must pick a button, and only the positive one leaves the screen.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.leave_title)
                    .setMessage(R.string.leave_message)
                    .setPositiveButton(R.string.leave_yes) { _, _ ->
                        findNavController().popBackStack()
                    }
                    .setNegativeButton(R.string.leave_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
            is UserEditEvent.PopBackStack -> {
                findNavController().popBackStack()
            }
            UserEditEvent.OpenTorveraIdChange -> {
                findNavController().navigate(
                    R.id.torveraIdChange,
                    args = TorveraIdChangeArgs(
                        context = TorveraIdChangeContext.EDIT_PROFILE
                    ).toBundle()
                )
            }
            is UserEditEvent.NavigateToProfile -> {
                findNavController().navigate(NavGraphDirections.toUserProfile(UserProfileBundle(event.userId)))
            }
        }
    }

    /**
     * The email sent with SaveConfirmed is the one carried by the event when the dialog opened; it
     * is not reread from the field when the user taps yes. The negative button only closes the
     * dialog.
     */
    private fun showConfirmSaveDialog(userViewState: UserViewState) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.save_confirm_message)
            .setPositiveButton(R.string.save_confirm_yes) { _, _ ->
                viewModel.dispatch(UserEditAction.SaveConfirmed(userViewState.email))
            }
            .setNegativeButton(R.string.save_confirm_no) { _, _ -> }
            .show()
    }

    private fun showErrorDialog(errorMessage: Text) {
        // Closed first so the error dialog does not appear behind a running saving or loading
        // dialog.
        progressDialog.dismiss()
        MaterialAlertDialogBuilder(requireContext())
            .setErrorMessage(errorMessage)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    private fun showDialogState(dialogViewState: UserEditDialogEvent.ShowDialogState) {
        // Maps the state to its message; for example, SAVING shows R.string.saving. The same
        // dialog instance is reused for both states.
        val messageRes = when (dialogViewState.state) {
            DialogState.SAVING -> R.string.saving
            DialogState.LOADING -> R.string.loading
        }
        progressDialog.show(requireContext(), messageRes)
    }

    private fun registerFragmentResultListeners() {
        // The picker's bundle is parsed into MediaPickerResult, and only its imageUri reaches the
        // ViewModel.
        setFragmentResultListener("Request.Image.SingleSelected") { _, bundle ->
            val mediaPickerResult = MediaPickerResult.fromBundle(bundle)
            viewModel.dispatch(UserEditAction.ImageSelected(mediaPickerResult.imageUri))
        }
        setFragmentResultListener("Request.Image.Deleted") { _, _ ->
            viewModel.dispatch(UserEditAction.ImageDeleted)
        }
    }

    private fun updateTorveraIdVisibility() {
        // GONE removes the Torvera ID field from the layout entirely, not just from view, when the
        // nav argument is false.
        binding.torveraIdTextInputLayout.visibility = if (navArgs.showTorveraId) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setupClickListeners() {
        binding.changeImageButton.setOnClickListener {
            viewModel.dispatch(UserEditAction.ImageClicked)
        }
        binding.viewProfileButton.setOnClickListener {
            viewModel.dispatch(UserEditAction.ViewProfileClicked)
        }
        binding.saveButton.setOnClickListener {
            viewModel.dispatch(UserEditAction.SaveClicked)
        }
    }

    private fun setupToolbar() {
        with(binding.headerToolbar) {
            setNavigation { navigateBack() }
        }
    }

    /**
     * Toolbar back does not pop here; it only dispatches NavigateBack. Any resulting navigation
     * must come back as a UserEditEvent.
     */
    private fun navigateBack() {
        viewModel.dispatch(UserEditAction.NavigateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBar(this) { binding.headerToolbar }

        setupToolbar()
        setupClickListeners()
        updateTorveraIdVisibility()
        // Reading progressDialog forces its lazy creation on the first view. On later views the
        // lazy block does not run again, so this line is what registers the same dialog with the
        // new view lifecycle. Adding an observer that is already registered with that lifecycle is
        // ignored.
        viewLifecycleOwner.lifecycle.addObserver(progressDialog)
        // Reset before observeScreenViewState starts, so the new view's first state fills its
        // fields before watchers are attached.
        textWatchersAdded = false
        observeScreenViewState()
        observeSaveButtonViewState()
        observeDialogViewState()
        listenForTorveraIdResult()
        registerFragmentResultListeners()

        // Navigation, leave confirmation and the saved toast are handled only while the view is at
        // least STARTED.
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Sent on every stop, including when the app goes to the background, not only when the
        // user leaves the screen.
        viewModel.dispatch(UserEditAction.ViewStopped)
    }
}
