package com.braderix.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.data.model.history_details.Reports
import javax.inject.Inject

class ReportsAdapter @Inject constructor() :
    RecyclerView.Adapter<ReportsAdapter.ViewHolder>() {
    var dataList = ArrayList<Reports>()
    var selectedReportId: ((String) -> Unit)? = null
    /**
     * Position of the checked report, or -1 when none is checked.
     */
    private var selectedItem: Int = -1

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cb = itemView.findViewById<AppCompatCheckBox>(R.id.cb)

        init {
            // Unchecking the chosen row sends an empty string to mean no report is chosen. A report
            // with a null reportId still becomes selectedItem, but the callback is not called.
            // Checking a row unchecks the one chosen before (rebinding it), so one box at most
            // shows checked; a row unchecked that way is not the chosen one and sends nothing.
            cb.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val previous = selectedItem
                    selectedItem = adapterPosition
                    dataList[adapterPosition].reportId?.let { selectedReportId?.invoke(it) }
                    if (previous != -1 && previous != selectedItem) notifyItemChanged(previous)
                } else if (selectedItem == adapterPosition) {
                    selectedItem = -1
                    selectedReportId?.invoke("")
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_reports)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.cb.text = data.reportName
        // A recycled holder may show another row's state, so each row is set from selectedItem;
        // rebinding the selected row checks it again with the same id.
        holder.cb.isChecked = selectedItem == position
    }
}
