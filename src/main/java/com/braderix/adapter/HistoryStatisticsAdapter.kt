package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import javax.inject.Inject

/**
 * The row count follows dataList. Each row inflates a layout holding a key and a value text view.
 * dataList holds the history figures in the order of keys (History's order): each row shows the
 * figure under its label.
 */
class HistoryStatisticsAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<HistoryStatisticsAdapter.ViewHolder>() {


    var dataList: ArrayList<String> = ArrayList()

    private val keys = arrayOf(
        R.string.history_current_balance, R.string.history_current_rating,
        R.string.history_student_met, R.string.history_talk_minutes,
        R.string.history_total_chats, R.string.history_total_payment
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_history_statistics)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.tvKey.text = if (position < keys.size) context.getString(keys[position]) else ""
        holder.tvValue.text = item
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Holds the key and value text views of one statistics row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvValue: TextView = itemView.findViewById(R.id.tvValue)
        val tvKey: TextView = itemView.findViewById(R.id.tvKey)
    }
}
