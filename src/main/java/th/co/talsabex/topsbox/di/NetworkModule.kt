/*
 * Builds the app's HTTP stack as Dagger singletons: four OkHttpClient variants, each picked by a
 * @Named qualifier, which differ in timeouts and in the headers and interceptors they attach. The
 * Cool, T1C and Chicken Little clients each feed a Retrofit instance bound to its own named
 * endpoint, and each of those Retrofits backs one service interface. The MMO client and endpoint
 * are handed to MMONetworkingProvider instead, and its retrofit creates the three TopsBox
 * services. Every Retrofit built here shares the single Moshi instance from provideMoshi, and the
 * logging and Chucker interceptors are single instances shared by every client that takes them.
 */
package th.co.talsabex.topsbox.di

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.serjltt.moshi.adapters.DeserializeOnly
import com.serjltt.moshi.adapters.SerializeOnly
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import tech.valteno.mmonetworking.adapter.CheckoutPaymentMethodExtensionAttributesAdapter
import tech.valteno.mmonetworking.adapter.EndDateAdapter
import tech.valteno.mmonetworking.adapter.EndZonedDateTimeAdapter
import tech.valteno.mmonetworking.adapter.GenderAdapter
import tech.valteno.mmonetworking.adapter.LocalDateAdapter
import tech.valteno.mmonetworking.adapter.LocalDateTimeAdapter
import tech.valteno.mmonetworking.adapter.LocalTimeAdapter
import tech.valteno.mmonetworking.adapter.MultiTypeValueAdapter
import tech.valteno.mmonetworking.adapter.NullSafetyJsonAdapter
import tech.valteno.mmonetworking.adapter.PromotionSkuAdapter
import tech.valteno.mmonetworking.adapter.SlidePositionAdapter
import tech.valteno.mmonetworking.adapter.StatusStringAdapter
import tech.valteno.mmonetworking.adapter.ZonedDateTimeAdapter
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.mmonetworking.provider.MMONetworkingProvider

