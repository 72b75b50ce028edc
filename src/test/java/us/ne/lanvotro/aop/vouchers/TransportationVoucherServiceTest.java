/*
 * Checks how TransportationVoucherService.generateTransportationDates expands a
 * TransportationDateDto into TransportationDate rows. It covers one trip, daily series ended by
 * the month, a count or a till date, weekly series on ticked weekdays, and an unsupported repeat
 * value. The series helper gives each case the same start on 10 March and a return one day later.
 * outboundDates reduces the rows to their outbound dates, so a whole series can be compared as one
 * list.
 */
package us.ne.lanvotro.aop.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import us.ne.lanvotro.aop.vouchers.entities.TransportationDate;

public class TransportationVoucherServiceTest {

    private final TransportationVoucherService service = new TransportationVoucherService();

    /**
     * The month index is zero-based, so 2 is March. The date is local midnight, matching the dates
     * the service puts on its rows.
     */
    private static Date march(int day) {
        return new GregorianCalendar(2026, 2, day).getTime();
    }

    private static TransportationDateDto series(String repeats, int every) {
        TransportationDateDto dto = new TransportationDateDto();
        dto.setRecurring(true);
        dto.setTransportationDate(march(10));
        dto.setTransportationTime("9:15");
        dto.setTransportationTimezone("MT");
        // Setting the return one day after the outbound date lets the tests see the return shift
        // together with each occurrence.
        dto.setReturnPickUpDate(march(11));
        dto.setReturnPickUpTime("14:30");
        dto.setReturnPickUpTimezone("CST");
        dto.setRepeats(repeats);
        dto.setRepeatEvery(every);
        return dto;
    }

    private static List<Date> outboundDates(List<TransportationDate> rows) {
        List<Date> dates = new ArrayList<>();
        for (TransportationDate row : rows) {
            dates.add(row.getTransportationDate());
        }
        return dates;
    }

    @Test
    public void oneTripIsOnePendingDateWithZoneIds() {
        TransportationDateDto dto = new TransportationDateDto();
        dto.setRecurring(false);
        dto.setTransportationDate(march(10));
        dto.setTransportationTime("9:15");
        dto.setTransportationTimezone("MT");
        dto.setAppointmentTime("10:00");
        dto.setAppointmentTimezone("CST");
        dto.setReturnPickUpTime("14:30");
        dto.setReturnPickUpTimezone("EST");

        List<TransportationDate> rows = service.generateTransportationDates(dto);

        assertEquals(1, rows.size());
        TransportationDate row = rows.get(0);
        assertEquals(VoucherConstants.TRANSPORTATION_DATE_STATUS_PENDING, row.getStatus());
        assertEquals(march(10), row.getTransportationDate());
        assertEquals("9:15", row.getTransportationTime());
        assertEquals("10:00", row.getAppointmentTime());
        assertEquals("14:30", row.getReturnPickUpTime());
        // The MT label is stored on the row as the zone id US/Mountain, and the CST appointment
        // label as US/Central.
        assertEquals("US/Mountain", row.getTransportationTimezone());
        assertEquals("US/Central", row.getAppointmentTimezone());
        assertEquals("US/Central", row.getReturnPickUpTimezone());
    }

    @Test
    public void dailySeriesStepsTogetherAndEndsOnTheMonthsLastDay() {
        List<TransportationDate> rows = service.generateTransportationDates(series(VoucherConstants.SCHEDULE_REPEAT_DAILY, 2));

        // With no end set, stepping 2 days from 10 March gives 10, 12 and so on up to 30 March,
        // which is 11 rows. The next step, 1 April, falls outside the month.
        assertEquals(11, rows.size());
        assertEquals(march(30), rows.get(10).getTransportationDate());
        // Row 1 goes out on 12 March. Its return keeps the one-day gap and falls on 13 March.
        assertEquals(march(13), rows.get(1).getReturnPickUpDate());
        assertEquals("US/Mountain", rows.get(10).getTransportationTimezone());
    }

    @Test
    public void dailySeriesEndsAtTheOccurrenceCountOrTheInclusiveTillDate() {
        TransportationDateDto counted = series(VoucherConstants.SCHEDULE_REPEAT_DAILY, 2);
        counted.setEndsOnAfterOccurrences(3);
        assertEquals(List.of(march(10), march(12), march(14)), outboundDates(service.generateTransportationDates(counted)));

        TransportationDateDto till = series(VoucherConstants.SCHEDULE_REPEAT_DAILY, 2);
        till.setTillDate(march(16));
        assertEquals(List.of(march(10), march(12), march(14), march(16)), outboundDates(service.generateTransportationDates(till)));
    }

    /**
     * The timeout makes a series that never ends fail the test instead of hanging it.
     */
    @Test(timeout = 10000)
    public void weeklySeriesTakesTickedWeekdaysEveryNWeeks() {
        TransportationDateDto dto = series(VoucherConstants.SCHEDULE_REPEAT_WEEKLY, 2);
        dto.setMonday(true);
        dto.setThursday(true);
        dto.setTillDate(new GregorianCalendar(2026, 3, 10).getTime());

        List<TransportationDate> rows = service.generateTransportationDates(dto);

        // Tuesday 10 March falls in a week whose Monday, 9 March, comes before the start, so only
        // Thursday 12 is taken. The next week is skipped, then 23 and 26 March follow, then 6 and
        // 9 April, with 10 April as the inclusive end.
        assertEquals(List.of(march(12), march(23), march(26), new GregorianCalendar(2026, 3, 6).getTime(),
                new GregorianCalendar(2026, 3, 9).getTime()), outboundDates(rows));
        assertEquals(march(13), rows.get(0).getReturnPickUpDate());

        // A weekly series with no weekday ticked and no till date returns an empty list.
        assertTrue(service.generateTransportationDates(series(VoucherConstants.SCHEDULE_REPEAT_WEEKLY, 1)).isEmpty());
    }

    @Test
    public void otherRepeatValueGivesNoDates() {
        assertTrue(service.generateTransportationDates(series(VoucherConstants.SCHEDULE_REPEAT_MONTHLY, 1)).isEmpty());
    }
}
