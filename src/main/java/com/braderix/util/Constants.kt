package com.braderix.util

class Constants {
    companion object {
        // Base URL of server
        const val BASE_URL = "https://server.example:30009/api/provider/"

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
