/*
 * Converts an RxJava Flowable into LiveData through the lifecycle library's reactive-streams
 * bridge.
 */
package th.co.talsabex.topsbox.base.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import io.reactivex.Flowable

fun<T> Flowable<T>.toLiveDataReactiveStreams(): LiveData<T> =
        LiveDataReactiveStreams.fromPublisher(this)
