/*
 * Converts StoreConfigExtensionAttributes values to and from JSON objects with Moshi. The
 * constructor fetches a set of nested adapters once, and both fromJson and toJson share them.
 * Reading matches each key against a fixed table of snake_case names and keeps the last value seen
 * for each key. It skips unknown keys, then lays the values it found over a default instance, so
 * absent keys keep their defaults. Writing always emits all 32 keys in the table's order, using
 * the same names that reading expects.
 */
package tech.valteno.mmonetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Every field is assigned once in the constructor and never changed, so one instance can be reused
 * for repeated fromJson and toJson calls. The constructor asks the given Moshi for each nested
 * adapter. That Moshi must already supply adapters for SeasonalBadge, ABTestingSlot and
 * StoreInformation, or construction fails.
 */
class StoreConfigExtensionAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreConfigExtensionAttributes>() {
  /**
   * This is the key table for selectName: a key's position here is the number fromJson switches
   * on, so login_url is 0 and fe_url is 31. Inserting, removing or reordering an entry shifts
   * every later index and sends values into the wrong variable, unless the when branches are
   * renumbered to match. The strings must also match the names toJson writes, or written JSON will
   * not read back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("login_url",
      "register_url",
      "bogo_name",
      "bogo_image",
      "b1gv_name",
      "b1gv_image",
      "b2g1_name",
      "b2g1_image",
      "b2gv_name",
      "b2gv_image",
      "b3g1_name",
      "b3g1_image",
      "b3gv_name",
      "b3gv_image",
      "b4g1_name",
      "b4g1_image",
      "b4gv_name",
      "b4gv_image",
      "b5g1_name",
      "b5g1_image",
      "b5gv_name",
      "b5gv_image",
      "redhot_name",
      "redhot_image",
      "moneyback_name",
      "moneyback_image",
      "sale_name",
      "sale_image",
      "seasonal_badge",
      "product_list_slot",
      "store_information",
      "fe_url")

  /**
   * One String adapter serves every string property, not just loginUrl; the last argument only
   * labels the lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loginUrl")

  /**
   * Reads the seasonal_badge array element by element, using whatever adapter Moshi has for
   * SeasonalBadge.
   */
  private val listOfSeasonalBadgeAdapter: JsonAdapter<List<SeasonalBadge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeasonalBadge::class.java),
      emptySet(), "seasonalBadges")

  /**
   * Backs the product_list_slot key, which maps to the abTestingSlots property rather than to a
   * property of the same name.
   */
  private val listOfABTestingSlotAdapter: JsonAdapter<List<ABTestingSlot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ABTestingSlot::class.java),
      emptySet(), "abTestingSlots")

  /**
   * Reads and writes the nested store_information object as one value.
   */
  private val storeInformationAdapter: JsonAdapter<StoreInformation> =
      moshi.adapter(StoreInformation::class.java, emptySet(), "storeInformation")

  /**
   * Returns a fixed label for logging and debugging; it contains no field values.
   */
  override fun toString(): String = "GeneratedJsonAdapter(StoreConfigExtensionAttributes)"

  /**
   * Consumes exactly one JSON object and fails at beginObject when the next token does not start
   * an object. Example: {"bogo_name":"A","extra":[1,2]} gives bogoName "A", skips extra, and
   * leaves the other 31 properties at their defaults.
   */
  override fun fromJson(reader: JsonReader): StoreConfigExtensionAttributes {
    reader.beginObject()

    // Null here means the key has not been seen yet. An explicit JSON null throws below, so null
    // after the loop only ever means the key was absent.
    var loginUrl: String? = null
    var registerUrl: String? = null
    var bogoName: String? = null
    var bogoImage: String? = null
    var b1gvName: String? = null
    var b1gvImage: String? = null
    var b2g1Name: String? = null
    var b2g1Image: String? = null
    var b2gvName: String? = null
    var b2gvImage: String? = null
    var b3g1Name: String? = null
    var b3g1Image: String? = null
    var b3gvName: String? = null
    var b3gvImage: String? = null
    var b4g1Name: String? = null
    var b4g1Image: String? = null
    var b4gvName: String? = null
    var b4gvImage: String? = null
    var b5g1Name: String? = null
    var b5g1Image: String? = null
    var b5gvName: String? = null
    var b5gvImage: String? = null
    var redhotName: String? = null
    var redhotImage: String? = null
    var moneybackName: String? = null
    var moneybackImage: String? = null
    var saleName: String? = null
    var saleImage: String? = null
    var seasonalBadges: List<SeasonalBadge>? = null
    var abTestingSlots: List<ABTestingSlot>? = null
    var storeInformation: StoreInformation? = null
    var frontEndUrl: String? = null

    // Keys may come in any order. A repeated key is read again, and its later value replaces the
    // earlier one; with two sale_name entries, the second one wins.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when it matches none of them. For -1
      // it leaves the name unread, which is why the unknown branch calls skipName before
      // skipValue.
      when (reader.selectName(options)) {
        0 -> {
          // The ?: turns an explicit JSON null into a JsonDataException instead of a fallback to
          // the default. The message carries the reader's current path, such as $.login_url. Every
          // branch below follows this pattern with its own adapter and property name.
          loginUrl = stringAdapter.fromJson(reader) ?: throw
              JsonDataException("Non-null value 'loginUrl' was null at ${reader.path}")
        }
        1 -> {
          registerUrl = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'registerUrl' was null at ${reader.path}")
        }
        2 -> {
          bogoName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'bogoName' was null at ${reader.path}")
        }
        3 -> {
          bogoImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'bogoImage' was null at ${reader.path}")
        }
        4 -> {
          b1gvName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b1gvName' was null at ${reader.path}")
        }
        5 -> {
          b1gvImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b1gvImage' was null at ${reader.path}")
        }
        6 -> {
          b2g1Name = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b2g1Name' was null at ${reader.path}")
        }
        7 -> {
          b2g1Image = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b2g1Image' was null at ${reader.path}")
        }
        8 -> {
          b2gvName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b2gvName' was null at ${reader.path}")
        }
        9 -> {
          b2gvImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b2gvImage' was null at ${reader.path}")
        }
        10 -> {
          b3g1Name = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b3g1Name' was null at ${reader.path}")
        }
        11 -> {
          b3g1Image = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b3g1Image' was null at ${reader.path}")
        }
        12 -> {
          b3gvName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b3gvName' was null at ${reader.path}")
        }
        13 -> {
          b3gvImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b3gvImage' was null at ${reader.path}")
        }
        14 -> {
          b4g1Name = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b4g1Name' was null at ${reader.path}")
        }
        15 -> {
          b4g1Image = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b4g1Image' was null at ${reader.path}")
        }
        16 -> {
          b4gvName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b4gvName' was null at ${reader.path}")
        }
        17 -> {
          b4gvImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b4gvImage' was null at ${reader.path}")
        }
        18 -> {
          b5g1Name = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b5g1Name' was null at ${reader.path}")
        }
        19 -> {
          b5g1Image = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b5g1Image' was null at ${reader.path}")
        }
        20 -> {
          b5gvName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b5gvName' was null at ${reader.path}")
        }
        21 -> {
          b5gvImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'b5gvImage' was null at ${reader.path}")
        }
        22 -> {
          redhotName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'redhotName' was null at ${reader.path}")
        }
        23 -> {
          redhotImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'redhotImage' was null at ${reader.path}")
        }
        24 -> {
          moneybackName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'moneybackName' was null at ${reader.path}")
        }
        25 -> {
          moneybackImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'moneybackImage' was null at ${reader.path}")
        }
        26 -> {
          saleName = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'saleName' was null at ${reader.path}")
        }
        27 -> {
          saleImage = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'saleImage' was null at ${reader.path}")
        }
        28 -> {
          // An empty array is accepted and yields an empty list, which does replace the default;
          // only null is rejected.
          seasonalBadges = listOfSeasonalBadgeAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'seasonalBadges' was null at ${reader.path}")
        }
        29 -> {
          abTestingSlots = listOfABTestingSlotAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'abTestingSlots' was null at ${reader.path}")
        }
        30 -> {
          storeInformation = storeInformationAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'storeInformation' was null at ${reader.path}")
        }
        31 -> {
          // fe_url is the last entry, index 31, and is stored as frontEndUrl.
          frontEndUrl = stringAdapter.fromJson(reader) ?: throw
          JsonDataException("Non-null value 'frontEndUrl' was null at ${reader.path}")
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Closes the object and leaves the reader just past it, so a caller reading an enclosing array
    // or object can continue from there.
    reader.endObject()
    // Missing properties fall back to the defaults of the data class.
    val result = StoreConfigExtensionAttributes()
    // Builds a default instance first, then copies it with each variable that was read, so only
    // keys present in the JSON override defaults. With {"fe_url":"u"}, frontEndUrl becomes "u" and
    // every other property keeps the no-argument constructor's value.
    return result
            .copy(
                loginUrl = loginUrl ?: result.loginUrl,
                registerUrl = registerUrl ?: result.registerUrl,
                bogoName = bogoName ?: result.bogoName,
                bogoImage = bogoImage ?: result.bogoImage,
                b1gvName = b1gvName ?: result.b1gvName,
                b1gvImage = b1gvImage ?: result.b1gvImage,
                b2g1Name = b2g1Name ?: result.b2g1Name,
                b2g1Image = b2g1Image ?: result.b2g1Image,
                b2gvName = b2gvName ?: result.b2gvName,
                b2gvImage = b2gvImage ?: result.b2gvImage,
                b3g1Name = b3g1Name ?: result.b3g1Name,
                b3g1Image = b3g1Image ?: result.b3g1Image,
                b3gvName = b3gvName ?: result.b3gvName,
                b3gvImage = b3gvImage ?: result.b3gvImage,
                b4g1Name = b4g1Name ?: result.b4g1Name,
                b4g1Image = b4g1Image ?: result.b4g1Image,
                b4gvName = b4gvName ?: result.b4gvName,
                b4gvImage = b4gvImage ?: result.b4gvImage,
                b5g1Name = b5g1Name ?: result.b5g1Name,
                b5g1Image = b5g1Image ?: result.b5g1Image,
                b5gvName = b5gvName ?: result.b5gvName,
                b5gvImage = b5gvImage ?: result.b5gvImage,
                redhotName = redhotName ?: result.redhotName,
                redhotImage = redhotImage ?: result.redhotImage,
                moneybackName = moneybackName ?: result.moneybackName,
                moneybackImage = moneybackImage ?: result.moneybackImage,
                saleName = saleName ?: result.saleName,
                saleImage = saleImage ?: result.saleImage,
                seasonalBadges = seasonalBadges ?: result.seasonalBadges,
                abTestingSlots = abTestingSlots ?: result.abTestingSlots,
                storeInformation = storeInformation ?: result.storeInformation,
                frontEndUrl = frontEndUrl ?: result.frontEndUrl
            )
  }

  /**
   * Writes one object with all 32 keys in the same order as options, whatever the values, and
   * skips none of them. A null value throws NullPointerException, so callers that may hold null
   * need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: StoreConfigExtensionAttributes?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login_url")
    stringAdapter.toJson(writer, value.loginUrl)
    writer.name("register_url")
    stringAdapter.toJson(writer, value.registerUrl)
    writer.name("bogo_name")
    stringAdapter.toJson(writer, value.bogoName)
    writer.name("bogo_image")
    stringAdapter.toJson(writer, value.bogoImage)
    writer.name("b1gv_name")
    stringAdapter.toJson(writer, value.b1gvName)
    writer.name("b1gv_image")
    stringAdapter.toJson(writer, value.b1gvImage)
    writer.name("b2g1_name")
    stringAdapter.toJson(writer, value.b2g1Name)
    writer.name("b2g1_image")
    stringAdapter.toJson(writer, value.b2g1Image)
    writer.name("b2gv_name")
    stringAdapter.toJson(writer, value.b2gvName)
    writer.name("b2gv_image")
    stringAdapter.toJson(writer, value.b2gvImage)
    writer.name("b3g1_name")
    stringAdapter.toJson(writer, value.b3g1Name)
    writer.name("b3g1_image")
    stringAdapter.toJson(writer, value.b3g1Image)
    writer.name("b3gv_name")
    stringAdapter.toJson(writer, value.b3gvName)
    writer.name("b3gv_image")
    stringAdapter.toJson(writer, value.b3gvImage)
    writer.name("b4g1_name")
    stringAdapter.toJson(writer, value.b4g1Name)
    writer.name("b4g1_image")
    stringAdapter.toJson(writer, value.b4g1Image)
    writer.name("b4gv_name")
    stringAdapter.toJson(writer, value.b4gvName)
    writer.name("b4gv_image")
    stringAdapter.toJson(writer, value.b4gvImage)
    writer.name("b5g1_name")
    stringAdapter.toJson(writer, value.b5g1Name)
    writer.name("b5g1_image")
    stringAdapter.toJson(writer, value.b5g1Image)
    writer.name("b5gv_name")
    stringAdapter.toJson(writer, value.b5gvName)
    writer.name("b5gv_image")
    stringAdapter.toJson(writer, value.b5gvImage)
    writer.name("redhot_name")
    stringAdapter.toJson(writer, value.redhotName)
    writer.name("redhot_image")
    stringAdapter.toJson(writer, value.redhotImage)
    writer.name("moneyback_name")
    stringAdapter.toJson(writer, value.moneybackName)
    writer.name("moneyback_image")
    stringAdapter.toJson(writer, value.moneybackImage)
    writer.name("sale_name")
    stringAdapter.toJson(writer, value.saleName)
    writer.name("sale_image")
    stringAdapter.toJson(writer, value.saleImage)
    // The JSON key is the singular seasonal_badge even though it holds the seasonalBadges list;
    // fromJson expects the same spelling at index 28.
    writer.name("seasonal_badge")
    listOfSeasonalBadgeAdapter.toJson(writer, value.seasonalBadges)
    // product_list_slot carries abTestingSlots, matching index 29 on the read side.
    writer.name("product_list_slot")
    listOfABTestingSlotAdapter.toJson(writer, value.abTestingSlots)
    writer.name("store_information")
    storeInformationAdapter.toJson(writer, value.storeInformation)
    // fe_url is written last, matching its final position in options.
    writer.name("fe_url")
    stringAdapter.toJson(writer, value.frontEndUrl)
    writer.endObject()
  }
}
