/*
 * Analytics backend contract: log sends a name and a map, which name and parameter derive from an
 * AnalyticEvent.
 */
package th.co.talsabex.topsbox.analytics.interfaces

import th.co.talsabex.topsbox.analytics.event.AnalyticEvent

interface AnalyticProviderType {
    fun log(eventName: String, parameter: Map<String, Any> = mapOf())
    fun name(analyticEvent: AnalyticEvent): String
    fun parameter(analyticEvent: AnalyticEvent): Map<String,Any>
}
