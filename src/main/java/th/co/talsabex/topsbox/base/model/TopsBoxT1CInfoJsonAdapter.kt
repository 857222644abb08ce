/*
 * Reads and writes TopsBoxT1CInfo as a JSON object with Moshi, using the same spaced key names as
 * the model's @Json annotations. Reading matches each key by index against a fixed option table,
 * skips unknown keys, keeps the last value of a repeated key and rejects explicit JSON nulls.
 * Writing emits all twelve keys in one fixed order. A single String adapter taken from the Moshi
 * instance serves every field in both directions.
 */
package th.co.talsabex.topsbox.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopsBoxT1CInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopsBoxT1CInfo>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * map 0 to 11 to fields by that position, so inserting or reordering a key means renumbering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Mobile No.",
      "T1CNo", "Email", "Sub District", "Surname", "Address2", "Address1", "District",
      "Postcode", "Province", "Name", "Status")

  /**
   * One adapter is enough because all twelve fields are non-null Strings; the "mobileNo" argument
   * names only the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mobileNo")

  override fun toString(): String = "GeneratedJsonAdapter(TopsBoxT1CInfo)"

  /**
   * Each local stays null until its key is read, which is how a missing key is told apart from a
   * present one when the object is built after the loop.
   */
  override fun fromJson(reader: JsonReader): TopsBoxT1CInfo {
    var mobileNo: String? = null
    var t1CNo: String? = null
    var email: String? = null
    var subDistrict: String? = null
    var surname: String? = null
    var address2: String? = null
    var address1: String? = null
    var district: String? = null
    var postcode: String? = null
    var province: String? = null
    var name: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key; skipping only
          // the name would leave the value to be read as a name.
          reader.skipValue()
        }
        0 -> {
          // A key present with a JSON null throws instead of falling back to the default, while an
          // absent key is allowed; the message includes the reader's current path.
          mobileNo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'mobileNo' was null at ${reader.path}")
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        1 -> {
          t1CNo = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 't1CNo' was null at ${reader.path}")
        }
        2 -> {
          email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'email' was null at ${reader.path}")
        }
        3 -> {
          subDistrict = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'subDistrict' was null at ${reader.path}")
        }
        4 -> {
          surname = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'surname' was null at ${reader.path}")
        }
        5 -> {
          address2 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'address2' was null at ${reader.path}")
        }
        6 -> {
          address1 = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'address1' was null at ${reader.path}")
        }
        7 -> {
          district = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'district' was null at ${reader.path}")
        }
        8 -> {
          postcode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'postcode' was null at ${reader.path}")
        }
        9 -> {
          province = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'province' was null at ${reader.path}")
        }
        10 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'name' was null at ${reader.path}")
        }
        11 -> {
          status = stringAdapter.fromJson(reader) ?: throw JsonDataException(
              "Non-null value 'status' was null at ${reader.path}")
        }
      }
    }
    // This consumes the closing brace so that the caller's reader is positioned after this object.
    reader.endObject()
    // Each fallback makes a fresh default instance to read one default, so an object with no known
    // keys yields empty strings in every field and isSuccessful returns true.
    return TopsBoxT1CInfo(
        mobileNo = mobileNo ?: TopsBoxT1CInfo().mobileNo,
        t1CNo = t1CNo ?: TopsBoxT1CInfo().t1CNo,
        email = email ?: TopsBoxT1CInfo().email,
        subDistrict = subDistrict ?: TopsBoxT1CInfo().subDistrict,
        surname = surname ?: TopsBoxT1CInfo().surname,
        address2 = address2 ?: TopsBoxT1CInfo().address2,
        address1 = address1 ?: TopsBoxT1CInfo().address1,
        district = district ?: TopsBoxT1CInfo().district,
        postcode = postcode ?: TopsBoxT1CInfo().postcode,
        province = province ?: TopsBoxT1CInfo().province,
        name = name ?: TopsBoxT1CInfo().name,
        status = status ?: TopsBoxT1CInfo().status
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null; wrapping the adapter with
   * nullSafe is the way to allow it.
   */
  override fun toJson(writer: JsonWriter, value: TopsBoxT1CInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, empty ones included, under the same keys fromJson accepts, so a
    // round trip restores the same values.
    writer.beginObject()
    writer.name("Mobile No.")
    stringAdapter.toJson(writer, value.mobileNo)
    writer.name("T1CNo")
    stringAdapter.toJson(writer, value.t1CNo)
    writer.name("Email")
    stringAdapter.toJson(writer, value.email)
    writer.name("Sub District")
    stringAdapter.toJson(writer, value.subDistrict)
    writer.name("Surname")
    stringAdapter.toJson(writer, value.surname)
    writer.name("Address2")
    stringAdapter.toJson(writer, value.address2)
    writer.name("Address1")
    stringAdapter.toJson(writer, value.address1)
    writer.name("District")
    stringAdapter.toJson(writer, value.district)
    writer.name("Postcode")
    stringAdapter.toJson(writer, value.postcode)
    writer.name("Province")
    stringAdapter.toJson(writer, value.province)
    writer.name("Name")
    stringAdapter.toJson(writer, value.name)
    writer.name("Status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
