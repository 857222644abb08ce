/*
 * Combines several boolean observables into one that reports whether all of them currently hold
 * true, recomputed whenever any source emits.
 */
package ru.dalsavel.rxvalidator

import io.reactivex.Observable
import io.reactivex.functions.Function

class RxCombineValidator(vararg observables: Observable<Boolean>) {

    private val sources: Array<out Observable<Boolean>> = observables

    /**
     * Emits true only while every source observable last emitted true.
     */
    fun asObservable(): Observable<Boolean> {
        // combineLatest stays silent until each source has emitted at least once, then
        // re-evaluates on every later emission.
        return Observable.combineLatest(
            sources,
            Function<Array<Any>, Boolean> { values ->
                values.all { it == true }
            }
        )
    }
}
