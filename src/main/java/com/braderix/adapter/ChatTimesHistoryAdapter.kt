/*
 * Shows the call times as a list with one row per time. The caller fills dataList. RecyclerView
 * asks getItemCount for the row count, inflates item_chat_times_history for each row, and binds
 * each row by position.
 */
package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.data.model.history_details.OurChats
import javax.inject.Inject

/**
 * The times of the calls with one student on one day; the row is a single TextView.
 */
class ChatTimesHistoryAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<ChatTimesHistoryAdapter.ViewHolder>() {

    /**
     * The caller replaces or fills this list directly. RecyclerView redraws only after one of the
     * adapter's notify methods is called.
     */
    var dataList: ArrayList<OurChats> = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_chat_times_history)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The calls string of the OurChats at this position is shown as it comes; a null shows as
        // an empty row.
        holder.tvTime.text = dataList[position].calls
    }
}
