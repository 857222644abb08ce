/*
 * Fluent setter interface for the full-width loading-item list model, implemented by
 * EpoxyLoadingItemViewModel_. Each method sets the item's id, span behaviour or a lifecycle
 * listener and returns the builder, so calls can be chained before the model is added to a
 * controller.
 */
package th.co.talsabex.topsbox.base.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings({"EpoxyModelClassInspection", "unchecked"})
public interface EpoxyLoadingItemViewModelBuilder {
  // All id overloads set the single id that Epoxy uses to match this item between list updates.
  // Keys and numbers are combined into that one id.
  EpoxyLoadingItemViewModelBuilder id(long id);

  EpoxyLoadingItemViewModelBuilder id(long id1, long id2);

  EpoxyLoadingItemViewModelBuilder id(@Nullable CharSequence key);

  EpoxyLoadingItemViewModelBuilder id(@Nullable CharSequence key, long id);

  EpoxyLoadingItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  // Varargs form: the numbers passed in are combined into one id.
  EpoxyLoadingItemViewModelBuilder id(@Nullable Number... _epoxyIdHash);

  /**
   * Add a callback that will be used to determine how many spans this model should take in a grid row.
   */
  EpoxyLoadingItemViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  // Listener types are bound to this model and EpoxyLoadingItemView, so callbacks receive the
  // concrete model and view without casting.
  EpoxyLoadingItemViewModelBuilder onBind(
      OnModelBoundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onModelBoundListener
  );

  EpoxyLoadingItemViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onModelUnboundListener
  );

  // The state listener receives Epoxy's visibility-state code. The onVisibilityChanged listener
  // below receives visible percentages and sizes.
  EpoxyLoadingItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onModelVisibilityStateChangedListener
  );

  EpoxyLoadingItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onModelVisibilityChangedListener
  );
}
