/*
 * Turns a base URL and a caller-supplied OkHttp client into a set of typed API clients for the
 * backend. The init block first assembles the JSON layer: a main Moshi instance plus two smaller
 * Moshi instances, which are handed to the wish-list and shipping-extension adapters so those
 * adapters parse nested values with a reduced set of converters. That Moshi feeds Retrofit's
 * converter, Retrofit also gets an RxJava 2 call adapter and the given client, and all 21 service
 * interfaces are then created from that one Retrofit instance. Every service therefore shares one
 * client, one base URL and one set of JSON rules.
 */
package tech.valteno.mmonetworking.provider

import com.serjltt.moshi.adapters.DeserializeOnly
import com.serjltt.moshi.adapters.SerializeOnly
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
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
import tech.valteno.mmonetworking.adapter.ShippingInformationExtensionAttributesAdapter
import tech.valteno.mmonetworking.adapter.SlidePositionAdapter
import tech.valteno.mmonetworking.adapter.StatusStringAdapter
import tech.valteno.mmonetworking.adapter.WishListListAdapter
import tech.valteno.mmonetworking.adapter.ZonedDateTimeAdapter
import tech.valteno.mmonetworking.model.CheckoutPaymentMethodExtensionAttributes
import tech.valteno.mmonetworking.model.MultiTypeValue
import tech.valteno.mmonetworking.model.ShippingInformationExtensionAttribute
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.mmonetworking.service.AddressService
import tech.valteno.mmonetworking.service.BannerService
import tech.valteno.mmonetworking.service.BrandService
import tech.valteno.mmonetworking.service.CategoryService
import tech.valteno.mmonetworking.service.CmsService
import tech.valteno.mmonetworking.service.FlashDealService
import tech.valteno.mmonetworking.service.GuestCartService
import tech.valteno.mmonetworking.service.OrderService
import tech.valteno.mmonetworking.service.ProductDetailService
import tech.valteno.mmonetworking.service.ProductListService
import tech.valteno.mmonetworking.service.ProductRatingService
import tech.valteno.mmonetworking.service.RegionService
import tech.valteno.mmonetworking.service.SaleRuleService
import tech.valteno.mmonetworking.service.SearchService
import tech.valteno.mmonetworking.service.ShipmentService
import tech.valteno.mmonetworking.service.SiteService
import tech.valteno.mmonetworking.service.StoreService
import tech.valteno.mmonetworking.service.UrlRewriteService
import tech.valteno.mmonetworking.service.UserCartService
import tech.valteno.mmonetworking.service.UserService
import tech.valteno.mmonetworking.service.WishListService
import java.lang.reflect.ParameterizedType
import java.util.List

/**
 * Retrofit's builder throws IllegalArgumentException when endpoint cannot be parsed as a URL or
 * its path does not end in a slash, so a bad value fails at construction rather than on the first
 * request.
 */
class MMONetworkingProvider(endpoint: String, okHttpClient: OkHttpClient) {

    /**
     * The service properties have no initial values because the init block assigns every one of
     * them, and Kotlin rejects the class if any of those assignments is removed. Being vars, they
     * can be replaced by callers after construction.
     */
    var addressService: AddressService

    var brandService: BrandService

    var bannerService: BannerService

    var categoryService: CategoryService

    var guestCartService: GuestCartService

    var orderService: OrderService

    var productDetailService: ProductDetailService

    var productListService: ProductListService

    var productRatingService: ProductRatingService

    var saleRuleService: SaleRuleService

    var searchService: SearchService

    var siteService: SiteService

    var urlRewriteService: UrlRewriteService

    var userCartService: UserCartService

    var userService: UserService

    var cmsService: CmsService

    var wishListService: WishListService

    var regionService: RegionService

    var flashDealService: FlashDealService

    var shipmentService: ShipmentService

    var storeService : StoreService

    /**
     * Public, so callers can create further service interfaces that share the same converter, call
     * adapter and client.
     */
    var retrofit: Retrofit

