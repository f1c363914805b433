/*
 * Holds the Application passed to its constructor in a private property.
 */
package com.braderix.util.audio

import android.app.Application

class VoiceRecord(private val application: Application)
