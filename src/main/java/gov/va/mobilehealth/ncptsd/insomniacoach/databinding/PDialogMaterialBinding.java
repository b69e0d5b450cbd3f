/*
 * Gives typed access to a progress dialog layout made of a RelativeLayout root, a ProgressWheel
 * and an AppCompatTextView. inflate builds the tree and hands it to bind. bind checks that the two
 * children exist and otherwise throws a NullPointerException naming the first one missing.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class PDialogMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the root view: it is exposed under a second name rather than
   * looked up among the children.
   */
  @NonNull
  public final RelativeLayout itemSectionProductCard;

  @NonNull
  public final ProgressWheel materialPdialogPbar;

  @NonNull
  public final AppCompatTextView materialPdialogTxt;

  private PDialogMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSectionProductCard, @NonNull ProgressWheel materialPdialogPbar,
      @NonNull AppCompatTextView materialPdialogTxt) {
    this.rootView = rootView;
    this.itemSectionProductCard = itemSectionProductCard;
    this.materialPdialogPbar = materialPdialogPbar;
    this.materialPdialogTxt = materialPdialogTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PDialogMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PDialogMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below. Passing true
    // for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.p_dialog_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PDialogMaterialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the product card
      RelativeLayout itemSectionProductCard = (RelativeLayout) rootView;

      // The card needs no lookup, so the first check that can fail is the progress wheel. id is
      // always set before any break, so the message below always has an ID to name.
      id = R.id.material_pdialog_pbar;
      ProgressWheel materialPdialogPbar = ViewBindings.findChildViewById(rootView, id);
      if (materialPdialogPbar == null) {
        break missingId;
      }

      id = R.id.material_pdialog_txt;
      AppCompatTextView materialPdialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (materialPdialogTxt == null) {
        break missingId;
      }

      // The root is cast twice, once above for the card and once here. A root that is not a
      // RelativeLayout therefore fails at the first cast, before any lookup runs.
      return new PDialogMaterialBinding((RelativeLayout) rootView, itemSectionProductCard,
          materialPdialogPbar, materialPdialogTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
