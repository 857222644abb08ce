/*
 * Parcelable sealed set of web view configurations, with URL as its only mode.
 */
package th.co.talsabex.topsbox.webview.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class WebViewMode : Parcelable {
    @Parcelize
    class URL(val url: String) : WebViewMode(), Parcelable
}
