package com.braderix.data.model.helpers

/**
 * The data of help_support_login. No field of it is read yet, so it declares none; the response
 * only has to carry a non-null data object.
 */
class Helper
