/*
 * Holds a date as four int fields and exposes them by string key through PathAccessor. getPath
 * reads any of the four fields and returns null for any other key. setPath writes only year, month
 * and day, and throws IllegalArgumentException for weekday or an unknown key.
 */
package com.kwai.network.sdk.core.funnel.collector.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.kwai.network.alliance.PathAccessor;

@Keep
public class Date implements PathAccessor {

    public int year;
    public int month;
    public int day;
    public int weekday;

    @Override
    public boolean canSetPath() {
        return true;
    }

    @Override
    public Object getPath(String key) {
        switch (key) {
            case "year":
                return year;
            case "month":
                return month;
            case "day":
                return day;
            case "weekday":
                return weekday;
            default:
                return null;

        }
    }

    // weekday can be read but not set
    @Override
    public void setPath(String key, Object value) {
        switch (key) {
            case "year":
                // The cast unboxes an Integer, so a Long or String value throws
                // ClassCastException.
                year = (int) value;
                break;
            case "month":
                month = (int) value;
                break;
            case "day":
                // Changing year, month or day leaves weekday unchanged, because nothing here
                // recomputes it.
                day = (int) value;
                break;
            default:
                throw new IllegalArgumentException("set date." + key + " is not supported");
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Weekday is omitted and nothing is zero-padded, so month 3 prints as "3".
        return year + "/" + month + "/" + day;
    }
}
