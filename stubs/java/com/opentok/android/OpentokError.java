// Stand-in for the OpenTok Android SDK (com.opentok.android, not served): an error reported to a session,
// publisher or subscriber listener.
package com.opentok.android;

public class OpentokError {
    private final String message;

    public OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "OpentokError: " + message;
    }
}
