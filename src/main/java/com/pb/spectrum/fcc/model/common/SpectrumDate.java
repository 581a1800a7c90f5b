/*
 * Holds day, month, year and a millisecond time, which Jackson reads and writes through the
 * getters and setters. The millisecond value travels under the JSON key timeInMilliSeconds in both
 * directions. AlertJsonTest shows that a value Jackson writes reads back through AlertView with
 * equal toString text.
 */
package com.pb.spectrum.fcc.model.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * A date as the platform sends it; DateTimeDeserializer reads it back from the same JSON keys.
 */
public class SpectrumDate implements Serializable {

    private static final long serialVersionUID = 2036427612473905262L;
    private int day;
    private int month;
    private int year;
    /**
     * Jackson links this renamed field to getTimeInMilli and setTimeInMilli, so the property is
     * timeInMilliSeconds both when written and when read, never timeInMilli.
     */
    @JsonProperty("timeInMilliSeconds")
    private long timeInMilli;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public long getTimeInMilli() {
        return timeInMilli;
    }

    public void setTimeInMilli(long timeInMilli) {
        this.timeInMilli = timeInMilli;
    }

    @Override
    public String toString() {
        // AlertJsonTest compares dates through this text, because the class defines no equals.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.JSON_STYLE);
    }
}
