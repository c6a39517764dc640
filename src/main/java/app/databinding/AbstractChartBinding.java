/*
 * Holds typed references to two charts, a header image, a card, a progress bar, a list, tabs, two
 * text views and an animation, each set once by the constructor into a final public field. The
 * static inflate() builds the view tree from a layout resource and returns a ChartBinding over it,
 * so callers get the concrete binding typed as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractChartBinding extends ViewDataBinding {

  public AbstractChartBinding(Object _bindingComponent, View _root,
      BarChart barChart, ImageView headerImage, CardView cardView, LineChart lineChart,
      ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout, TextView emptyText,
      LottieAnimationView loadingAnimation, TextView summaryText) {
    // The third argument, 0, tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.barChart = barChart;
    this.headerImage = headerImage;
    this.cardView = cardView;
    this.lineChart = lineChart;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.loadingAnimation = loadingAnimation;
    this.summaryText = summaryText;
  }

  // views
  public final BarChart barChart;
  public final ImageView headerImage;
  public final CardView cardView;
  public final LineChart lineChart;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final TabLayout tabLayout;
  public final TextView emptyText;
  public final LottieAnimationView loadingAnimation;
  public final TextView summaryText;

  public static final int DEFAULT_INDEX = 0;

    /**
     * Inflates with a null parent and attachToRoot false, so the root comes back detached and its
     * layout_ attributes are not turned into LayoutParams; ChartBinding then gets a null binding
     * component.
     */
    public static AbstractChartBinding inflate(LayoutInflater inflater) {
        return new ChartBinding(null, inflater.inflate(com.dalratia.dinolearning.test.R.layout.activity_practice_time_detail, null, false));
    }
}
