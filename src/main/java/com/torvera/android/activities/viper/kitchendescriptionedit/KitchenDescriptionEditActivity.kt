/*
 * Lets the user edit a kitchen's description and save it. A caller launches the screen through the
 * result contract with a kitchen id and the current text. The screen shows that text, caps it with
 * a 200-character counter and strips any character that NonBmpTextWatcher reports. Save shows a
 * loading dialog and passes the id and text to the presenter, which calls the interactor and the
 * data store. The presenter then reports back through the two render methods, which close the
 * dialog, and on success routing finishes the screen with RESULT_OK.
 */
package com.torvera.android.activities.viper.kitchendescriptionedit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.torvera.android.activities.datastore.kitchens.KitchensDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityKitchenDescriptionEditBinding
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.views.adapter.NonBmpTextWatcher
import com.torvera.android.activities.ui.navigation.navigationController
import javax.inject.Inject

class KitchenDescriptionEditActivity : Hilt_KitchenDescriptionEditActivity(), KitchenDescriptionEditContract.View {

    companion object {
        private const val EXTRA_KITCHEN_ID = "extra_kitchen_id"
        private const val EXTRA_SELF_DESCRIPTION = "extra_self_description"

        /**
         * Private, so callers can build this intent only through the contract below; the extras it
         * writes are read back by the kitchenId and selfDescription getters.
         */
        private fun createIntent(context: Context, kitchenId: KitchenId, kitchenDescription: String?): Intent =
            Intent(context, KitchenDescriptionEditActivity::class.java).apply {
                putExtra(EXTRA_KITCHEN_ID, kitchenId)
                putExtra(EXTRA_SELF_DESCRIPTION, kitchenDescription)
            }

        /**
         * Input is the pair (kitchen id, current description or null); parseResult returns the raw
         * code and intent unchanged, so the caller checks resultCode for the RESULT_OK that
         * routing sets on a successful save.
         */
        fun createActivityResultContract(): ActivityResultContract<Pair<KitchenId, String?>, ActivityResult> =
            object : ActivityResultContract<Pair<KitchenId, String?>, ActivityResult>() {
                override fun createIntent(context: Context, input: Pair<KitchenId, String?>): Intent =
                    createIntent(context, input.first, input.second)

                override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                    ActivityResult(resultCode, intent)
            }
    }

    /**
     * Read from the intent on each access; requireNotNull throws if the screen was started without
     * the id extra.
     */
    private val kitchenId: KitchenId
        get() = requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_KITCHEN_ID, KitchenId::class.java))
    /**
     * Null when no description was passed, which leaves the field empty.
     */
    private val selfDescription: String? get() = intent.getStringExtra(EXTRA_SELF_DESCRIPTION)

    private lateinit var presenter: KitchenDescriptionEditContract.Presenter
    private lateinit var binding: ActivityKitchenDescriptionEditBinding

    @Inject
    lateinit var kitchensDataStore: KitchensDataStore

    private val loadingDialogHelper = LoadingDialogHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKitchenDescriptionEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setupView, because the save listener and the up button call the
        // presenter; kitchensDataStore has already been injected by super.onCreate.
        presenter = KitchenDescriptionEditPresenter(
            view = this,
            interactor = KitchenDescriptionEditInteractor(kitchensDataStore),
            routing = KitchenDescriptionEditRouting(navigationController)
        )

        setupActionBar()
        setupView()
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(R.string.kitchen_description_edit_actionbar_title)
        }
    }

    private fun setupView() = with(binding) {
        // maximum length of the kitchen description
        remainingCharCountView.setObservedEditText(descriptionEditText, 200)

        descriptionEditText.addTextChangedListener(object : NonBmpTextWatcher() {
            override fun onNonBmpCharacterInput(text: String, nonBmpCharacter: String) {
                // All copies of the reported character are removed, and the cursor moves back by
                // the number of copies before it. With text "abXc" and the cursor at 3, the prefix
                // "abX" becomes "ab", so the cursor moves to 2; coerceIn guards against a negative
                // selection and minOf keeps it within the new length.
                val replacedText = text.replace(nonBmpCharacter, "", false)
                val cursor = descriptionEditText.selectionStart.coerceIn(0, text.length)
                descriptionEditText.setText(replacedText)
                descriptionEditText.setSelection(minOf(text.substring(0, cursor).replace(nonBmpCharacter, "").length, descriptionEditText.length()))
                ToastUtils.show(this@KitchenDescriptionEditActivity,
                    getString(R.string.kitchen_description_edit_invalid_character, nonBmpCharacter))
            }
        })

        // The watcher is already attached, so the initial description is filtered too; the cursor
        // is then placed at the end of the text.
        descriptionEditText.setText(selfDescription)
        descriptionEditText.setSelection(descriptionEditText.length())
        saveButton.setOnClickListener {
            KeyboardManager.hide(this@KitchenDescriptionEditActivity, descriptionEditText)
            // Checks against the 200-character limit given to the counter; returning here, before
            // the dialog is shown, means no dialog is left open without a request.
            if (remainingCharCountView.isTooLong) {
                ToastUtils.show(this@KitchenDescriptionEditActivity,
                    getString(R.string.kitchen_description_edit_over_length, 200))
                return@setOnClickListener
            }
            // Dismissed by either render callback, whichever the presenter calls.
            loadingDialogHelper.show(this@KitchenDescriptionEditActivity)
            presenter.onKitchenDescriptionUpdateRequested(kitchenId, descriptionEditText.text.toString())
        }

        // start edit
        KeyboardManager.show(this@KitchenDescriptionEditActivity)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button finishes without setting a result, so the caller gets the default
            // RESULT_CANCELED.
            android.R.id.home -> {
                presenter.onFinishNormallyRequested()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called on success just before routing finishes the screen.
     */
    override fun renderKitchenDescriptionUpdateRequest() {
        loadingDialogHelper.dismiss()
    }

    /**
     * The screen stays open with the typed text, so the user can press save again.
     */
    override fun renderKitchenDescriptionUpdateRequestError(throwable: Throwable) {
        loadingDialogHelper.dismiss()
        ToastUtils.show(this, R.string.kitchen_description_edit_update_error)
    }
}
