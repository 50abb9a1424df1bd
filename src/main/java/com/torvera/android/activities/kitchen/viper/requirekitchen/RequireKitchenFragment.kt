/*
 * Shows a guest screen that asks the user to log in or register, with wording chosen by whether
 * login is available. A button click goes to the injected presenter, which calls
 * showRegistrationDialog back on this fragment to open a dialog built by the factory. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.FragmentRequireKitchenBinding
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RequireKitchenFragment : Hilt_RequireKitchenFragment(), RequireKitchenContract.View {

    private var _binding: FragmentRequireKitchenBinding? = null
    /**
     * Using this before onCreateView or after onDestroyView throws NullPointerException, because
     * _binding is null then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var presenter: RequireKitchenContract.Presenter

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRequireKitchenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportActionBar?.setTitle(R.string.my_kitchen_title_guest)
        // If login is available, the text and button offer login or registration; otherwise they
        // ask only for registration.
        if (torveraAccount.loginAvailable()) {
            binding.requireLoginText.setText(R.string.my_kitchen_should_login)
            binding.registrationButton.setText(R.string.my_kitchen_login_or_registration_button)
        } else {
            binding.requireLoginText.setText(R.string.my_kitchen_should_registration)
            binding.registrationButton.setText(R.string.my_kitchen_registration_button)
        }
        // The click does not open the dialog itself; it goes through the presenter, which calls
        // showRegistrationDialog.
        binding.registrationButton.setOnClickListener(this::onRegistrationButtonClick)
    }

    private fun onRegistrationButtonClick(view: View) {
        presenter.onRequestRegistrationDialog()
    }

    /**
     * Reads the flag stored by newInstance; a fragment created without arguments gives false.
     */
    override fun shouldExcludePvLogForLifecycle() =
        arguments?.getBoolean("arg_exclude_pv") ?: false

    override fun showRegistrationDialog() {
        val dialogFragment = registrationDialogFactory.createDialog(
            requireContext(),
            torveraAccount,
            RegistrationDialogFactory.Reason.MY_KITCHEN
        )
        // The factory may return null, and then no dialog is shown; otherwise the dialog is
        // attached to the child fragment manager under TAG.
        dialogFragment?.show(childFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "RequireKitchenFragment"
        /**
         * Stores the flag in the arguments bundle under the key shouldExcludePvLogForLifecycle
         * reads, so it survives fragment recreation.
         */
        fun newInstance(excludePvLog: Boolean) = RequireKitchenFragment().apply {
            arguments = Bundle().apply {
                putBoolean("arg_exclude_pv", excludePvLog)
            }
        }
    }
}