import th.co.talsabex.topsbox.base.service.ChickenLittleService
import th.co.talsabex.topsbox.base.service.CoolService
import th.co.talsabex.topsbox.base.service.T1CService
import th.co.talsabex.topsbox.base.service.TopsBoxGuestCartService
import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService
import th.co.talsabex.topsbox.base.service.TopsBoxUserService
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideInterceptor(): LoggingInterceptor {
        // Level.BODY asks for headers and bodies, tagged with logTag on both request and response;
        // because this provider is a singleton, the single-thread executor is created once and
        // shared by every client that adds this interceptor.
        return LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BODY)
            .request(logTag)
            .response(logTag)
            .log(android.util.Log.INFO)
            .executor(Executors.newSingleThreadExecutor())
            .build()
    }

    @Provides
    @Singleton
    @Named("MMO_HTTP_CLIENT")
    fun provideMMOHttpClient(
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        @Named("MMO_AUTHORIZATION") apiAuthorization: String
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so the header lambda runs
        // first and Chucker and the logging interceptor see the request with its added headers.
        val builder = OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            addInterceptor {
                val requestBuilder = it.request().newBuilder()
                val header = it.request().header("Authorization")
                // A caller-supplied Authorization header takes priority; the injected
                // apiAuthorization is added only when the request has none or an empty one. For
                // example, a service call that sets its own Authorization keeps it, while one with
                // no header gets apiAuthorization.
                if (header.isNullOrEmpty()) {
                    requestBuilder.addHeader("Authorization", apiAuthorization)
                }
                // addHeader appends rather than replaces, so Client is added on every request
                // whatever the service method already set.
                requestBuilder.addHeader("Client", "android")
                it.proceed(requestBuilder.build())
            }
            addInterceptor(chuckerInterceptor)
            // Stetho only on debug and stage build types; this is a release build
            if ("release" == "debug" || "release" == "stage") {
                addNetworkInterceptor(StethoInterceptor())
            }
            addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("T1C_HTTP_CLIENT")
    fun provideT1CHttpClient(
        @Named("T1C_AUTHORIZATION") authorization: String,
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            addInterceptor {
                val requestBuilder = it.request().newBuilder()
                requestBuilder.addHeader("Client", "android")
                // The T1C backend gets the injected key as x-api-key on every request,
                // unconditionally, and no Authorization header is added here.
                requestBuilder.addHeader("x-api-key", authorization)
                it.proceed(requestBuilder.build())
            }
            addInterceptor(chuckerInterceptor)
            // Stetho only on debug and stage build types; this is a release build
            if ("release" == "debug" || "release" == "stage") {
                addNetworkInterceptor(StethoInterceptor())
            }
            addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("COOL_HTTP_CLIENT")
    fun provideCoolHttpClient(
        loggingInterceptor: LoggingInterceptor
    ): OkHttpClient {
        // Only the Client header is added to this client; neither Chucker nor the logging
        // interceptor is attached to Cool traffic.
        val builder = OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            addInterceptor {
                val requestBuilder = it.request().newBuilder()
                requestBuilder.addHeader("Client", "android")
                it.proceed(requestBuilder.build())
            }
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("CHICKEN_LITTLE_CLIENT")
    fun provideChickenLittleHttpClient(
        loggingInterceptor: LoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // Read and connect timeouts are 120 s here, four times the 30 s used by the other
            // clients, so slow Chicken Little responses fail later.
            readTimeout(120, TimeUnit.SECONDS)
            connectTimeout(120, TimeUnit.SECONDS)
            addInterceptor {
                val requestBuilder = it.request().newBuilder()
                val header = it.request().header("Authorization")
                requestBuilder.addHeader("Client", "android")
                it.proceed(requestBuilder.build())
            }
            addInterceptor(chuckerInterceptor)
            // Stetho only on debug and stage build types; this is a release build
            if ("release" == "debug" || "release" == "stage") {
                addNetworkInterceptor(StethoInterceptor())
            }
            addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    @Named("COOL_RETROFIT")
    fun provideCoolRetrofit(
        @Named("COOL_ENDPOINT") endpoint: String,
        moshi: Moshi,
        @Named("COOL_HTTP_CLIENT") okHttpClient: OkHttpClient
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in "/", so COOL_ENDPOINT must be a
        // full URL that ends with a slash, or this provider throws when the graph first builds it.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @Named("T1C_RETROFIT")
    fun provideT1CRetrofit(
        @Named("T1C_ENDPOINT") endpoint: String,
        moshi: Moshi,
        @Named("T1C_HTTP_CLIENT") okHttpClient: OkHttpClient
    ): Retrofit {
        // Same construction as the Cool Retrofit, but bound to T1C_ENDPOINT and the client that
        // adds x-api-key.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @Named("CHICKEN_LITTLE_RETROFIT")
    fun provideChickenLittleRetrofit(
        @Named("CHICKEN_LITTLE_ENDPOINT") endpoint: String,
        moshi: Moshi,
        @Named("CHICKEN_LITTLE_CLIENT") okHttpClient: OkHttpClient
    ): Retrofit {
        // Uses CHICKEN_LITTLE_CLIENT, so calls through this Retrofit get the 120 s timeouts.
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideCoolService(
        @Named("COOL_RETROFIT") retrofit: Retrofit
    ): CoolService {
        return retrofit.create(CoolService::class.java)
    }

    @Provides
    @Singleton
    fun provideMMONetworkingProvider(
        @Named("MMO_ENDPOINT") endpoint: String,
        @Named("MMO_HTTP_CLIENT") okHttpClient: OkHttpClient
    ): MMONetworkingProvider {
        // The MMO endpoint and client are not wrapped in a Retrofit here; the provider receives
        // both, and the TopsBox services below use its retrofit property.
        return MMONetworkingProvider(endpoint, okHttpClient)
    }

    @Provides
    @Singleton
    fun provideChickenLittleService(
        @Named("CHICKEN_LITTLE_RETROFIT") retrofit: Retrofit
    ): ChickenLittleService {
        return retrofit.create(ChickenLittleService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsBoxUserService(mmoNetworkingProvider: MMONetworkingProvider): TopsBoxUserService {
        // retrofit.create builds a proxy for the interface; the user, guest cart and user cart
        // services all come from the same MMONetworkingProvider singleton.
        return mmoNetworkingProvider.retrofit.create(TopsBoxUserService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsBoxGuestCartService(mmoNetworkingProvider: MMONetworkingProvider): TopsBoxGuestCartService {
        return mmoNetworkingProvider.retrofit.create(TopsBoxGuestCartService::class.java)
    }

    @Provides
    @Singleton
    fun provideTopsBoxUserCartService(mmoNetworkingProvider: MMONetworkingProvider): TopsBoxUserCartService {
        return mmoNetworkingProvider.retrofit.create(TopsBoxUserCartService::class.java)
    }

    @Provides
    @Singleton
    fun provideT1CService(
        @Named("T1C_RETROFIT") retrofit: Retrofit
    ): T1CService {
        return retrofit.create(T1CService::class.java)
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        // Takes the context qualified with @ApplicationContext, since this interceptor lives as
        // long as the singleton component.
        return ChuckerInterceptor(context)
    }

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi consults adapters in the order they are added, before its built-in ones, so these
        // custom adapters take priority over default handling. The class-bound adds apply to
        // exactly that type. For example, any LocalDate field is read and written through
        // LocalDateAdapter.
        return Moshi.Builder()
            .add(NullSafetyJsonAdapter())
            .add(EndZonedDateTimeAdapter())
            .add(EndDateAdapter())
            .add(SlidePositionAdapter())
            .add(PromotionSkuAdapter())
            .add(StatusStringAdapter())
            .add(LocalTime::class.java, LocalTimeAdapter())
            .add(LocalDate::class.java, LocalDateAdapter())
            .add(LocalDateTime::class.java, LocalDateTimeAdapter())
            .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
            .add(MultiTypeValue::class.java, MultiTypeValueAdapter())
            .add(Gender::class.java, GenderAdapter())
            .add(CheckoutPaymentMethodExtensionAttributes::class.java, CheckoutPaymentMethodExtensionAttributesAdapter())
            .add(DeserializeOnly.ADAPTER_FACTORY)
            .add(SerializeOnly.ADAPTER_FACTORY)
            .build()
    }

    companion object {
        /**
         * Resolves to "NetworkModule", the tag given to logged requests and responses.
         */
        private val logTag: String = NetworkModule::class.java.simpleName
    }
}
