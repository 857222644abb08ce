/*
 * Subclass of ConsumableLiveData that redeclares postValue and setValue as public, so holders can
 * push values.
 */
package th.co.talsabex.topsbox.base.extension

import androidx.annotation.MainThread

class MutableConsumableLiveData<T> : ConsumableLiveData<T>() {

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    @MainThread
    public override fun setValue(value: T?) {
        super.setValue(value)
    }
}
