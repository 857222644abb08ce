/*
 * Creates a fresh, empty MutableLiveData holding either a failure or a cart total, one per call.
 */
package th.co.talsabex.topsbox.shopping

import androidx.lifecycle.MutableLiveData
import arrow.core.Either
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotal

object CartTotalLiveDataFactory :
        () -> MutableLiveData<Either<Throwable, TopsBoxCartTotal>> {

    override fun invoke(): MutableLiveData<Either<Throwable, TopsBoxCartTotal>> {
        return MutableLiveData()
    }

}
