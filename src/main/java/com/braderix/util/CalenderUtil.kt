/*
 * Wraps a private Calendar reference that starts out null.
 */
package com.braderix.util

import java.util.Calendar

class CalenderUtil {

    private var calendar: Calendar? = null

}
