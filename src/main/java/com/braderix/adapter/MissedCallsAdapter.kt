/*
 * Lists missed calls from dataList as rows with photo, name and display time, and passes the
 * tapped VideoCalls record to onItemClick. The caller assigns dataList and the callback. The
 * RecyclerView then sizes the list from getItemCount, inflates item_missed_calls per holder and
 * binds each row from the same list.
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

class MissedCallsAdapter @Inject constructor() :
    RecyclerView.Adapter<MissedCallsAdapter.ViewHolder>() {

    /**
     * Assigned by the caller; while it is null, the safe call in the click listener makes taps do
     * nothing.
     */
    var onItemClick: ((VideoCalls) -> Unit)? = null
    var dataList: ArrayList<VideoCalls> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_missed_calls)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: VideoCalls = dataList[position]
        val img = item.image
        // A null image skips loading and leaves the image view as it was.
        if (img != null) {
            holder.ivStudent.setGlide(img)
        }
        holder.tvStudentName.text = item.userName
        // Shows timeDisplay, not the date and minutes that the call log rows use.
        holder.tvTime.text = item.timeDisplay

    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivStudent: CircleImageView = itemView.findViewById(R.id.ivStudent)
        val tvStudentName: TextView = itemView.findViewById(R.id.tvStudentName)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)

        init {
            itemView.setOnClickListener {
                // Looks up the record by the holder's current position at tap time, not at bind
                // time.
                onItemClick?.invoke(dataList[adapterPosition])
            }

        }
    }
}
