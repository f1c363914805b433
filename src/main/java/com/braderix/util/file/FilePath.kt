/*
 * Keeps the Application passed to its constructor as a private property.
 */
package com.braderix.util.file

import android.app.Application

class FilePath(private val application: Application)
