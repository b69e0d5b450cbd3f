/*
 * Wraps the inflated frag_sleep_coach_entry layout in one object that holds a typed, final
 * reference to each required view, with a ScrollView at the root. Callers either inflate through
 * one of the two inflate overloads, which both end in bind, or call bind directly on a hierarchy
 * they already have. bind looks up each view ID in a fixed order and passes the results to the
 * private constructor only when every lookup has found a view. The first ID that finds nothing
 * stops the binding with a NullPointerException naming that resource. After construction nothing
 * changes: every field is final, so the same view instances stay reachable for as long as the
 * binding is kept.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import valrodor.Components.ButtonTracking;

/**
 * Implementing ViewBinding lets code written against that interface call getRoot without knowing
 * this concrete class; here getRoot is narrowed to return ScrollView.
 */
public final class FragSleepCoachEntryBinding implements ViewBinding {

    /**
     * Top of the bound hierarchy. It is private and exposed only through getRoot, so callers can
     * read the root but cannot replace it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Named after its ID, appCompatTextView, rather than after a sleep_coach_entry ID like the
     * other fields. bind looks it up first, so a layout without it fails before any other view is
     * checked.
     */
    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * ButtonTracking comes from the valrodor.Components package. This binding only stores the
     * reference and attaches no listener, so click handling is left to whoever holds the binding.
     */
    @NonNull
    public final ButtonTracking sleepCoachEntryBtnAddSleepDiary;

    /**
     * Second ButtonTracking in the layout, looked up right after the add-sleep-diary button. The
     * two have separate fields bound to separate IDs.
     */
    @NonNull
    public final ButtonTracking sleepCoachEntryBtnUpdateTibRecommendation;

    /**
     * bind finds this container by its own ID anywhere below the root, so the field still resolves
     * if the view is moved under a different parent in the layout.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback;

    /**
     * Container for the Did You Know block. Its text view is the separate field
     * sleepCoachEntryTxtDidYouKnow, which has its own lookup and its own failure point.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryLayoutDidYouKnow;

    /**
     * Plain LinearLayout reference. This class changes no visibility or content on it; any show or
     * hide logic lives with the code that holds the binding.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryLayoutRequireFeedback;

    /**
     * The week 1 and week beyond feedback containers are separate fields. Each pairs with its own
     * total-time-asleep text view further down, so the two variants can be filled independently.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryLayoutSleepDiaryFeedbackWeek1;

    /**
     * Counterpart of the week 1 container; bind checks it immediately after week 1, in the same
     * order as the fields.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond;

    /**
     * First of seven groups of six fields that share one shape: a container LinearLayout, an Icon
     * and an IconArr ImageView, a LayoutUser LinearLayout, a TxtText LinearLayout and a TxtTime
     * AppCompatTextView. The groups are napping, Tib, final awakening, got out of bed, take fall
     * asleep, times wake up and try go sleep. Because the shape is the same, one piece of code can
     * fill any group.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryNapping;

    /**
     * Icon and IconArr are two separate ImageView lookups. If either ID is removed from the
     * layout, bind fails even when the other is present.
     */
    @NonNull
    public final ImageView sleepCoachEntryNappingIcon;

    @NonNull
    public final ImageView sleepCoachEntryNappingIconArr;

    /**
     * LayoutUser is its own LinearLayout field inside the napping group, separate from the outer
     * sleepCoachEntryNapping container.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryNappingLayoutUser;

    /**
     * Typed LinearLayout even though its name contains Txt, so only LinearLayout and View methods
     * are available on it. Text for this group goes through sleepCoachEntryNappingTxtTime.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryNappingTxtText;

    /**
     * The only text view in the napping group; since sleepCoachEntryNappingTxtText is a
     * LinearLayout, this is the field that accepts setText for napping.
     */
    @NonNull
    public final AppCompatTextView sleepCoachEntryNappingTxtTime;

    /**
     * Tib group, same six-field shape as napping. Its fields come straight after napping in both
     * the declarations and the bind order.
     */
    @NonNull
    public final ImageView sleepCoachEntryTibIcon;

    @NonNull
    public final ImageView sleepCoachEntryTibIconArr;

