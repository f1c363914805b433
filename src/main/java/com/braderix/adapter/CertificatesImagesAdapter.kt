package com.braderix.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.braderix.R
import com.braderix.commons.inflate
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import javax.inject.Inject

/**
 * Certificate images: the server's URLs and the local paths of newly picked images, in one list.
 * Only the local paths are uploaded (imagesToUpload); server images the user removes are kept in
 * deletedImages, so the server can be told to delete them.
 */
class CertificatesImagesAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<CertificatesImagesAdapter.ViewHolder>() {

    var imagesList: ArrayList<String> = ArrayList()
    val deletedImages: ArrayList<String> = ArrayList()

    /**
     * The newly picked images, i.e. every entry that is not a server URL.
     */
    fun imagesToUpload(): ArrayList<String> =
        imagesList.filterTo(ArrayList()) { !URLUtil.isNetworkUrl(it) }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv: RoundedImageView = itemView.findViewById(R.id.iv)
        val ivRemove: ImageView = itemView.findViewById(R.id.ivRemove)

        init {
            ivRemove.setOnClickListener {
                val removed = imagesList.removeAt(adapterPosition)
                if (URLUtil.isNetworkUrl(removed)) deletedImages.add(removed)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_certificates_images)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = imagesList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(imagesList[position]).into(holder.iv)
    }
}
