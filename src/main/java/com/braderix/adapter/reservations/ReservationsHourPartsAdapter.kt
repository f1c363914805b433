/*
 * Shows the reservations that fall inside one hour slot, one row each with the student name, the
 * time range and cancel controls. The owner fills dataList and sets onCancelReservationClick.
 * Tapping a row's cancel icon passes that row's reservation and the current list size to the
 * callback, then redraws the whole list. Binding shows or removes the cancel icon and label based
 * on each reservation's isCancel flag.
 */
package com.braderix.adapter.reservations

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.data.model.reservations.Reservations

class ReservationsHourPartsAdapter : RecyclerView.Adapter<ReservationsHourPartsAdapter.ViewHolder>() {

    /**
     * The owner replaces this list and calls notifyDataSetChanged itself; this adapter only reads
     * it when binding and clicking.
     */
    var dataList:ArrayList<Reservations> = arrayListOf()
    /**
     * Receives the tapped reservation and the list size at the moment of the tap, before this
     * adapter redraws.
     */
    var onCancelReservationClick:((Reservations,Int)->Unit)? = null

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvTime = itemView.findViewById<TextView>(R.id.tvTime)!!
        val ivCancel = itemView.findViewById<ImageView>(R.id.ivCancel)!!
        val tvCancel = itemView.findViewById<TextView>(R.id.tvCancel)!!
        val tvStudentName = itemView.findViewById<TextView>(R.id.tvStudentName)!!

        init {
            ivCancel.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    // adapterPosition is read at click time, so the reservation matches the row's
                    // current binding rather than the position it was first created for.
                    dataList[adapterPosition].let { it1 -> onCancelReservationClick?.invoke(it1,dataList.size) }
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = parent.inflate(R.layout.item_hour_parts_reservation)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.tvStudentName.text = data.userName
        holder.tvTime.text = data.time+"  -  "+data.timeTo+" "
        // isCancel is force-unwrapped, so every bound reservation must have it set or binding
        // throws; true shows the cancel controls, false removes them.
        if (data.isCancel!!){
            holder.ivCancel.show()
            holder.tvCancel.show()
        }else{
            holder.ivCancel.remove()
            holder.tvCancel.remove()
        }
    }

    override fun getItemCount(): Int {
       return dataList.size
    }

}
