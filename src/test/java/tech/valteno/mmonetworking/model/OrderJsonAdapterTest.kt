/*
 * Builds an order payload by reflection and sends it through the Retrofit converters from
 * MMONetworkingProvider, both in and out. Each key gets a value made from its parameter index, so
 * two fields swapped in the adapter would show up as a mismatch. A short payload then checks which
 * defaults fill absent keys.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

/**
 * An order payload goes through the provider's Moshi and back: every key must come back with
 * its own value, and a payload with only some keys still parses.
 */
@RunWith(RobolectricTestRunner::class)
class OrderJsonAdapterTest {

    /**
     * The provider is only used for its Retrofit converters, so no server answers this URL.
     */
    private val retrofit = MMONetworkingProvider("http://localhost/", OkHttpClient()).retrofit

    @Test
    fun orderRoundTripKeepsEveryKeysValueAndMissingKeysDefault() {
        // One distinct value per key, by the key's type in Order.
        val constructor = Order::class.java.constructors.first { c ->
            c.parameterCount > 0 && c.parameterAnnotations.all { it.any { a -> a is Json } } }
        // Keys come from the @Json names on the parameters of the Order constructor that has only
        // annotated parameters, in parameter order.
        val payload = linkedMapOf<String, Any>()
        constructor.parameterTypes.forEachIndexed { i, type ->
            val key = constructor.parameterAnnotations[i].filterIsInstance<Json>().single().name
            payload[key] = when (type) {
                // Moshi's untyped map adapter reads every JSON number back as a Double, so ints
                // are stored as doubles too. For example, index 3 gives 3.5 for a double field or
                // 3.0 for an int field.
                Double::class.javaPrimitiveType -> i + 0.5
                Int::class.javaPrimitiveType -> i.toDouble()
                String::class.java -> "s$i"
                // Only items gets an entry, so exactly one item must parse. The check below
                // expects sku-31, so items is parameter 31.
                List::class.java -> if (key == "items") listOf(mapOf("sku" to "sku-$i", "qty_ordered" to 2.0)) else emptyList()
                // The day is 10 plus the index's last digit, so index 23 gives day 13.
                org.threeten.bp.ZonedDateTime::class.java -> "2020-01-${10 + i % 10} 08:30:00"
                else -> emptyMap<String, Any>()
            }
        }
        // This untyped map adapter both writes the payload as JSON and reads the written order
        // back for the comparison.
        val mapAdapter = Moshi.Builder().build().adapter(Map::class.java)
        val order = retrofit.responseBodyConverter<Order>(Order::class.java, arrayOf())
            .convert(ResponseBody.create(MediaType.get("application/json"), mapAdapter.toJson(payload)))!!
        assertEquals("sku-31", order.items.single().sku)

        val buffer = Buffer()
        // Serializes the parsed order with the provider's request converter into an okio Buffer.
        retrofit.requestBodyConverter<Order>(Order::class.java, arrayOf(), arrayOf()).convert(order)!!.writeTo(buffer)
        val written = mapAdapter.fromJson(buffer.readUtf8())!!
        // Only scalar values are compared one by one, while nested maps and lists are checked only
        // for the presence of their keys.
        payload.filterValues { it !is Map<*, *> && it !is List<*> }.forEach { (key, value) ->
            assertEquals(key, value, written[key])
        }
        assertTrue(written.keys.containsAll(payload.keys))

        // A server leaves out the keys it has no value for; those keep the defaults.
        val partial = retrofit.responseBodyConverter<Order>(Order::class.java, arrayOf()).convert(ResponseBody.create(
            MediaType.get("application/json"), """{"entity_id":7,"grand_total":12.5,"items":[{"sku":"a"}]}"""))!!
        // quote_id is absent from this JSON and comes back as -1. An item with only a sku still
        // parses.
        assertEquals(listOf(7, -1, "a"), listOf(partial.entityId, partial.quoteId, partial.items.single().sku))
        assertEquals(12.5, partial.grandTotal, 0.0)
    }
}
