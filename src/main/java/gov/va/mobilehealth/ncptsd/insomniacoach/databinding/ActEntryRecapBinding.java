/*
 * Binds the act_entry_recap layout, giving typed access to its LinearLayout root, a ButtonTracking
 * edit button, a toolbar, a date text, and a row and text pair for each of Se, Tta and Ttib. The
 * inflate overloads build the tree detached, attach it to a parent on request, and pass the root
 * to bind. bind finds all nine child views by id in a fixed order and only then calls the private
 * constructor, so a binding never exists with a missing view. If any view is absent, bind throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

public final class ActEntryRecapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit button is a ButtonTracking, so the view at entry_recap_btn_edit must be of that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonTracking entryRecapBtnEdit;

  /**
   * Each of Se, Tta and Ttib has a LinearLayout row field and an AppCompatTextView text field.
   * Callers reach the row or the text alone through separate fields.
   */
  @NonNull
  public final LinearLayout entryRecapLayoutSe;

  @NonNull
  public final LinearLayout entryRecapLayoutTta;

  @NonNull
  public final LinearLayout entryRecapLayoutTtib;

  @NonNull
  public final Toolbar entryRecapToolbar;

  @NonNull
  public final AppCompatTextView entryRecapTxtDate;

  @NonNull
  public final AppCompatTextView entryRecapTxtSe;

  @NonNull
  public final AppCompatTextView entryRecapTxtTta;

  @NonNull
  public final AppCompatTextView entryRecapTxtTtib;

  /**
   * The constructor is private and only called from bind after every argument is null-checked. For
   * that reason all public fields can be read without null checks.
   */
  private ActEntryRecapBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking entryRecapBtnEdit, @NonNull LinearLayout entryRecapLayoutSe,
      @NonNull LinearLayout entryRecapLayoutTta, @NonNull LinearLayout entryRecapLayoutTtib,
      @NonNull Toolbar entryRecapToolbar, @NonNull AppCompatTextView entryRecapTxtDate,
      @NonNull AppCompatTextView entryRecapTxtSe, @NonNull AppCompatTextView entryRecapTxtTta,
      @NonNull AppCompatTextView entryRecapTxtTtib) {
    this.rootView = rootView;
    this.entryRecapBtnEdit = entryRecapBtnEdit;
    this.entryRecapLayoutSe = entryRecapLayoutSe;
    this.entryRecapLayoutTta = entryRecapLayoutTta;
    this.entryRecapLayoutTtib = entryRecapLayoutTtib;
    this.entryRecapToolbar = entryRecapToolbar;
    this.entryRecapTxtDate = entryRecapTxtDate;
    this.entryRecapTxtSe = entryRecapTxtSe;
    this.entryRecapTxtTta = entryRecapTxtTta;
    this.entryRecapTxtTtib = entryRecapTxtTtib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEntryRecapBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root's layout_ attributes are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEntryRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater never adds the view itself. The manual addView below
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_entry_recap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEntryRecapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is overwritten before each lookup, so when the block is left it holds the id
    // that failed. For example, if only entry_recap_txt_date is missing, the first five lookups
    // succeed and id is R.id.entry_recap_txt_date at the throw.
    missingId: {
      id = R.id.entry_recap_btn_edit;
      ButtonTracking entryRecapBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapBtnEdit == null) {
        break missingId;
      }

      id = R.id.entry_recap_layout_se;
      LinearLayout entryRecapLayoutSe = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapLayoutSe == null) {
        break missingId;
      }

      id = R.id.entry_recap_layout_tta;
      LinearLayout entryRecapLayoutTta = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapLayoutTta == null) {
        break missingId;
      }

      id = R.id.entry_recap_layout_ttib;
      LinearLayout entryRecapLayoutTtib = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapLayoutTtib == null) {
        break missingId;
      }

      id = R.id.entry_recap_toolbar;
      Toolbar entryRecapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapToolbar == null) {
        break missingId;
      }

      id = R.id.entry_recap_txt_date;
      AppCompatTextView entryRecapTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapTxtDate == null) {
        break missingId;
      }

      id = R.id.entry_recap_txt_se;
      AppCompatTextView entryRecapTxtSe = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapTxtSe == null) {
        break missingId;
      }

      id = R.id.entry_recap_txt_tta;
      AppCompatTextView entryRecapTxtTta = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapTxtTta == null) {
        break missingId;
      }

      id = R.id.entry_recap_txt_ttib;
      AppCompatTextView entryRecapTxtTtib = ViewBindings.findChildViewById(rootView, id);
      if (entryRecapTxtTtib == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups return non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActEntryRecapBinding((LinearLayout) rootView, entryRecapBtnEdit,
          entryRecapLayoutSe, entryRecapLayoutTta, entryRecapLayoutTtib, entryRecapToolbar,
          entryRecapTxtDate, entryRecapTxtSe, entryRecapTxtTta, entryRecapTxtTtib);
    }
    // getResourceName converts the failing int id to its package:type/entry form, and that string
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
