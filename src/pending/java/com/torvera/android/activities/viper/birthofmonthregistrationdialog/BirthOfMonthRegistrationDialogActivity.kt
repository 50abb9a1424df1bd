/*
 * Hosts the month picker as a dialog-styled activity with a four-column grid fed by
 * BirthOfMonthAdapter, a close button, and an action button that swaps places with a disabled
 * copy. A cell click enables the action through the adapter's listener. Pressing the action sends
 * the chosen h_2 to the injected presenter, which calls back renderActionCompleted once saving
 * finishes. That method finishes the activity and, 300 ms later, asks the presenter to show the
 * completion dialog. Open, close, back and per-value click events are sent to HakariLog, and
 * onDestroy disposes the presenter.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.infra.view.GridOffsetItemDecoration
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ActivityBirthOfMonthRegistrationDialogBinding
import com.torvera.android.activities.puree.logs.HakariLog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BirthOfMonthRegistrationDialogActivity : Hilt_BirthOfMonthRegistrationDialogActivity(), BirthOfMonthRegistrationDialogContract.View {
    private lateinit var binding: ActivityBirthOfMonthRegistrationDialogBinding

    /**
     * Created along with the activity, so each instance starts with no month selected; the
     * listener only ever enables the action and never disables it.
     */
    private val adapter = BirthOfMonthAdapter().apply {
        onMonthActivateListener = { enableAction() }
    }

    @Inject
    lateinit var presenter: BirthOfMonthRegistrationDialogContract.Presenter

    override fun onBackPressed() {
        super.onBackPressed()
        HakariLog.send("ps.android.birth_of_month_registration_dialog.closed_by_back_button")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBirthOfMonthRegistrationDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Touches outside the dialog window do not dismiss it, leaving the close button and the
        // back key as the ways out.
        setFinishOnTouchOutside(false)

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@BirthOfMonthRegistrationDialogActivity, 4)
            adapter = this@BirthOfMonthRegistrationDialogActivity.adapter
            addItemDecoration(GridOffsetItemDecoration(this@BirthOfMonthRegistrationDialogActivity, R.dimen.dimen_4dp))
        }

        binding.actionButton.setOnClickListener { handleActionClicked(it) }
        binding.closeButton.setOnClickListener { handleCloseClicked(it) }

        binding.container.clipToOutline = true

        // The action button is shown only while a month is selected; a freshly created adapter has
        // no selection, so this takes the disable branch.
        if (adapter.getSelectedMonth() != null) {
            enableAction()
        } else {
            disableAction()
        }

        HakariLog.send("ps.android.birth_of_month_registration_dialog.open")
    }

    override fun onDestroy() {
        presenter.dispose()
        super.onDestroy()
    }

    private fun enableAction() {
        // INVISIBLE rather than GONE keeps the hidden button's space reserved in the layout.
        binding.disabledActionButton.visibility = View.INVISIBLE
        binding.actionButton.visibility = View.VISIBLE
    }

    private fun disableAction() {
        binding.disabledActionButton.visibility = View.VISIBLE
        binding.actionButton.visibility = View.INVISIBLE
    }

    override fun renderActionCompleted() {
        finish()
        // Posted on the main looper after finish() has already been called; the presenter then
        // routes through its own injected Activity.
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.onShowRegistrationCompletedDialogRequested()
        }, 300)
    }

    private fun handleCloseClicked(view: View) {
        HakariLog.send("ps.android.birth_of_month_registration_dialog.close_clicked")
        finish()
    }

    private fun handleActionClicked(view: View) {
        // With no selection nothing is logged or sent; for a value whose getValue() is 5 the event
        // name ends in "clicked.5".
        adapter.getSelectedMonth()?.also {
            HakariLog.send("ps.android.birth_of_month_registration_dialog.clicked.${it.getValue()}")
            presenter.onActionRequested(it)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BirthOfMonthRegistrationDialogActivity::class.java)
        }
    }
}
