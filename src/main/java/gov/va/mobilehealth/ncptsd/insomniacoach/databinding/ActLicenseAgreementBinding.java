/*
 * Binds act_license_agreement: a LinearLayout root with an accept button, a logo image, a text
 * container and a Toolbar. inflate creates the tree and calls bind, which finds the four children
 * in order and constructs the binding only when all exist. Otherwise bind throws a
 * NullPointerException naming the first view it could not find.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class ActLicenseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id license_btn_accept must be a ButtonTracking, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ButtonTracking licenseBtnAccept;

  @NonNull
  public final ImageView licenseImgLogo;

  @NonNull
  public final LinearLayout licenseLayoutTexts;

  @NonNull
  public final Toolbar licenseToolbar;

  private ActLicenseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking licenseBtnAccept, @NonNull ImageView licenseImgLogo,
      @NonNull LinearLayout licenseLayoutTexts, @NonNull Toolbar licenseToolbar) {
    this.rootView = rootView;
    this.licenseBtnAccept = licenseBtnAccept;
    this.licenseImgLogo = licenseImgLogo;
    this.licenseLayoutTexts = licenseLayoutTexts;
    this.licenseToolbar = licenseToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLicenseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.act_license_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLicenseAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one being tried so the failure path can
    // name it.
    missingId: {
      id = R.id.license_btn_accept;
      ButtonTracking licenseBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (licenseBtnAccept == null) {
        break missingId;
      }

      id = R.id.license_img_logo;
      ImageView licenseImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (licenseImgLogo == null) {
        break missingId;
      }

      id = R.id.license_layout_texts;
      LinearLayout licenseLayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (licenseLayoutTexts == null) {
        break missingId;
      }

      id = R.id.license_toolbar;
      Toolbar licenseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (licenseToolbar == null) {
        break missingId;
      }

      return new ActLicenseAgreementBinding((LinearLayout) rootView, licenseBtnAccept,
          licenseImgLogo, licenseLayoutTexts, licenseToolbar);
    }
    // Example: if license_img_logo is absent, the accept button lookup has already succeeded, id
    // equals R.id.license_img_logo, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
