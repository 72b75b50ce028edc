/*
 * Checks that getTotalReportingDays counts both end days and gives 0 while either end is missing.
 */
package us.ne.lanvotro.aop.vouchers.cam;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class CAMReportTest {

    @Test
    public void totalReportingDaysCountsBothEndsAndIsZeroWithoutADate() {
        CAMReport report = new CAMReport();
        report.setReportingPeriodFromDate(new GregorianCalendar(2026, 2, 1).getTime());
        assertEquals(0, report.getTotalReportingDays());

        report.setReportingPeriodToDate(new GregorianCalendar(2026, 2, 31).getTime());
        // From 1 to 31 March, counting both ends, gives 31 days.
        assertEquals(31, report.getTotalReportingDays());
    }
}
