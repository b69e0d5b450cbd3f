/*
 * Binds act_login: a RelativeLayout root holding a login button and an invitation code edit text,
 * both exposed as final fields. inflate creates the tree and hands it to bind. bind looks up both
 * children and builds the binding only when both exist; otherwise it throws with the missing
 * view's resource name.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

/**
 * The root is a RelativeLayout, so getRoot and the cast in bind use that type.
 */
public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton loginBtnLogin;

  @NonNull
  public final AppCompatEditText loginEdtInvitationCode;

  private ActLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton loginBtnLogin,
      @NonNull AppCompatEditText loginEdtInvitationCode) {
    this.rootView = rootView;
    this.loginBtnLogin = loginBtnLogin;
    this.loginEdtInvitationCode = loginEdtInvitationCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root joins parent only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the edit text, so if both are missing the message names
    // login_btn_login.
    missingId: {
      id = R.id.login_btn_login;
      AppCompatButton loginBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnLogin == null) {
        break missingId;
      }

      id = R.id.login_edt_invitation_code;
      AppCompatEditText loginEdtInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEdtInvitationCode == null) {
        break missingId;
      }

      return new ActLoginBinding((RelativeLayout) rootView, loginBtnLogin,
          loginEdtInvitationCode);
    }
    // id keeps the last resource tried; getResourceName converts it for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
