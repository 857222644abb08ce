/*
 * Lets Room store an AppState column as its slug text and rebuild the enum when reading.
 */
package th.co.talsabex.topsbox.base.database.converter

import androidx.room.TypeConverter
import th.co.talsabex.topsbox.base.model.constant.AppState

object AppStateTypeConverter {
    @TypeConverter
    @JvmStatic
    fun fromAppState(appState: AppState?): String {
        // A null state is written as an empty string, not as SQL NULL.
        return appState?.slug ?: ""
    }

    @TypeConverter
    @JvmStatic
    fun toAppState(slug: String?): AppState {
        // A null slug, or a null result from fromSlug, falls back to AppState.ENTER, so reads
        // never give a null state.
        return if (slug != null) {
            AppState.fromSlug(slug)
        } else {
            null
        } ?: AppState.ENTER
    }
}
