/*
 * Binds act_learn_content: its LinearLayout root holds a content container, a Toolbar and a title
 * text view, each exposed as a final field. The chain is inflate, then bind, then the private
 * constructor. bind checks each child in turn and throws a NullPointerException naming the first
 * absent one, so a returned binding always has all three views.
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

public final class ActLearnContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout beneath the root, distinct from rootView, found by the id
   * learn_content_layout_content.
   */
  @NonNull
  public final LinearLayout learnContentLayoutContent;

  @NonNull
  public final Toolbar learnContentToolbar;

  @NonNull
  public final AppCompatTextView learnContentTxtTitle;

  private ActLearnContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout learnContentLayoutContent, @NonNull Toolbar learnContentToolbar,
      @NonNull AppCompatTextView learnContentTxtTitle) {
    this.rootView = rootView;
    this.learnContentLayoutContent = learnContentLayoutContent;
    this.learnContentToolbar = learnContentToolbar;
    this.learnContentTxtTitle = learnContentTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLearnContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLearnContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true; passing true without a
    // parent fails in addView.
    View root = inflater.inflate(R.layout.act_learn_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLearnContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null result breaks out before the constructor, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.learn_content_layout_content;
      LinearLayout learnContentLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (learnContentLayoutContent == null) {
        break missingId;
      }

      id = R.id.learn_content_toolbar;
      Toolbar learnContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (learnContentToolbar == null) {
        break missingId;
      }

      id = R.id.learn_content_txt_title;
      AppCompatTextView learnContentTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnContentTxtTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast to LinearLayout fails if the layout root
      // is another type.
      return new ActLearnContentBinding((LinearLayout) rootView, learnContentLayoutContent,
          learnContentToolbar, learnContentTxtTitle);
    }
    // Example: a missing toolbar leaves id at R.id.learn_content_toolbar, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
