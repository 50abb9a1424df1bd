/*
 * Shows a premium-service lead screen whose message includes the Google Play price. The message
 * wording depends on the referer. `newInstance` stores the referer and a post-login intent in the
 * arguments. `onCreate` reads the intent back, and `onAttach`/`onDetach` set and clear the click
 * listener. The registration button forwards clicks to that listener, while the login button opens
 * the login custom tab with the stored intent and appears only when no cached user exists.
 */
package com.torvera.android.activities.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.premiumservicepayment.PaymentMethod
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentPremiumLeadBinding
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PremiumLeadFragment : Hilt_PremiumLeadFragment() {

    companion object {
        enum class Referer {
            HOT_RECIPE,
            SUBCATEGORY_RECIPE,
        }

        /**
         * Values go into the arguments bundle rather than fields, so they are restored with the
         * fragment after recreation.
         */
        fun newInstance(referer: Referer, afterLoginIntent: Intent) =
            PremiumLeadFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("referer", referer)
                    putParcelable("extra_after_login_intent", afterLoginIntent)
                }
            }
    }

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var premiumServicePaymentRepository: PremiumServicePaymentRepository

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var loginCustomTabs: LoginCustomTabs

    lateinit var afterLoginIntent: Intent

    private lateinit var binding: FragmentPremiumLeadBinding

    interface OnPsLeadClickListener {
        fun onPsLeadButtonClick()
    }

    private var listener: OnPsLeadClickListener? = null

    /**
     * Re-read from the arguments on every access, so it only works after `newInstance` has set
     * them; `requireArguments()` throws if there are none.
     */
    private val referer: Referer
        get() = requireArguments().getSerializable("referer") as Referer

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the host activity; if neither implements the
        // interface, the listener stays null and registration clicks do nothing.
        if (parentFragment is OnPsLeadClickListener) {
            this.listener = parentFragment as OnPsLeadClickListener
        } else if (context is OnPsLeadClickListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the main activity's intent when none was passed; this runs before
        // `onViewCreated`, so the login click handler always has an intent.
        afterLoginIntent = BundleCompat.getParcelable(requireArguments(), "extra_after_login_intent", Intent::class.java)
            ?: TorveraMainActivity.createIntent(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent and not attached; the fragment manager adds the returned root.
        binding = FragmentPremiumLeadBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment no longer references a parent or activity it has left.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cachedUser = torveraAccount.cachedUser
        binding.premiumTabLayout.visibility = View.VISIBLE

        // Shows the Google Play price in the message matching the referer
        lifecycleScope.launch {
            // Only the Google Play method is requested, and `first()` throws if the returned list
            // is empty.
            val paymentMethods = premiumServicePaymentRepository.getPremiumServicePayments(
                arrayOf(PaymentMethod.GOOGLE_PLAY),
            )
            val price = paymentMethods.first().price
            // `HOT_RECIPE` gets the hot-100 text, and every other referer gets the category
            // popularity text, with the price filling its format argument.
            val messageStringResId = if (referer == Referer.HOT_RECIPE) {
                R.string.premium_feature_hot_100
            } else {
                R.string.premium_feature_category_popularity_sort
            }
            binding.messageText.text = getString(messageStringResId, price)
        }

        binding.registrationButton.setOnClickListener {
            listener?.onPsLeadButtonClick()
        }
        // The cached user is read once when the view is created, so logging in later does not hide
        // the button until the view is rebuilt.
        if (cachedUser == null) {
            binding.loginButton.setOnClickListener {
                loginCustomTabs.launch(requireActivity(), afterLoginIntent)
            }
        } else {
            binding.loginButton.visibility = View.GONE
        }
    }
}
