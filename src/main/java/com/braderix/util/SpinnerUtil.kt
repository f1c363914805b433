package com.braderix.util

import android.app.Application
import android.widget.ArrayAdapter
import android.widget.Spinner

class SpinnerUtil(private val application: Application) {

    /**
     * Shows the names in the spinner, each in the given item layout.
     */
    fun SetSpinnerAdapter(spinner: Spinner, names: List<String>, layoutRes: Int) {
        spinner.adapter = ArrayAdapter(application, layoutRes, names)
    }
}
