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
 */
class HistoryStatisticsAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<HistoryStatisticsAdapter.ViewHolder>() {


    var dataList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_history_statistics)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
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
