/*
 * List model for a loading row whose view is built in code, not from a layout resource. The model
 * carries no data, only four optional lifecycle listeners. Setters call onMutation before
 * assigning and return this, so calls chain as the builder interface requires. Bind, unbind and
 * visibility callbacks from Epoxy are forwarded to whichever listeners are set. equals and
 * hashCode look only at whether each listener is present, which is what Epoxy compares when
 * deciding whether the item changed. The view always spans the full row and is created with
 * match-parent width and wrap-content height.
 */
package th.co.talsabex.topsbox.base.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

@SuppressWarnings({
  "IncompleteDataClass",
  "unchecked"
})
public class EpoxyLoadingItemViewModel_ extends EpoxyModel<EpoxyLoadingItemView> implements GeneratedModel<EpoxyLoadingItemView>, EpoxyLoadingItemViewModelBuilder {
  // These four listeners are the model's only state. Each may be null, and each is invoked only
  // when non-null.
  private OnModelBoundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onVisibilityChangedListener_epoxyGeneratedModel;

  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

  public EpoxyLoadingItemViewModel_() {
  }

  // After the normal add, addWithDebugValidation lets Epoxy check, in debug validation, that the
  // model is not changed once it is in the controller.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyLoadingItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyLoadingItemViewModel_ that = (EpoxyLoadingItemViewModel_) o;
    // Only presence is compared, not listener identity. Two models that differ only by a new
    // listener instance, such as a fresh lambda each build, count as equal, so Epoxy does not
    // rebind for that alone.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, folded with 31. Swapping one
    // listener for another leaves the hash unchanged.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyLoadingItemViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyLoadingItemView object) {
    super.unbind(object);
    // The listener runs after the base unbind has finished with the view.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Default span: take every span in the row. In a grid of 3 spans the item uses all 3.
    return totalSpanCount;
  }

  @Override
  protected EpoxyLoadingItemView buildView(ViewGroup parent) {
    EpoxyLoadingItemView v = new EpoxyLoadingItemView(parent.getContext());
    // Match-parent width and wrap-content height, so the loader stretches across the list and is
    // as tall as its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyLoadingItemView view_epoxyGeneratedModel, final int position) {
    // Fails if the model's state changed between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyLoadingItemView object, int position) {
    // The bind listener runs after the view is bound. The check after it catches a listener that
    // changed the model during the call.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyLoadingItemViewModel_ reset() {
    // Clears the listeners and the attribute set before the base reset, so the model can be
    // rebuilt from scratch.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ onBind(
      OnModelBoundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener) {
    // onMutation runs before the field changes, so Epoxy can reject edits to a model already added
    // to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyLoadingItemView view) {
    // The listener sees the values before the base class handles them.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyLoadingItemView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyLoadingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyLoadingItemViewModel_ layout(@LayoutRes int arg0) {
    // Fails for the same reason as getDefaultLayout: the view is not inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(EpoxyLoadingItemView object, EpoxyModel previousModel) {
    // The model has no attributes to diff. A previous model of another type falls back to a full
    // bind, and one of this type reaches super.bind as well, so both paths bind the same way.
    if (!(previousModel instanceof EpoxyLoadingItemViewModel_)) {
      bind(object);
      return;
    }
    EpoxyLoadingItemViewModel_ that = (EpoxyLoadingItemViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
