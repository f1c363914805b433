/*
 * Creates a Socket.IO client for the configured server root at construction; getSocket returns it
 * without connecting.
 */
package com.braderix.util

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import javax.inject.Inject

class SocketClass @Inject constructor() {
    private var mSocket: Socket? = null

    init {
        try {
            mSocket = IO.socket(Constants.server("https://server.example:30009/"))
        } catch (e: URISyntaxException) {
            // A malformed server URI makes construction fail with an unchecked exception.
            throw RuntimeException(e)
        }
    }

    fun getSocket(): Socket? {
        return mSocket
    }
}
