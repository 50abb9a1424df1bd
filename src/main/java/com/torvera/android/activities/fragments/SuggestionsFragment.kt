/*
 * A screen where the user picks a suggestion category, types a message and sends it through
 * SuggestionsApiClient, then sees a confirmation dialog. Every setting comes from the arguments
 * that newInstance writes, and it is re-read each time a getter runs. onViewCreated preselects a
 * category and wires the buttons. A send trims the message, adds the prefix, maps the checked
 * button to a type string and posts it behind a loading dialog. On success a SentSuggestionsDialog
 * is shown in childFragmentManager, and the activity is finished from the listener that onCreate
 * registers under the same request key.
 */
package com.torvera.android.activities.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.api.SuggestionsApiClient
import com.torvera.android.activities.dialogs.SentSuggestionsDialog
import com.torvera.android.activities.dialogs.SentSuggestionsDialog.SentSuggestionsDialogEvent
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentSuggestionBinding
import com.torvera.android.activities.network.web.SupportWebContents
import com.torvera.android.activities.network.web.supportWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.R as UiR
import com.torvera.android.activities.ui.components.dialogs.helpers.LoadingDialogHelper
import com.torvera.android.activities.ui.components.text.appendTorveraVectorSymbol
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.SuggestionType
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SuggestionsFragment : Hilt_SuggestionsFragment() {

    private var _binding: FragmentSuggestionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    private val loadingDialogHelper = LoadingDialogHelper()
    private val disposable: Disposable = Disposables.empty()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Falls back to DEFAULT when the arguments or the "type" entry are missing, or when the stored
     * value is not a SuggestionType.
     */
    private val suggestionType: SuggestionType
        get() = arguments?.getSerializable("type") as? SuggestionType
            ?: SuggestionType.DEFAULT

    /**
     * This and the following getters return null when the argument was not supplied.
     */
    private val hint: String?
        get() = arguments?.getString("hint")

    private val referrer: String?
        get() = arguments?.getString("referrer")

    private val extName: String?
        get() = arguments?.getString("ext_name")

    private val messagePrefix: String?
        get() = arguments?.getString("message_prefix")

    private val buttonText: String?
        get() = arguments?.getString("button_text")

    companion object {
        // Null parameters are stored as null entries. The key strings must match the ones the
        // getters read.
        fun newInstance(
            type: SuggestionType?,
            hint: String?,
            referrer: String?,
            extName: String?,
            messagePrefix: String?,
            buttonText: String?,
            description: String?
        ) =
            SuggestionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                    putString("hint", hint)
                    putString("referrer", referrer)
                    putString("ext_name", extName)
                    putString("message_prefix", messagePrefix)
                    putString("button_text", buttonText)
                    putString("description", description)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on childFragmentManager with this fragment as lifecycle owner, so the result
        // from the dialog shown in showSentSuggestionReportsDialog arrives here. The key must
        // equal the one passed to createDialog.
        childFragmentManager.setFragmentResultListener("dialog_request_key", this) { _, bundle ->
            // A missing or unknown result is treated as a dismissal
            when (bundle.getSerializable("result_key") as? SentSuggestionsDialogEvent
                ?: SentSuggestionsDialogEvent.DISMISS) {
                SentSuggestionsDialogEvent.DISMISS -> {
                    activity?.finish()
                }
                // Help is opened before the activity finishes, so leaving the suggestion screen
                // also starts the help web view.
                SentSuggestionsDialogEvent.SEE_HELP -> {
                    seeHelp()
                    activity?.finish()
                }
                else -> Unit
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set before initSelectedRadioButton runs, so the first check already updates the
        // hint and the status link. Any checked id other than the three buttons throws.
        binding.suggestionCategoryGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.messageEdit.hint = when (checkedId) {
                R.id.for_default_button -> getString(R.string.default_suggestion_hint)
                R.id.for_report_button -> getString(R.string.report_suggestion_hint)
                R.id.for_guide_button -> getString(R.string.guide_suggestion_hint)
                else -> throw IllegalStateException("Unknown button resource ResId = $checkedId")
            }
            // The service status link appears only for the report category.
            binding.seeServiceStatus.visibility = if (checkedId == R.id.for_report_button) View.VISIBLE else View.GONE
        }
        // The label is the status text, a space and an arrow symbol.
        binding.seeServiceStatus.text = SpannedString(
            SpannableStringBuilder().apply {
                append(getString(R.string.suggestion_see_service_status))
                append(" ")
                appendTorveraVectorSymbol(
                    requireContext(),
                    UiR.drawable.torvera_symbols_24dp_arrow_right_filled,
                )
            }
        )

        // Order matters: the preselect fires the listener, which sets the category hint.
        // setupSuggestion then replaces it with the argument hint when one is given. Changing
        // category later puts a category hint back.
        initSelectedRadioButton()
        setupSuggestion()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initSelectedRadioButton() {
        when (suggestionType) {
            // Each known type preselects its own button. Any other type starts on the default
            // category.
            SuggestionType.DEFAULT -> binding.suggestionCategoryGroup.check(R.id.for_default_button)
            SuggestionType.REPORT -> binding.suggestionCategoryGroup.check(R.id.for_report_button)
            SuggestionType.GUIDE -> binding.suggestionCategoryGroup.check(R.id.for_guide_button)
            else -> binding.suggestionCategoryGroup.check(R.id.for_default_button)
        }
    }

    private fun seeHelp() {
        val intent = appDestinationFactory.createSimpleWebViewActivityIntent(requireContext(), serverSettings.supportWebUriString(SupportWebContents.HELP_URL))
        navigationController.navigate(intent)
    }

    private fun onSendClicked(v: View) {
        KeyboardManager.hide(activity, v)
        // Trims every character up to and including the space character at both ends. A null text
        // returns without sending.
        val message = binding.messageEdit.text?.toString()?.trim { it <= ' ' } ?: return
        val radioButtonId = binding.suggestionCategoryGroup.checkedRadioButtonId
        sendSuggestion(message, radioButtonId)
    }

    private fun sendSuggestion(message: String, radioButtonId: Int) {
        // An empty message or no checked button (-1) returns silently, with no request and no
        // feedback.
        if (message.isEmpty() || radioButtonId == -1) {
            return
        }

        // The prefix is joined with no separator, so "[App] " and "Hi" give "[App] Hi".
        val processedMessage = if (!messagePrefix.isNullOrEmpty()) {
            messagePrefix + message
        } else message

        // The default category sends an empty type string. Report and guide send their names.
        val type: String = when (radioButtonId) {
            R.id.for_default_button -> ""
            R.id.for_report_button -> "report"
            R.id.for_guide_button -> "guide"
            else -> throw IllegalArgumentException("Unknown button resource Id = $radioButtonId")
        }

        // Shown before the request and dismissed in both the success and the error callback.
        loadingDialogHelper.show(activity, this)

        SuggestionsApiClient.post(
            apiClient,
            processedMessage,
            referrer,
            type,
            extName,
            object : SuggestionsApiClient.OnSuggestionListener {
                override fun onLoad() {
                    loadingDialogHelper.dismiss()
                    // The same type string picks the dialog title, so only "report" gets the
                    // report title.
                    showSentSuggestionReportsDialog(type)
                }
                override fun onError() {
                    loadingDialogHelper.dismiss()
                    // If the fragment is detached by the time the error arrives, context is null
                    // and no toast is shown.
                    val ctx = context ?: return
                    ToastUtils.show(ctx, ctx.getString(R.string.suggestion_error_send))
                }
            }
        )
    }

    private fun setupSuggestion() {
        if (!hint.isNullOrEmpty()) {
            binding.messageEdit.hint = hint
        }
        if (!buttonText.isNullOrEmpty()) {
            binding.suggestionButton.text = buttonText
        }
        binding.suggestionButton.setOnClickListener { v -> onSendClicked(v) }
        binding.seeHelp.setOnClickListener { seeHelp() }
        binding.seeServiceStatus.setOnClickListener {
            // Opens serverSettings.serviceStatusEndpoint in an activity that can handle a
            // browsable VIEW intent.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(serverSettings.serviceStatusEndpoint)).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
            }
            requireActivity().startActivity(browserIntent)
        }
    }

    private fun showSentSuggestionReportsDialog(type: String) {
        // Without an attached activity no dialog is shown, so the result listener never fires and
        // the activity is not finished from here.
        activity?.let {
            // "report" gets the report dialog title. Every other type gets the generic title, and
            // all share one message.
            if ("report" == type) {
                val dialog = SentSuggestionsDialog.createDialog(it, "dialog_request_key", getString(R.string.sent_suggestion_report_dialog_title), getString(R.string.sent_suggestion_dialog_message))
                dialog.show(childFragmentManager, null)
            } else {
                val dialog = SentSuggestionsDialog.createDialog(it, "dialog_request_key", getString(R.string.sent_suggestion_dialog_title), getString(R.string.sent_suggestion_dialog_message))
                dialog.show(childFragmentManager, null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        disposable.dispose()
        compositeDisposable.dispose()
        // Dropping the binding keeps destroyed views from being held. Any later binding access
        // throws.
        _binding = null
    }
}
