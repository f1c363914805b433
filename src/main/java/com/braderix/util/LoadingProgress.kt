/*
 * Toggles loading indicators from one injected instance. setLoading shows or hides a single view,
 * and btnLoading swaps a button with its progress view so that only one of them is shown.
 */
package com.braderix.util

import android.view.View
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoadingProgress @Inject constructor(){
    fun setLoading(view: View?, load: Boolean) {
        try {
            if (load) {
                // Only GONE and VISIBLE are switched, so an INVISIBLE view is left as it is. A
                // null view throws here, and the exception is swallowed by the catch below.
                if (view!!.visibility == View.GONE) view.visibility = View.VISIBLE
            } else {
                if (view!!.visibility == View.VISIBLE) view.visibility = View.GONE
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    fun btnLoading(btn: View, btnProgress: View, loading: Boolean) {
        try {
            if (loading) {
                btnProgress.visibility = View.VISIBLE
                btn.visibility = View.GONE
            } else {
                btn.visibility = View.VISIBLE
                btnProgress.visibility = View.GONE
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}
