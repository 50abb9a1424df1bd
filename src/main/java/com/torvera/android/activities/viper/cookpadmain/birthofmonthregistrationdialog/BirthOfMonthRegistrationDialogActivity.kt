/*
 * Hosts the month-picking dialog: a four-column grid backed by BirthOfMonthAdapter, a confirm
 * button and a close button. The confirm button appears only after the adapter reports a tapped
 * month. Pressing it hands the month to the injected presenter, which saves it and calls
 * renderActionCompleted. That call finishes the activity and, after a delay, asks the presenter
 * for the completion dialog. Opening, each way of closing and each confirm are logged through
 * HakariLog.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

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

    @Inject
    lateinit var presenter: BirthOfMonthRegistrationDialogContract.Presenter

    private lateinit var binding: ActivityBirthOfMonthRegistrationDialogBinding

    /**
     * The adapter is created along with the activity; its listener touches binding only after a
     * tap, and by then onCreate has set binding.
     */
    private val adapter = BirthOfMonthAdapter().apply {
        onMonthActivateListener = { enableAction() }
    }

    /**
     * Swaps between two buttons instead of disabling one; INVISIBLE keeps each button's layout
     * space, unlike GONE.
     */
    private fun disableAction() {
        binding.disabledActionButton.visibility = View.VISIBLE
        binding.actionButton.visibility = View.INVISIBLE
    }

    private fun enableAction() {
        binding.disabledActionButton.visibility = View.INVISIBLE
        binding.actionButton.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        super.onBackPressed()

        HakariLog.send("ps.android.birth_of_month_registration_dialog.closed_by_back_button")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBirthOfMonthRegistrationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFinishOnTouchOutside(false)

        binding.recyclerView.apply {
            setHasFixedSize(true)

            // Four columns lay the twelve months out as three rows.
            layoutManager = GridLayoutManager(this@BirthOfMonthRegistrationDialogActivity, 4)
            adapter = this@BirthOfMonthRegistrationDialogActivity.adapter

            addItemDecoration(GridOffsetItemDecoration(this@BirthOfMonthRegistrationDialogActivity, R.dimen.dimen_4dp))
        }

        binding.actionButton.setOnClickListener {
            // Ignores the tap while no month is selected.
            val selectedMonth = adapter.selectedMonth ?: return@setOnClickListener

            // Appends the month number, 1 to 12, to the event name.
            HakariLog.send("ps.android.birth_of_month_registration_dialog.clicked." + selectedMonth.value)
            presenter.onActionRequested(selectedMonth)
        }

        binding.closeButton.setOnClickListener {
            HakariLog.send("ps.android.birth_of_month_registration_dialog.close_clicked")

            finish()
        }

        binding.container.clipToOutline = true

        // A new adapter has no selection yet, so this takes the disabled branch when the activity
        // is created.
        if (adapter.selectedMonth != null) {
            enableAction()
        } else {
            disableAction()
        }

        HakariLog.send("ps.android.birth_of_month_registration_dialog.open")
    }

    override fun onDestroy() {
        // Disposes the presenter before super, so a save still in progress cannot call
        // renderActionCompleted on a destroyed activity.
        presenter.dispose()

        super.onDestroy()
    }

    override fun renderActionCompleted() {
        finish()

        // Show the completion dialog shortly after this dialog has closed
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.onShowRegistrationCompletedDialogRequested()
        }, 300)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(
            context,
            BirthOfMonthRegistrationDialogActivity::class.java
        )
    }
}
