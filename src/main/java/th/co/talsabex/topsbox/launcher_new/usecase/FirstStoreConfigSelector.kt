/*
 * Picks the first store config; an empty list makes first() throw NoSuchElementException, which
 * surfaces as a stream error.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.StoreConfig

internal object FirstStoreConfigSelector : Function<List<StoreConfig>, StoreConfig> {
    override fun apply(t: List<StoreConfig>): StoreConfig {
        return t.first()
    }
}
