package com.torvera.android.activities.usersupport.viper.supportticket.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.infra.utils.StringUtils
import com.torvera.android.activities.usersupport.R
import com.torvera.android.activities.usersupport.databinding.ListItemSupportTicketBinding

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Rows bind tickets by position from supportTickets; assigning that list does not notify the
 * adapter, so it has to be set before the adapter is attached.
 */
class SupportTicketAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting supportTicket rebinds every view in the row, so a rebind with the same object picks
     * up any change to it.
     */
    class TicketViewHolder(private val binding: ListItemSupportTicketBinding) : RecyclerView.ViewHolder(binding.root) {
        var onTicketClickListener: ((SupportTicketListContract.SupportTicket, Int) -> Unit)? = null

        var supportTicket: SupportTicketListContract.SupportTicket? = null
            set(value) {
                field = value
                onTicketChanged()
            }

        init {
            // Taps on a row with no ticket bound yet are ignored.
            itemView.setOnClickListener {
                supportTicket?.let {
                    // readAt is set on the shared ticket object before the listener runs, so the
                    // rebind the listener triggers already sees the new read time.
                    updateReadAt()
                    onTicketClickListener?.invoke(it, this.layoutPosition)
                }
            }
        }

        private fun onTicketChanged() {
            supportTicket?.let {
                binding.unreadMarkImageView.visibility = if (it.isAlreadyRead()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.titleTextView.text = StringUtils.left(it.description, "\n")
                // Month and day without zero padding or a year.
                it.updatedAt.format(DateTimeFormatter.ofPattern("M月d日")).run {
                    binding.dateTextView.text = this
                }
                it.id.toString().run {
                    binding.ticketIdTextView.text = itemView.context.getString(R.string.support_ticket_qid_format, this)
                }
            }
        }

        private fun updateReadAt() {
            supportTicket?.let {
                it.readAt = LocalDateTime.now()
            }
        }
    }

    var supportTickets: List<SupportTicketListContract.SupportTicket> = listOf()

    var onTicketClickListener: ((SupportTicketListContract.SupportTicket, Int) -> Unit)? = null

    override fun getItemCount(): Int = supportTickets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TicketViewHolder)?.let {
            it.supportTicket = supportTickets[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TicketViewHolder(ListItemSupportTicketBinding.bind(LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_support_ticket,
                parent,
                false
        ))).also {
            // The listener is copied once, when the holder is created, so it must be set on the
            // adapter before rows exist; later changes never reach existing holders.
            it.onTicketClickListener = onTicketClickListener
        }
    }
}
