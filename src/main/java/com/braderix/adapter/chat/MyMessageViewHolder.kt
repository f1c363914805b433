/*
 * Holds the message and delivered views of an own-message row. ChatAdapter fills tvMessage and
 * sets a new click listener on each bind.
 */
package com.braderix.adapter.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R

class MyMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
    val tvDelivered = itemView.findViewById<TextView>(R.id.tvDelivered)


    init {
        itemView.setOnClickListener {
        }
    }
}
