/*
 * Carries one payment agent's code, id, name, channel and type from JSON into a Parcelable value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * When a JSON key is absent, Moshi's generated adapter uses that field's default.
 */
@JsonClass(generateAdapter = true)
@Parcelize data class PaymentAgent(
    @Json(name = "code") val code: String = "",
    @Json(name = "agent_id") val agentId: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "channel") val channel: String = "",
    @Json(name = "type") val type: String = "",
) : Parcelable
