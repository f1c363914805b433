/*
 * Applies one typeface loaded from assets to the TextViews inside a view tree. Call init first,
 * then replaceFonts, which walks the children and recurses into nested ViewGroups.
 */
package com.braderix.util

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

object FontChangeCrawler {
    // To set the font for all the textViews.
    private var typeface: Typeface? = null
    /**
     * Returns the object itself, so init(...).replaceFonts(root) can be chained; the loaded
     * typeface stays for later calls.
     */
    fun init(assets: AssetManager?, assetsFontFileName: String?): FontChangeCrawler {
        typeface = Typeface.createFromAsset(assets, assetsFontFileName)
        return this
    }

    fun replaceFonts(viewTree: ViewGroup) {
        val childCount = viewTree.childCount
        for (i in 0 until childCount) {
            val child = viewTree.getChildAt(i)
            if (child is ViewGroup) replaceFonts(child) else if (child is TextView) child.typeface = typeface
        }
    }
}
