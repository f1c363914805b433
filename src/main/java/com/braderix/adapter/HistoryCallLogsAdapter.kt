/*
 * Shows a list of VideoCalls records as rows with the student photo, name, date and total minutes,
 * and hands the tapped record to a callback the caller sets. The caller fills dataList and sets
 * onItemClick. The RecyclerView then takes the row count from getItemCount, builds holders from
 * item_call_logs and binds each position from dataList.
 */
package com.braderix.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.commons.setGlide
import com.braderix.data.model.history.VideoCalls
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

class HistoryCallLogsAdapter @Inject constructor() :
    RecyclerView.Adapter<HistoryCallLogsAdapter.ViewHolder>() {

    /**
     * While this is null, taps do nothing, because the holder's listener calls it with a safe
     * call.
     */
    var onItemClick: ((VideoCalls) -> Unit)? = null
    var dataList: ArrayList<VideoCalls> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_call_logs)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: VideoCalls = dataList[position]
        val img = item.image
        // Only a non-null image is loaded; with a null image the view is left as it was.
        if (img != null) {
            holder.ivStudent.setGlide(img)
        }
        holder.tvStudentName.text = item.userName
        holder.tvTime.text = item.date
        holder.tvCallDuration.text = item.totalMinutes
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivStudent: CircleImageView = itemView.findViewById(R.id.ivStudent)
        val tvStudentName: TextView = itemView.findViewById(R.id.tvStudentName)
        val tvCallDuration: TextView = itemView.findViewById(R.id.tvCallDuration)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)

        init {
            itemView.setOnClickListener {
                // adapterPosition is the row's current index, so the record passed on is the one
                // bound at that index.
                onItemClick?.invoke(dataList[adapterPosition])
            }
        }
    }
}
