/*
 * Shows priority hour slots as tappable labels. A slot is highlighted when its check flag is set
 * or when it was the last one tapped, and slots flagged isCancel show a cancel control. A tap
 * reports the slot, its position and the hourDayId of the next slot to onItemClick, and a tap on
 * the cancel icon reports the slot to onCancelClick. Callers own dataList and the item flags, and
 * the adapter only redraws after each callback. clearCheckedItems draws every row plain and stops
 * taps from reaching onItemClick.
 */
package com.braderix.adapter.priority_hours

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.hide
import com.braderix.commons.inflate
import com.braderix.commons.show
import com.braderix.data.model.priority_hours.PriorityHours
import javax.inject.Inject

class PriorityHoursAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<PriorityHoursAdapter.ViewHolder>() {


    var onItemClick: ((position: Int, data: PriorityHours, upcommingHourDayId: String) -> Unit)? = null
    var onCancelClick: ((position: Int, data: PriorityHours) -> Unit)? = null
    var dataList: ArrayList<PriorityHours> = ArrayList()
    /**
     * -1 means no row has been tapped, since it matches no position.
     */
    var selectedItem: Int = -1
    var clearCheckedItems: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriorityHoursAdapter.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_priority_hours))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var data = dataList[position]
        holder.tvTime.text = data.hourDay
        // check must be non-null, because !! throws on null. While clearCheckedItems is true,
        // every row is drawn unselected.
        if (!clearCheckedItems && (data.check!! || selectedItem == position)) {
            holder.tvTime.background = context.getDrawable(R.drawable.bg_rect_primary)
            holder.tvTime.setTextColor(context.getColor(R.color.white))
        } else {
            holder.tvTime.background = context.getDrawable(R.drawable.bg_rect_white_stroke_gray)
            holder.tvTime.setTextColor(context.getColor(R.color.black))
        }
        // isCancel must also be non-null.
        if (data.isCancel!! && !clearCheckedItems) {
            holder.ivRemove.show()
            holder.tvRemove.show()
        } else {
            holder.ivRemove.hide()
            holder.tvRemove.hide()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val ivRemove: ImageView = itemView.findViewById(R.id.ivCancel)
        val tvRemove: TextView = itemView.findViewById(R.id.tvCancel)

        init {
            ivRemove.setOnClickListener {
                // The item is not removed here. The full redraw shows whatever the callback
                // changed in dataList.
                onCancelClick?.invoke(adapterPosition, dataList[adapterPosition])
                notifyDataSetChanged()
            }
            itemView.setOnClickListener {
                if (!clearCheckedItems) {
                    // The next slot wraps to the first. With three slots, tapping position 1
                    // passes slot 2's hourDayId and tapping position 2 passes slot 0's. With a
                    // single slot, its own id is passed.
                    if (adapterPosition != dataList.size - 1) {
                        onItemClick?.invoke(adapterPosition, dataList[adapterPosition], dataList[adapterPosition + 1].hourDayId!!)
                    } else {
                        onItemClick?.invoke(adapterPosition, dataList[adapterPosition], dataList[0].hourDayId!!)
                    }
                }
                // This runs even when clearCheckedItems is true, so the tapped row becomes
                // selectedItem but is still drawn plain until the flag is cleared.
                selectedItem = adapterPosition
                notifyItemChanged(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }
}
