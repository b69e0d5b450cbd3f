/*
 * Binds the frag_about layout, a LinearLayout root whose five required children are
 * LinearLayoutTracking views. inflate creates the tree and hands it to bind. bind finds each child
 * by id once and returns an instance whose fields point at those views, or throws naming the first
 * id it could not find. The instance only holds references; it sets no listeners and keeps no
 * other state.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

public final class FragAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayoutTracking, so the view inflated under this id has to be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutTracking aboutLayoutPrivacyPolicy;

  @NonNull
  public final LinearLayoutTracking aboutLayoutProjectPartners;

  @NonNull
  public final LinearLayoutTracking aboutLayoutProjectTeam;

  @NonNull
  public final LinearLayoutTracking aboutLayoutReferences;

  @NonNull
  public final LinearLayoutTracking aboutLayoutWhatIsInsomnia;

  /**
   * Private; bind invokes it only after every lookup has succeeded.
   */
  private FragAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking aboutLayoutPrivacyPolicy,
      @NonNull LinearLayoutTracking aboutLayoutProjectPartners,
      @NonNull LinearLayoutTracking aboutLayoutProjectTeam,
      @NonNull LinearLayoutTracking aboutLayoutReferences,
      @NonNull LinearLayoutTracking aboutLayoutWhatIsInsomnia) {
    this.rootView = rootView;
    this.aboutLayoutPrivacyPolicy = aboutLayoutPrivacyPolicy;
    this.aboutLayoutProjectPartners = aboutLayoutProjectPartners;
    this.aboutLayoutProjectTeam = aboutLayoutProjectTeam;
    this.aboutLayoutReferences = aboutLayoutReferences;
    this.aboutLayoutWhatIsInsomnia = aboutLayoutWhatIsInsomnia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params because attach is false here.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.frag_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always equals the id of the lookup in progress, so breaking out leaves it naming the
    // missing view.
    missingId: {
      id = R.id.about_layout_privacy_policy;
      LinearLayoutTracking aboutLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_layout_project_partners;
      LinearLayoutTracking aboutLayoutProjectPartners = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutProjectPartners == null) {
        break missingId;
      }

      id = R.id.about_layout_project_team;
      LinearLayoutTracking aboutLayoutProjectTeam = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutProjectTeam == null) {
        break missingId;
      }

      id = R.id.about_layout_references;
      LinearLayoutTracking aboutLayoutReferences = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutReferences == null) {
        break missingId;
      }

      id = R.id.about_layout_what_is_insomnia;
      LinearLayoutTracking aboutLayoutWhatIsInsomnia = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayoutWhatIsInsomnia == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned views; the cast requires a LinearLayout
      // root.
      return new FragAboutBinding((LinearLayout) rootView, aboutLayoutPrivacyPolicy,
          aboutLayoutProjectPartners, aboutLayoutProjectTeam, aboutLayoutReferences,
          aboutLayoutWhatIsInsomnia);
    }
    // getResourceName gives a package:type/name string; for example, it ends in
    // id/about_layout_references when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
