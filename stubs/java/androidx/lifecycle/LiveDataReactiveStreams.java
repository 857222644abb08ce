// Stand-in for LiveDataReactiveStreams of androidx.lifecycle:lifecycle-reactivestreams (not served
// by any registry): a LiveData subscribed to the Publisher only while it has active observers.
package androidx.lifecycle;

import androidx.annotation.NonNull;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.plugins.RxJavaPlugins;

public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    @NonNull
    public static <T> LiveData<T> fromPublisher(@NonNull final Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<Sink> sink = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            Sink current = new Sink();
            sink.set(current);
            publisher.subscribe(current);
        }

        @Override
        protected void onInactive() {
            Sink current = sink.getAndSet(null);
            if (current != null) {
                current.cancel();
            }
        }

        private final class Sink extends AtomicReference<Subscription> implements Subscriber<T> {
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription subscription) {
                if (compareAndSet(null, subscription) && !cancelled) {
                    subscription.request(Long.MAX_VALUE);
                } else {
                    subscription.cancel();
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            /**
             * In androidx the error is rethrown on the main thread as a RuntimeException, not
             * handed to RxJava's handler.
             */
            @Override
            public void onError(Throwable error) {
                sink.compareAndSet(this, null);
                // A LiveData has no error channel: the error goes to RxJava's global handler.
                RxJavaPlugins.onError(error);
            }

            @Override
            public void onComplete() {
                sink.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription subscription = get();
                if (subscription != null) {
                    subscription.cancel();
                }
            }
        }
    }
}
