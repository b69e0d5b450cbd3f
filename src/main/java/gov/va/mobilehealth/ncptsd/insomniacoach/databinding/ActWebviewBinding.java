/*
 * Wraps the act_webview layout, a LinearLayout root holding a CircularProgressBar, a Toolbar, an
 * AppCompatTextView title and a WebView. Both inflate overloads end in bind, which finds the four
 * children by id in order. It either returns a binding with every field set or throws an exception
 * naming the first id it could not find.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar webviewPb;

  @NonNull
  public final Toolbar webviewToolbar;

  @NonNull
  public final AppCompatTextView webviewTxtTitle;

  @NonNull
  public final WebView webviewWebview;

  /**
   * Only bind calls this, after each of the four lookups returned non-null. The fields are final
   * and never reassigned.
   */
  private ActWebviewBinding(@NonNull LinearLayout rootView, @NonNull CircularProgressBar webviewPb,
      @NonNull Toolbar webviewToolbar, @NonNull AppCompatTextView webviewTxtTitle,
      @NonNull WebView webviewWebview) {
    this.rootView = rootView;
    this.webviewPb = webviewPb;
    this.webviewToolbar = webviewToolbar;
    this.webviewTxtTitle = webviewTxtTitle;
    this.webviewWebview = webviewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the root is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webview_pb;
      // Each step overwrites id before searching, so after a break id is exactly the one whose
      // lookup failed.
      CircularProgressBar webviewPb = ViewBindings.findChildViewById(rootView, id);
      if (webviewPb == null) {
        break missingId;
      }

      id = R.id.webview_toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      id = R.id.webview_txt_title;
      AppCompatTextView webviewTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewTxtTitle == null) {
        break missingId;
      }

      id = R.id.webview_webview;
      // Last lookup; reaching the return below means all four views were found under rootView.
      WebView webviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (webviewWebview == null) {
        break missingId;
      }

      return new ActWebviewBinding((LinearLayout) rootView, webviewPb, webviewToolbar,
          webviewTxtTitle, webviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
