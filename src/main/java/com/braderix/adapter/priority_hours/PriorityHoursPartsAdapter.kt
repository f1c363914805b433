/*
 * Shows the parts of an hour as time labels that can each be toggled on and off. Every bind writes
 * the display string into the item's time field and its position into index, so both reflect the
 * most recent bind. Items with previousChecked stay highlighted and ignore taps. Taps on other
 * items flip their selected flag, which callers can read back from dataList.
 */
package com.braderix.adapter.priority_hours

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.data.model.priority_hours.HourParts
import javax.inject.Inject

class PriorityHoursPartsAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<PriorityHoursPartsAdapter.ViewHolder>() {


    var dataList: ArrayList<HourParts> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriorityHoursPartsAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_priority_hours))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data = dataList[position]
        // hour, min and hourType are inserted as they are, with no zero padding, so "9", "30" and
        // "AM" give "9:30 AM".
        data.time = "${data.hour}:${data.min} ${data.hourType}"
        // index is set only when a row is bound, so items that were never bound keep their earlier
        // value.
        data.index = position
        holder.tvTime.text = data.time
        // Either flag highlights the row. previousChecked cannot be cleared from this adapter.
        if ((data.previousChecked|| data.selected)) {
            holder.tvTime.background = context.getDrawable(R.drawable.bg_rect_primary)
            holder.tvTime.setTextColor(context.getColor(R.color.white))
        } else {
            holder.tvTime.background = context.getDrawable(R.drawable.bg_rect_white_stroke_gray)
            holder.tvTime.setTextColor(context.getColor(R.color.black))
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val ivRemove: ImageView = itemView.findViewById(R.id.ivCancel)

        init {
            itemView.setOnClickListener {
                // A locked item ignores the tap. Any other item is toggled and the whole list is
                // redrawn.
                if (!dataList[adapterPosition].previousChecked) {
                    dataList[adapterPosition].selected = !dataList[adapterPosition].selected
                    notifyDataSetChanged()
                }
            }
        }
    }
}
