/*
 * Maps a short display code to a time zone ID and back. Each lookup scans the constants in order
 * and falls back to CENTRAL when nothing matches, including a null argument, so callers always get
 * a constant.
 */
package us.ne.lanvotro.aop.vouchers;

import java.util.TimeZone;

public enum Timezones {

    CENTRAL("CST", "US/Central"),
    MOUNTAIN("MT", "US/Mountain");

    private final String display;
    private final String value;

    Timezones(String display, String value) {
        this.display = display;
        this.value = value;
    }

    public String display() {return display; }
    public String value() {return value; }

    public TimeZone getTimezone() {
        return TimeZone.getTimeZone(value());
    }

    /**
     * Matching is exact and case-sensitive, so "cst" gets the CENTRAL fallback rather than a
     * match.
     */
    public static Timezones valueOfDisplay(String display) {
        for (Timezones curr : values()) {
            if (curr.display().equals(display)) {
                return curr;
            }
        }
        return Timezones.CENTRAL;
    }

    public static Timezones valueOfValue(String value) {
        for (Timezones curr : values()) {
            if (curr.value().equals(value)) {
                return curr;
            }
        }
        return Timezones.CENTRAL;
    }
}
