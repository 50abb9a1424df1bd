package com.torvera.android.activities.usersupport.viper.supportticket.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.ui.components.recyclerview.VerticalDividerItemDecoration
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ActivitySupportTicketListBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class SupportTicketListActivity : Hilt_SupportTicketListActivity(), SupportTicketListContract.View {

    private lateinit var binding: ActivitySupportTicketListBinding

    @Inject
    lateinit var presenter: SupportTicketListContract.Presenter

    private val ticketAdapter = SupportTicketAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<SupportTicketListViewModel>

    /**
     * The factory is injected during super.onCreate; viewModels is lazy, so it is first read at
     * the observe call below, after injection.
     */
    private val viewModel by viewModels<SupportTicketListViewModel> { viewModelFactory }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportTicketListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Presenter results go through the ViewModel, so they are delivered only while this
        // activity is started and are re-delivered after a configuration change.
        viewModel.supportTickets.observe(this) {
            showContents(it)
        }

        setupActionBar()
        requestSupportTickets()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // A fetch that onStop cancelled left the progress shown, so it is requested again.
        if (binding.progressContainer.visibility == View.VISIBLE) requestSupportTickets()
    }

    /**
     * Back does not call super; the presenter decides whether and how to finish.
     */
    override fun onBackPressed() {
        presenter.onFinishRequested()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up button follows the same path as back.
                onBackPressed()
                true
            }
            else -> false || super.onOptionsItemSelected(item)
        }
    }

    override fun renderSupportTickets(supportTickets: List<SupportTicketListContract.SupportTicket>) {
        viewModel.supportTickets.value = supportTickets
    }

    override fun renderSupportTicketsError(throwable: Throwable) {
        Timber.w(throwable)
        showErrorContent()
    }

    fun onSupportTickedClicked(supportTicket: SupportTicketListContract.SupportTicket, position: Int) {
        // Rebinds the tapped row so its unread mark reflects the readAt the holder set just before
        // this call.
        ticketAdapter.notifyItemChanged(position)
        presenter.onSupportTicketClicked(supportTicket)
    }

    private fun requestSupportTickets() {
        showProgress()
        presenter.onRequestedSupportTickets()
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.setTitle(R.string.title_activity_contact_history)
        }
    }

    /**
     * Loading state: only the progress container is visible until showContents or showErrorContent
     * replaces it.
     */
    private fun showProgress() {
        binding.progressContainer.visibility = View.VISIBLE
        binding.errorView.hide()
        binding.ticketList.visibility = View.GONE
    }

    private fun showContents(supportTickets: List<SupportTicketListContract.SupportTicket>) {
        LinearLayoutManager(this)
            .also { it.orientation = RecyclerView.VERTICAL }
            .run { binding.ticketList.layoutManager = this }

        // The click listener is assigned before the adapter is attached, because holders copy it
        // when they are created.
        ticketAdapter.run {
            onTicketClickListener = { supportTicket, position ->
                onSupportTickedClicked(supportTicket, position)
            }
            this.supportTickets = supportTickets
            binding.ticketList.adapter = this
        }

        if (binding.ticketList.itemDecorationCount == 0) {
            binding.ticketList.addItemDecoration(VerticalDividerItemDecoration(this))
        }

        binding.progressContainer.visibility = View.GONE
        // An empty result is shown through the error view with the empty-history message instead
        // of an empty list.
        if (supportTickets.isEmpty()) {
            binding.ticketList.visibility = View.GONE

            binding.errorView.run {
                visibility = View.VISIBLE
                show(R.string.contact_history_is_empty, "SupportTicketListActivity")
            }

        } else {
            binding.ticketList.visibility = View.VISIBLE
            binding.errorView.hide()
        }
    }

    /**
     * Fetch failures keep the list hidden and show the network error message in its place.
     */
    private fun showErrorContent() {
        binding.progressContainer.visibility = View.GONE
        binding.errorView.show(R.string.contact_network_error, "SupportTicketListActivity")
        binding.ticketList.visibility = View.GONE
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SupportTicketListActivity::class.java)
    }
}
