/*
 * The chainable setter interface for EpoxyEmptyViewModel_, which implements it. One setter takes
 * the optional emptyRes resource id. Six id overloads build the model id from a long, two longs, a
 * key, keys, a key plus a long, or any numbers. The rest set the span-size callback and the four
 * lifecycle listeners. Every method returns the builder, so calls can be chained in a single
 * expression.
 */
package th.co.talsabex.topsbox.base.epoxy.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@SuppressWarnings({"EpoxyModelClassInspection", "unchecked"})
public interface EpoxyEmptyViewModelBuilder {
  EpoxyEmptyViewModelBuilder emptyRes(@Nullable Integer emptyRes);

  EpoxyEmptyViewModelBuilder id(long id);

  EpoxyEmptyViewModelBuilder id(long id1, long id2);

  EpoxyEmptyViewModelBuilder id(@Nullable CharSequence key);

  EpoxyEmptyViewModelBuilder id(@Nullable CharSequence key, long id);

  EpoxyEmptyViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  EpoxyEmptyViewModelBuilder id(@Nullable Number... _epoxyIdHash);

  /**
   * Add a callback that will be used to determine how many spans this model should take in a grid row.
   */
  EpoxyEmptyViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  // The listeners are typed with both the model and the view, so each callback receives the model
  // instance together with the EpoxyEmptyView it is attached to.
  EpoxyEmptyViewModelBuilder onBind(
      OnModelBoundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onModelBoundListener
  );

  EpoxyEmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onModelUnboundListener
  );

  EpoxyEmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onModelVisibilityStateChangedListener
  );

  EpoxyEmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> onModelVisibilityChangedListener
  );
}