    /**
     * In this group the container is called TibLayout rather than just Tib, unlike napping or
     * final awakening, but it plays the same container role.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTibLayout;

    @NonNull
    public final LinearLayout sleepCoachEntryTibLayoutUser;

    /**
     * Typed LinearLayout like the other TxtText fields; this group's text view is
     * sleepCoachEntryTibTxtTime.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTibTxtText;

    @NonNull
    public final AppCompatTextView sleepCoachEntryTibTxtTime;

    /**
     * Final awakening group. bind checks it only after every napping and Tib ID has been found, so
     * a missing ID here is reported only when those earlier groups are complete.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTimeFinalAwakening;

    @NonNull
    public final ImageView sleepCoachEntryTimeFinalAwakeningIcon;

    @NonNull
    public final ImageView sleepCoachEntryTimeFinalAwakeningIconArr;

    @NonNull
    public final LinearLayout sleepCoachEntryTimeFinalAwakeningLayoutUser;

    /**
     * Same LinearLayout typing as the other TxtText fields; write text through
     * sleepCoachEntryTimeFinalAwakeningTxtTime instead.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTimeFinalAwakeningTxtText;

    @NonNull
    public final AppCompatTextView sleepCoachEntryTimeFinalAwakeningTxtTime;

    /**
     * Got out of bed group, the fourth in declaration and lookup order.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTimeGotOutBed;

    @NonNull
    public final ImageView sleepCoachEntryTimeGotOutBedIcon;

    @NonNull
    public final ImageView sleepCoachEntryTimeGotOutBedIconArr;

    @NonNull
    public final LinearLayout sleepCoachEntryTimeGotOutBedLayoutUser;

    @NonNull
    public final LinearLayout sleepCoachEntryTimeGotOutBedTxtText;

    @NonNull
    public final AppCompatTextView sleepCoachEntryTimeGotOutBedTxtTime;

    /**
     * Take fall asleep group, the fifth in declaration and lookup order, with the same six-field
     * shape.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTimeTakeFallAsleep;

    @NonNull
    public final ImageView sleepCoachEntryTimeTakeFallAsleepIcon;

    @NonNull
    public final ImageView sleepCoachEntryTimeTakeFallAsleepIconArr;

    @NonNull
    public final LinearLayout sleepCoachEntryTimeTakeFallAsleepLayoutUser;

    @NonNull
    public final LinearLayout sleepCoachEntryTimeTakeFallAsleepTxtText;

    @NonNull
    public final AppCompatTextView sleepCoachEntryTimeTakeFallAsleepTxtTime;

    /**
     * Times wake up group. Its name begins with Times rather than Time, and its IDs use
     * sleep_coach_entry_times_wake_up to match.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTimesWakeUp;

    @NonNull
    public final ImageView sleepCoachEntryTimesWakeUpIcon;

    @NonNull
    public final ImageView sleepCoachEntryTimesWakeUpIconArr;

    @NonNull
    public final LinearLayout sleepCoachEntryTimesWakeUpLayoutUser;

    @NonNull
    public final LinearLayout sleepCoachEntryTimesWakeUpTxtText;

    @NonNull
    public final AppCompatTextView sleepCoachEntryTimesWakeUpTxtTime;

    /**
     * Container of the try go sleep group. The group's other five fields begin with sleepCoach
     * rather than sleepCoachEntry, and bind uses matching sleep_coach_try_go_sleep IDs, so a
     * search for the sleep_coach_entry prefix misses them.
     */
    @NonNull
    public final LinearLayout sleepCoachEntryTryGoSleepLayout;

    /**
     * Text inside sleepCoachEntryLayoutDidYouKnow; this class sets no text on it.
     */
    @NonNull
    public final AppCompatTextView sleepCoachEntryTxtDidYouKnow;

    /**
     * Total-time-asleep text for the week 1 feedback block; this class writes nothing to it.
     */
    @NonNull
    public final AppCompatTextView sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep;

    /**
     * Total-time-asleep text for the week beyond block, kept apart from the week 1 one so each
     * block can show its own value.
     */
    @NonNull
    public final AppCompatTextView sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep;

    /**
     * Try go sleep Icon and IconArr, bound from sleep_coach_try_go_sleep IDs without the entry
     * segment.
     */
    @NonNull
    public final ImageView sleepCoachTryGoSleepIcon;

