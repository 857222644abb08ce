/*
 * Creates, reads, updates and deletes wish lists and their items under the site code's REST root,
 * as Retrofit calls returning RxJava Singles or Completables. Single records are addressed by a
 * numeric id in the path. The two list reads take only a criteria map, so any paging or filtering
 * must travel inside that map.
 */
package tech.valteno.mmonetworking.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import tech.valteno.mmonetworking.model.WishList
import tech.valteno.mmonetworking.model.WishListItem
import tech.valteno.mmonetworking.model.WishListItems
import tech.valteno.mmonetworking.model.WishLists
import tech.valteno.mmonetworking.model.request.WishListItemRequest
import tech.valteno.mmonetworking.model.request.WishListRequest

interface WishListService {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative paths elsewhere in this interface.
     */
    @PUT("/rest/{siteCode}/V1/wishlist")
    fun addWishList(
        @Path("siteCode")
        siteCode: String,
        @Body
        wishListRequest: WishListRequest
    ): Single<WishList>

    @PUT("rest/{siteCode}/V1/wishlist-item")
    fun addWishListItem(
        @Path("siteCode")
        siteCode: String,
        @Body
        wishListItemRequest: WishListItemRequest
    ): Single<WishListItem>

    @DELETE("rest/{siteCode}/V1/wishlist/{id}")
    fun deleteWishList(
        @Path("siteCode")
        siteCode: String,
        @Path("id")
        id: Int
    ): Completable

    @DELETE("rest/{siteCode}/V1/wishlist-item/{id}")
    fun deleteWishListItem(
        @Path("siteCode")
        siteCode: String,
        @Path("id")
        id: Int
    ): Completable

    /**
     * Updates use POST on the item's id, while creation uses PUT on the collection path.
     */
    @POST("rest/{siteCode}/V1/wishlist-item/{id}")
    fun updateWishListItem(
        @Path("siteCode")
        siteCode: String,
        @Path("id")
        id: Int,
        @Body
        wishListItemRequest: WishListItemRequest
    ): Single<WishListItem>

    @GET("rest/{siteCode}/V1/wishlist/{id}")
    fun wishListId(
        @Path("siteCode")
        siteCode: String,
        @Path("id")
        id: Int
    ): Single<WishList>

    /**
     * An empty map sends the request with no query parameters.
     */
    @GET("rest/{siteCode}/V1/wishlist-items")
    fun wishListItems(
        @Path("siteCode")
        siteCode: String,
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<WishListItems>

    @GET("rest/{siteCode}/V1/wishlists")
    fun wishLists(
        @Path("siteCode")
        siteCode: String,
        @QueryMap
        apiSearchCriteria: Map<String, String>
    ): Single<WishLists>

}
