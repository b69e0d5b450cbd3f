/*
 * Wraps the inflated act_export layout in an object whose final fields hold its toolbar, title
 * text, export button, two tracking layouts and two switches, so callers reach them without
 * repeated lookups. The static inflate overloads build the view tree and pass its root to bind.
 * bind resolves every child id and only then calls the private constructor, so a binding exists
 * only when all seven views were found. The root is kept as a LinearLayout and returned by
 * getRoot.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;
import valrodor.Components.LinearLayoutTracking;

/**
 * Instances are created only through bind, so every public field is non-null for the binding's
 * life.
 */
public final class ActExportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView explorTxtTitle;

  @NonNull
  public final ButtonTracking exportBtnExport;

  @NonNull
  public final LinearLayoutTracking exportLayoutAssessments;

  @NonNull
  public final LinearLayoutTracking exportLayoutDiaries;

  @NonNull
  public final SwitchCompat exportSwitchAssessments;

  @NonNull
  public final SwitchCompat exportSwitchSleepDiaries;

  @NonNull
  public final Toolbar exportToolbar;

  private ActExportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView explorTxtTitle, @NonNull ButtonTracking exportBtnExport,
      @NonNull LinearLayoutTracking exportLayoutAssessments,
      @NonNull LinearLayoutTracking exportLayoutDiaries,
      @NonNull SwitchCompat exportSwitchAssessments,
      @NonNull SwitchCompat exportSwitchSleepDiaries, @NonNull Toolbar exportToolbar) {
    this.rootView = rootView;
    this.explorTxtTitle = explorTxtTitle;
    this.exportBtnExport = exportBtnExport;
    this.exportLayoutAssessments = exportLayoutAssessments;
    this.exportLayoutDiaries = exportLayoutDiaries;
    this.exportSwitchAssessments = exportSwitchAssessments;
    this.exportSwitchSleepDiaries = exportSwitchSleepDiaries;
    this.exportToolbar = exportToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to create layout
    // params and the add happens explicitly below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.act_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was missing, which
    // the message below reports.
    int id;
    // Each lookup either continues or leaves this labeled block at the first absent view, so the
    // lookups after it are skipped.
    missingId: {
      id = R.id.explor_txt_title;
      AppCompatTextView explorTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (explorTxtTitle == null) {
        break missingId;
      }

      id = R.id.export_btn_export;
      ButtonTracking exportBtnExport = ViewBindings.findChildViewById(rootView, id);
      if (exportBtnExport == null) {
        break missingId;
      }

      id = R.id.export_layout_assessments;
      LinearLayoutTracking exportLayoutAssessments = ViewBindings.findChildViewById(rootView, id);
      if (exportLayoutAssessments == null) {
        break missingId;
      }

      id = R.id.export_layout_diaries;
      LinearLayoutTracking exportLayoutDiaries = ViewBindings.findChildViewById(rootView, id);
      if (exportLayoutDiaries == null) {
        break missingId;
      }

      id = R.id.export_switch_assessments;
      SwitchCompat exportSwitchAssessments = ViewBindings.findChildViewById(rootView, id);
      if (exportSwitchAssessments == null) {
        break missingId;
      }

      id = R.id.export_switch_sleep_diaries;
      SwitchCompat exportSwitchSleepDiaries = ViewBindings.findChildViewById(rootView, id);
      if (exportSwitchSleepDiaries == null) {
        break missingId;
      }

      id = R.id.export_toolbar;
      Toolbar exportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exportToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActExportBinding((LinearLayout) rootView, explorTxtTitle, exportBtnExport,
          exportLayoutAssessments, exportLayoutDiaries, exportSwitchAssessments,
          exportSwitchSleepDiaries, exportToolbar);
    }
    // Example: if explor_txt_title is found but export_btn_export is not, id still equals
    // R.id.export_btn_export, and getResourceName yields a name of the form
    // package:id/export_btn_export.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
