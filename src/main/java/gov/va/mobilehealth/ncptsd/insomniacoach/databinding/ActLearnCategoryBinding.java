/*
 * Binds act_learn_category: a LinearLayout root with a RecyclerView, a title text view and a
 * Toolbar. Static inflate creates the view tree and passes it to bind. bind resolves the three
 * child ids in order and builds the binding through the private constructor only when all resolve,
 * so the public fields are never null afterwards.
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

/**
 * getRoot returns the same LinearLayout that bind received.
 */
public final class ActLearnCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView learnCategoryRview;

  @NonNull
  public final AppCompatTextView learnCategoryTitle;

  @NonNull
  public final Toolbar learnCategoryToolbar;

  private ActLearnCategoryBinding(@NonNull LinearLayout rootView,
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
  public static ActLearnCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLearnCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_learn_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLearnCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with the rview found and the title
    // missing, id equals R.id.learn_category_title when the block is left.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActLearnCategoryBinding((LinearLayout) rootView, learnCategoryRview,
          learnCategoryTitle, learnCategoryToolbar);
    }
    // The resource name lookup uses the id left by the break, and the resulting
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
