// Stand-in for Level of com.github.ihsanbal:LoggingInterceptor (not served by any registry): how
// much of each exchange is logged; BODY is lines, headers and bodies.
package com.ihsanbal.logging;

public enum Level {
    BODY
}