    @NonNull
    public final ImageView sleepCoachTryGoSleepIconArr;

    @NonNull
    public final LinearLayout sleepCoachTryGoSleepLayoutUser;

    /**
     * Typed LinearLayout like the other TxtText fields; the text view of this group is
     * sleepCoachTryGoSleepTxtTime.
     */
    @NonNull
    public final LinearLayout sleepCoachTryGoSleepTxtText;

    /**
     * Last field, and the last view bind looks up. Its successful lookup is the final condition
     * before a binding is built.
     */
    @NonNull
    public final AppCompatTextView sleepCoachTryGoSleepTxtTime;

    /**
     * Private, so bind is the only way to create an instance. bind passes only references it has
     * checked against null, so every field of a binding is non-null, as the NonNull annotations
     * state. Parameters come in the same order as the field declarations, and many share a type,
     * so swapping two ImageView or LinearLayout arguments would still compile but would bind the
     * wrong views.
     */
    private FragSleepCoachEntryBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull ButtonTracking sleepCoachEntryBtnAddSleepDiary,
            @NonNull ButtonTracking sleepCoachEntryBtnUpdateTibRecommendation,
            @NonNull LinearLayout sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback,
            @NonNull LinearLayout sleepCoachEntryLayoutDidYouKnow,
            @NonNull LinearLayout sleepCoachEntryLayoutRequireFeedback,
            @NonNull LinearLayout sleepCoachEntryLayoutSleepDiaryFeedbackWeek1,
            @NonNull LinearLayout sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond,
            @NonNull LinearLayout sleepCoachEntryNapping, @NonNull ImageView sleepCoachEntryNappingIcon,
            @NonNull ImageView sleepCoachEntryNappingIconArr,
            @NonNull LinearLayout sleepCoachEntryNappingLayoutUser,
            @NonNull LinearLayout sleepCoachEntryNappingTxtText,
            @NonNull AppCompatTextView sleepCoachEntryNappingTxtTime,
            @NonNull ImageView sleepCoachEntryTibIcon, @NonNull ImageView sleepCoachEntryTibIconArr,
            @NonNull LinearLayout sleepCoachEntryTibLayout,
            @NonNull LinearLayout sleepCoachEntryTibLayoutUser,
            @NonNull LinearLayout sleepCoachEntryTibTxtText,
            @NonNull AppCompatTextView sleepCoachEntryTibTxtTime,
            @NonNull LinearLayout sleepCoachEntryTimeFinalAwakening,
            @NonNull ImageView sleepCoachEntryTimeFinalAwakeningIcon,
            @NonNull ImageView sleepCoachEntryTimeFinalAwakeningIconArr,
            @NonNull LinearLayout sleepCoachEntryTimeFinalAwakeningLayoutUser,
            @NonNull LinearLayout sleepCoachEntryTimeFinalAwakeningTxtText,
            @NonNull AppCompatTextView sleepCoachEntryTimeFinalAwakeningTxtTime,
            @NonNull LinearLayout sleepCoachEntryTimeGotOutBed,
            @NonNull ImageView sleepCoachEntryTimeGotOutBedIcon,
            @NonNull ImageView sleepCoachEntryTimeGotOutBedIconArr,
            @NonNull LinearLayout sleepCoachEntryTimeGotOutBedLayoutUser,
            @NonNull LinearLayout sleepCoachEntryTimeGotOutBedTxtText,
            @NonNull AppCompatTextView sleepCoachEntryTimeGotOutBedTxtTime,
            @NonNull LinearLayout sleepCoachEntryTimeTakeFallAsleep,
            @NonNull ImageView sleepCoachEntryTimeTakeFallAsleepIcon,
            @NonNull ImageView sleepCoachEntryTimeTakeFallAsleepIconArr,
            @NonNull LinearLayout sleepCoachEntryTimeTakeFallAsleepLayoutUser,
            @NonNull LinearLayout sleepCoachEntryTimeTakeFallAsleepTxtText,
            @NonNull AppCompatTextView sleepCoachEntryTimeTakeFallAsleepTxtTime,
            @NonNull LinearLayout sleepCoachEntryTimesWakeUp,
            @NonNull ImageView sleepCoachEntryTimesWakeUpIcon,
            @NonNull ImageView sleepCoachEntryTimesWakeUpIconArr,
            @NonNull LinearLayout sleepCoachEntryTimesWakeUpLayoutUser,
            @NonNull LinearLayout sleepCoachEntryTimesWakeUpTxtText,
            @NonNull AppCompatTextView sleepCoachEntryTimesWakeUpTxtTime,
            @NonNull LinearLayout sleepCoachEntryTryGoSleepLayout,
            @NonNull AppCompatTextView sleepCoachEntryTxtDidYouKnow,
            @NonNull AppCompatTextView sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep,
            @NonNull AppCompatTextView sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep,
            @NonNull ImageView sleepCoachTryGoSleepIcon,
            @NonNull ImageView sleepCoachTryGoSleepIconArr,
            @NonNull LinearLayout sleepCoachTryGoSleepLayoutUser,
            @NonNull LinearLayout sleepCoachTryGoSleepTxtText,
            @NonNull AppCompatTextView sleepCoachTryGoSleepTxtTime) {
        // Plain assignments with no wrapping. Each field refers to the view instance that lives in
        // the hierarchy, so changes made through the binding show directly on screen.
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.sleepCoachEntryBtnAddSleepDiary = sleepCoachEntryBtnAddSleepDiary;
        this.sleepCoachEntryBtnUpdateTibRecommendation = sleepCoachEntryBtnUpdateTibRecommendation;
        this.sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback = sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback;
        this.sleepCoachEntryLayoutDidYouKnow = sleepCoachEntryLayoutDidYouKnow;
        this.sleepCoachEntryLayoutRequireFeedback = sleepCoachEntryLayoutRequireFeedback;
        this.sleepCoachEntryLayoutSleepDiaryFeedbackWeek1 = sleepCoachEntryLayoutSleepDiaryFeedbackWeek1;
        this.sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond = sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond;
        this.sleepCoachEntryNapping = sleepCoachEntryNapping;
        this.sleepCoachEntryNappingIcon = sleepCoachEntryNappingIcon;
        this.sleepCoachEntryNappingIconArr = sleepCoachEntryNappingIconArr;
        this.sleepCoachEntryNappingLayoutUser = sleepCoachEntryNappingLayoutUser;
        this.sleepCoachEntryNappingTxtText = sleepCoachEntryNappingTxtText;
        this.sleepCoachEntryNappingTxtTime = sleepCoachEntryNappingTxtTime;
        this.sleepCoachEntryTibIcon = sleepCoachEntryTibIcon;
        this.sleepCoachEntryTibIconArr = sleepCoachEntryTibIconArr;
        this.sleepCoachEntryTibLayout = sleepCoachEntryTibLayout;
        this.sleepCoachEntryTibLayoutUser = sleepCoachEntryTibLayoutUser;
        this.sleepCoachEntryTibTxtText = sleepCoachEntryTibTxtText;
        this.sleepCoachEntryTibTxtTime = sleepCoachEntryTibTxtTime;
        this.sleepCoachEntryTimeFinalAwakening = sleepCoachEntryTimeFinalAwakening;
        this.sleepCoachEntryTimeFinalAwakeningIcon = sleepCoachEntryTimeFinalAwakeningIcon;
        this.sleepCoachEntryTimeFinalAwakeningIconArr = sleepCoachEntryTimeFinalAwakeningIconArr;
        this.sleepCoachEntryTimeFinalAwakeningLayoutUser = sleepCoachEntryTimeFinalAwakeningLayoutUser;
        this.sleepCoachEntryTimeFinalAwakeningTxtText = sleepCoachEntryTimeFinalAwakeningTxtText;
        this.sleepCoachEntryTimeFinalAwakeningTxtTime = sleepCoachEntryTimeFinalAwakeningTxtTime;
        this.sleepCoachEntryTimeGotOutBed = sleepCoachEntryTimeGotOutBed;
        this.sleepCoachEntryTimeGotOutBedIcon = sleepCoachEntryTimeGotOutBedIcon;
        this.sleepCoachEntryTimeGotOutBedIconArr = sleepCoachEntryTimeGotOutBedIconArr;
        this.sleepCoachEntryTimeGotOutBedLayoutUser = sleepCoachEntryTimeGotOutBedLayoutUser;
        this.sleepCoachEntryTimeGotOutBedTxtText = sleepCoachEntryTimeGotOutBedTxtText;
        this.sleepCoachEntryTimeGotOutBedTxtTime = sleepCoachEntryTimeGotOutBedTxtTime;
        this.sleepCoachEntryTimeTakeFallAsleep = sleepCoachEntryTimeTakeFallAsleep;
        this.sleepCoachEntryTimeTakeFallAsleepIcon = sleepCoachEntryTimeTakeFallAsleepIcon;
        this.sleepCoachEntryTimeTakeFallAsleepIconArr = sleepCoachEntryTimeTakeFallAsleepIconArr;
        this.sleepCoachEntryTimeTakeFallAsleepLayoutUser = sleepCoachEntryTimeTakeFallAsleepLayoutUser;
        this.sleepCoachEntryTimeTakeFallAsleepTxtText = sleepCoachEntryTimeTakeFallAsleepTxtText;
        this.sleepCoachEntryTimeTakeFallAsleepTxtTime = sleepCoachEntryTimeTakeFallAsleepTxtTime;
        this.sleepCoachEntryTimesWakeUp = sleepCoachEntryTimesWakeUp;
        this.sleepCoachEntryTimesWakeUpIcon = sleepCoachEntryTimesWakeUpIcon;
        this.sleepCoachEntryTimesWakeUpIconArr = sleepCoachEntryTimesWakeUpIconArr;
        this.sleepCoachEntryTimesWakeUpLayoutUser = sleepCoachEntryTimesWakeUpLayoutUser;
        this.sleepCoachEntryTimesWakeUpTxtText = sleepCoachEntryTimesWakeUpTxtText;
        this.sleepCoachEntryTimesWakeUpTxtTime = sleepCoachEntryTimesWakeUpTxtTime;
        this.sleepCoachEntryTryGoSleepLayout = sleepCoachEntryTryGoSleepLayout;
        this.sleepCoachEntryTxtDidYouKnow = sleepCoachEntryTxtDidYouKnow;
        this.sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep = sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep;
        this.sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep = sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep;
        this.sleepCoachTryGoSleepIcon = sleepCoachTryGoSleepIcon;
        this.sleepCoachTryGoSleepIconArr = sleepCoachTryGoSleepIconArr;
        this.sleepCoachTryGoSleepLayoutUser = sleepCoachTryGoSleepLayoutUser;
        this.sleepCoachTryGoSleepTxtText = sleepCoachTryGoSleepTxtText;
        // Last assignment. The object holds no other state, so there is nothing to release beyond
        // dropping the binding.
        this.sleepCoachTryGoSleepTxtTime = sleepCoachTryGoSleepTxtTime;
    }

    /**
     * Required by ViewBinding. It returns the ScrollView given at construction, the same instance
     * on every call.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a caller with no parent, for example one that sets the root as
     * content later.
     */
    @NonNull
    public static FragSleepCoachEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards a null parent and false. With no parent, LayoutInflater cannot build layout
        // params, so layout_ attributes on the root element do not take effect until the root is
        // added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: if attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException after inflation. If parent is given but attachToParent is false, the
     * parent only supplies layout params and the root stays detached.
     */
    @NonNull
    public static FragSleepCoachEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the inflated root itself. With
        // true, LayoutInflater would return the parent, and bind would search the parent and then
        // cast it to ScrollView.
        View root = inflater.inflate(R.layout.frag_sleep_coach_entry, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same final tree as attachToRoot true,
            // while root stays the view that is bound below.
            parent.addView(root);
        }
        // Binding runs after attaching. If a required view is missing and attachToParent was true,
        // the root is already inside parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Entry point for a hierarchy that already exists. rootView must be a ScrollView that contains
     * each required ID. A root of the wrong type shows up as a ClassCastException only at
     * construction, after every lookup has succeeded.
     */
    @NonNull
    public static FragSleepCoachEntryBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup. It is declared outside the labeled block so that
        // after a break it still names the view that was not found.
        int id;
        // Labeled block used as an early exit: a failed lookup breaks to the error code after it,
        // and full success returns from inside it. Control reaches the code after the block only
        // on failure.
        missingId: {
            // Each step sets id before the lookup so that the error path reports the exact
            // resource that failed.
            id = R.id.appCompatTextView;
            // ViewBindings.findChildViewById searches the views below rootView and returns null
            // when none has the ID. Its result type is inferred from the variable, so a view that
            // exists under this ID but has another class fails with a ClassCastException on this
            // assignment, not with the missing-ID error.
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            // Every check follows this pattern. Lookups run strictly in order and stop at the
            // first miss, so each call reports at most one missing ID even when several are
            // absent.
            if (appCompatTextView == null) {
                break missingId;
            }
            // The layout must declare this ID as ButtonTracking or a subclass, or the assignment
            // fails with a ClassCastException.
            id = R.id.sleep_coach_entry_btn_add_sleep_diary;
            ButtonTracking sleepCoachEntryBtnAddSleepDiary = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryBtnAddSleepDiary == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_btn_update_tib_recommendation;
            ButtonTracking sleepCoachEntryBtnUpdateTibRecommendation = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryBtnUpdateTibRecommendation == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_layout_content_sleep_diary_feedback_week_1_feedback;
            LinearLayout sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback == null) {
                break missingId;
            }
            // The Did You Know container is checked here, well before its text view
            // sleepCoachEntryTxtDidYouKnow, so a layout missing both reports the container.
            id = R.id.sleep_coach_entry_layout_did_you_know;
            LinearLayout sleepCoachEntryLayoutDidYouKnow = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryLayoutDidYouKnow == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_layout_require_feedback;
            LinearLayout sleepCoachEntryLayoutRequireFeedback = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryLayoutRequireFeedback == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_1;
            LinearLayout sleepCoachEntryLayoutSleepDiaryFeedbackWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryLayoutSleepDiaryFeedbackWeek1 == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_layout_sleep_diary_feedback_week_beyond;
            LinearLayout sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_napping;
            LinearLayout sleepCoachEntryNapping = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryNapping == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_napping_icon;
            ImageView sleepCoachEntryNappingIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryNappingIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_napping_icon_arr;
            ImageView sleepCoachEntryNappingIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryNappingIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_napping_layout_user;
            LinearLayout sleepCoachEntryNappingLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryNappingLayoutUser == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_napping_txt_text;
            LinearLayout sleepCoachEntryNappingTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryNappingTxtText == null) {
                break missingId;
            }
            // Example: if the layout lacked sleep_coach_entry_napping_txt_time, every earlier
            // lookup would succeed, id would hold this ID, the null check would break out, and the
            // exception message would end with this resource's name.
            id = R.id.sleep_coach_entry_napping_txt_time;
            AppCompatTextView sleepCoachEntryNappingTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryNappingTxtTime == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_tib_icon;
            ImageView sleepCoachEntryTibIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTibIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_tib_icon_arr;
            ImageView sleepCoachEntryTibIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTibIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_tib_layout;
            LinearLayout sleepCoachEntryTibLayout = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTibLayout == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_tib_layout_user;
            LinearLayout sleepCoachEntryTibLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTibLayoutUser == null) {
                break missingId;
            }
            // TxtText IDs are fetched as LinearLayout, so the layout must declare them as
            // LinearLayout or a subclass to pass the implicit cast.
            id = R.id.sleep_coach_entry_tib_txt_text;
            LinearLayout sleepCoachEntryTibTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTibTxtText == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_tib_txt_time;
            AppCompatTextView sleepCoachEntryTibTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTibTxtTime == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_final_awakening;
            LinearLayout sleepCoachEntryTimeFinalAwakening = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeFinalAwakening == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_final_awakening_icon;
            ImageView sleepCoachEntryTimeFinalAwakeningIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeFinalAwakeningIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_final_awakening_icon_arr;
            ImageView sleepCoachEntryTimeFinalAwakeningIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeFinalAwakeningIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_final_awakening_layout_user;
            LinearLayout sleepCoachEntryTimeFinalAwakeningLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeFinalAwakeningLayoutUser == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_final_awakening_txt_text;
            LinearLayout sleepCoachEntryTimeFinalAwakeningTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeFinalAwakeningTxtText == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_final_awakening_txt_time;
            AppCompatTextView sleepCoachEntryTimeFinalAwakeningTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeFinalAwakeningTxtTime == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_got_out_bed;
            LinearLayout sleepCoachEntryTimeGotOutBed = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeGotOutBed == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_got_out_bed_icon;
            ImageView sleepCoachEntryTimeGotOutBedIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeGotOutBedIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_got_out_bed_icon_arr;
            ImageView sleepCoachEntryTimeGotOutBedIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeGotOutBedIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_got_out_bed_layout_user;
            LinearLayout sleepCoachEntryTimeGotOutBedLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeGotOutBedLayoutUser == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_got_out_bed_txt_text;
            LinearLayout sleepCoachEntryTimeGotOutBedTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeGotOutBedTxtText == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_got_out_bed_txt_time;
            AppCompatTextView sleepCoachEntryTimeGotOutBedTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeGotOutBedTxtTime == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_take_fall_asleep;
            LinearLayout sleepCoachEntryTimeTakeFallAsleep = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeTakeFallAsleep == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_take_fall_asleep_icon;
            ImageView sleepCoachEntryTimeTakeFallAsleepIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeTakeFallAsleepIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_take_fall_asleep_icon_arr;
            ImageView sleepCoachEntryTimeTakeFallAsleepIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeTakeFallAsleepIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_take_fall_asleep_layout_user;
            LinearLayout sleepCoachEntryTimeTakeFallAsleepLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeTakeFallAsleepLayoutUser == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_take_fall_asleep_txt_text;
            LinearLayout sleepCoachEntryTimeTakeFallAsleepTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeTakeFallAsleepTxtText == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_time_take_fall_asleep_txt_time;
            AppCompatTextView sleepCoachEntryTimeTakeFallAsleepTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimeTakeFallAsleepTxtTime == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_times_wake_up;
            LinearLayout sleepCoachEntryTimesWakeUp = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimesWakeUp == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_times_wake_up_icon;
            ImageView sleepCoachEntryTimesWakeUpIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimesWakeUpIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_times_wake_up_icon_arr;
            ImageView sleepCoachEntryTimesWakeUpIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimesWakeUpIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_times_wake_up_layout_user;
            LinearLayout sleepCoachEntryTimesWakeUpLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimesWakeUpLayoutUser == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_times_wake_up_txt_text;
            LinearLayout sleepCoachEntryTimesWakeUpTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimesWakeUpTxtText == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_times_wake_up_txt_time;
            AppCompatTextView sleepCoachEntryTimesWakeUpTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTimesWakeUpTxtTime == null) {
                break missingId;
            }
            // The try go sleep container is found by a sleep_coach_entry ID, while the rest of its
            // group is looked up further down under sleep_coach_try_go_sleep IDs.
            id = R.id.sleep_coach_entry_try_go_sleep_layout;
            LinearLayout sleepCoachEntryTryGoSleepLayout = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTryGoSleepLayout == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_txt_did_you_know;
            AppCompatTextView sleepCoachEntryTxtDidYouKnow = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTxtDidYouKnow == null) {
                break missingId;
            }
            id = R.id.sleep_coach_entry_txt_sleep_diary_feedback_week_1_total_time_asleep;
            AppCompatTextView sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep == null) {
                break missingId;
            }
            // Week beyond total text, checked after its week 1 counterpart, matching the field
            // order.
            id = R.id.sleep_coach_entry_txt_sleep_diary_feedback_week_beyond_total_time_asleep;
            AppCompatTextView sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep == null) {
                break missingId;
            }
            id = R.id.sleep_coach_try_go_sleep_icon;
            ImageView sleepCoachTryGoSleepIcon = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachTryGoSleepIcon == null) {
                break missingId;
            }
            id = R.id.sleep_coach_try_go_sleep_icon_arr;
            ImageView sleepCoachTryGoSleepIconArr = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachTryGoSleepIconArr == null) {
                break missingId;
            }
            id = R.id.sleep_coach_try_go_sleep_layout_user;
            LinearLayout sleepCoachTryGoSleepLayoutUser = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachTryGoSleepLayoutUser == null) {
                break missingId;
            }
            id = R.id.sleep_coach_try_go_sleep_txt_text;
            LinearLayout sleepCoachTryGoSleepTxtText = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachTryGoSleepTxtText == null) {
                break missingId;
            }
            // Last lookup. Getting past its check means all 53 child views were found.
            id = R.id.sleep_coach_try_go_sleep_txt_time;
            AppCompatTextView sleepCoachTryGoSleepTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (sleepCoachTryGoSleepTxtTime == null) {
                break missingId;
            }

            // rootView is cast only here, after all lookups. The argument order must match the
            // constructor's parameter list exactly.
            return new FragSleepCoachEntryBinding((ScrollView) rootView, appCompatTextView,
                    sleepCoachEntryBtnAddSleepDiary, sleepCoachEntryBtnUpdateTibRecommendation,
                    sleepCoachEntryLayoutContentSleepDiaryFeedbackWeek1Feedback,
                    sleepCoachEntryLayoutDidYouKnow, sleepCoachEntryLayoutRequireFeedback,
                    sleepCoachEntryLayoutSleepDiaryFeedbackWeek1,
                    sleepCoachEntryLayoutSleepDiaryFeedbackWeekBeyond, sleepCoachEntryNapping,
                    sleepCoachEntryNappingIcon, sleepCoachEntryNappingIconArr,
                    sleepCoachEntryNappingLayoutUser, sleepCoachEntryNappingTxtText,
                    sleepCoachEntryNappingTxtTime, sleepCoachEntryTibIcon,
                    sleepCoachEntryTibIconArr, sleepCoachEntryTibLayout,
                    sleepCoachEntryTibLayoutUser, sleepCoachEntryTibTxtText,
                    sleepCoachEntryTibTxtTime, sleepCoachEntryTimeFinalAwakening,
                    sleepCoachEntryTimeFinalAwakeningIcon, sleepCoachEntryTimeFinalAwakeningIconArr,
                    sleepCoachEntryTimeFinalAwakeningLayoutUser,
                    sleepCoachEntryTimeFinalAwakeningTxtText, sleepCoachEntryTimeFinalAwakeningTxtTime,
                    sleepCoachEntryTimeGotOutBed, sleepCoachEntryTimeGotOutBedIcon,
                    sleepCoachEntryTimeGotOutBedIconArr, sleepCoachEntryTimeGotOutBedLayoutUser,
                    sleepCoachEntryTimeGotOutBedTxtText, sleepCoachEntryTimeGotOutBedTxtTime,
                    sleepCoachEntryTimeTakeFallAsleep, sleepCoachEntryTimeTakeFallAsleepIcon,
                    sleepCoachEntryTimeTakeFallAsleepIconArr,
                    sleepCoachEntryTimeTakeFallAsleepLayoutUser,
                    sleepCoachEntryTimeTakeFallAsleepTxtText, sleepCoachEntryTimeTakeFallAsleepTxtTime,
                    sleepCoachEntryTimesWakeUp, sleepCoachEntryTimesWakeUpIcon,
                    sleepCoachEntryTimesWakeUpIconArr, sleepCoachEntryTimesWakeUpLayoutUser,
                    sleepCoachEntryTimesWakeUpTxtText, sleepCoachEntryTimesWakeUpTxtTime,
                    sleepCoachEntryTryGoSleepLayout, sleepCoachEntryTxtDidYouKnow,
                    sleepCoachEntryTxtSleepDiaryFeedbackWeek1TotalTimeAsleep,
                    sleepCoachEntryTxtSleepDiaryFeedbackWeekBeyondTotalTimeAsleep,
                    sleepCoachTryGoSleepIcon, sleepCoachTryGoSleepIconArr,
                    sleepCoachTryGoSleepLayoutUser, sleepCoachTryGoSleepTxtText,
                    sleepCoachTryGoSleepTxtTime);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form; for a missing napping icon, the name ends in
        // id/sleep_coach_entry_napping_icon. It throws Resources.NotFoundException if the ID is
        // unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate always get either a
        // complete binding or an exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
