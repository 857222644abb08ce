/*
 * Lets a RecyclerView expose its scroll events as an RxJava Observable by delegating to
 * RxRecyclerView.
 */
package th.co.talsabex.topsbox.base.extension

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.Observable

fun RecyclerView.scrollEvents(): Observable<RecyclerViewScrollEvent> = RxRecyclerView.scrollEvents(this)
