/*
 * Lists notification bodies from an optional list of Datum and turns a tap into a pair of type and
 * id for a callback the caller sets. When dataList is null, getItemCount reports zero rows. On a
 * tap, the holder reads the dataNotify of the row at adapterPosition and chooses the pair by its
 * key. "message" sends the receiver id, "order" sends the order id tagged "online" or "order"
 * according to orderShape, and "fav" sends the provider id.
 */
package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.data.model.notifications.Datum
import javax.inject.Inject

class NotificationAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Null until the caller assigns a list; the count and bind steps both handle null.
     */
    var dataList: ArrayList<Datum>? = null
    /**
     * Receives the type tag first and then the id chosen by the click routing.
     */
    var onItemClick: ((String, String) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_notification, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Returns the list size when a list is set; otherwise it falls through to zero.
        dataList?.let {
            return it.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList?.get(position)
        // Only the body is shown; a null item or body leaves the title empty.
        holder.tvTitle.text = item?.body

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

        init {
            itemView.setOnClickListener {
                // Route the click by notification type
                val key = dataList?.get(adapterPosition)?.dataNotify?.key
                // Rows with no dataNotify or key ignore taps, and so do keys other than the three
                // handled below.
                if (key != null) {
                    when (key) {
                        "message" -> onItemClick?.invoke(
                            key,
                            dataList?.get(adapterPosition)?.dataNotify?.reciverId!!
                        )
                        "order" -> {
                            val dataNotify = dataList?.get(adapterPosition)?.dataNotify
                            // An order notification with an empty orderId sends no callback.
                            if (dataNotify!!.orderId != "") {
                                val orderShape = dataList?.get(adapterPosition)?.dataNotify?.orderShape!!
                                // For example, key "order" with orderShape "online" and orderId
                                // "42" gives onItemClick("online", "42"), and any other shape
                                // gives ("order", "42").
                                if (orderShape == "online") {
                                    onItemClick?.invoke(
                                        "online",
                                        dataList?.get(adapterPosition)?.dataNotify?.orderId!!
                                    )
                                } else {
                                    onItemClick?.invoke(
                                        "order",
                                        dataList?.get(adapterPosition)?.dataNotify?.orderId!!
                                    )
                                }
                            }
                        }
                        "fav" -> onItemClick?.invoke(
                            key,
                            dataList?.get(adapterPosition)?.dataNotify?.providerId!!
                        )
                    }
                }
            }
        }
    }
}
