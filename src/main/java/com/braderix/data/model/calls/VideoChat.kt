package com.braderix.data.model.calls

/**
 * The data of createSessionToken. No field of it is read yet, so it declares none.
 */
class VideoChat
