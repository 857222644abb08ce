/*
 * Keeps one shared consumed flag. Setting or posting a value clears the flag, and each wrapped
 * observer delivers a value only if it wins the switch from false to true. With several consuming
 * observers, only the first to run gets each value.
 */
package th.co.talsabex.topsbox.base.extension

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Extension of [LiveData] whose each value can only be consumed once
 */

open class ConsumableLiveData<T> : LiveData<T>() {

    private val consumed = AtomicBoolean(false)

    @MainThread
    fun observeAndConsume(owner: LifecycleOwner, observer: Observer<T>) {
        // Observers added through plain observe skip the flag and receive every value.
        super.observe(owner, Observer<T> { t ->
            if (consumed.compareAndSet(false, true)) {
                observer.onChanged(t)
            }
        })
    }

    override fun postValue(value: T) {
        // The flag is cleared on the calling thread at once, before the posted value reaches the
        // main thread.
        consumed.set(false)
        super.postValue(value)
    }

    @MainThread
    override fun setValue(t: T?) {
        consumed.set(false)
        super.setValue(t)
    }

}
