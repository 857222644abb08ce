/*
 * Models one banner slide as both a JSON payload decoded by a Moshi-generated adapter and an
 * Android Parcelable. Every property has a default, so the generated adapter can build a slide
 * even when a key is absent from the JSON. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because a Parcel stores values by position only. Lists are
 * written as a count followed by their elements, and booleans are written as ints.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

/**
 * If a key is missing from the JSON, the constructor default is used. For example, a slide with
 * neither display_from nor display_to gets a window from LocalDateTime.MIN to LocalDateTime.MAX at
 * UTC, which is open on both ends.
 */
@JsonClass(generateAdapter = true)
data class BannerSlide(
    @Json(name = "img_type")
    val imgType: Int = 0,

    @Json(name = "banner_ids")
    val bannerIds: List<Int> = emptyList(),

    @Json(name = "store_ids")
    val storeIds: List<Int> = emptyList(),

    @Json(name = "display_to")
    @EndDateTime
    val displayTo: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),

    @Json(name = "display_from")
    val displayFrom: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),

    @Json(name = "img_file")
    val imgFile: String = "",

    @Json(name = "is_add_nofollow_to_url")
    val isAddNoFollowToUrl: Boolean = false,

    @Json(name = "img_alt")
    val imgAlt: String = "",

    @Json(name = "url")
    val url: String = "",

    @Json(name = "customer_group_ids")
    val customerGroupIds: List<Int> = emptyList(),

    @Json(name = "img_url")
    val imgUrl: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "is_open_url_in_new_window")
    val isOpenUrlInNewWindow: Boolean = false,

    @Json(name = "id")
    val id: Int = 0,

    @Json(name = "status")
    val status: Int = 0,

    @Json(name = "img_title")
    val imgTitle: String = "",

    @Json(name = "extension_attributes")
    val extensionAttributes: BannerSlideExtensionAttributes = BannerSlideExtensionAttributes()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR

        : Parcelable.Creator<BannerSlide> =

            object : Parcelable.Creator<BannerSlide> {
                override fun createFromParcel(parc: Parcel): BannerSlide {
                    // Arguments are read in constructor order, which is also the write order in
                    // writeToParcel. Swapping any two reads would hand bytes to the wrong
                    // property. The !! on strings relies on writeString having received non-null
                    // values, which holds because every String property here is non-null.
                    return BannerSlide(
                        parc.readInt(),
                        // Each list is stored as its size followed by its elements
                        parc.readInt().let { size ->
                            ArrayList<Int>(size).also {
                                // The list is presized with the count just read, so an empty list
                                // reads zero elements and no more bytes.
                                repeat(size) { _ -> it.add(parc.readInt()) }
                            }
                        },
                        parc.readInt().let { size ->
                            ArrayList<Int>(size).also {
                                repeat(size) { _ -> it.add(parc.readInt()) }
                            }
                        },
                        parc.readSerializable() as ZonedDateTime,
                        parc.readSerializable() as ZonedDateTime,
                        parc.readString()!!,
                        parc.readInt() != 0,
                        parc.readString()!!,
                        parc.readString()!!,
                        parc.readInt().let { size ->
                            ArrayList<Int>(size).also {
                                repeat(size) { _ ->
                                    it.add(parc.readInt())
                                }
                            }
                        },
                        parc.readString()!!,
                        parc.readString()!!,
                        parc.readInt() != 0,
                        parc.readInt(),
                        parc.readInt(),
                        parc.readString()!!,

                        parc.readParcelable<BannerSlideExtensionAttributes>(
                            BannerSlide::class.java.classLoader
                        ) as BannerSlideExtensionAttributes
                    )
                }

                // Supplies typed arrays when Parcel reads an array of slides. The slots start out
                // null and are filled in afterwards.
                override fun newArray(size: Int): Array<BannerSlide?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imgType)
        parcel.writeInt(bannerIds.size)
        bannerIds.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(storeIds.size)
        storeIds.forEach {
            parcel.writeInt(it)
        }
        // ZonedDateTime is written with Java serialization, and createFromParcel casts it back
        // after readSerializable.
        parcel.writeSerializable(displayTo)
        parcel.writeSerializable(displayFrom)
        parcel.writeString(imgFile)
        // Booleans are stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isAddNoFollowToUrl) 1 else 0)
        parcel.writeString(imgAlt)
        parcel.writeString(url)
        parcel.writeInt(customerGroupIds.size)
        customerGroupIds.forEach {
            parcel.writeInt(it)
        }
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeInt(if (isOpenUrlInNewWindow) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeString(imgTitle)
        // The nested attributes object goes through its own Parcelable code. Reading it back uses
        // this class's class loader to find its type.
        parcel.writeParcelable(extensionAttributes, flags)
    }

    /**
     * Returns 0 because none of the written contents include file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
