/*
 * Fans each analytics event out to every provider it was built with, one after another.
 */
package th.co.talsabex.topsbox.analytics

import th.co.talsabex.topsbox.analytics.event.AnalyticEvent
import th.co.talsabex.topsbox.analytics.interfaces.AnalyticProviderType

class AnalyticsProvider constructor(private val analyticProviderList: List<AnalyticProviderType>) {

    /**
     * Each provider is asked for its own name and parameters for this event. Calls run in list
     * order on the caller's thread.
     */
    fun log(analyticEvent: AnalyticEvent) {
        analyticProviderList.forEach {
            it.log(
                eventName = analyticEvent.name(it),
                parameter = analyticEvent.parameters(it)
            )
        }
    }

}
