/* Stand-in for the LoggingInterceptor library (not served here): how much of an exchange is logged. */
package com.ihsanbal.logging;

public enum Level {
    /** No logs. */
    NONE,
    /** Request and response lines. */
    BASIC
}
