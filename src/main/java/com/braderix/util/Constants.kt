package com.braderix.util

class Constants {
    companion object {
        /** JVM system property naming the server root, e.g. "http://127.0.0.1:30009/"; unset = the URLs below. */
        const val SERVER_PROPERTY = "braderix.server"

        /** The server root from [SERVER_PROPERTY], else [defaultRoot], followed by [path]. */
        fun server(defaultRoot: String, path: String = ""): String =
            (System.getProperty(SERVER_PROPERTY)?.trimEnd('/')?.plus("/") ?: defaultRoot) + path

        // Base URL of server
        val BASE_URL: String get() = server("https://server.example:30009/", "api/provider/")

        // Base URL of Maps server
        const val MAPS_URL = "https://maps.googleapis.com/maps/api/"

        // REQUEST CODES
        const val PLACE_PICKER_REQUEST = 1
        const val SELECT_VIDEO_REQUEST = 2
        /**
         * Used when asking for fine and coarse location permission in CurrentLocation.
         */
        const val LOCATION_REQUEST_CODE = 3
        /**
         * Used for the location settings resolution dialog in CurrentLocation.
         */
        const val REQUEST_CODE_CHECK_LOCATION_SETTINGS = 4
        const val PICK_VIDEO_REQUEST = 5
        const val PICK_DOCUMENT_REQUEST = 6
        const val RECORD_VOICE_REQUEST = 7
        const val STORAGE_REQUEST= 7
    }
}
