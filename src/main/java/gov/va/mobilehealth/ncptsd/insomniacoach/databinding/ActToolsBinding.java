/*
 * Binds the act_tools layout: the LinearLayout root, five LinearLayoutTracking views and a
 * Toolbar. inflate builds the view tree from the layout and forwards its root to bind, which
 * resolves the six children by id one after another. A miss at any step stops the search and
 * raises a NullPointerException carrying the resource name of the view not found. Only a full set
 * of six reaches the private constructor. The fields are public and final, so callers read the
 * views straight off the binding after either entry point.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.LinearLayoutTracking;

@SuppressWarnings("ALL")
public final class ActToolsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires, typed here
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutTracking toolsPreventInsomniaLayout;

  @NonNull
  public final LinearLayoutTracking toolsQuietMindLayout;

  @NonNull
  public final LinearLayoutTracking toolsRelaxBodyLayout;

  @NonNull
  public final LinearLayoutTracking toolsSleepHygeneLayout;

  @NonNull
  public final LinearLayoutTracking toolsSleepRulesLayout;

  @NonNull
  public final Toolbar toolsToolbar;

  private ActToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutTracking toolsPreventInsomniaLayout,
      @NonNull LinearLayoutTracking toolsQuietMindLayout,
      @NonNull LinearLayoutTracking toolsRelaxBodyLayout,
      @NonNull LinearLayoutTracking toolsSleepHygeneLayout,
      @NonNull LinearLayoutTracking toolsSleepRulesLayout, @NonNull Toolbar toolsToolbar) {
    this.rootView = rootView;
    this.toolsPreventInsomniaLayout = toolsPreventInsomniaLayout;
    this.toolsQuietMindLayout = toolsQuietMindLayout;
    this.toolsRelaxBodyLayout = toolsRelaxBodyLayout;
    this.toolsSleepHygeneLayout = toolsSleepHygeneLayout;
    this.toolsSleepRulesLayout = toolsSleepRulesLayout;
    this.toolsToolbar = toolsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as inflating
    // attached, but keeps root as the returned view instead of the parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.act_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActToolsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Six lookups run in the order below; if tools_quiet_mind_layout and tools_toolbar are both
      // absent, the block is left at the second step and the message names only
      // tools_quiet_mind_layout.
      id = R.id.tools_prevent_insomnia_layout;
      LinearLayoutTracking toolsPreventInsomniaLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsPreventInsomniaLayout == null) {
        break missingId;
      }

      id = R.id.tools_quiet_mind_layout;
      LinearLayoutTracking toolsQuietMindLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsQuietMindLayout == null) {
        break missingId;
      }

      id = R.id.tools_relax_body_layout;
      LinearLayoutTracking toolsRelaxBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsRelaxBodyLayout == null) {
        break missingId;
      }

      id = R.id.tools_sleep_hygene_layout;
      LinearLayoutTracking toolsSleepHygeneLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsSleepHygeneLayout == null) {
        break missingId;
      }

      id = R.id.tools_sleep_rules_layout;
      LinearLayoutTracking toolsSleepRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsSleepRulesLayout == null) {
        break missingId;
      }

      id = R.id.tools_toolbar;
      Toolbar toolsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolsToolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view, so none of the constructor's @NonNull
      // arguments is null here.
      return new ActToolsBinding((LinearLayout) rootView, toolsPreventInsomniaLayout,
          toolsQuietMindLayout, toolsRelaxBodyLayout, toolsSleepHygeneLayout, toolsSleepRulesLayout,
          toolsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
