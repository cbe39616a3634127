/*
 * addCalendarEvent is the entry point: it requests the calendar permission group through
 * PermissionManager and, once granted, checks queryCalendarEventAndNotes for a duplicate before
 * calling addCalendarEventAndNotes. Both of those check READ_CALENDAR and WRITE_CALENDAR
 * themselves and return false without them, so they can also be called directly. Adding takes two
 * provider inserts: the event row first, then a reminder row tied to the new event's id.
 */
package com.evdetix.lib_common.utils;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evdetix.lib_common.Permission;
import com.evdetix.lib_common.R;
import com.evdetix.lib_common.manager.PermissionManager;

import java.lang.ref.SoftReference;
import java.util.TimeZone;

/**
 * Calendar reminders through the calendar provider: an event (title, notes, begin and end in
 * milliseconds) in the first calendar of the device, with a reminder at its start.
 */
public class CalendarReminderUtils {

    /**
     * Asks for the calendar permission, then adds the event; begin and end are millisecond
     * timestamps as strings. Reports the result with a toast.
     */
    public static void addCalendarEvent(SoftReference<FragmentActivity> softReference, String title, String begin, String end) {
        FragmentActivity activity = softReference.get();
        // If the activity has already been collected, nothing is requested or shown.
        if (activity == null) return;
        new PermissionManager(activity)
                .setOnPermissionListener(new PermissionManager.OnPermissionListener() {
                    @Override
                    public void onPermissionsGranted() {
                        // Short-circuit: an existing event with this title and start counts as
                        // success and nothing is inserted, so repeated taps don't duplicate it.
                        // Notes are passed as "", so the description is neither matched nor
                        // filled.
                        boolean added = queryCalendarEventAndNotes(activity, title, "", begin, end)
                                || addCalendarEventAndNotes(activity, title, "", StringUtils.parseLong(begin), StringUtils.parseLong(end));
                        // The success toast covers both the already-present case and a new insert.
                        ToastUtils.makeShortText(added ? "已添加到日历" : "添加日历失败");
                    }

                    // A denial ends quietly, with no toast.
                    @Override
                    public void onPermissionsDenied() {
                    }
                })
                .requestPermission(Permission.Group.CALENDAR, R.string.public_calendar_permissions_prompt);
    }

    /** Adds the event with a reminder at its start; false without permission or calendar. */
    public static boolean addCalendarEventAndNotes(Context context, String title, String notes, long begin, long end) {
        if (context == null || !hasPermission(context)) return false;
        // Uses the first calendar row in the provider's order; -1 means the device has none.
        long calendarId = calendarId(context);
        if (calendarId < 0) return false;
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, notes);
        event.put(CalendarContract.Events.DTSTART, begin);
        // An end at or before the start gives a zero-length event, e.g. begin 1000 and end 500
        // store DTEND 1000.
        event.put(CalendarContract.Events.DTEND, end > begin ? end : begin);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The calendar provider requires EVENT_TIMEZONE on events; the default zone is used here.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) return false;
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the URI the insert returns.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        // Zero minutes means the alert fires at the event's start time.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // true only when both inserts succeed; if the reminder insert fails, the event row stays
        // and false is returned.
        return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    /** Whether an event with this title and start time (and these notes, when given) is already in the calendar. */
    public static boolean queryCalendarEventAndNotes(Context context, String title, String notes, String begin, String end) {
        if (context == null || !hasPermission(context)) return false;
        String selection = CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART + "=?";
        // The begin string goes through parseLong so it is compared in the same numeric form that
        // addCalendarEventAndNotes stores.
        String[] args = {title, String.valueOf(StringUtils.parseLong(begin))};
        // The description is added to the selection, with a third argument, only when notes is
        // non-empty.
        if (!TextUtils.isEmpty(notes)) {
            selection += " AND " + CalendarContract.Events.DESCRIPTION + "=?";
            args = new String[]{args[0], args[1], notes};
        }
        // try-with-resources closes the cursor and skips the close when query returns null.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, selection, args, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    private static boolean hasPermission(Context context) {
        // Both permissions are required, because the query reads the calendar and the inserts
        // write to it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    private static long calendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            // moveToFirst is false on an empty result, which gives -1.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
