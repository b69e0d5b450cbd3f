/*
 * Exposes the act_task_learn_category layout's RecyclerView, title and Toolbar as final fields
 * under a LinearLayout root. The inflate overloads create the tree and delegate to bind, which
 * finds each view by id in field order. The instance is built only if every lookup succeeds;
 * otherwise a NullPointerException names the first missing id. Nothing here sets an adapter or
 * layout manager on learnCategoryRview; callers configure it after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public final class ActTaskLearnCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView learnCategoryRview;

  @NonNull
  public final AppCompatTextView learnCategoryTitle;

  @NonNull
  public final Toolbar learnCategoryToolbar;

  /**
   * Private: bind is the only caller, and it runs only after all three views are known to be
   * non-null.
   */
  private ActTaskLearnCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView learnCategoryRview, @NonNull AppCompatTextView learnCategoryTitle,
      @NonNull Toolbar learnCategoryToolbar) {
    this.rootView = rootView;
    this.learnCategoryRview = learnCategoryRview;
    this.learnCategoryTitle = learnCategoryTitle;
    this.learnCategoryToolbar = learnCategoryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTaskLearnCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTaskLearnCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout's root; if attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.act_task_learn_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaskLearnCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Any null result breaks out with id set to that view's id. For example, a missing
    // learn_category_title stops the search before learn_category_toolbar is checked.
    missingId: {
      id = R.id.learn_category_rview;
      RecyclerView learnCategoryRview = ViewBindings.findChildViewById(rootView, id);
      if (learnCategoryRview == null) {
        break missingId;
      }

      id = R.id.learn_category_title;
      AppCompatTextView learnCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnCategoryTitle == null) {
        break missingId;
      }

      id = R.id.learn_category_toolbar;
      Toolbar learnCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (learnCategoryToolbar == null) {
        break missingId;
      }

      // The root cast needs rootView to be a LinearLayout, or it throws ClassCastException.
      return new ActTaskLearnCategoryBinding((LinearLayout) rootView, learnCategoryRview,
          learnCategoryTitle, learnCategoryToolbar);
    }
    // Only reachable through a break; the resource name makes the missing view identifiable in the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
