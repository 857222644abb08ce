/*
 * Gives injectable access to RxJava schedulers: the shared io and computation pools, and a
 * main-thread scheduler that posts asynchronous messages and is created anew on every ui read.
 */
package th.co.talsabex.topsbox.base

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulersFacade @Inject constructor() {
    val io: Scheduler
        get() = Schedulers.io()

    val computation: Scheduler
        get() = Schedulers.computation()

    val ui: Scheduler
        get() = AndroidSchedulers.from(Looper.getMainLooper(), true)
}
