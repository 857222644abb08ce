/*
 * Epoxy model for a loading row that fills the whole grid width: it builds an EpoxyLoadingView in
 * code rather than from a layout, and it holds no bound attributes, only optional bind, unbind and
 * visibility listeners. Each listener setter calls onMutation before storing the listener, so
 * Epoxy can catch changes made to a model already added to a controller. equals and hashCode look
 * only at whether each listener is set, so replacing one listener with another does not make Epoxy
 * see the row as changed. Builder-style methods return this with the concrete type.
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
public class EpoxyLoadingViewModel_ extends EpoxyModel<EpoxyLoadingView> implements GeneratedModel<EpoxyLoadingView>, EpoxyLoadingViewModelBuilder {
  private OnModelBoundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onVisibilityChangedListener_epoxyGeneratedModel;

  // Tracks which attributes were assigned; with no attributes it stays empty, yet reset still
  // clears it.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(0);

  public EpoxyLoadingViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the model's state at this point; handlePreBind and
    // handlePostBind later check against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyLoadingViewModel_)) {
      return false;
    }
    // The base model's own state is compared first; the checks below add only listener presence.
    if (!super.equals(o)) {
      return false;
    }
    EpoxyLoadingViewModel_ that = (EpoxyLoadingViewModel_) o;
    // Only presence is compared: two models whose listeners are different non-null objects are
    // equal, so supplying a new lambda on each build does not force a rebind.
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
    // Each listener adds 1 when set and 0 when null, matching equals; with only the bind listener
    // set the result is 923521 × super.hashCode() + 29791 in int arithmetic, which may overflow
    // and wrap.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyLoadingViewModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyLoadingView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so any path that asks for a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row of a grid: with 3 columns it takes all 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  protected EpoxyLoadingView buildView(ViewGroup parent) {
    EpoxyLoadingView v = new EpoxyLoadingView(parent.getContext());
    // MATCH_PARENT in both directions makes the loading view as wide and as tall as its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyLoadingView view_epoxyGeneratedModel, final int position) {
    // Throws if the model changed between being added and being bound, using the state recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyLoadingView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes the model is caught right
      // after it returns.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyLoadingViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    super.reset();
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ onBind(
      OnModelBoundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener) {
    // onMutation runs before the field changes so Epoxy can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyLoadingView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is told first, then the base EpoxyModel handling runs.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyLoadingView view) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyLoadingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyLoadingViewModel_ layout(@LayoutRes int arg0) {
    // As with getDefaultLayout, any layout id is refused because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(EpoxyLoadingView object, EpoxyModel previousModel) {
    // When the previous model is of another class, a full bind runs and the method returns;
    // otherwise super.bind runs as well, since there are no attributes whose differences could be
    // applied one by one.
    if (!(previousModel instanceof EpoxyLoadingViewModel_)) {
      bind(object);
      return;
    }
    EpoxyLoadingViewModel_ that = (EpoxyLoadingViewModel_) previousModel;
    super.bind(object);
  }

  @Override
  protected int getViewType() {
    // Zero instead of a layout id, since this model has no layout resource.
    return 0;
  }
}
