/*
 * Declares the chainable setters for a placeholder product item: identity, layout, span size and
 * four event listeners, each returning the builder. It has no setters for item data, so a
 * placeholder is configured only through these common options.
 */
package th.co.talsabex.topsbox.shopping.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import th.co.talsabex.topsbox.base.epoxy.EpoxyBaseViewHolder;

/**
 * Builder interface for ProductPlaceholderModel_
 */
public interface ProductPlaceholderModelBuilder {

  ProductPlaceholderModelBuilder id(long id);

  ProductPlaceholderModelBuilder id(long id1, long id2);

  ProductPlaceholderModelBuilder id(@Nullable CharSequence key);

  ProductPlaceholderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Accepts a first key followed by any number of further keys as one combined text identity.
   */
  ProductPlaceholderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ProductPlaceholderModelBuilder id(@Nullable Number... ids);

  ProductPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  ProductPlaceholderModelBuilder onBind(
      OnModelBoundListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelBoundListener);

  ProductPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelUnboundListener);

  ProductPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener);

  ProductPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductPlaceholderModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener);

  /**
   * Marked Nullable, so callers may pass null instead of a callback.
   */
  ProductPlaceholderModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
