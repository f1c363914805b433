/*
 * Lists chosen skill strings and lets each row remove itself. A click on the remove icon deletes
 * the entry at the holder's current position from dataList. It then rebinds every row so the shown
 * rows and count match the shorter list.
 */
package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import javax.inject.Inject

class SelectedSkillsAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<SelectedSkillsAdapter.ViewHolder>() {
    var dataList = ArrayList<String>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSkill: TextView = itemView.findViewById<TextView>(R.id.tvSkill)!!
        val ivRemove: ImageView = itemView.findViewById<ImageView>(R.id.ivCancel)!!

        init {
            ivRemove.setOnClickListener {
                // adapterPosition is read at click time, so removing row 1 of [a, b, c] leaves [a,
                // c], with c now at position 1.
                dataList.removeAt(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_selected_skills)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        holder.tvSkill.text = data
    }
}
