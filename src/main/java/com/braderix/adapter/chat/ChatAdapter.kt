/*
 * Shows a chat conversation as a list with two row layouts, chosen per message by its direction.
 * Messages whose direction is "me" use the own-message row, and all others use the other-message
 * row, which also has a label for switching between original and translated text. Callers fill
 * dataList and set onItemClick. The adapter only turns a translated message back to its original
 * by itself; requests to translate, like taps on own messages, go to onItemClick.
 */
package com.braderix.adapter.chat

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brirovikStudent.data.model.conversations.Messages
import com.braderix.R
import com.braderix.commons.inflate
import javax.inject.Inject

class ChatAdapter @Inject constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Gets the message and the position it was bound at. For other-side rows it fires only when
     * the message is not yet translated.
     */
    var onItemClick: ((Messages, Int) -> Unit)? = null
    var dataList: ArrayList<Messages> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                MyMessageViewHolder(parent.inflate(R.layout.item_my_message, false))
            }
            else -> OtherMessageViewHolder(parent.inflate(R.layout.item_other_message, false))
        }

    }

    /**
     * The match is exact: "me" gives 1, so the row uses item_my_message. Any other value, such as
     * "Me" or "them", gives 2 and the other-message row.
     */
    override fun getItemViewType(position: Int): Int {
        if (dataList[position].direction == "me")
            return 1
        else
            return 2
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var data = dataList[position]
        if (holder is MyMessageViewHolder) {
            holder.tvMessage.text = data.message
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(data, position)
            }
        } else if (holder is OtherMessageViewHolder) {
            // isTranslated picks both texts: the translated text with the origin-language label,
            // or the original text with the translate label.
            if (data.isTranslated) {
                holder.tvMessage.text = data.messageTranslated
                holder.tvTranslate.text = context.getString(R.string.origin_language)
            } else {
                holder.tvMessage.text = data.message
                holder.tvTranslate.text = context.getString(R.string.translate)
            }

            // When the message is translated, the label clears the flag and redraws every row so
            // the original shows again. Otherwise the message goes to the caller, and the adapter
            // leaves the row unchanged.
            holder.tvTranslate.setOnClickListener {
                if (data.isTranslated) {
                    data.isTranslated = false
                    notifyDataSetChanged()
                } else {
                    onItemClick?.invoke(data, position)
                }
            }
        }
    }
}
