/*
 * Fills a TransportationDateDto with a recurring weekly schedule, has TransportationVoucherService
 * expand it into TransportationDate rows, and prints each row's status with its outbound and
 * return start instants. The setters only fill the DTO. Nothing is generated until
 * generateTransportationDates runs on the finished schedule.
 */
import java.util.Date;
import java.util.GregorianCalendar;

import us.ne.lanvotro.aop.vouchers.TransportationDateDto;
import us.ne.lanvotro.aop.vouchers.TransportationVoucherService;
import us.ne.lanvotro.aop.vouchers.VoucherConstants;
import us.ne.lanvotro.aop.vouchers.entities.TransportationDate;

/**
 * A weekly round trip on Mondays and Thursdays, every 2 weeks from Tue 10 Mar 2026 till 10 Apr,
 * leaving 9:15 Mountain time and picked up again the same day at 14:30 Central time.
 */
public class WeeklyRoundTrip {

    public static void main(String[] args) {
        // Calendar months count from zero, so 2 is March and the 3 below is April. Each date is
        // midnight in the JVM's default zone.
        Date start = new GregorianCalendar(2026, 2, 10).getTime();
        TransportationDateDto schedule = new TransportationDateDto();
        schedule.setRecurring(true);
        schedule.setRepeats(VoucherConstants.SCHEDULE_REPEAT_WEEKLY);
        schedule.setRepeatEvery(2);
        schedule.setMonday(true);
        schedule.setThursday(true);
        // With Monday and Thursday ticked every 2 weeks from Tuesday 10 March, the service test
        // with the same settings gets 12, 23 and 26 March and 6 and 9 April: the start week, then
        // every second week, up to 10 April inclusive.
        schedule.setTillDate(new GregorianCalendar(2026, 3, 10).getTime());
        schedule.setTransportationDate(start);
        schedule.setTransportationTime("9:15");
        // These are display labels; the generated rows hold zone ids such as US/Mountain.
        schedule.setTransportationTimezone("MT");
        schedule.setReturnPickUpDate(start);
        schedule.setReturnPickUpTime("14:30");
        schedule.setReturnPickUpTimezone("CST");

        for (TransportationDate date : new TransportationVoucherService().generateTransportationDates(schedule)) {
            System.out.println(date.getStatus() + "  start " + date.getTransportationStartDateTime()
                    + "  return " + date.getReturnStartDateTime());
        }
    }
}
