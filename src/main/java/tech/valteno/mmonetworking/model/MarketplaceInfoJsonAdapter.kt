/*
 * Converts MarketplaceInfo to and from a JSON object, handing each property to a Moshi adapter for
 * its type. Reading gathers the three known keys into nullable locals, then fills any key that
 * never appeared from the model's defaults. Writing always emits all three keys in a fixed order.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MarketplaceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MarketplaceInfo>() {
    override fun fromJson(reader: JsonReader): MarketplaceInfo {
        reader.beginObject()
        var marketplaceProductType: String? = null
        var offerInfo: OfferInfo? = null
        var sellerInfo: SellerInfo? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, so branches 0, 1 and 2 must follow
            // the order of names in options; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and its whole value are skipped
                    // so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here; only an absent key falls back to the default.
                0 -> marketplaceProductType =
                    stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'marketplaceProductType' was null at ${reader.path}")

                1 -> offerInfo =
                    offerInfoAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'offerInfo' was null at ${reader.path}")

                2 -> sellerInfo =
                    sellerInfoAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sellerInfo' was null at ${reader.path}")
            }
        }

        reader.endObject()

        // Missing fields fall back to the model's default values
        val default = MarketplaceInfo()
        // For example, an object holding only "offer_info" yields an empty marketplaceProductType
        // and SellerInfo().
        return default.copy(
            marketplaceProductType = marketplaceProductType ?: default.marketplaceProductType,
            offerInfo = offerInfo ?: default.offerInfo,
            sellerInfo = sellerInfo ?: default.sellerInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: MarketplaceInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("marketplace_product_type")
        stringAdapter.toJson(writer, value.marketplaceProductType)

        writer.name("offer_info")
        offerInfoAdapter.toJson(writer, value.offerInfo)

        writer.name("seller_info")
        sellerInfoAdapter.toJson(writer, value.sellerInfo)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MarketplaceInfo)"
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketplace_product_type",
        "offer_info",
        "seller_info"
    )
    /**
     * These adapters are built once from the given Moshi during construction, before fromJson or
     * toJson can run.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "marketplaceProductType")
    private val offerInfoAdapter: JsonAdapter<OfferInfo> = moshi.adapter(OfferInfo::class.java,  emptySet(), "offerInfo")
    private val sellerInfoAdapter: JsonAdapter<SellerInfo> = moshi.adapter(SellerInfo::class.java, emptySet(), "sellerInfo")
}
