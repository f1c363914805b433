/*
 * Callback for audio playback start, completion and error events.
 */
package com.braderix.frameworks.interactors

interface IMediaPlayerStatus {
    fun onAudioStart()
    fun onAudioComplete()
    fun onAudioError()
}
