/*
 * Small shared helpers for views and activities: inflating rows, alpha fades, Glide image loading,
 * and clipboard, share and document-picker intents.
 */
package com.braderix.commons

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.braderix.util.Constants
import com.bumptech.glide.Glide

/**
 * attachToRoot defaults to false, as RecyclerView rows must not be attached at inflate time; the
 * parent still supplies the root's layout params.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * An animator with a single value runs from the current alpha, so a half-faded view goes from 0.5
 * to 1. The returned animator has already started and can be cancelled.
 */
fun View.fadeIn(duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, "alpha", 1f).setDuration(duration).apply { start() }

fun View.fadeOut(duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, "alpha", 0f).setDuration(duration).apply { start() }

fun ImageView.setGlide(url: String) {
    // Glide.with(this) ties the request to the lifecycle of the screen holding the view.
    Glide.with(this).load(url).into(this)
}

/**
 * On the JVM, the extension above compiles to a static setGlide(ImageView, String), and this
 * function would clash with it; the JvmName gives it a distinct name.
 */
@JvmName("setGlideOf")
fun setGlide(imageView: ImageView, url: String) = imageView.setGlide(url)

fun copyTextToClipboard(activity: Activity, text: String) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
}

fun shareLink(activity: Activity, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // A null title leaves the chooser's heading to the system.
    activity.startActivity(Intent.createChooser(intent, null))
}

/**
 * The picked document comes back to the activity's onActivityResult under PICK_DOCUMENT_REQUEST.
 */
fun pickDocument(activity: Activity) {
    // CATEGORY_OPENABLE restricts the choice to files that can be opened as a stream; the type
    // restricts it to PDFs.
    val intent = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE)
    activity.startActivityForResult(intent, Constants.PICK_DOCUMENT_REQUEST)
}
