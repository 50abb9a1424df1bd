/*
 * Lets the user edit their user name. onCreate inflates the layout, builds the presenter by hand
 * from an interactor over the Hilt-injected UsersDataStore and a routing over the navigation
 * controller, then sets up the action bar and the view. The save button hides the keyboard and
 * checks the length against the 3 to 10 limit. A valid name shows a loading dialog and goes to the
 * presenter, which reports back through renderSaveMyUserName or renderSaveMyUserNameRequestError.
 * Both of those dismiss the dialog.
 */
package com.torvera.android.activities.viper.usernameedit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResult

import com.torvera.android.activities.datastore.users.UsersDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityUserNameEditBinding
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.views.adapter.NonBmpTextWatcher
import com.torvera.android.activities.ui.navigation.getNavigationController

import dagger.hilt.android.AndroidEntryPoint

import androidx.activity.result.contract.ActivityResultContract

import javax.inject.Inject

@AndroidEntryPoint
class UserNameEditActivity : Hilt_UserNameEditActivity(), UserNameEditContract.View {

    companion object {
        /**
         * Maps a String input to this activity's intent and hands back the raw result code and
         * intent unchanged as an ActivityResult.
         */
        fun createActivityResultContract(): ActivityResultContract<String, ActivityResult> {
            return object : ActivityResultContract<String, ActivityResult>() {
                override fun createIntent(context: Context, input: String): Intent {
                    return UserNameEditActivity.createIntent(context, input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
                    return ActivityResult(resultCode, intent)
                }
            }
        }

        /**
         * The name may be null, and it is stored under EXTRA_USER_NAME, which the userName getter
         * reads back.
         */
        internal fun createIntent(context: Context, userName: String?): Intent {
            return Intent(context, UserNameEditActivity::class.java).apply {
                putExtra(EXTRA_USER_NAME, userName)
            }
        }

        private const val EXTRA_USER_NAME = "extra_user_name"
    }

    /**
     * Re-read from the intent on each access; it is null when the extra is absent.
     */
    private val userName: String? get() = intent.getStringExtra(EXTRA_USER_NAME)

    private lateinit var binding: ActivityUserNameEditBinding

    @Inject
    lateinit var usersDataStore: UsersDataStore

    /**
     * Not injected: onCreate assigns it before setupView installs the save listener that calls it.
     */
    lateinit var presenter: UserNameEditContract.Presenter
    private val loadingDialogHelper = LoadingDialogHelper()

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(R.string.user_name_edit_actionbar_title)
        }
    }

    /**
     * The limits 3 and 10 passed to the counter must match the numbers in the too-short and
     * too-long messages below.
     */
    private fun setupView() = binding.let { binding ->
        binding.remainingCharCountView.setObservedEditText(binding.userNameEditText, 3, 10)
        binding.userNameEditText.addTextChangedListener(object : NonBmpTextWatcher() {
            override fun onNonBmpCharacterInput(text: String, nonBmpCharacter: String) {
                ToastUtils.show(this@UserNameEditActivity, getString(R.string.user_name_edit_invalid_character, nonBmpCharacter))
                // selectionStart can be -1 when there is no selection, so it is clamped into
                // 0..text.length before being used as a substring end.
                val cursor = binding.userNameEditText.selectionStart.coerceIn(0, text.length)
                binding.userNameEditText.setText(text.replace(nonBmpCharacter, ""))
                // Keeps the cursor at the same logical spot. For "ab😀c" with the cursor after the
                // emoji (index 4, since the emoji is two UTF-16 units), the prefix "ab😀" without
                // the emoji has length 2, so the cursor lands at 2.
                binding.userNameEditText.setSelection(minOf(text.substring(0, cursor).replace(nonBmpCharacter, "").length, binding.userNameEditText.length()))
            }
        })

        binding.userNameEditText.setText(userName)
        // Places the cursor after the prefilled name.
        binding.userNameEditText.setSelection(binding.userNameEditText.length())

        binding.saveButton.setOnClickListener {
            KeyboardManager.hide(this@UserNameEditActivity, binding.userNameEditText)
            // Any invalid length that is not too long is reported as too short.
            if (binding.remainingCharCountView.isInvalidLength) {
                val errorMessage =
                    when {
                        binding.remainingCharCountView.isTooLong -> getString(R.string.user_name_edit_too_long, 10)
                        else -> getString(R.string.user_name_edit_too_short, 3)
                    }
                ToastUtils.show(this, errorMessage)
            } else {
                // Shown before the request starts; only the two render methods dismiss it.
                loadingDialogHelper.show(this@UserNameEditActivity)
                presenter.onSaveMyUserNameRequested(binding.userNameEditText.text.toString())
            }
        }

        KeyboardManager.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserNameEditBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Hilt has already injected usersDataStore during super.onCreate, so it can be passed to
        // the interactor here.
        presenter = UserNameEditPresenter(
            view = this,
            interactor = UserNameEditInteractor(usersDataStore),
            routing = UserNameEditRouting(
                navigationController = getNavigationController()
            )
        )

        setupActionBar()
        setupView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Up button goes through the presenter instead of calling finish directly.
                presenter.onNormallyFinishRequested()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun renderSaveMyUserName() {
        loadingDialogHelper.dismiss()
    }

    override fun renderSaveMyUserNameRequestError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        // NotUniqueAttributeError is what the interactor turns a NOT_UNIQUE_ATTRIBUTE Pantry error
        // into; every other failure gets the generic toast.
        when (throwable) {
            is NotUniqueAttributeError -> ToastUtils.show(this, R.string.user_name_update_error_not_unique)
            else -> ToastUtils.show(this, R.string.user_name_update_error)
        }
    }
}
