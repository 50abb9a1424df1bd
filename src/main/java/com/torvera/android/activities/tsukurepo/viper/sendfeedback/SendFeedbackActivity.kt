/*
 * Runs the screen where a user attaches up to three images, writes a comment and adds hashtags
 * before sending it for one recipe. The activity is the passive View of a presenter: clicks,
 * dialog answers and field changes are forwarded to `SendFeedbackContract.Presenter`, and the
 * presenter calls back the `render*`, `confirm*` and `dismiss*` methods. The three image slots
 * live in `SendFeedbackViewModel` LiveData. Their observers redraw the slot thumbnails, the
 * preview and which slots are enabled. The intent extras written by `createIntent` are read back
 * lazily through the `recipeId` and `referrer` getters, and `createActivityResultContract` wraps
 * the same intent building and result parsing for callers.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.text.util.Linkify.TransformFilter
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.puree.daifuku.logs.category.AppReviewRequestLog
import com.torvera.android.activities.puree.daifuku.logs.category.SendTsukurepoLog
import com.torvera.android.activities.puree.daifuku.logs.category.SensitiveResourceAuditLog
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceAction
import com.torvera.android.activities.puree.daifuku.logs.type.SensitiveResourceName
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.tsukurepo.databinding.ActivitySendfeedbackBinding
import com.torvera.android.activities.ui.components.coil.skipAllCache
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.dialogs.PhotoSelectDialogFragment
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.exoplayer.StoryMediaVideoSourceFactory
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityResultContract
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the presenter's View contract so the presenter can drive every message, dialog and
 * loading state. It also implements the photo dialog listener, so replace and delete choices come
 * back tagged with the slot index given to the dialog builder.
 */
