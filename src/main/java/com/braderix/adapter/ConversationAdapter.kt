/*
 * Lists the tutor's conversations. The owner sets dataList and the two callbacks. Each holder
 * wires its listeners once, when it is created, and reads the row from dataList at click time
 * through adapterPosition, so the item it acts on follows the list as it is then. Binding copies
 * the image, name, message and time of each Conversation into the row views.
 */
package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.commons.setGlide
import com.braderix.data.model.conversations.Conversation
import com.telsadex.util.SharedPrefManager
import de.hdodenhof.circleimageview.CircleImageView
import javax.inject.Inject

/**
 * The tutor's conversations. A tap hands on the other party's id (the one of senderId and
 * reciverId that is not the saved user id), a long press the conversation and its position.
 */
class ConversationAdapter @Inject constructor(
    val context: Context,
    val sharedPrefManager: SharedPrefManager
) : RecyclerView.Adapter<ConversationAdapter.ViewHolder>() {

    /**
     * Stays null until the owner sets it; while it is null, taps do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null
    /**
     * Gets the position too, so the owner can remove or update that row.
     */
    var onItemLongClick: ((Conversation, Int) -> Unit)? = null
    var dataList: ArrayList<Conversation> = ArrayList()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTutor: CircleImageView = itemView.findViewById(R.id.ivTutor)
        val tvTutorName: TextView = itemView.findViewById(R.id.tvTutorName)
        val tvMessage: TextView = itemView.findViewById(R.id.tvMessage)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)

        init {
            itemView.setOnClickListener {
                val conversation = dataList[adapterPosition]
                // If the saved user sent the last message, the other party is reciverId; otherwise
                // it is senderId. With user 7, sender 7 and reciver 12, the callback gets "12".
                val otherId = if (conversation.senderId == sharedPrefManager.getUserId())
                    conversation.reciverId else conversation.senderId
                // A null id (the other party's field missing) skips the callback rather than
                // passing null on.
                otherId?.let { onItemClick?.invoke(it) }
            }
            itemView.setOnLongClickListener {
                // Returning true consumes the long press, so no click fires after it.
                onItemLongClick?.invoke(dataList[adapterPosition], adapterPosition)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_conversations)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val img = item.image
        // setGlide takes a non-null String, so a missing image skips the Glide load altogether.
        if (img != null) {
            holder.ivTutor.setGlide(img)
        }
        holder.tvTutorName.text = item.conversationName
        holder.tvMessage.text = item.message
        holder.tvTime.text = item.time
    }
}
