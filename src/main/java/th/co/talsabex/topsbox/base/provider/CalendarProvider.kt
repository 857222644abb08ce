/*
 * Builds quote keys from a card id and the current time.
 */
package th.co.talsabex.topsbox.base.provider

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarProvider @Inject constructor() {

    companion object {

    }

    /**
     * For example, cardId "A1" at 5000 ms gives "A1_5000"; the same id within one millisecond
     * gives the same key.
     */
    fun generateUniqueQuote(cardId: String): String {
        val now = Calendar.getInstance()
        return "${cardId}_${now.timeInMillis}"
    }
}
