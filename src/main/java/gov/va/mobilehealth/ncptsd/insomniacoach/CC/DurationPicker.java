/*
 * Lets the user pick a length of time on two wheels, whole hours and five-minute steps, and
 * reports the total in minutes. The caller constructs the dialog, calls initialize with the
 * previous value and a listener, then shows it, since initialize builds the whole view. Confirm
 * turns both wheel positions back into minutes and hands them to the listener before dismissing;
 * cancel only dismisses.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DurationPicker extends Dialog {
    /**
     * Called on confirm without a null check, so initialize must receive a non-null listener.
     */
    private OnChosenDurationListener mOnDurationListener;

    public interface OnChosenDurationListener {
        public void onChosen(int minute);
    }

    public DurationPicker(Context context) {
        super(context);
    }

    public DurationPicker(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DurationPicker(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * lastValue is in minutes, or -1 for none. The feature request must come before
     * setContentView, so this can run only once per dialog; a second call would request the
     * feature after content exists, which Android rejects.
     */
    public void initialize(int lastValue, OnChosenDurationListener onDurationListener) {
        this.mOnDurationListener = onDurationListener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.duration_picker_layout);

        final DurationPicker cc = this;
        // Width is the C_F.getSWidth result divided by 1.2 and truncated, so 1000 gives 833;
        // height wraps the content.
        cc.getWindow().setLayout((int) (C_F.getSWidth(this.getContext()) / 1.2), LayoutParams.WRAP_CONTENT);
        final android.widget.NumberPicker pickerHour = (android.widget.NumberPicker) this.findViewById(R.id.duration_picker_picker_hour);
        final android.widget.NumberPicker pickerMinutes = (android.widget.NumberPicker) this.findViewById(R.id.duration_picker_picker_minute);
        // Minimums stay at the widget default of 0, so hours run 0 to 23 and minute slots 0 to 11,
        // standing for 0 to 55 minutes.
        pickerHour.setMaxValue(23);
        pickerMinutes.setMaxValue(11);
        pickerHour.setWrapSelectorWheel(false);
        pickerMinutes.setWrapSelectorWheel(false);
        // With no previous value only the minute wheel is set; hours stay at 0.
        if (lastValue == -1)
            pickerMinutes.setValue(0);
        else {
            // Rounds down to a five-minute slot: 97 gives hour 1 and slot 7, shown as 35, dropping
            // the last 2 minutes.
            int hour = lastValue / 60;
            int mins = (lastValue % 60) / 5;
            pickerHour.setValue(hour);
            pickerMinutes.setValue(mins);
        }

        TextView txtConfirm = (TextView) this.findViewById(R.id.duration_picker_txt_confirm);
        TextView txtCancel = (TextView) this.findViewById(R.id.duration_picker_txt_cancel);

        // The minute wheel steps in units of five minutes
        pickerMinutes.setFormatter(new android.widget.NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Display only: the stored value stays the slot index.
                int tempVal = value * 5;
                return Integer.toString(tempVal);
            }
        });

        try {
            // Invokes the widget's non-public changeValueByOne(true) by reflection; any of the
            // caught failures is only printed and setup goes on.
            Method method = pickerMinutes.getClass().getDeclaredMethod("changeValueByOne", boolean.class);
            method.setAccessible(true);
            method.invoke(pickerMinutes, true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        pickerHour.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                pickerHour.setContentDescription(cc.getContext().getString(R.string.hours_picker) + " " + Integer.toString(newVal) + cc.getContext().getString(R.string.hours_text));
                pickerHour.announceForAccessibility(cc.getContext().getString(R.string.hours_picker) + " " + Integer.toString(newVal) + cc.getContext().getString(R.string.hours_text));
            }
        });

        pickerMinutes.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                // Spoken minutes are the slot times five, so slot 3 is announced as 15.
                pickerMinutes.setContentDescription(cc.getContext().getString(R.string.minutes_picker) + " " + Integer.toString(newVal * 5) + cc.getContext().getString(R.string.minutes_text));
                pickerMinutes.announceForAccessibility(cc.getContext().getString(R.string.minutes_picker) + " " + Integer.toString(newVal * 5) + cc.getContext().getString(R.string.minutes_text));
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cc.dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hour 2 and slot 3 give 120 + 15 = 135 minutes.
                int hours = pickerHour.getValue() * 60;
                int minutes = pickerMinutes.getValue() * 5;
                int duration = hours + minutes;
                mOnDurationListener.onChosen(duration);
                cc.dismiss();
            }
        });

    }

}
