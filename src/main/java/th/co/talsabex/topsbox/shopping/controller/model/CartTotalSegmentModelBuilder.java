/*
 * Declares the chainable setters a controller uses to configure a cart-total segment row before
 * adding it: the item to show, the row id, its layout, span size, and bind, unbind and visibility
 * callbacks. Every method returns the builder, so calls can be chained, and CartTotalSegmentModel_
 * implements it with the concrete model as the return type.
 */
package th.co.talsabex.topsbox.shopping.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

import tech.valteno.mmonetworking.model.CartTotalSegmentItem;

import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;

public interface CartTotalSegmentModelBuilder {
    /**
     * Sets the item the row displays; the parameter is marked not-null, and the item takes part in
     * the model's equals and hashCode.
     */
    CartTotalSegmentModelBuilder cartTotalSegmentItem(@NotNull CartTotalSegmentItem cartTotalSegmentItem);

    /**
     * The id overloads reduce their numbers or strings to the single id Epoxy uses to match rows
     * between builds.
     */
    CartTotalSegmentModelBuilder id(long id);

    CartTotalSegmentModelBuilder id(long id1, long id2);

    CartTotalSegmentModelBuilder id(@Nullable CharSequence key);

    CartTotalSegmentModelBuilder id(@Nullable CharSequence key, long id);

    CartTotalSegmentModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    CartTotalSegmentModelBuilder id(@Nullable Number... ids);

    CartTotalSegmentModelBuilder layout(@LayoutRes int layoutRes);

    CartTotalSegmentModelBuilder onBind(OnModelBoundListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener);

    CartTotalSegmentModelBuilder onUnbind(OnModelUnboundListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener);

    CartTotalSegmentModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener);

    CartTotalSegmentModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartTotalSegmentModel_, EpoxyBaseViewHolder> listener);

    CartTotalSegmentModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
