/*
 * Holds the views of a message row from another sender. ChatAdapter puts either the original or
 * the translated text in tvMessage and uses tvTranslate as the toggle.
 */
package com.braderix.adapter.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R

class OtherMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvMessage = itemView.findViewById<TextView>(R.id.tvMessage)
    val tvTranslate = itemView.findViewById<TextView>(R.id.tvTranslate)
    val tvDelivered = itemView.findViewById<TextView>(R.id.tvDelivered)
}
