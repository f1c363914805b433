/*
 * Shows a list of day strings in which at most one row is highlighted. A click on a row that is
 * not selected stores its position in selectedItemIndex. It then passes the entry, minus its first
 * four characters, to onItemClick and rebinds every row so that onBindViewHolder redraws the
 * highlight.
 */
package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.hide
import com.braderix.commons.inflate
import com.braderix.commons.show
import javax.inject.Inject

class PriorityDaysAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<PriorityDaysAdapter.ViewHolder>() {
    var dataList = ArrayList<String>()
    /**
     * A value of -1 means no row is highlighted; onBindViewHolder compares each position against
     * this index.
     */
    var selectedItemIndex = -1
    var onItemClick: ((String) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDayName = itemView.findViewById<TextView>(R.id.tvDayName)!!
        val ivBottomTriangle = itemView.findViewById<View>(R.id.ivBottomTriangle)!!
        val container: LinearLayout = itemView.findViewById<LinearLayout>(R.id.container)!!

        init {
            container.setOnClickListener {
                // A click on the row that is already selected does nothing, so the callback fires
                // only when the selection changes.
                if (selectedItemIndex != adapterPosition) {
                    selectedItemIndex = adapterPosition
                    // Every entry must hold at least four characters, or subSequence throws.
                    onItemClick?.let {
                        // The first four characters of the entry are skipped
                        it(
                            dataList[adapterPosition].subSequence(
                                4,
                                dataList[adapterPosition].length
                            ).toString()
                        )
                    }
                    // All rows are rebound because the row selected before must lose its highlight
                    // as well.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_days)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        holder.tvDayName.text = data

        if (selectedItemIndex == position) {
            holder.container.background =
                context.getDrawable(R.drawable.bg_rect_primary)
            holder.ivBottomTriangle.show()
            holder.tvDayName.setTextColor(context.getColor(R.color.white))
        } else {
            // Both branches set the background, the triangle and the text colour, since a recycled
            // holder may still carry another row's highlight.
            holder.container.background = null
            holder.ivBottomTriangle.hide()
            holder.tvDayName.setTextColor(context.getColor(R.color.black))
        }
    }

    override fun getItemCount(): Int = dataList.size
}
