/*
 * Stores the app's current state and site code as a Room row that can also be passed between
 * components as a Parcelable.
 */
package th.co.talsabex.topsbox.base.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize
import th.co.talsabex.topsbox.base.model.constant.AppState

@Entity(tableName = "appState")
@Parcelize
data class TopsBoxAppState(@PrimaryKey var primaryKey: String = "app_state",
                           var appCurrentState: AppState,
                           var siteCode: String): Parcelable
