/*
 * Fluent setter interface for the loading list model whose view is EpoxyLoadingView. Each method
 * sets the item's id, span behaviour or a lifecycle listener and returns the builder, so settings
 * can be chained before the model is added to a controller.
 */
package th.co.talsabex.topsbox.base.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings({"EpoxyModelClassInspection", "unchecked"})
public interface EpoxyLoadingViewModelBuilder {
  // Each id overload produces the one id that Epoxy uses to match this item across list updates.
  EpoxyLoadingViewModelBuilder id(long id);

  EpoxyLoadingViewModelBuilder id(long id1, long id2);

  EpoxyLoadingViewModelBuilder id(@Nullable CharSequence key);

  EpoxyLoadingViewModelBuilder id(@Nullable CharSequence key, long id);

  EpoxyLoadingViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  // Varargs form: the numbers passed in are combined into one id.
  EpoxyLoadingViewModelBuilder id(@Nullable Number... _epoxyIdHash);

  /**
   * Add a callback that will be used to determine how many spans this model should take in a grid row.
   */
  EpoxyLoadingViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  // Listener types are bound to EpoxyLoadingViewModel_ and EpoxyLoadingView, so callbacks receive
  // the concrete model and view.
  EpoxyLoadingViewModelBuilder onBind(
      OnModelBoundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onModelBoundListener
  );

  EpoxyLoadingViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onModelUnboundListener
  );

  // The state listener receives Epoxy's visibility-state code, not the visible sizes delivered to
  // onVisibilityChanged.
  EpoxyLoadingViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onModelVisibilityStateChangedListener
  );

  EpoxyLoadingViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onModelVisibilityChangedListener
  );
}
