/*
 * Binds a chart layout's views by id: a static table maps view ids to slots, mapBindings() walks
 * the inflated tree into a 17-slot array, and the private constructor casts slots to typed views
 * for AbstractChartBinding. With no variables and no observed fields, the only binding state is a
 * dirty flag guarded by this object's lock. Construction marks it dirty and requests a rebind,
 * executeBindings() clears it, and invalidateAll() sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dalratia.dinolearning.R;

public final class ChartBinding extends AbstractChartBinding {
  /**
   * Slot 0 has no entry, yet the constructor reads bindings[0] as a FrameLayout, so mapBindings
   * fills that slot from the root's tag, not from this table.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.image_view, 1);
    viewIdToIndex.put(R.id.loading_animation, 2);
    viewIdToIndex.put(R.id.summary_text, 3);
    viewIdToIndex.put(R.id.card_view, 4);
    viewIdToIndex.put(R.id.tabs, 5);
    // Integer-literal keys are looked up like the R.id ones; their slots 6, 7, 10, 12, 13 and 14
    // feed only the local views in the constructor.
    viewIdToIndex.put(2131362948, 6);
    viewIdToIndex.put(2131362949, 7);
    viewIdToIndex.put(R.id.bar_chart, 8);
    viewIdToIndex.put(R.id.line_chart, 9);
    viewIdToIndex.put(2131362980, 10);
    viewIdToIndex.put(R.id.chart_empty_text, 11);
    viewIdToIndex.put(2131363060, 12);
    viewIdToIndex.put(2131363058, 13);
    viewIdToIndex.put(2131363103, 14);
    viewIdToIndex.put(R.id.recycler_view, 15);
    viewIdToIndex.put(R.id.progress_bar, 16);
  }

  /**
   * Field initializers run after the superclass constructor returns, so -1 is visible only until
   * the constructor stores 1.
   */
  public long mDirtyFlags = -1L;

  public ChartBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is one past the highest slot, 16; a view absent from the layout leaves its slot, and its
    // field, null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(null, root, 17, null, viewIdToIndex));
    }

    private ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.bar_chart maps to 8, so bindings[8] becomes barChart; a view of another
    // type at any slot throws ClassCastException here.
    super(bindingComponent, root, (BarChart) bindings[8], (ImageView) bindings[1], (CardView) bindings[4], (LineChart) bindings[9], (ProgressBar) bindings[16], (RecyclerView) bindings[15], (TabLayout) bindings[5], (TextView) bindings[11], (LottieAnimationView) bindings[2], (TextView) bindings[3]);
    final TabItem firstTab = (TabItem) bindings[6];
    final TabItem secondTab = (TabItem) bindings[7];
    final TextView titleTextStart = (TextView) bindings[10];
    final TextView titleTextAverage = (TextView) bindings[13];
    final TextView titleTextHighest = (TextView) bindings[12];
    final TextView titleTextTotal = (TextView) bindings[14];
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on root under the data binding key, after the view in slot 0 has its
    // plain tag cleared.
    setRootTag(root);
    synchronized(this) {
      // -1 is narrowed to 1 under the lock before requestRebind(). hasPendingBindings() stays true
      // until executeBindings() writes 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the lock but returns after releasing it, so the answer can be stale once
    // executeBindings() runs on another thread.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    /**
     * Writes 1, the only dirty bit used, under the lock; requestRebind() runs after the lock is
     * released.
     */
    @Override public void invalidateAll() { synchronized(this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