class SendFeedbackActivity : Hilt_SendFeedbackActivity(), SendFeedbackContract.View,
    PhotoSelectDialogFragment.ResultListener {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var presenter: SendFeedbackContract.Presenter

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SendFeedbackViewModel>
    /**
     * Built through the injected factory. The three image slots therefore live outside the
     * activity instance and are read back on every redraw and send.
     */
    private val viewModel: SendFeedbackViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivitySendfeedbackBinding

    @Inject
    lateinit var storyMediaVideoSourceFactory: StoryMediaVideoSourceFactory

    /**
     * Shown by `renderSendingTsukurepo` and hidden by `dismissSendingTsukurepo`; the presenter
     * decides when each is called.
     */
    private val loadingDialogHelper = LoadingDialogHelper()

    /**
     * Assigned in `setUpContent`, which `onCreate` runs before asking the presenter for party
     * data, so `renderTsukurepoParty` finds it initialised.
     */
    private lateinit var tsukurepoPartySuggestedHashtagsAdapter: TsukurepoPartySuggestedHashtagAdapter

    /**
     * Non-null only while the hashtag keyword is empty and the hint pager is auto-advancing; it is
     * disposed when a keyword is typed and in `onDestroy`.
     */
    var hashtagHintTimerDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first because `binding` is lateinit, and the slot observers and
        // `updateSelectImageViews` below all read it.
        setUpContent()
        setUpActionBar()

        // Each image URI extra that is present overwrites its slot in the view model. A missing
        // extra leaves that slot as the view model already holds it.
        intent.getStringExtra(PARAM_IMAGE_URI1)?.let {
            viewModel.updateItem(OUTPUT_IMAGE1, SendFeedbackContract.Item(Uri.parse(it)))
        }
        intent.getStringExtra(PARAM_IMAGE_URI2)?.let {
            viewModel.updateItem(OUTPUT_IMAGE2, SendFeedbackContract.Item(Uri.parse(it)))
        }
        intent.getStringExtra(PARAM_IMAGE_URI3)?.let {
            viewModel.updateItem(OUTPUT_IMAGE3, SendFeedbackContract.Item(Uri.parse(it)))
        }
        // Each slot's LiveData is routed to `updateItem` with its own slot index, so a change to
        // one slot redraws that slot plus the shared preview and enable state.
        viewModel.itemLiveData1.observe(this) { item: SendFeedbackContract.Item? ->
            updateItem(
                OUTPUT_IMAGE1,
                item
            )
        }
        viewModel.itemLiveData2.observe(this) { item: SendFeedbackContract.Item? ->
            updateItem(
                OUTPUT_IMAGE2,
                item
            )
        }
        viewModel.itemLiveData3.observe(this) { item: SendFeedbackContract.Item? ->
            updateItem(
                OUTPUT_IMAGE3,
                item
            )
        }
        // Called directly so the enable state and preview are set now, not only when an observer
        // first delivers a value.
        updateSelectImageViews()

        // Reading `recipeId` throws `IllegalArgumentException` when the extra is absent, so an
        // intent without a recipe id fails here.
        presenter.onCreateTsukurepoActionRequested(recipeId, referrer)
        presenter.onTsukurepoPartyDataRequested()

        // The referrer falls back to an empty string when the extra is missing, so logging still
        // runs.
        send(TsukurepoLog.showPostTsukurepoView(referrer))
    }

    private fun setUpContent() {
        binding = ActivitySendfeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.postTsukurepoRecipeTitle.setText(intent.getStringExtra(PARAM_RECIPE_TITLE))
        binding.postTsukurepoImage1.setOnClickListener { onImage1Clicked(it) }
        binding.postTsukurepoImage2.setOnClickListener { onImage2Clicked(it) }
        binding.postTsukurepoImage3.setOnClickListener { onImage3Clicked(it) }
        // Returning true consumes an `IME_NULL` action and just drops focus; every other action id
        // returns false and keeps default handling.
        binding.postTsukurepoCommentEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_NULL -> {
                    binding.postTsukurepoCommentEditText.clearFocus()
                    true
                }
                else -> false
            }
        }
        binding.postTsukurepoCommentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }

            // Any edit to the comment removes the error set by `renderFeedbackMessageEmpty` or
            // `renderFeedbackMessageLengthOver`, so the user sees it only until they react.
            override fun afterTextChanged(editable: Editable?) {
                binding.postTsukurepoComment.error = null
            }
        })
        binding.postTsukurepoPostButton.setOnClickListener { onPublishClicked(it) }
        binding.postTsukurepoCommentEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                send(
                    TsukurepoLog.tapMessageFieldInPostTsukurepoView(
                        referrer
                    )
                )
            }
        }
        // Gaining focus logs the tap and swaps the static hint for the paged hint; losing focus
        // swaps them back.
        binding.postTsukurepoHashtagsEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                send(
                    TsukurepoLog.tapHashtagFieldInPostTsukurepoView(
                        referrer
                    )
                )
                binding.postTsukurepoHashtagsHint.visibility = View.GONE
                binding.postTsukurepoHashtagsFocusedHint.visibility = View.VISIBLE
            } else {
                binding.postTsukurepoHashtagsHint.visibility = View.VISIBLE
                binding.postTsukurepoHashtagsFocusedHint.visibility = View.GONE
            }
        }
        binding.postTsukurepoHashtagsFocusedHint.adapter = HashtagHintAdapter()
        // Runs on every keyword change. It asks the presenter for autocomplete candidates for this
        // recipe, then re-checks the count and length limits at once, without waiting for a send.
        binding.postTsukurepoHashtagsEditText.setEditedHashtagKeywordChangedListener { keyword ->
            presenter.onRequestHashtagCandidates(keyword, recipeId)
            checkHashtagText()

            // 入力が空の間は、4秒ごとにヒントを次のページへ送るタイマーを起動する
            if (keyword.isEmpty()) {
                // The null check keeps repeated empty-keyword callbacks from stacking several
                // interval subscriptions.
                if (hashtagHintTimerDisposable == null) {
                    hashtagHintTimerDisposable =
                        Flowable.interval(4, TimeUnit.SECONDS).observeOnUI()
                            .subscribe {
                                // Each tick moves the pager one step past its current item with a
                                // smooth scroll.
                                binding.postTsukurepoHashtagsFocusedHint.setCurrentItem(
                                    binding.postTsukurepoHashtagsFocusedHint.currentItem + 1,
                                    true
                                )
                            }
                }
            } else {
                // Disposing and nulling lets the next empty keyword start a fresh timer.
                hashtagHintTimerDisposable?.let {
                    it.dispose()
                    hashtagHintTimerDisposable = null
                }
            }
        }
        // Each match of `GUIDELINE_PATTERN` becomes a link. The filter returns an empty string,
        // and Linkify appends that to the scheme argument, so every match opens exactly the terms
        // URL whatever the matched text is.
        Linkify.addLinks(
            binding.postTsukurepoGuideline,
            GUIDELINE_PATTERN,
            serverSettings.torveraWebUriString(TorveraWebContents.TERMS_MYKITCHEN),
            null,
            TransformFilter { _: Matcher, _: String -> "" }
        )

        // Tapping a suggested hashtag logs it with the recipe id, then appends it with a leading
        // '#' and no separator. For example, a field holding "#pasta" plus a tap on "curry"
        // becomes "#pasta#curry".
        tsukurepoPartySuggestedHashtagsAdapter = TsukurepoPartySuggestedHashtagAdapter { hashtagName ->
            send(
                SendTsukurepoLog.tapTsukurepoPartySuggestedHashtag(
                    hashtagName,
                    recipeId.value
                )
            )
            // `text` is an `Editable`, so `append` changes it in place; `setText` then writes it
            // back to the field.
            val current = binding.postTsukurepoHashtagsEditText.text
            binding.postTsukurepoHashtagsEditText.setText(current.append("#$hashtagName"))
        }
        binding.tsukurepoPartySuggestedHashtags.adapter = tsukurepoPartySuggestedHashtagsAdapter
        // The suggestion list scrolls horizontally in normal (not reversed) order.
        binding.tsukurepoPartySuggestedHashtags.layoutManager =
            LinearLayoutManager(binding.tsukurepoPartySuggestedHashtags.context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onStop() {
        super.onStop()
        // The presenter's teardown runs each time the screen stops, not only when it is destroyed.
        presenter.onDestroy()
    }

    override fun onDestroy() {
        // Does nothing when no timer is running.
        hashtagHintTimerDisposable?.dispose()
        super.onDestroy()
    }

    override fun renderFeedbackPhotoEmpty() {
        ToastUtils.show(this, R.string.post_tsukurepo_error_message_photo_empty)
    }

    override fun renderFeedbackMessageEmpty() {
        binding.postTsukurepoComment.error =
            getString(R.string.post_tsukurepo_error_message_comment_empty)
    }

    override fun renderFeedbackMessageLengthOver(messageLength: Int) {
        binding.postTsukurepoComment.error = getString(
            R.string.post_tsukurepo_error_message_comment_length_over,
            messageLength
        )
    }

    override fun renderFeedbackHashtagsCountOver() {
        binding.postTsukurepoHashtagsTextInputLayout.error =
            getString(R.string.post_tsukurepo_error_message_hashtag_list_over)
    }

    /**
     * Not part of the View contract; only `checkHashtagText` calls it.
     */
    fun renderFeedbackHashtagsNameLengthOver() {
        binding.postTsukurepoHashtagsTextInputLayout.error =
            getString(R.string.post_tsukurepo_error_message_hashtag_name_over)
    }

    override fun renderFeedbackHashtagsEmpty() {
        binding.postTsukurepoHashtagsTextInputLayout.error =
            getString(R.string.post_tsukurepo_error_message_hashtag_empty)
    }

    override fun clearFeedbackCommentError() {
        binding.postTsukurepoComment.error = null
    }

    override fun clearFeedbackHashtagsError() {
        binding.postTsukurepoHashtagsTextInputLayout.error = null
    }

    /**
     * The dialog result comes back through `onSendConfirmResult` under `CONFIRM_REQUEST_KEY`.
     * Dismissing the dialog logs a publish cancellation.
     */
    override fun confirmSendFeedback() {
        val dialog = DialogBuilder(
            this,
            ConfirmDialog()
        )
            .setTitle(R.string.post_tsukurepo_post_dialog_title)
            .setMessage(R.string.post_tsukurepo_post_dialog_message)
            .setPositiveButtonText(R.string.post_tsukurepo_post_dialog_positive)
            .setNegativeButtonText(R.string.post_tsukurepo_post_dialog_negative)
            .setCancelable(true)
            .setOnClickListener { onSendConfirmResult(it) }
            .setOnDismissListener {
                logCancelPublishing()
            }
            .build() as ConfirmDialog

        // The request key ties this dialog's result to the send-confirmation handler.
        navigationController.navigateDialogFragment(dialog, CONFIRM_REQUEST_KEY)
    }

    /**
     * Shown when the presenter decides leaving needs confirmation. The answer goes to
     * `onConfirmFinishResult`, and a dismissal logs a discard cancellation.
     */
    override fun confirmFinish() {
        val dialog = DialogBuilder(
            this,
            ConfirmDialog()
        )
            .setTitle(R.string.post_tsukurepo_finish_dialog_title)
            .setMessage(R.string.post_tsukurepo_finish_dialog_message)
            .setPositiveButtonText(R.string.post_tsukurepo_finish_dialog_positive)
            .setNegativeButtonText(R.string.post_tsukurepo_finish_dialog_negative)
            .setCancelable(true)
            .setOnClickListener { onConfirmFinishResult(it) }
            .setOnDismissListener {
                logCancelDiscarding()
            }
            .build() as ConfirmDialog

        navigationController.navigateDialogFragment(dialog, CONFIRM_EXIT_KEY)
    }

    /**
     * "bundle_key_yes" wins if both flags are set: it logs the discard and lets the presenter
     * finish. "bundle_key_no" only logs, and a bundle with neither flag does nothing.
     */
    private fun onConfirmFinishResult(result: Bundle) {
        val negativeBundle = result.getBoolean("bundle_key_yes")
        val neutralBundle = result.getBoolean("bundle_key_no")
        when {
            negativeBundle -> {
                send(
                    TsukurepoLog.tapDiscardButtonInPostTsukurepoView(
                        referrer
                    )
                )
                presenter.onRequestFinishConfirmed()
            }
            neutralBundle -> send(
                TsukurepoLog.tapCancelDiscardingButtonInPostTsukurepoView(
                    referrer
                )
            )
        }
    }

    private fun logCancelDiscarding() {
        send(TsukurepoLog.tapCancelDiscardingButtonInPostTsukurepoView(referrer))
    }

    /**
     * On "bundle_key_yes" the form is read again now, not when Publish was tapped. Empty slots are
     * passed as null together with the hashtags and the optional promotion type.
     */
    private fun onSendConfirmResult(result: Bundle) {
        val confirm = result.getBoolean("bundle_key_yes")
        val finish = result.getBoolean("bundle_key_no")
        when {
            confirm -> {
                send(
                    TsukurepoLog.tapConfirmPublishButtonInPostTsukurepoView(
                        referrer
                    )
                )
                val hashTagAStrings: List<String> =
                    binding.postTsukurepoHashtagsEditText.hashtagList
                presenter.onSendFeedbackConfirmed(
                    recipeId,
                    binding.postTsukurepoCommentEditText.text.toString(),
                    viewModel.itemLiveData1.value,
                    viewModel.itemLiveData2.value,
                    viewModel.itemLiveData3.value,
                    hashTagAStrings,
                    intent.getStringExtra(PARAM_PROMOTION_TYPE)
                )

                // `getLongExtra` would return 0 for a missing key, so `hasExtra` gates the audit
                // log. `createIntent` writes this extra only for a non-null album id.
                if (intent.hasExtra(PARAM_BASE_ALBUM_ID)) {
                    val baseAlbumId = intent.getLongExtra(PARAM_BASE_ALBUM_ID, 0)
                    send(
                        SensitiveResourceAuditLog.action(
                            SensitiveResourceAction.UPLOAD,
                            CAUSE_SEND_FEEDBACK,
                            SensitiveResourceName.Kiroku,
                            baseAlbumId,
                            torveraAccount.cachedUser?.id?.value,
                            null
                        )
                    )
                }
            }
            finish -> {
                send(
                    TsukurepoLog.tapCancelPublishButtonInPostTsukurepoView(
                        referrer
                    )
                )
            }
        }
    }

    private fun logCancelPublishing() {
        send(TsukurepoLog.tapCancelPublishButtonInPostTsukurepoView(referrer))
    }

    override fun renderSdCardNotMounted() {
        ToastUtils.show(this, R.string.error_sd_card_not_mounted)
    }

    /**
     * Selected media returns through the view model rather than straight to a view. The LiveData
     * observer then calls `updateItem` for that slot.
     */
    override fun renderSendFeedbackItem(index: Int, item: SendFeedbackContract.Item) {
        viewModel.updateItem(index, item)
    }

    override fun renderHashtagAutocomplete(items: List<SendFeedbackContract.HashtagCandidate>) {
        // Scrolls vertically to the comment field's bottom edge before the candidate list is
        // updated.
        binding.scrollView.scrollTo(0, binding.postTsukurepoComment.bottom)
        binding.postTsukurepoHashtagsEditText.updateHashtagCandidates(items)
    }

    override fun renderTsukurepoParty(tsukurepoParty: SendFeedbackContract.TsukurepoParty) {
        // The party image is shown only when a URL exists. The suggested-hashtag row is made
        // visible in every case, even for an empty list.
        if (tsukurepoParty.imageUrl != null) {
            binding.tsukurepoPartyImage.load(tsukurepoParty.imageUrl)
            binding.tsukurepoPartyImage.visibility = View.VISIBLE
        } else {
            binding.tsukurepoPartyImage.visibility = View.GONE
        }

        tsukurepoPartySuggestedHashtagsAdapter.submitList(tsukurepoParty.suggestedHashtags)
        binding.tsukurepoPartySuggestedHashtags.visibility = View.VISIBLE
    }

    /**
     * Uses the Play in-app review API. Both the failed request and the finished review flow end in
     * `onRequestFinishForResult`, so the screen finishes only after the review sheet has run or
     * the request has failed. Completion of the flow does not say whether the user left a review.
     */
    override fun renderStoreReviewRequest(finishInput: SendFeedbackContract.Feedback) {
        Timber.d("start store review request")
        val context = applicationContext ?: this

        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                send(AppReviewRequestLog.attemptForPostedTsukurepoLoginUser())
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this@SendFeedbackActivity, reviewInfo)
                flow.addOnCompleteListener {
                    presenter.onRequestFinishForResult(finishInput)
                }
            } else {
                presenter.onRequestFinishForResult(finishInput)
            }
        }
    }

    override fun dismissSendingTsukurepo() {
        loadingDialogHelper.dismiss()
    }

    override fun renderFailedSendingTsukurepo(e: Throwable?) {
        Timber.w(e, "fail to send a feedback")
        ToastUtils.show(this, R.string.post_tsukurepo_failure_message)
    }

    override fun renderFailedSendingRepeatedTsukurepo(e: Throwable?) {
        Timber.w(e, "fail to send repeated feedback")
        ToastUtils.show(this, R.string.post_tsukurepo_failure_repeated_message)
    }

    override fun renderSendingTsukurepo() {
        loadingDialogHelper.show(this, getString(R.string.start_send_tsukurepo))
    }

    /**
     * Does not call super, so Back never closes the screen by itself. It logs and lets the
     * presenter choose between `confirmFinish` and finishing.
     */
    override fun onBackPressed() {
        send(
            TsukurepoLog.tapCloseButtonInPostTsukurepoView(
                referrer
            )
        )
        requestFinish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar up button takes the same presenter path as Back, without the close log.
        return if (item.itemId == android.R.id.home) {
            requestFinish()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun requestFinish() {
        val hashTags: List<String> = binding.postTsukurepoHashtagsEditText.hashtagList
        // Only the first image slot is passed, along with the comment and hashtags, for the
        // presenter to judge whether there is anything to lose.
        presenter.onRequestFinish(
            binding.postTsukurepoCommentEditText.text.toString(),
            viewModel.itemLiveData1.value,
            hashTags
        )
    }

    /**
     * `index` is the slot passed to the dialog builder. `SELECT_IMAGE` opens the picker for that
     * slot, `DELETE` clears it in the view model, and cancel or a null result is ignored.
     */
    override fun onPhotoDialogResult(index: Int, result: PhotoSelectDialogFragment.Result?) {
        when (result) {
            PhotoSelectDialogFragment.Result.SELECT_IMAGE -> presenter.onRequestSelectMedia(recipeId, index)
            PhotoSelectDialogFragment.Result.DELETE -> viewModel.removeImage(index)
            PhotoSelectDialogFragment.Result.CANCEL, null -> {}
        }
    }

    private fun onRequestSelectImage(index: Int) {
        send(
            TsukurepoLog.tapSelectMediaButtonInPostTsukurepoView(
                referrer
            )
        )

        // An unknown index counts as empty and goes straight to the picker.
        val hasImage = when (index) {
            OUTPUT_IMAGE1 -> viewModel.itemLiveData1.value != null
            OUTPUT_IMAGE2 -> viewModel.itemLiveData2.value != null
            OUTPUT_IMAGE3 -> viewModel.itemLiveData3.value != null
            else -> false
        }

        // A filled slot first offers replace or delete in a dialog; an empty slot opens the picker
        // at once.
        if (hasImage) {
            val dialogFragment = PhotoSelectDialogFragment.builder(this, index, "つくれぽ投稿")
                .title(R.string.post_tsukurepo_photo_select_dialog_title)
                .deletable(true)
                .galleryButtonMessage(R.string.post_tsukurepo_item_dialog_select)
                .deleteButtonMessage(R.string.post_tsukurepo_item_dialog_delete)
                .galleryTitle(R.string.post_tsukurepo_item_dialog_title)
                .build()
            navigationController.navigateDialogFragment(dialogFragment)
        } else {
            presenter.onRequestSelectMedia(recipeId, index)
        }
    }

    private fun setUpActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(R.string.tsukurepo_create_send_button)
        }
    }

    /**
     * Re-read from the intent on every access; throws when the extra is missing.
     */
    private val recipeId: RecipeId
        get() = IntentCompat.getParcelableExtra(intent, PARAM_RECIPE_ID, RecipeId::class.java) ?: throw IllegalArgumentException("Required value was null.")

    private val referrer: String
        get() = intent.getStringExtra(PARAM_REFERRER) ?: ""

    /**
     * The shared enable state and preview are refreshed first, then the one slot view is drawn. An
     * index outside 1–3 draws into the first slot's view.
     */
    private fun updateItem(outputIndex: Int, item: SendFeedbackContract.Item?) {
        updateSelectImageViews()

        val imageView = when (outputIndex) {
            OUTPUT_IMAGE1 -> binding.postTsukurepoImage1
            OUTPUT_IMAGE2 -> binding.postTsukurepoImage2
            OUTPUT_IMAGE3 -> binding.postTsukurepoImage3
            else -> binding.postTsukurepoImage1
        }

        val uri = item?.uri

        // When a URI exists and `load` returns a request, the method returns and no placeholder is
        // set. Otherwise each slot falls back to its own numbered placeholder drawable.
        if (uri != null) {
            imageView.load(uri) {
                skipAllCache()
            }?.let {
                return
            }
        }

        when (outputIndex) {
            OUTPUT_IMAGE1 -> imageView.setImageResource(R.drawable.tsukurepo_photo_select1)
            OUTPUT_IMAGE2 -> imageView.setImageResource(R.drawable.tsukurepo_photo_select2)
            OUTPUT_IMAGE3 -> imageView.setImageResource(R.drawable.tsukurepo_photo_select3)
        }
    }

    /**
     * Slots unlock one at a time: with 0 images only slot 1 is enabled and the empty preview opens
     * slot 1's picker. With 1 image slot 2 is enabled, and with 2 or 3 all slots are. Any other
     * count leaves the views as they were.
     */
    private fun updateSelectImageViews() {
        val images = viewModel.selectedImageCount
        when (images) {
            0 -> {
                // While nothing is selected, the whole preview acts as the entry point for the
                // first image.
                binding.postTsukurepoPreview.isClickable = true
                binding.postTsukurepoPreview.setOnClickListener { onUpdateSelectImageClicked(it) }
                binding.postTsukurepoImageThumbnails.visibility = View.GONE
                binding.postTsukurepoImage1.isEnabled = true
                binding.postTsukurepoImage2.isEnabled = false
                binding.postTsukurepoImage3.isEnabled = false
            }

            1 -> {
                binding.postTsukurepoPreview.isClickable = false
                binding.postTsukurepoPreview.setOnClickListener(null)
                binding.postTsukurepoImageThumbnails.visibility = View.VISIBLE
                binding.postTsukurepoImage1.isEnabled = true
                binding.postTsukurepoImage2.isEnabled = true
                binding.postTsukurepoImage3.isEnabled = false
            }
            2, 3 -> {
                binding.postTsukurepoPreview.isClickable = false
                binding.postTsukurepoPreview.setOnClickListener(null)
                binding.postTsukurepoImageThumbnails.visibility = View.VISIBLE
                binding.postTsukurepoImage1.isEnabled = true
                binding.postTsukurepoImage2.isEnabled = true
                binding.postTsukurepoImage3.isEnabled = true
            }
        }

        // The preview restarts on every call with the non-null slots in slot order. For example,
        // images in slots 1 and 3 give a two-image preview with slot 1 first.
        val items = listOfNotNull(
            viewModel.itemLiveData1.value,
            viewModel.itemLiveData2.value,
            viewModel.itemLiveData3.value
        )
        binding.postTsukurepoPreview.start(
            storyMediaVideoSourceFactory,
            items.map {
                StoryMedia.Image(
                    it.uri.toString()
                )
            }
        )
    }

    private fun onImage1Clicked(view: View) {
        onRequestSelectImage(OUTPUT_IMAGE1)
    }

    private fun onImage2Clicked(view: View) {
        onRequestSelectImage(OUTPUT_IMAGE2)
    }

    private fun onImage3Clicked(view: View) {
        onRequestSelectImage(OUTPUT_IMAGE3)
    }

    /**
     * Tapping the empty preview is treated as tapping slot 1.
     */
    private fun onUpdateSelectImageClicked(view: View) {
        onRequestSelectImage(OUTPUT_IMAGE1)
    }

    /**
     * Sends the current form to the presenter for validation. The actual send happens only after
     * the confirm dialog, which reads the form again.
     */
    private fun onPublishClicked(view: View) {
        send(
            TsukurepoLog.tapPublishButtonInPostTsukurepoView(
                referrer
            )
        )
        val hashTags: List<String> = binding.postTsukurepoHashtagsEditText.hashtagList
        presenter.onSendFeedback(
            recipeId,
            binding.postTsukurepoCommentEditText.text.toString(),
            viewModel.itemLiveData1.value,
            viewModel.itemLiveData2.value,
            viewModel.itemLiveData3.value,
            hashTags,
            intent.getStringExtra(PARAM_PROMOTION_TYPE)
        )
    }

    /**
     * The count check is tested before the length check, and both use `>=`. With 20 tags the count
     * error shows; with 5 tags whose longest is 24 characters the name error shows. An empty list
     * has count 0 and length 0, so the hashtag error is cleared.
     */
    fun checkHashtagText() {
        val hashtagCount = binding.postTsukurepoHashtagsEditText.hashtagList.size
        val maxHashtagNameLength = binding.postTsukurepoHashtagsEditText.hashtagList.maxByOrNull { it.length }?.length ?: 0
        when {
            hashtagCount >= TSUKUREPO_HASHTAGS_COUNT_MAX -> renderFeedbackHashtagsCountOver()
            maxHashtagNameLength >= TSUKUREPO_HASHTAGS_NAME_MAX -> renderFeedbackHashtagsNameLengthOver()
            else -> clearFeedbackHashtagsError()
        }
    }

    companion object {
        private const val CAUSE_SEND_FEEDBACK = "SendFeedback"
        private const val PARAM_RECIPE_ID = "recipe_id"
        private const val PARAM_RECIPE_TITLE = "recipe_title"
        private const val PARAM_RECIPE_AUTHOR = "recipe_author"
        private const val PARAM_IMAGE_URI1 = "image_uri1"
        private const val PARAM_IMAGE_URI2 = "image_uri2"
        private const val PARAM_IMAGE_URI3 = "image_uri3"
        private const val PARAM_PROMOTION_TYPE = "promotion_type"
        private const val PARAM_BASE_ALBUM_ID = "base_album_id"
        private const val PARAM_REFERRER = "referrer"
        private const val PARAM_RECIPE_MESSAGE = "recipe_message"

        /**
         * Request keys that route each confirm dialog's result to its own handler.
         */
        private const val CONFIRM_REQUEST_KEY = "post_confirm"
        private const val CONFIRM_EXIT_KEY = "back_confirm"

        /**
         * Upper bounds checked in `checkHashtagText`; reaching either value already counts as
         * over.
         */
        private const val TSUKUREPO_HASHTAGS_COUNT_MAX = 20
        private const val TSUKUREPO_HASHTAGS_NAME_MAX = 24

        /**
         * Slot indices are 1-based. The same values key the view model slots, the dialog index and
         * the `updateItem` view choice.
         */
        private const val OUTPUT_IMAGE1 = 1

        private const val OUTPUT_IMAGE2 = 2

        private const val OUTPUT_IMAGE3 = 3

        /**
         * Null strings are still stored, and `getStringExtra` reads them back as null. The album
         * id is added only when non-null, which is what the `hasExtra` check on send relies on.
         * The referrer is stored by its `logName`.
         */
        fun createIntent(
            context: Context,
            recipeId: RecipeId,
            recipeTitle: String?,
            recipeAuthor: String?,
            imageUri1: String?,
            imageUri2: String?,
            imageUri3: String?,
            promotionType: String?,
            baseAlbumId: Long?,
            referrer: SendFeedbackLogReferrer
        ): Intent {
            return Intent(context, SendFeedbackActivity::class.java).apply {
                putExtra(PARAM_RECIPE_ID, recipeId)
                putExtra(PARAM_RECIPE_TITLE, recipeTitle)
                putExtra(PARAM_IMAGE_URI1, imageUri1)
                putExtra(PARAM_IMAGE_URI2, imageUri2)
                putExtra(PARAM_IMAGE_URI3, imageUri3)
                putExtra(PARAM_RECIPE_MESSAGE, getSentFeedbackMessage(context, recipeTitle, recipeAuthor))
                putExtra(PARAM_RECIPE_AUTHOR, recipeAuthor)
                putExtra(PARAM_PROMOTION_TYPE, promotionType)
                baseAlbumId?.let { putExtra(PARAM_BASE_ALBUM_ID, it) }
                putExtra(PARAM_REFERRER, referrer.logName)
            }
        }

        private fun getSentFeedbackMessage(
            context: Context,
            title: String?,
            author: String?
        ): String {
            // Formats the created-by string resource with the title and author as arguments.
            return context.resources.getString(R.string.send_feedback_created_by, title, author)
        }

        /**
         * Matches the literal word wherever it appears in the guideline text, and each match
         * becomes a link to the terms page.
         */
        private val GUIDELINE_PATTERN =
            Pattern.compile("ガイドライン")

        /**
         * Gives callers an `ActivityResultContract` that builds the same intent as `createIntent`
         * from one input object.
         */
        fun createActivityResultContract(): SendFeedbackActivityResultContract {
            return object : SendFeedbackActivityResultContract() {
                override fun createIntent(context: Context, input: SendFeedbackActivityInput): Intent {
                    return SendFeedbackActivity.createIntent(
                        context,
                        input.recipeId,
                        input.recipeName,
                        input.recipeAuthorName,
                        input.imageUri1,
                        input.imageUri2,
                        input.imageUri3,
                        input.promotionType,
                        input.baseAlbumId,
                        input.referrer
                    )
                }

                /**
                 * Returns null for a null intent. Otherwise it reads the output parcelable under
                 * "extra_result_key", and `resultCode` is not consulted.
                 */
                override fun parseResult(resultCode: Int, intent: Intent?): SendFeedbackActivityOutput? {
                    return IntentCompat
                        .getParcelableExtra(intent ?: return null, "extra_result_key", SendFeedbackActivityOutput::class.java)
                }
            }
        }
    }
}
