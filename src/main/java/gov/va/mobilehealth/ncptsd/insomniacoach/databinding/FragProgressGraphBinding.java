/*
 * Holds typed references to the views of the sleep-graph layout: back and forward image buttons, a
 * line chart, several nested LinearLayouts, and a TableLayout with its title row, three data cells
 * and two padding views. It also holds text labels, one of them a vertical Y-axis label. The
 * one-argument inflate calls the three-argument one, which inflates the layout and passes its root
 * to bind; bind can also be called directly on a view that is already inflated. bind resolves 23
 * child views in a fixed order. It either returns a binding with every field filled or throws at
 * the first id it cannot find.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import gov.va.mobilehealth.ncptsd.insomniacoach.CC.VerticalTextView;
import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class FragProgressGraphBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot; unlike the public fields, it
   * is the view passed to bind and is not found by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once from a lookup that bind has already checked for
   * null, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final ImageView mySleepGraphButtonBack;

  @NonNull
  public final ImageView mySleepGraphButtonForward;

  /**
   * Typed as the charting library's LineChart, so the layout must declare this id with that class
   * (or a subclass). Because the lookup result is assigned straight to this type, a plain view
   * there would fail with a cast error instead of the missing-view message.
   */
  @NonNull
  public final LineChart mySleepGraphChart;

  @NonNull
  public final LinearLayout mySleepGraphLayout;

  @NonNull
  public final LinearLayout mySleepGraphLayoutButtons;

  @NonNull
  public final LinearLayout mySleepGraphLayoutChart;

  @NonNull
  public final LinearLayout mySleepGraphLayoutLabel1;

  @NonNull
  public final LinearLayout mySleepGraphLayoutLabel2;

  @NonNull
  public final LinearLayout mySleepGraphLayoutLabel3;

  /**
   * The table and its title row, cells and padding views are all resolved by searching from the
   * root. They are not searched inside the table, so each id only needs to appear somewhere in the
   * layout.
   */
  @NonNull
  public final TableLayout mySleepGraphTable;

  @NonNull
  public final AppCompatTextView mySleepGraphTableData1;

  @NonNull
  public final AppCompatTextView mySleepGraphTableData2;

  @NonNull
  public final AppCompatTextView mySleepGraphTableData3;

  /**
   * The two padding views are held as plain View, so any widget type with these ids passes the
   * lookup; only data columns 2 and 3 have one.
   */
  @NonNull
  public final View mySleepGraphTablePaddingData2;

  @NonNull
  public final View mySleepGraphTablePaddingData3;

  @NonNull
  public final TableRow mySleepGraphTableRowTitles;

  @NonNull
  public final AppCompatTextView mySleepGraphTxtDate;

  @NonNull
  public final AppCompatTextView mySleepGraphTxtDescription;

  @NonNull
  public final AppCompatTextView mySleepGraphTxtLabel1;

  @NonNull
  public final AppCompatTextView mySleepGraphTxtLabel2;

  @NonNull
  public final AppCompatTextView mySleepGraphTxtLabel3;

  @NonNull
  public final AppCompatTextView mySleepGraphTxtLabelTitle;

  /**
   * Uses the app's own VerticalTextView type. The layout must declare this exact class for the id,
   * or the typed assignment in bind fails.
   */
  @NonNull
  public final VerticalTextView mySleepGraphTxtLabelY;

  /**
   * Private, so instances come only from bind, after all 23 lookups have succeeded. The order of
   * the arguments must match the call at the end of bind, because several neighbouring parameters
   * share a type: a swap between two AppCompatTextView or LinearLayout arguments would compile and
   * quietly mix up the fields.
   */
  private FragProgressGraphBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mySleepGraphButtonBack, @NonNull ImageView mySleepGraphButtonForward,
      @NonNull LineChart mySleepGraphChart, @NonNull LinearLayout mySleepGraphLayout,
      @NonNull LinearLayout mySleepGraphLayoutButtons,
      @NonNull LinearLayout mySleepGraphLayoutChart,
      @NonNull LinearLayout mySleepGraphLayoutLabel1,
      @NonNull LinearLayout mySleepGraphLayoutLabel2,
      @NonNull LinearLayout mySleepGraphLayoutLabel3, @NonNull TableLayout mySleepGraphTable,
      @NonNull AppCompatTextView mySleepGraphTableData1,
      @NonNull AppCompatTextView mySleepGraphTableData2,
      @NonNull AppCompatTextView mySleepGraphTableData3,
      @NonNull View mySleepGraphTablePaddingData2, @NonNull View mySleepGraphTablePaddingData3,
      @NonNull TableRow mySleepGraphTableRowTitles,
      @NonNull AppCompatTextView mySleepGraphTxtDate,
      @NonNull AppCompatTextView mySleepGraphTxtDescription,
      @NonNull AppCompatTextView mySleepGraphTxtLabel1,
      @NonNull AppCompatTextView mySleepGraphTxtLabel2,
      @NonNull AppCompatTextView mySleepGraphTxtLabel3,
      @NonNull AppCompatTextView mySleepGraphTxtLabelTitle,
      @NonNull VerticalTextView mySleepGraphTxtLabelY) {
    this.rootView = rootView;
    this.mySleepGraphButtonBack = mySleepGraphButtonBack;
    this.mySleepGraphButtonForward = mySleepGraphButtonForward;
    this.mySleepGraphChart = mySleepGraphChart;
    this.mySleepGraphLayout = mySleepGraphLayout;
    this.mySleepGraphLayoutButtons = mySleepGraphLayoutButtons;
    this.mySleepGraphLayoutChart = mySleepGraphLayoutChart;
    this.mySleepGraphLayoutLabel1 = mySleepGraphLayoutLabel1;
    this.mySleepGraphLayoutLabel2 = mySleepGraphLayoutLabel2;
    this.mySleepGraphLayoutLabel3 = mySleepGraphLayoutLabel3;
    this.mySleepGraphTable = mySleepGraphTable;
    this.mySleepGraphTableData1 = mySleepGraphTableData1;
    this.mySleepGraphTableData2 = mySleepGraphTableData2;
    this.mySleepGraphTableData3 = mySleepGraphTableData3;
    this.mySleepGraphTablePaddingData2 = mySleepGraphTablePaddingData2;
    this.mySleepGraphTablePaddingData3 = mySleepGraphTablePaddingData3;
    this.mySleepGraphTableRowTitles = mySleepGraphTableRowTitles;
    this.mySleepGraphTxtDate = mySleepGraphTxtDate;
    this.mySleepGraphTxtDescription = mySleepGraphTxtDescription;
    this.mySleepGraphTxtLabel1 = mySleepGraphTxtLabel1;
    this.mySleepGraphTxtLabel2 = mySleepGraphTxtLabel2;
    this.mySleepGraphTxtLabel3 = mySleepGraphTxtLabel3;
    this.mySleepGraphTxtLabelTitle = mySleepGraphTxtLabelTitle;
    this.mySleepGraphTxtLabelY = mySleepGraphTxtLabelY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it was given; it is what a fragment or
    // activity would hand to the framework as its content view.
    return rootView;
  }

  @NonNull
  public static FragProgressGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout parameters
    // from a container; the caller must add it to a parent itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProgressGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attach is always false
    // here, so the view is never added twice; the attach step below does it once when asked.
    View root = inflater.inflate(R.layout.frag_progress_graph, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and assumes parent is then non-null; a null parent
      // with true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProgressGraphBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still set to the id that failed, so
    // control skips the constructor and goes to the error path. For example, if both
    // my_sleep_graph_chart and my_sleep_graph_table are absent, the chart check breaks first and
    // only the chart is named.
    missingId: {
      id = R.id.my_sleep_graph_button_back;
      ImageView mySleepGraphButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphButtonBack == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_button_forward;
      ImageView mySleepGraphButtonForward = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphButtonForward == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_chart;
      LineChart mySleepGraphChart = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphChart == null) {
        break missingId;
      }

      // From here on the lookups cover the containers, then the table parts, then the text labels.
      // That order sets which id a broken layout reports first, not which views the binding needs:
      // all 23 are required.
      id = R.id.my_sleep_graph_layout;
      LinearLayout mySleepGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphLayout == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_layout_buttons;
      LinearLayout mySleepGraphLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphLayoutButtons == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_layout_chart;
      LinearLayout mySleepGraphLayoutChart = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphLayoutChart == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_layout_label_1;
      LinearLayout mySleepGraphLayoutLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphLayoutLabel1 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_layout_label_2;
      LinearLayout mySleepGraphLayoutLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphLayoutLabel2 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_layout_label_3;
      LinearLayout mySleepGraphLayoutLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphLayoutLabel3 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_table;
      TableLayout mySleepGraphTable = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTable == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_table_data_1;
      AppCompatTextView mySleepGraphTableData1 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTableData1 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_table_data_2;
      AppCompatTextView mySleepGraphTableData2 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTableData2 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_table_data_3;
      AppCompatTextView mySleepGraphTableData3 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTableData3 == null) {
        break missingId;
      }

      // The padding views have no null-tolerance of their own; a layout variant without them fails
      // bind just as one without the chart would.
      id = R.id.my_sleep_graph_table_padding_data_2;
      View mySleepGraphTablePaddingData2 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTablePaddingData2 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_table_padding_data_3;
      View mySleepGraphTablePaddingData3 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTablePaddingData3 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_table_row_titles;
      TableRow mySleepGraphTableRowTitles = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTableRowTitles == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_txt_date;
      AppCompatTextView mySleepGraphTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtDate == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_txt_description;
      AppCompatTextView mySleepGraphTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtDescription == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_txt_label_1;
      AppCompatTextView mySleepGraphTxtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtLabel1 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_txt_label_2;
      AppCompatTextView mySleepGraphTxtLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtLabel2 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_txt_label_3;
      AppCompatTextView mySleepGraphTxtLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtLabel3 == null) {
        break missingId;
      }

      id = R.id.my_sleep_graph_txt_label_title;
      AppCompatTextView mySleepGraphTxtLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtLabelTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 23 ids were found, so the binding is
      // never partly filled.
      id = R.id.my_sleep_graph_txt_label_y;
      VerticalTextView mySleepGraphTxtLabelY = ViewBindings.findChildViewById(rootView, id);
      if (mySleepGraphTxtLabelY == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups; if the inflated root is another
      // type, this throws ClassCastException instead of the missing-view error.
      return new FragProgressGraphBinding((LinearLayout) rootView, mySleepGraphButtonBack,
          mySleepGraphButtonForward, mySleepGraphChart, mySleepGraphLayout,
          mySleepGraphLayoutButtons, mySleepGraphLayoutChart, mySleepGraphLayoutLabel1,
          mySleepGraphLayoutLabel2, mySleepGraphLayoutLabel3, mySleepGraphTable,
          mySleepGraphTableData1, mySleepGraphTableData2, mySleepGraphTableData3,
          mySleepGraphTablePaddingData2, mySleepGraphTablePaddingData3, mySleepGraphTableRowTitles,
          mySleepGraphTxtDate, mySleepGraphTxtDescription, mySleepGraphTxtLabel1,
          mySleepGraphTxtLabel2, mySleepGraphTxtLabel3, mySleepGraphTxtLabelTitle,
          mySleepGraphTxtLabelY);
    }
    // getResourceName turns the saved int id into its package:type/entry name, for example one
    // ending in id/my_sleep_graph_chart, which makes the failure readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message carries the name, so any caller that
    // catches missing-view failures must catch this type; bind throws nothing else for an absent
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
