package app.gesture;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A day, for the seasonal backgrounds of the loading screen. calendar is a java.util.Calendar. */
public class CalendarDate {
    public final Object calendar;

    /** Today. The number is not used. */
    public CalendarDate(int unused) {
        this.calendar = Calendar.getInstance();
    }

    /** month is zero-based, as in java.util.Calendar. */
    public CalendarDate(int year, int month, int day) {
        this.calendar = new GregorianCalendar(year, month, day);
    }

    public int year() {
        return ((Calendar) calendar).get(Calendar.YEAR);
    }

    /** Zero-based, as Calendar.JANUARY ... Calendar.DECEMBER. */
    public int month() {
        return ((Calendar) calendar).get(Calendar.MONTH);
    }

    /** Makes dates (GameApp.dateFactory). */
    public static class Factory {
        public CalendarDate create(int year, int month, int day) {
            return new CalendarDate(year, month, day);
        }
    }
}
