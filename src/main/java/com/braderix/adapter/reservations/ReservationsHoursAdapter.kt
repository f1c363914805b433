/*
 * Lists hour slots (Priority items), each with a header and a nested list of that hour's
 * reservations. Binding a slot that has reservations creates a fresh ReservationsHourPartsAdapter,
 * records it in reservationsAdapterList and fills it with the slot's list. Every recorded inner
 * adapter forwards a cancel tap as a reservation id to onCancelReservationClick and redraws the
 * outer list. addDataToList and clearList reset the outer data, then empty and forget all recorded
 * inner adapters.
 */
package com.braderix.adapter.reservations

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.braderix.R
import com.braderix.commons.inflate
import com.braderix.commons.remove
import com.braderix.commons.show
import com.braderix.data.model.reservations.Priority
import com.braderix.data.model.reservations.Reservations

import javax.inject.Inject

class ReservationsHoursAdapter @Inject constructor(val context: Context) : RecyclerView.Adapter<ReservationsHoursAdapter.ViewHolder>() {

    var dataList:ArrayList<Priority> = arrayListOf()
    /**
     * The inner adapter made most recently; sendDataToAdapter writes into it, so createAdapter
     * must run first.
     */
    var reservationsHourPartsAdapter:ReservationsHourPartsAdapter? = null
    /**
     * Gains one entry each time a row with reservations is bound, until addDataToList or clearList
     * empties it.
     */
    var reservationsAdapterList:ArrayList<ReservationsHourPartsAdapter> = arrayListOf()
    /**
     * Receives only the reservation id of the cancelled reservation.
     */
    var onCancelReservationClick:((String)->Unit)? = null

    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){

        val tvHour = itemView.findViewById<TextView>(R.id.tvHour)!!
        val tvNoReservations = itemView.findViewById<TextView>(R.id.tvNoReservations)!!
        val rvHourParts = itemView.findViewById<RecyclerView>(R.id.rvHourParts)!!
        val cardVeiw = itemView.findViewById<CardView>(R.id.cardVeiw)!!

        fun updateUi(position:Int){
            // Null reservations show as none, so a recycled row keeps nothing of its previous binding.
            if (dataList[position].reservations != null){
                // For example, three reservations hide the empty text, attach a new inner adapter
                // and use the highlighted header. An empty list is handled the same way as null.
                if (dataList[position].reservations!!.size > 0){
                    tvNoReservations.remove()
                    createAdapter()
                    dataList[position].reservations?.let { sendDataToAdapter(it) }
                    hasReservations()
                }else{
                    tvNoReservations.show()
                    hasNoReservations()
                }
            }else{
                tvNoReservations.show()
                hasNoReservations()
            }
        }

        /**
         * Each call replaces the row's nested adapter and re-assigns the cancel callback on every
         * recorded adapter, including those from earlier binds.
         */
        private fun createAdapter(){
            reservationsHourPartsAdapter = ReservationsHourPartsAdapter()
            rvHourParts.adapter = reservationsHourPartsAdapter
            reservationsAdapterList.add(reservationsHourPartsAdapter!!)

            reservationsAdapterList.forEach {
                // A reservation with a null reservationId skips the outer callback, but the outer
                // list is still redrawn.
                it.onCancelReservationClick = {reservations,adapterDataSize->
                    reservations.reservationId?.let { reservationId -> onCancelReservationClick?.invoke(reservationId) }
                    notifyDataSetChanged()
                }
            }
        }

        private fun sendDataToAdapter(list:ArrayList<Reservations>){
            // The inner adapter gets the same ArrayList object as the Priority, so clearing either
            // one empties both.
            reservationsHourPartsAdapter?.dataList = list
            reservationsHourPartsAdapter?.notifyDataSetChanged()
        }

        /**
         * Both states set the same elevation; only the header colors differ: white with black text
         * here, colorPrimary with white text when reservations exist.
         */
        private fun hasNoReservations(){
            tvHour.setBackgroundColor(context.resources.getColor(R.color.white))
            tvHour.setTextColor(context.getColor(R.color.black))
            cardVeiw.cardElevation = 16f
            cardVeiw.elevation = 16f
        }
        private fun hasReservations(){
            cardVeiw.cardElevation = 16f
            cardVeiw.elevation = 16f
            tvHour.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))
            tvHour.setTextColor(context.getColor(R.color.white))
        }
    }

    fun addDataToList(list:ArrayList<Priority>){
        // Order matters: redraw against the new list first, then drop the inner adapters made for
        // the old rows.
        dataList = list
        this.notifyDataSetChanged()
        clearAdapterList()
    }
    fun clearList(){
        this.dataList.clear()
        this.notifyDataSetChanged()
        clearAdapterList()
    }
    private fun clearAdapterList(){
        // Each recorded inner adapter is emptied and redrawn before the registry forgets it, so
        // none keeps stale rows on screen.
        for (i in reservationsAdapterList){
            i.dataList.clear()
            i.notifyDataSetChanged()
        }
        reservationsAdapterList.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = parent.inflate(R.layout.item_hour_reservations)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        // updateUi runs before the header text is set, and it reads the row's data from dataList
        // again by position.
        holder.updateUi(position)
        holder.tvHour.text = data.fromHourDay+" - "+data.toHourDay
    }
    override fun getItemCount(): Int {
       return dataList.size
    }
}
