/*
 * Lets the user pick an index from 0 to a given maximum on one wheel, shown either as plain
 * numbers or as text labels, and reports the chosen index. The caller constructs the dialog, calls
 * one initialize overload with the previous value, the maximum and a listener, then shows it. Both
 * overloads load the same layout and set the same listener field; each can run only once per
 * dialog because the title feature must be requested before content is set.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.CC;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import gov.va.mobilehealth.ncptsd.insomniacoach.R;

public class NumberPicker extends Dialog {
    /**
     * Set by initialize and called on confirm without a null check.
     */
    private OnChosenNumberListener mOnNumberListener;

    public interface OnChosenNumberListener {
        public void onChosen(int num);
    }

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NumberPicker(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Plain numeric version: the minimum stays at the widget default of 0, and -1 as lastValue
     * means no previous value, selecting 0.
     */
    public void initialize(int lastValue, int maxValue, OnChosenNumberListener onNumberListener) {
        this.mOnNumberListener = onNumberListener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.number_picker_layout);

        final NumberPicker cc = this;
        cc.getWindow().setLayout((int) (C_F.getSWidth(this.getContext()) / 1.2), LayoutParams.WRAP_CONTENT);
        final android.widget.NumberPicker picker = (android.widget.NumberPicker) this.findViewById(R.id.number_picker_picker);
        picker.setMaxValue(maxValue);

        if (lastValue == -1) {
            picker.setValue(0);
        } else {
            picker.setValue(lastValue);
        }

        TextView txtConfirm = (TextView) this.findViewById(R.id.number_picker_txt_confirm);
        TextView txtCancel = (TextView) this.findViewById(R.id.number_picker_txt_cancel);

        picker.setWrapSelectorWheel(false);

        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                // picker here is the callback parameter, the same widget as the outer picker.
                picker.setContentDescription(cc.getContext().getString(R.string.selected_number) + " " + Integer.toString(newVal));
                picker.announceForAccessibility(cc.getContext().getString(R.string.selected_number) + " " + Integer.toString(newVal));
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
                int num = picker.getValue();
                mOnNumberListener.onChosen(num);
                dismiss();
            }
        });

    }

    /**
     * Labelled version: the wheel shows labels[i] for value i, but the listener still receives the
     * index. labels needs at least maxValue + 1 entries, since Android rejects displayed values
     * shorter than the range. With labels None, Some, Many and maxValue 2, confirming on Many
     * passes 2.
     */
    public void initialize(int lastValue, int maxValue, final String[] labels, OnChosenNumberListener onNumberListener) {
        this.mOnNumberListener = onNumberListener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.number_picker_layout);

        final NumberPicker cc = this;
        cc.getWindow().setLayout((int) (C_F.getSWidth(this.getContext()) / 1.2), LayoutParams.WRAP_CONTENT);
        final android.widget.NumberPicker picker = (android.widget.NumberPicker) this.findViewById(R.id.number_picker_picker);
        picker.setMinValue(0);
        picker.setMaxValue(maxValue);
        // Keeps the wheel's child views, including its text field, from taking focus.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (lastValue == -1) {
            picker.setValue(0);
        } else {
            picker.setValue(lastValue);
        }
        picker.setWrapSelectorWheel(false);
        picker.setDisplayedValues(labels);
        TextView txtConfirm = (TextView) this.findViewById(R.id.number_picker_txt_confirm);
        TextView txtCancel = (TextView) this.findViewById(R.id.number_picker_txt_cancel);

        picker.setOnValueChangedListener(new android.widget.NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
                // Labels are indexed directly by value, which holds because the minimum is fixed
                // at 0.
                picker.setContentDescription(cc.getContext().getString(R.string.selected) + " " + labels[newVal]);
                picker.announceForAccessibility(cc.getContext().getString(R.string.selected) + " " + labels[newVal]);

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
                int num = picker.getValue();
                mOnNumberListener.onChosen(num);
                cc.dismiss();
            }
        });

    }

}
