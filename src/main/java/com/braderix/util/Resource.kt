/*
 * Generic result holder that pairs a status with optional data and a message. The companion
 * factories set the status, and only error passes a message; the status stays mutable afterwards.
 */
package com.braderix.util

data class Resource<T>(var status: Status, val data: T?, val message: String?) {

    /**
     * Status of a resource that is provided to the UI.
     */
    enum class Status {
        SUCCESS, ERROR, LOADING
    }

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
