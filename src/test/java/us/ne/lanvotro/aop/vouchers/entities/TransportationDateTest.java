/*
 * Checks how TransportationDate turns a local date, an "H:mm" time and a zone id into trip
 * instants, and how the return date decides between a same-day round trip, a round trip returning
 * another day, and a one-way trip. Expected instants are built in UTC so the results do not depend
 * on the JVM's zone.
 */
package us.ne.lanvotro.aop.vouchers.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

public class TransportationDateTest {

    /**
     * clear zeroes seconds and milliseconds so the expected instants can equal the computed ones
     * exactly.
     */
    private static Date utc(int day, int hour, int minute) {
        GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        cal.clear();
        cal.set(2026, 2, day, hour, minute);
        return cal.getTime();
    }

    /**
     * The outbound leg is 9:15 in Mountain time on 10 March, when daylight time applies (UTC-6),
     * so it starts at 15:15 UTC. The 14:30 Central return (UTC-5) is 19:30 UTC.
     */
    private static TransportationDate trip(Date returnPickUpDate) {
        TransportationDate trip = new TransportationDate();
        trip.setTransportationDate(new GregorianCalendar(2026, 2, 10).getTime());
        trip.setTransportationTime("9:15");
        trip.setTransportationTimezone("US/Mountain");
        trip.setReturnPickUpDate(returnPickUpDate);
        trip.setReturnPickUpTime("14:30");
        trip.setReturnPickUpTimezone("US/Central");
        return trip;
    }

    @Test
    public void sameDayReturnEndsTheTripAtTheReturnTimeInItsOwnZone() {
        TransportationDate trip = trip(null);

        // A null return date counts as a return on the outbound day.
        assertTrue(trip.isRoundTripWithReturnOnSameDay());
        assertFalse(trip.isRoundTripWithReturnOnDifferentDay());
        assertEquals(utc(10, 15, 15), trip.getTransportationStartDateTime());
        // On a same-day round trip, the trip ends when the return pick-up starts.
        assertEquals(utc(10, 19, 30), trip.getTransportationEndDateTime());
        assertEquals(utc(10, 19, 30), trip.getReturnStartDateTime());
        assertEquals("MT", trip.getTransportationTimezoneDisplay());
        assertEquals("CST", trip.getReturnPickUpTimezoneDisplay());
    }

    @Test
    public void returnOnAnotherDayLeavesTheTripEndAtItsStart() {
        TransportationDate trip = trip(new GregorianCalendar(2026, 2, 11).getTime());

        assertTrue(trip.isRoundTripWithReturnOnDifferentDay());
        assertFalse(trip.isRoundTripWithReturnOnSameDay());
        // When the return is on another day, the trip end stays at the outbound start of 15:15
        // UTC.
        assertEquals(utc(10, 15, 15), trip.getTransportationEndDateTime());
        assertEquals(utc(11, 19, 30), trip.getReturnStartDateTime());
    }

    @Test
    public void noReturnTimeIsOneWay() {
        TransportationDate trip = trip(null);
        trip.setReturnPickUpTime(null);

        assertFalse(trip.isRoundTrip());
        assertFalse(trip.isRoundTripWithReturnOnSameDay());
        // Without a return time the trip is one-way, and its end equals its start.
        assertEquals(utc(10, 15, 15), trip.getTransportationEndDateTime());
    }
}
