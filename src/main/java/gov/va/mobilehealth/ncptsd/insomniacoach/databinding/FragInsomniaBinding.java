/*
 * Holds typed references to the views of the frag_insomnia layout, so callers use fields instead
 * of repeated id lookups. Control enters through either inflate overload or through bind. The
 * inflate overloads build the tree from R.layout.frag_insomnia and pass its root to bind. bind
 * looks up fifty-one required child views by id, one after another, and hands them with the root
 * to the private constructor. If any lookup comes back empty, no instance is made and bind throws
 * with that id's resource name. Once built, an instance only exposes these final references and
 * its root through getRoot.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;
import valrodor.Components.LinearLayoutTracking;

/**
 * The constructor is private, so instances exist only through bind. Every field is final and set
 * once, so a binding stays tied to the tree it was given; inflating again produces a new binding
 * with new references.
 */
public final class FragInsomniaBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed LinearLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ButtonTracking, so the view under insomnia_btn_sleep_rules must be of that type or
   * a subtype. Otherwise the assignment inside bind fails with a ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final ButtonTracking insomniaBtnSleepRules;

  @NonNull
  public final ImageView insomniaImgLearn;

  @NonNull
  public final ImageView insomniaImgProgress;

  @NonNull
  public final ImageView insomniaImgTools;

  /**
   * Day 1 is the first of six parallel groups of five views each: the row layout, its plus image,
   * an inner texts layout, and two text views for the day name and number. Days 2 to 6 repeat this
   * shape with their own id suffix.
   */
  @NonNull
  public final LinearLayout insomniaLayoutDay1;

  @NonNull
  public final ImageView insomniaLayoutDay1ImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutDay1LayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay1TxtDayName;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay1TxtDayNumber;

  @NonNull
  public final LinearLayout insomniaLayoutDay2;

  @NonNull
  public final ImageView insomniaLayoutDay2ImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutDay2LayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay2TxtDayName;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay2TxtDayNumber;

  @NonNull
  public final LinearLayout insomniaLayoutDay3;

  @NonNull
  public final ImageView insomniaLayoutDay3ImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutDay3LayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay3TxtDayName;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay3TxtDayNumber;

  @NonNull
  public final LinearLayout insomniaLayoutDay4;

  @NonNull
  public final ImageView insomniaLayoutDay4ImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutDay4LayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay4TxtDayName;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay4TxtDayNumber;

  @NonNull
  public final LinearLayout insomniaLayoutDay5;

  @NonNull
  public final ImageView insomniaLayoutDay5ImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutDay5LayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay5TxtDayName;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay5TxtDayNumber;

  @NonNull
  public final LinearLayout insomniaLayoutDay6;

  @NonNull
  public final ImageView insomniaLayoutDay6ImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutDay6LayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay6TxtDayName;

  @NonNull
  public final AppCompatTextView insomniaLayoutDay6TxtDayNumber;

  /**
   * Container under insomnia_layout_days. bind checks it after all six day groups, so a missing
   * container is only reported when every day view was found.
   */
  @NonNull
  public final LinearLayout insomniaLayoutDays;

  /**
   * The six LinearLayoutTracking fields are learn, progress, recommendation, sleep coach, tools
   * and training plan. They follow the same cast rule as the button: the layout must declare views
   * of that type under these ids.
   */
  @NonNull
  public final LinearLayoutTracking insomniaLayoutLearn;

  @NonNull
  public final LinearLayoutTracking insomniaLayoutProgress;

  @NonNull
  public final LinearLayoutTracking insomniaLayoutRecommendation;

  @NonNull
  public final LinearLayoutTracking insomniaLayoutSleepCoach;

  /**
   * The today group mirrors a day group but has a single text view, insomniaLayoutTodayTxtDay,
   * where each day group has a name and a number.
   */
  @NonNull
  public final LinearLayout insomniaLayoutToday;

  @NonNull
  public final ImageView insomniaLayoutTodayImgPlus;

  @NonNull
  public final LinearLayout insomniaLayoutTodayLayoutTexts;

  @NonNull
  public final AppCompatTextView insomniaLayoutTodayTxtDay;

  @NonNull
  public final LinearLayoutTracking insomniaLayoutTools;

  @NonNull
  public final LinearLayoutTracking insomniaLayoutTrainingPlan;

  /**
   * Three recommendation rows (get first, sleep, wake up) each pair a LinearLayout here with an
   * AppCompatTextView declared below.
   */
  @NonNull
  public final LinearLayout insomniaTxtRecommendationLayoutGetFirst;

  @NonNull
  public final LinearLayout insomniaTxtRecommendationLayoutSleep;

  @NonNull
  public final LinearLayout insomniaTxtRecommendationLayoutWakeUp;

  @NonNull
  public final AppCompatTextView insomniaTxtRecommendationTxtGetFirst;

  @NonNull
  public final AppCompatTextView insomniaTxtRecommendationTxtSleep;

  @NonNull
  public final AppCompatTextView insomniaTxtRecommendationTxtWakeUp;

  /**
   * Receives only references that bind has already checked for null. Argument order must match the
   * call in bind exactly. Because many neighbouring parameters share a type, a swapped pair would
   * still compile but wire a field to the wrong view.
   */
  private FragInsomniaBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTracking insomniaBtnSleepRules, @NonNull ImageView insomniaImgLearn,
      @NonNull ImageView insomniaImgProgress, @NonNull ImageView insomniaImgTools,
      @NonNull LinearLayout insomniaLayoutDay1, @NonNull ImageView insomniaLayoutDay1ImgPlus,
      @NonNull LinearLayout insomniaLayoutDay1LayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutDay1TxtDayName,
      @NonNull AppCompatTextView insomniaLayoutDay1TxtDayNumber,
      @NonNull LinearLayout insomniaLayoutDay2, @NonNull ImageView insomniaLayoutDay2ImgPlus,
      @NonNull LinearLayout insomniaLayoutDay2LayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutDay2TxtDayName,
      @NonNull AppCompatTextView insomniaLayoutDay2TxtDayNumber,
      @NonNull LinearLayout insomniaLayoutDay3, @NonNull ImageView insomniaLayoutDay3ImgPlus,
      @NonNull LinearLayout insomniaLayoutDay3LayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutDay3TxtDayName,
      @NonNull AppCompatTextView insomniaLayoutDay3TxtDayNumber,
      @NonNull LinearLayout insomniaLayoutDay4, @NonNull ImageView insomniaLayoutDay4ImgPlus,
      @NonNull LinearLayout insomniaLayoutDay4LayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutDay4TxtDayName,
      @NonNull AppCompatTextView insomniaLayoutDay4TxtDayNumber,
      @NonNull LinearLayout insomniaLayoutDay5, @NonNull ImageView insomniaLayoutDay5ImgPlus,
      @NonNull LinearLayout insomniaLayoutDay5LayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutDay5TxtDayName,
      @NonNull AppCompatTextView insomniaLayoutDay5TxtDayNumber,
      @NonNull LinearLayout insomniaLayoutDay6, @NonNull ImageView insomniaLayoutDay6ImgPlus,
      @NonNull LinearLayout insomniaLayoutDay6LayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutDay6TxtDayName,
      @NonNull AppCompatTextView insomniaLayoutDay6TxtDayNumber,
      @NonNull LinearLayout insomniaLayoutDays,
      @NonNull LinearLayoutTracking insomniaLayoutLearn,
      @NonNull LinearLayoutTracking insomniaLayoutProgress,
      @NonNull LinearLayoutTracking insomniaLayoutRecommendation,
      @NonNull LinearLayoutTracking insomniaLayoutSleepCoach,
      @NonNull LinearLayout insomniaLayoutToday, @NonNull ImageView insomniaLayoutTodayImgPlus,
      @NonNull LinearLayout insomniaLayoutTodayLayoutTexts,
      @NonNull AppCompatTextView insomniaLayoutTodayTxtDay,
      @NonNull LinearLayoutTracking insomniaLayoutTools,
      @NonNull LinearLayoutTracking insomniaLayoutTrainingPlan,
      @NonNull LinearLayout insomniaTxtRecommendationLayoutGetFirst,
      @NonNull LinearLayout insomniaTxtRecommendationLayoutSleep,
      @NonNull LinearLayout insomniaTxtRecommendationLayoutWakeUp,
      @NonNull AppCompatTextView insomniaTxtRecommendationTxtGetFirst,
      @NonNull AppCompatTextView insomniaTxtRecommendationTxtSleep,
      @NonNull AppCompatTextView insomniaTxtRecommendationTxtWakeUp) {
    // Plain field stores with no checks; the @NonNull guarantee rests entirely on bind having
    // rejected nulls first.
    this.rootView = rootView;
    this.insomniaBtnSleepRules = insomniaBtnSleepRules;
    this.insomniaImgLearn = insomniaImgLearn;
    this.insomniaImgProgress = insomniaImgProgress;
    this.insomniaImgTools = insomniaImgTools;
    this.insomniaLayoutDay1 = insomniaLayoutDay1;
    this.insomniaLayoutDay1ImgPlus = insomniaLayoutDay1ImgPlus;
    this.insomniaLayoutDay1LayoutTexts = insomniaLayoutDay1LayoutTexts;
    this.insomniaLayoutDay1TxtDayName = insomniaLayoutDay1TxtDayName;
    this.insomniaLayoutDay1TxtDayNumber = insomniaLayoutDay1TxtDayNumber;
    this.insomniaLayoutDay2 = insomniaLayoutDay2;
    this.insomniaLayoutDay2ImgPlus = insomniaLayoutDay2ImgPlus;
    this.insomniaLayoutDay2LayoutTexts = insomniaLayoutDay2LayoutTexts;
    this.insomniaLayoutDay2TxtDayName = insomniaLayoutDay2TxtDayName;
    this.insomniaLayoutDay2TxtDayNumber = insomniaLayoutDay2TxtDayNumber;
    this.insomniaLayoutDay3 = insomniaLayoutDay3;
    this.insomniaLayoutDay3ImgPlus = insomniaLayoutDay3ImgPlus;
    this.insomniaLayoutDay3LayoutTexts = insomniaLayoutDay3LayoutTexts;
    this.insomniaLayoutDay3TxtDayName = insomniaLayoutDay3TxtDayName;
    this.insomniaLayoutDay3TxtDayNumber = insomniaLayoutDay3TxtDayNumber;
    this.insomniaLayoutDay4 = insomniaLayoutDay4;
    this.insomniaLayoutDay4ImgPlus = insomniaLayoutDay4ImgPlus;
    this.insomniaLayoutDay4LayoutTexts = insomniaLayoutDay4LayoutTexts;
    this.insomniaLayoutDay4TxtDayName = insomniaLayoutDay4TxtDayName;
    this.insomniaLayoutDay4TxtDayNumber = insomniaLayoutDay4TxtDayNumber;
    this.insomniaLayoutDay5 = insomniaLayoutDay5;
    this.insomniaLayoutDay5ImgPlus = insomniaLayoutDay5ImgPlus;
    this.insomniaLayoutDay5LayoutTexts = insomniaLayoutDay5LayoutTexts;
    this.insomniaLayoutDay5TxtDayName = insomniaLayoutDay5TxtDayName;
    this.insomniaLayoutDay5TxtDayNumber = insomniaLayoutDay5TxtDayNumber;
    this.insomniaLayoutDay6 = insomniaLayoutDay6;
    this.insomniaLayoutDay6ImgPlus = insomniaLayoutDay6ImgPlus;
    this.insomniaLayoutDay6LayoutTexts = insomniaLayoutDay6LayoutTexts;
    this.insomniaLayoutDay6TxtDayName = insomniaLayoutDay6TxtDayName;
    this.insomniaLayoutDay6TxtDayNumber = insomniaLayoutDay6TxtDayNumber;
    this.insomniaLayoutDays = insomniaLayoutDays;
    this.insomniaLayoutLearn = insomniaLayoutLearn;
    this.insomniaLayoutProgress = insomniaLayoutProgress;
    this.insomniaLayoutRecommendation = insomniaLayoutRecommendation;
    this.insomniaLayoutSleepCoach = insomniaLayoutSleepCoach;
    this.insomniaLayoutToday = insomniaLayoutToday;
    this.insomniaLayoutTodayImgPlus = insomniaLayoutTodayImgPlus;
    this.insomniaLayoutTodayLayoutTexts = insomniaLayoutTodayLayoutTexts;
    this.insomniaLayoutTodayTxtDay = insomniaLayoutTodayTxtDay;
    this.insomniaLayoutTools = insomniaLayoutTools;
    this.insomniaLayoutTrainingPlan = insomniaLayoutTrainingPlan;
    this.insomniaTxtRecommendationLayoutGetFirst = insomniaTxtRecommendationLayoutGetFirst;
    this.insomniaTxtRecommendationLayoutSleep = insomniaTxtRecommendationLayoutSleep;
    this.insomniaTxtRecommendationLayoutWakeUp = insomniaTxtRecommendationLayoutWakeUp;
    this.insomniaTxtRecommendationTxtGetFirst = insomniaTxtRecommendationTxtGetFirst;
    this.insomniaTxtRecommendationTxtSleep = insomniaTxtRecommendationTxtSleep;
    this.insomniaTxtRecommendationTxtWakeUp = insomniaTxtRecommendationTxtWakeUp;
  }

  /**
   * Returns the exact view bind received. For the inflate overloads this is the inflated layout
   * root itself, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without a parent to build its layout params
   * against, and nothing is attached.
   */
  @NonNull
  public static FragInsomniaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with null and false, so the addView branch is
    // never taken.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With attachToParent false, parent may be null and is only consulted during
   * inflation.
   */
  @NonNull
  public static FragInsomniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create the root's layout params
    // for the parent's type, while still returning the inflated root. With true it would return
    // the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.frag_insomnia, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation gives the same tree as attachToRoot true, while root
      // keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    // All lookups and the missing-view check happen in bind; inflate adds no validation of its
    // own. If bind throws after addView has run, the inflated tree is already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it holds every required id. rootView must
   * itself be a LinearLayout, or the cast at the end throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static FragInsomniaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block acts as a single exit. Any break skips the return and falls to the error
    // path below, with id still holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup rather than after, because the value in id at the moment
      // of a break is what the error message reports.
      id = R.id.insomnia_btn_sleep_rules;
      // findChildViewById gives null when nothing under rootView carries this id. A view that
      // exists but has another class is not caught by the null check; it fails at the implicit
      // cast to the variable's type instead.
      ButtonTracking insomniaBtnSleepRules = ViewBindings.findChildViewById(rootView, id);
      if (insomniaBtnSleepRules == null) {
        break missingId;
      }

      id = R.id.insomnia_img_learn;
      ImageView insomniaImgLearn = ViewBindings.findChildViewById(rootView, id);
      if (insomniaImgLearn == null) {
        break missingId;
      }

      id = R.id.insomnia_img_progress;
      ImageView insomniaImgProgress = ViewBindings.findChildViewById(rootView, id);
      if (insomniaImgProgress == null) {
        break missingId;
      }

      id = R.id.insomnia_img_tools;
      ImageView insomniaImgTools = ViewBindings.findChildViewById(rootView, id);
      if (insomniaImgTools == null) {
        break missingId;
      }

      // Day groups are checked in order, day 1 through day 6. Within each group the order is
      // layout, plus image, texts layout, name, number.
      id = R.id.insomnia_layout_day_1;
      LinearLayout insomniaLayoutDay1 = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay1 == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_1_img_plus;
      ImageView insomniaLayoutDay1ImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay1ImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_1_layout_texts;
      LinearLayout insomniaLayoutDay1LayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay1LayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_1_txt_day_name;
      AppCompatTextView insomniaLayoutDay1TxtDayName = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay1TxtDayName == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_1_txt_day_number;
      AppCompatTextView insomniaLayoutDay1TxtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay1TxtDayNumber == null) {
        break missingId;
      }

      // Day 2 lookups start only after all five day 1 views were found; the same holds for each
      // later day.
      id = R.id.insomnia_layout_day_2;
      LinearLayout insomniaLayoutDay2 = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay2 == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_2_img_plus;
      ImageView insomniaLayoutDay2ImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay2ImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_2_layout_texts;
      LinearLayout insomniaLayoutDay2LayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay2LayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_2_txt_day_name;
      AppCompatTextView insomniaLayoutDay2TxtDayName = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay2TxtDayName == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_2_txt_day_number;
      AppCompatTextView insomniaLayoutDay2TxtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay2TxtDayNumber == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_3;
      LinearLayout insomniaLayoutDay3 = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay3 == null) {
        break missingId;
      }

      // Example: if only insomnia_layout_day_3_img_plus is absent, every check up to day 3's row
      // layout passes. id is then set to the plus image's id, the lookup returns null, and the
      // break reports that name. Views after it are never looked up, even if they are also
      // missing.
      id = R.id.insomnia_layout_day_3_img_plus;
      ImageView insomniaLayoutDay3ImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay3ImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_3_layout_texts;
      LinearLayout insomniaLayoutDay3LayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay3LayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_3_txt_day_name;
      AppCompatTextView insomniaLayoutDay3TxtDayName = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay3TxtDayName == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_3_txt_day_number;
      AppCompatTextView insomniaLayoutDay3TxtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay3TxtDayNumber == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_4;
      LinearLayout insomniaLayoutDay4 = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay4 == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_4_img_plus;
      ImageView insomniaLayoutDay4ImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay4ImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_4_layout_texts;
      LinearLayout insomniaLayoutDay4LayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay4LayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_4_txt_day_name;
      AppCompatTextView insomniaLayoutDay4TxtDayName = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay4TxtDayName == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_4_txt_day_number;
      AppCompatTextView insomniaLayoutDay4TxtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay4TxtDayNumber == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_5;
      LinearLayout insomniaLayoutDay5 = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay5 == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_5_img_plus;
      ImageView insomniaLayoutDay5ImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay5ImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_5_layout_texts;
      LinearLayout insomniaLayoutDay5LayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay5LayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_5_txt_day_name;
      AppCompatTextView insomniaLayoutDay5TxtDayName = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay5TxtDayName == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_5_txt_day_number;
      AppCompatTextView insomniaLayoutDay5TxtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay5TxtDayNumber == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_6;
      LinearLayout insomniaLayoutDay6 = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay6 == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_6_img_plus;
      ImageView insomniaLayoutDay6ImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay6ImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_6_layout_texts;
      LinearLayout insomniaLayoutDay6LayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay6LayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_6_txt_day_name;
      AppCompatTextView insomniaLayoutDay6TxtDayName = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay6TxtDayName == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_day_6_txt_day_number;
      AppCompatTextView insomniaLayoutDay6TxtDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDay6TxtDayNumber == null) {
        break missingId;
      }

      // Reached only once all thirty day-group views are present.
      id = R.id.insomnia_layout_days;
      LinearLayout insomniaLayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutDays == null) {
        break missingId;
      }

      // Start of the LinearLayoutTracking lookups. Learn, progress, recommendation and sleep coach
      // come here; tools and training plan follow the today group.
      id = R.id.insomnia_layout_learn;
      LinearLayoutTracking insomniaLayoutLearn = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutLearn == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_progress;
      LinearLayoutTracking insomniaLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutProgress == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_recommendation;
      LinearLayoutTracking insomniaLayoutRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutRecommendation == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_sleep_coach;
      LinearLayoutTracking insomniaLayoutSleepCoach = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutSleepCoach == null) {
        break missingId;
      }

      // Today group: four lookups, with one text view instead of the day groups' name and number
      // pair.
      id = R.id.insomnia_layout_today;
      LinearLayout insomniaLayoutToday = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutToday == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_today_img_plus;
      ImageView insomniaLayoutTodayImgPlus = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutTodayImgPlus == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_today_layout_texts;
      LinearLayout insomniaLayoutTodayLayoutTexts = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutTodayLayoutTexts == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_today_txt_day;
      AppCompatTextView insomniaLayoutTodayTxtDay = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutTodayTxtDay == null) {
        break missingId;
      }

      // Tools and training plan are the last two LinearLayoutTracking lookups; a wrong class on
      // either shows up as ClassCastException here.
      id = R.id.insomnia_layout_tools;
      LinearLayoutTracking insomniaLayoutTools = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutTools == null) {
        break missingId;
      }

      id = R.id.insomnia_layout_training_plan;
      LinearLayoutTracking insomniaLayoutTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (insomniaLayoutTrainingPlan == null) {
        break missingId;
      }

      // All three recommendation layouts are checked before any of their text views. So a missing
      // get-first text is only reported when all three layouts exist.
      id = R.id.insomnia_txt_recommendation_layout_get_first;
      LinearLayout insomniaTxtRecommendationLayoutGetFirst = ViewBindings.findChildViewById(rootView, id);
      if (insomniaTxtRecommendationLayoutGetFirst == null) {
        break missingId;
      }

      id = R.id.insomnia_txt_recommendation_layout_sleep;
      LinearLayout insomniaTxtRecommendationLayoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (insomniaTxtRecommendationLayoutSleep == null) {
        break missingId;
      }

      id = R.id.insomnia_txt_recommendation_layout_wake_up;
      LinearLayout insomniaTxtRecommendationLayoutWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (insomniaTxtRecommendationLayoutWakeUp == null) {
        break missingId;
      }

      id = R.id.insomnia_txt_recommendation_txt_get_first;
      AppCompatTextView insomniaTxtRecommendationTxtGetFirst = ViewBindings.findChildViewById(rootView, id);
      if (insomniaTxtRecommendationTxtGetFirst == null) {
        break missingId;
      }

      id = R.id.insomnia_txt_recommendation_txt_sleep;
      AppCompatTextView insomniaTxtRecommendationTxtSleep = ViewBindings.findChildViewById(rootView, id);
      if (insomniaTxtRecommendationTxtSleep == null) {
        break missingId;
      }

      // Last lookup; passing this check means all fifty-one required views were found.
      id = R.id.insomnia_txt_recommendation_txt_wake_up;
      AppCompatTextView insomniaTxtRecommendationTxtWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (insomniaTxtRecommendationTxtWakeUp == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has succeeded. A root of
      // another type therefore surfaces as ClassCastException rather than the missing-view error.
      // Argument order mirrors the constructor's parameter list.
      return new FragInsomniaBinding((LinearLayout) rootView, insomniaBtnSleepRules,
          insomniaImgLearn, insomniaImgProgress, insomniaImgTools, insomniaLayoutDay1,
          insomniaLayoutDay1ImgPlus, insomniaLayoutDay1LayoutTexts, insomniaLayoutDay1TxtDayName,
          insomniaLayoutDay1TxtDayNumber, insomniaLayoutDay2, insomniaLayoutDay2ImgPlus,
          insomniaLayoutDay2LayoutTexts, insomniaLayoutDay2TxtDayName, insomniaLayoutDay2TxtDayNumber,
          insomniaLayoutDay3, insomniaLayoutDay3ImgPlus, insomniaLayoutDay3LayoutTexts,
          insomniaLayoutDay3TxtDayName, insomniaLayoutDay3TxtDayNumber, insomniaLayoutDay4,
          insomniaLayoutDay4ImgPlus, insomniaLayoutDay4LayoutTexts, insomniaLayoutDay4TxtDayName,
          insomniaLayoutDay4TxtDayNumber, insomniaLayoutDay5, insomniaLayoutDay5ImgPlus,
          insomniaLayoutDay5LayoutTexts, insomniaLayoutDay5TxtDayName, insomniaLayoutDay5TxtDayNumber,
          insomniaLayoutDay6, insomniaLayoutDay6ImgPlus, insomniaLayoutDay6LayoutTexts,
          insomniaLayoutDay6TxtDayName, insomniaLayoutDay6TxtDayNumber, insomniaLayoutDays,
          insomniaLayoutLearn, insomniaLayoutProgress, insomniaLayoutRecommendation,
          insomniaLayoutSleepCoach, insomniaLayoutToday, insomniaLayoutTodayImgPlus,
          insomniaLayoutTodayLayoutTexts, insomniaLayoutTodayTxtDay, insomniaLayoutTools,
          insomniaLayoutTrainingPlan, insomniaTxtRecommendationLayoutGetFirst,
          insomniaTxtRecommendationLayoutSleep, insomniaTxtRecommendationLayoutWakeUp,
          insomniaTxtRecommendationTxtGetFirst, insomniaTxtRecommendationTxtSleep,
          insomniaTxtRecommendationTxtWakeUp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
