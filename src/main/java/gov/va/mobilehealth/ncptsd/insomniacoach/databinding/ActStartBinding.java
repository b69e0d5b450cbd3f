/*
 * Holds typed references to the views of the act_start layout, whose root is a DrawerLayout, so an
 * activity can reach them without calling findViewById itself. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up every required child
 * by id in a fixed order and hands them all to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource, so no
 * binding is ever built with a null field. Every field is final and set once, which ties the
 * binding to the single view tree it was built from.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ImageViewTracking;
import valrodor.Components.LinearLayoutTracking;

public final class ActStartBinding implements ViewBinding {
  /**
   * Set from the same object that bind also stores in startDrawerLayout, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout startContainer;

  @NonNull
  public final ImageView startDrawerImgAbout;

  @NonNull
  public final ImageView startDrawerImgAppRight;

  /**
   * The only image field typed ImageViewTracking among the startDrawerImg group, and the only one
   * with no startDrawerLayout or startDrawerTxt field sharing its suffix.
   */
  @NonNull
  public final ImageViewTracking startDrawerImgCloseDrawer;

  @NonNull
  public final ImageView startDrawerImgGetHelp;

  @NonNull
  public final ImageView startDrawerImgInsomnia;

  @NonNull
  public final ImageView startDrawerImgSettings;

  @NonNull
  public final ImageView startDrawerImgSleepDiaryHistory;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same DrawerLayout that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout startDrawerLayout;

  /**
   * Each of the six LinearLayoutTracking fields has a startDrawerImg and a startDrawerTxt field
   * with the same suffix: About, AppRight, GetHelp, Insomnia, Settings and SleepDiaryHistory.
   */
  @NonNull
  public final LinearLayoutTracking startDrawerLayoutAbout;

  @NonNull
  public final LinearLayoutTracking startDrawerLayoutAppRight;

  @NonNull
  public final LinearLayoutTracking startDrawerLayoutGetHelp;

  @NonNull
  public final LinearLayoutTracking startDrawerLayoutInsomnia;

  @NonNull
  public final LinearLayoutTracking startDrawerLayoutSettings;

  @NonNull
  public final LinearLayoutTracking startDrawerLayoutSleepDiaryHistory;

  @NonNull
  public final TextView startDrawerTxtAbout;

  @NonNull
  public final TextView startDrawerTxtAppRight;

  @NonNull
  public final TextView startDrawerTxtGetHelp;

  @NonNull
  public final TextView startDrawerTxtInsomnia;

  @NonNull
  public final TextView startDrawerTxtSettings;

  @NonNull
  public final TextView startDrawerTxtSleepDiaryHistory;

  /**
   * Unlike the other drawer texts it is an AppCompatTextView and has no image or layout field
   * sharing its suffix.
   */
  @NonNull
  public final AppCompatTextView startDrawerTxtVersion;

  @NonNull
  public final ImageViewTracking startImgReminders;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout startLayoutDrawer;

  @NonNull
  public final Toolbar startToolbar;

  @NonNull
  public final AppCompatTextView startTxtToolbarTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null. Many
   * parameters share a type, so a swapped argument in the call at the end of bind would still
   * compile but would wire a view to the wrong field; keep both lists in the same order.
   */
  private ActStartBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout startContainer,
      @NonNull ImageView startDrawerImgAbout, @NonNull ImageView startDrawerImgAppRight,
      @NonNull ImageViewTracking startDrawerImgCloseDrawer,
      @NonNull ImageView startDrawerImgGetHelp, @NonNull ImageView startDrawerImgInsomnia,
      @NonNull ImageView startDrawerImgSettings,
      @NonNull ImageView startDrawerImgSleepDiaryHistory, @NonNull DrawerLayout startDrawerLayout,
      @NonNull LinearLayoutTracking startDrawerLayoutAbout,
      @NonNull LinearLayoutTracking startDrawerLayoutAppRight,
      @NonNull LinearLayoutTracking startDrawerLayoutGetHelp,
      @NonNull LinearLayoutTracking startDrawerLayoutInsomnia,
      @NonNull LinearLayoutTracking startDrawerLayoutSettings,
      @NonNull LinearLayoutTracking startDrawerLayoutSleepDiaryHistory,
      @NonNull TextView startDrawerTxtAbout, @NonNull TextView startDrawerTxtAppRight,
      @NonNull TextView startDrawerTxtGetHelp, @NonNull TextView startDrawerTxtInsomnia,
      @NonNull TextView startDrawerTxtSettings, @NonNull TextView startDrawerTxtSleepDiaryHistory,
      @NonNull AppCompatTextView startDrawerTxtVersion,
      @NonNull ImageViewTracking startImgReminders, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout startLayoutDrawer, @NonNull Toolbar startToolbar,
      @NonNull AppCompatTextView startTxtToolbarTitle) {
    this.rootView = rootView;
    this.startContainer = startContainer;
    this.startDrawerImgAbout = startDrawerImgAbout;
    this.startDrawerImgAppRight = startDrawerImgAppRight;
    this.startDrawerImgCloseDrawer = startDrawerImgCloseDrawer;
    this.startDrawerImgGetHelp = startDrawerImgGetHelp;
    this.startDrawerImgInsomnia = startDrawerImgInsomnia;
    this.startDrawerImgSettings = startDrawerImgSettings;
    this.startDrawerImgSleepDiaryHistory = startDrawerImgSleepDiaryHistory;
    this.startDrawerLayout = startDrawerLayout;
    this.startDrawerLayoutAbout = startDrawerLayoutAbout;
    this.startDrawerLayoutAppRight = startDrawerLayoutAppRight;
    this.startDrawerLayoutGetHelp = startDrawerLayoutGetHelp;
    this.startDrawerLayoutInsomnia = startDrawerLayoutInsomnia;
    this.startDrawerLayoutSettings = startDrawerLayoutSettings;
    this.startDrawerLayoutSleepDiaryHistory = startDrawerLayoutSleepDiaryHistory;
    this.startDrawerTxtAbout = startDrawerTxtAbout;
    this.startDrawerTxtAppRight = startDrawerTxtAppRight;
    this.startDrawerTxtGetHelp = startDrawerTxtGetHelp;
    this.startDrawerTxtInsomnia = startDrawerTxtInsomnia;
    this.startDrawerTxtSettings = startDrawerTxtSettings;
    this.startDrawerTxtSleepDiaryHistory = startDrawerTxtSleepDiaryHistory;
    this.startDrawerTxtVersion = startDrawerTxtVersion;
    this.startImgReminders = startImgReminders;
    this.startLayout = startLayout;
    this.startLayoutDrawer = startLayoutDrawer;
    this.startToolbar = startToolbar;
    this.startTxtToolbarTitle = startTxtToolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take layout params from for the root; use the
   * three-argument form when the view will go into a known ViewGroup.
   */
  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout's own root is returned and not the
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_start, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; null with true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds the required ids, not only one made by inflate, but rootView
   * itself must be a DrawerLayout, or the cast below throws ClassCastException once the earlier
   * lookups succeed.
   */
  @NonNull
  public static ActStartBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the id being
    // looked up. For example, if start_drawer_img_about is absent, the search stops there and
    // later views such as start_toolbar are never checked, so the message names only the first
    // missing view in this order.
    missingId: {
      id = R.id.start_container;
      FrameLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_about;
      ImageView startDrawerImgAbout = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgAbout == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_app_right;
      ImageView startDrawerImgAppRight = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgAppRight == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_close_drawer;
      ImageViewTracking startDrawerImgCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgCloseDrawer == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_get_help;
      ImageView startDrawerImgGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgGetHelp == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_insomnia;
      ImageView startDrawerImgInsomnia = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgInsomnia == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_settings;
      ImageView startDrawerImgSettings = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgSettings == null) {
        break missingId;
      }

      id = R.id.start_drawer_img_sleep_diary_history;
      ImageView startDrawerImgSleepDiaryHistory = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerImgSleepDiaryHistory == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // among the descendants of rootView, never at rootView itself.
      DrawerLayout startDrawerLayout = (DrawerLayout) rootView;

      id = R.id.start_drawer_layout_about;
      LinearLayoutTracking startDrawerLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerLayoutAbout == null) {
        break missingId;
      }

      id = R.id.start_drawer_layout_app_right;
      LinearLayoutTracking startDrawerLayoutAppRight = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerLayoutAppRight == null) {
        break missingId;
      }

      id = R.id.start_drawer_layout_get_help;
      LinearLayoutTracking startDrawerLayoutGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerLayoutGetHelp == null) {
        break missingId;
      }

      id = R.id.start_drawer_layout_insomnia;
      LinearLayoutTracking startDrawerLayoutInsomnia = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerLayoutInsomnia == null) {
        break missingId;
      }

      id = R.id.start_drawer_layout_settings;
      LinearLayoutTracking startDrawerLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerLayoutSettings == null) {
        break missingId;
      }

      id = R.id.start_drawer_layout_sleep_diary_history;
      LinearLayoutTracking startDrawerLayoutSleepDiaryHistory = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerLayoutSleepDiaryHistory == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_about;
      TextView startDrawerTxtAbout = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtAbout == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_app_right;
      TextView startDrawerTxtAppRight = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtAppRight == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_get_help;
      TextView startDrawerTxtGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtGetHelp == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_insomnia;
      TextView startDrawerTxtInsomnia = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtInsomnia == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_settings;
      TextView startDrawerTxtSettings = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtSettings == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_sleep_diary_history;
      TextView startDrawerTxtSleepDiaryHistory = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtSleepDiaryHistory == null) {
        break missingId;
      }

      id = R.id.start_drawer_txt_version;
      AppCompatTextView startDrawerTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (startDrawerTxtVersion == null) {
        break missingId;
      }

      id = R.id.start_img_reminders;
      ImageViewTracking startImgReminders = ViewBindings.findChildViewById(rootView, id);
      if (startImgReminders == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.start_layout_drawer;
      LinearLayout startLayoutDrawer = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutDrawer == null) {
        break missingId;
      }

      id = R.id.start_toolbar;
      Toolbar startToolbar = ViewBindings.findChildViewById(rootView, id);
      if (startToolbar == null) {
        break missingId;
      }

      id = R.id.start_txt_toolbar_title;
      AppCompatTextView startTxtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTxtToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The root is passed twice, as
      // rootView and as startDrawerLayout, in the constructor's parameter order.
      return new ActStartBinding((DrawerLayout) rootView, startContainer, startDrawerImgAbout,
          startDrawerImgAppRight, startDrawerImgCloseDrawer, startDrawerImgGetHelp,
          startDrawerImgInsomnia, startDrawerImgSettings, startDrawerImgSleepDiaryHistory,
          startDrawerLayout, startDrawerLayoutAbout, startDrawerLayoutAppRight,
          startDrawerLayoutGetHelp, startDrawerLayoutInsomnia, startDrawerLayoutSettings,
          startDrawerLayoutSleepDiaryHistory, startDrawerTxtAbout, startDrawerTxtAppRight,
          startDrawerTxtGetHelp, startDrawerTxtInsomnia, startDrawerTxtSettings,
          startDrawerTxtSleepDiaryHistory, startDrawerTxtVersion, startImgReminders, startLayout,
          startLayoutDrawer, startToolbar, startTxtToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks one of these views
    // fails here at bind time rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
