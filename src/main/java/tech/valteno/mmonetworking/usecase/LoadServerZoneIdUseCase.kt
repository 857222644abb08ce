/*
 * Fetches the store configuration list over HTTP and turns the first entry's timezone into a
 * ZoneId, emitted by a Single. The request runs inside fromCallable, so nothing is sent until
 * subscription. ZoneIdMapper then parses the response body.
 */
package tech.valteno.mmonetworking.usecase

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.threeten.bp.ZoneId
import tech.valteno.mmonetworking.adapter.NullSafetyJsonAdapter
import tech.valteno.mmonetworking.model.StoreConfigSimple

/**
 * Normally, It will fallback to default value: Asia/Bangkok
 */
@Deprecated("Deprecated - Since, 1.3.0 all communications " +
        "between client and API server use UTC.")
class LoadServerZoneIdUseCase(
        private val endpoint: String,
        private val okHttpClient: OkHttpClient,
        private val storeAPIPath: String = "rest/V1/store/storeConfigs")
{

    /**
     * Errors from the call, the parsing or ZoneId.of all become Asia/Bangkok through
     * onErrorReturnItem, so the returned Single does not emit an error.
     */
    fun execute(): Single<ZoneId> {

        // Each subscription makes a fresh blocking call through FirebasePerfOkHttpClient on
        // whatever scheduler the caller subscribes on.
        return Single.fromCallable {
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(
                    Request
                            .Builder()
                            .url("$endpoint$storeAPIPath")
                            .get()
                            .build()
            ))
        }
                .map(ZoneIdMapper)
                .onErrorReturnItem(ZoneId.of("Asia/Bangkok"))
    }

    private object ZoneIdMapper: Function<Response, ZoneId> {

        override fun apply(response: Response): ZoneId {

            val jsonAdapter = Moshi.Builder()
                    .add(NullSafetyJsonAdapter())
                    .build()
                    .adapter<List<StoreConfigSimple>>(
                            Types.newParameterizedType(
                                    List::class.java,
                                    StoreConfigSimple::class.java))

            // A missing body is parsed as an empty JSON array, so it ends in the default zone
            // rather than an error.
            val collection = jsonAdapter.fromJson(response.body()?.string() ?: "[]")

            // Only the first config counts. An empty list, a null parse result or a null timezone
            // gives Asia/Bangkok, while an unknown ID throws and is caught in execute.
            return ZoneId.of(collection?.firstOrNull()?.timezone ?: "Asia/Bangkok")
        }
    }
}
