/*
 * Opens the framework date picker dialog at a given year, 0-based month and day and, when the
 * caller asks, hides the day field so only year and month are picked. The super call has to come
 * first, because the picker must exist before its day view can be looked up, and the chosen date
 * still reaches the listener with all three values.
 */
package com.sellavio.app.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 日期选择对话框：选年、月，日可隐藏（调用方只取年月时）。
 * <p>
 * The callers take one date from it, as year and 0-based month (and day), through the
 * listener's onDateSet(view, year, monthOfYear, dayOfMonth), like the framework dialog it extends.
 */
public class DoubleDatePickerDialog extends DatePickerDialog {

    /**
     * Adds nothing to the framework listener; it only narrows the type of callback the constructor
     * accepts.
     */
    public interface OnDateSetListener extends DatePickerDialog.OnDateSetListener {
    }

    /**
     * @param theme        the dialog theme, 0 for the default one
     * @param monthOfYear  0-based, as the picker counts months
     * @param isDayVisible false hides the day field of the picker's spinners
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year,
                                  int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        super(context, theme, callBack, year, monthOfYear, dayOfMonth);
        if (!isDayVisible) {
            // The spinner layout of the framework picker names its day field android:id/day; a
            // picker shown as a calendar has none, and keeps its days.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            // getIdentifier returns 0 when the framework has no such id, so the lookup is skipped
            // instead of searching the picker for id 0.
            View day = dayId == 0 ? null : getDatePicker().findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }
}
