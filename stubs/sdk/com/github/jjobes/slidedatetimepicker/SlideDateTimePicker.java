// Stand-in for SlideDateTimePicker (the library is not served here): the platform date picker
// dialog, then the time picker dialog; the listener gets the chosen date and time, or
// onDateTimeCancel when either dialog is cancelled.
package com.github.jjobes.slidedatetimepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public final class SlideDateTimePicker {
    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    private final Date initialDate;
    private final Date minDate;
    private final Date maxDate;
    private final boolean is24HourTime;
    private final boolean showDate;
    private final boolean showTime;

    private SlideDateTimePicker(Builder builder) {
        fragmentManager = builder.fragmentManager;
        listener = builder.listener;
        initialDate = builder.initialDate != null ? builder.initialDate : new Date();
        minDate = builder.minDate;
        maxDate = builder.maxDate;
        is24HourTime = builder.is24HourTime;
        showDate = builder.showDate;
        showTime = builder.showTime;
    }

    public void show() {
        PickerFragment fragment = new PickerFragment();
        fragment.picker = this;
        fragment.show(fragmentManager, "SlideDateTimePicker");
    }

    public static final class Builder {
        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private Date minDate;
        private Date maxDate;
        /**
         * Unless setIs24HourTime is called, the time dialog here uses 12-hour time, whereas the
         * library follows the device's 24-hour setting.
         */
        private boolean is24HourTime;
        private boolean showDate = true;
        private boolean showTime = true;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setMinDate(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            this.is24HourTime = is24HourTime;
            return this;
        }

        public Builder showDate(boolean showDate) {
            this.showDate = showDate;
            return this;
        }

        public Builder showTime(boolean showTime) {
            this.showTime = showTime;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(this);
        }
    }

    /** Shows the first dialog; the chosen values gather in one Calendar. */
    public static final class PickerFragment extends DialogFragment {
        private SlideDateTimePicker picker;
        private final Calendar chosen = Calendar.getInstance();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (picker == null) {
                // Made again by the system without its picker: there is no one to answer.
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            chosen.setTime(picker.initialDate);
            chosen.set(Calendar.SECOND, 0);
            chosen.set(Calendar.MILLISECOND, 0);
            return picker.showDate ? dateDialog(requireContext()) : timeDialog(requireContext());
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            picker.listener.onDateTimeCancel();
        }

        private Dialog dateDialog(Context context) {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                chosen.set(year, month, day);
                if (picker.showTime) timeDialog(context).show();
                else picker.listener.onDateTimeSet(chosen.getTime());
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (picker.minDate != null) dialog.getDatePicker().setMinDate(picker.minDate.getTime());
            if (picker.maxDate != null) dialog.getDatePicker().setMaxDate(picker.maxDate.getTime());
            return dialog;
        }

        private Dialog timeDialog(Context context) {
            TimePickerDialog dialog = new TimePickerDialog(context, (view, hour, minute) -> {
                chosen.set(Calendar.HOUR_OF_DAY, hour);
                chosen.set(Calendar.MINUTE, minute);
                picker.listener.onDateTimeSet(chosen.getTime());
            }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), picker.is24HourTime);
            if (picker.showDate) dialog.setOnCancelListener(d -> picker.listener.onDateTimeCancel());
            return dialog;
        }
    }
}
