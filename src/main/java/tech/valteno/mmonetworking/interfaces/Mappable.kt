package tech.valteno.mmonetworking.interfaces

/**
 * Builds a T from an origin O, e.g. an app model from a network model.
 */
interface Mappable<in O, out T> {
    fun createFrom(origin: O): T
}
