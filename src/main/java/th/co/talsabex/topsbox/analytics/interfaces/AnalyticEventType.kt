/*
 * Lets an event supply its own name and parameter map for each analytics provider.
 */
package th.co.talsabex.topsbox.analytics.interfaces

interface AnalyticEventType {
    fun name(analyticProviderType: AnalyticProviderType): String
    fun parameters(analyticProviderType: AnalyticProviderType): Map<String, Any>
}
