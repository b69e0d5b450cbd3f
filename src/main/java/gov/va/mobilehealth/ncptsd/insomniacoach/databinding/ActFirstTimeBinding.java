/*
 * Binds the act_first_time layout: it looks up an OK button, a checkbox, an image and two inner
 * linear layouts beneath a LinearLayout root and holds them in final fields. Callers go through
 * inflate, which creates and optionally attaches the tree, then bind, which checks each view in
 * turn and throws naming the first one absent. The constructor runs only when all five views are
 * found.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

/**
 * Fields are assigned once in the constructor and never change, so a binding always refers to the
 * same tree.
 */
public final class ActFirstTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTracking firstTimeBtnOk;

  @NonNull
  public final AppCompatCheckBox firstTimeCheckbox;

  @NonNull
  public final ImageView firstTimeImg;

  @NonNull
  public final LinearLayout firstTimeLayoutCheck;

  @NonNull
  public final LinearLayout firstTimeLayoutContent;

  private ActFirstTimeBinding(@NonNull LinearLayout rootView, @NonNull ButtonTracking firstTimeBtnOk,
      @NonNull AppCompatCheckBox firstTimeCheckbox, @NonNull ImageView firstTimeImg,
      @NonNull LinearLayout firstTimeLayoutCheck, @NonNull LinearLayout firstTimeLayoutContent) {
    this.rootView = rootView;
    this.firstTimeBtnOk = firstTimeBtnOk;
    this.firstTimeCheckbox = firstTimeCheckbox;
    this.firstTimeImg = firstTimeImg;
    this.firstTimeLayoutCheck = firstTimeLayoutCheck;
    this.firstTimeLayoutContent = firstTimeLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards still lets parent supply layout
    // params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFirstTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id set to the resource that
    // failed.
    missingId: {
      id = R.id.first_time_btn_ok;
      ButtonTracking firstTimeBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeBtnOk == null) {
        break missingId;
      }

      id = R.id.first_time_checkbox;
      AppCompatCheckBox firstTimeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeCheckbox == null) {
        break missingId;
      }

      id = R.id.first_time_img;
      ImageView firstTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeImg == null) {
        break missingId;
      }

      id = R.id.first_time_layout_check;
      LinearLayout firstTimeLayoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeLayoutCheck == null) {
        break missingId;
      }

      id = R.id.first_time_layout_content;
      LinearLayout firstTimeLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeLayoutContent == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, else it throws
      // ClassCastException.
      return new ActFirstTimeBinding((LinearLayout) rootView, firstTimeBtnOk, firstTimeCheckbox,
          firstTimeImg, firstTimeLayoutCheck, firstTimeLayoutContent);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g.
    // package:id/first_time_checkbox when the checkbox lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