    init {
        val retrofitBuilder = Retrofit.Builder().baseUrl(endpoint)

        // Moshi consults adapters in the order they are added, so the null-safety adapter
        // registered first gets the first chance at each requested type.
        val moshiBuilder = Moshi.Builder()
            .add(NullSafetyJsonAdapter())
            .add(EndZonedDateTimeAdapter())
            .add(EndDateAdapter())
            .add(SlidePositionAdapter())
            .add(PromotionSkuAdapter())
            .add(StatusStringAdapter())

        // Reduced Moshi that is given only to the wish-list adapter. It knows the null-safety,
        // date-time and multi-type-value converters, but none of the other adapters on the main
        // builder.
        val moshiSubBuilder = Moshi.Builder()
            .add(NullSafetyJsonAdapter())
            .add(LocalDateTime::class.java, LocalDateTimeAdapter())
            .add(ZonedDateTime::class.java, ZonedDateTimeAdapter())
            .add(MultiTypeValue::class.java, MultiTypeValueAdapter())

        // Built from java.util.List, the runtime type behind a Kotlin List, so the adapter
        // registered with it matches List<WishListItem> declarations. Lists of other element types
        // are not matched by it.
        val customTypeSubAdapter: ParameterizedType =
            Types.newParameterizedType(List::class.java, WishListItem::class.java)

        // This adds to the same builder that the chain further down continues, so the wish-list
        // adapter sits ahead of the date, gender and extension adapters registered after it.
        moshiBuilder.add(customTypeSubAdapter, WishListListAdapter(moshiSubBuilder.build()))

        // Despite the name, this holds a built Moshi instance, not a builder. It is what the
        // shipping-information extension adapter receives.
        val shipMentExtensionSubBuilder = Moshi.Builder()
            .add(NullSafetyJsonAdapter())
            .add(LocalDate::class.java, LocalDateAdapter())
            .build()

        val moshi = moshiBuilder
            .add(ShippingInformationExtensionAttribute::class.java, ShippingInformationExtensionAttributesAdapter(shipMentExtensionSubBuilder))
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

        // RxJava2CallAdapterFactory.create() sets no scheduler, so a request runs on whichever
        // thread subscribes to the returned stream; callers choose that thread with subscribeOn.
        retrofit = retrofitBuilder
            .addConverterFactory(
                MoshiConverterFactory.create(
                    moshi
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

        // retrofit must be assigned before these lines, since each create call builds its proxy
        // from it. Retrofit parses a service method's annotations only when that method is first
        // called, so a malformed declaration surfaces then rather than here.
        addressService = retrofit.create(AddressService::class.java)
        brandService = retrofit.create(BrandService::class.java)
        bannerService = retrofit.create(BannerService::class.java)
        categoryService = retrofit.create(CategoryService::class.java)
        guestCartService = retrofit.create(GuestCartService::class.java)
        orderService = retrofit.create(OrderService::class.java)
        productDetailService = retrofit.create(ProductDetailService::class.java)
        productListService = retrofit.create(ProductListService::class.java)
        productRatingService = retrofit.create(ProductRatingService::class.java)
        saleRuleService = retrofit.create(SaleRuleService::class.java)
        searchService = retrofit.create(SearchService::class.java)
        siteService = retrofit.create(SiteService::class.java)
        urlRewriteService = retrofit.create(UrlRewriteService::class.java)
        userCartService = retrofit.create(UserCartService::class.java)
        userService = retrofit.create(UserService::class.java)
        cmsService = retrofit.create(CmsService::class.java)
        wishListService = retrofit.create(WishListService::class.java)
        regionService = retrofit.create(RegionService::class.java)
        flashDealService = retrofit.create(FlashDealService::class.java)
        shipmentService = retrofit.create(ShipmentService::class.java)
        storeService = retrofit.create(StoreService::class.java)
    }

}
