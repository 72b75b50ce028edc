/*
 * Checks ContractedTransportation's derived values: per-status totals over its date list, the trip
 * type text, the month string parsed in both directions, and the four-part address strings in
 * their stored and Nebraska forms.
 */
package us.ne.lanvotro.aop.vouchers.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import us.ne.lanvotro.aop.vouchers.VoucherConstants;

public class ContractedTransportationTest {

    @Test
    public void statusTotalsCountEachStatusExactly() {
        ContractedTransportation transportation = new ContractedTransportation();
        // With no date list set, a total is 0 and not null.
        assertEquals(Integer.valueOf(0), transportation.getTotalConfirmedTransportationDates());

        List<TransportationDate> dates = new ArrayList<>();
        // Pending and null statuses match none of the four totals, so they must not change any
        // count below.
        for (String status : new String[] {VoucherConstants.TRANSPORTATION_DATE_STATUS_CONFIRMED,
                VoucherConstants.TRANSPORTATION_DATE_STATUS_CONFIRMED, VoucherConstants.TRANSPORTATION_DATE_STATUS_CANCELED,
                VoucherConstants.TRANSPORTATION_DATE_STATUS_APPROVED_NO_SHOW,
                VoucherConstants.TRANSPORTATION_DATE_STATUS_NOT_APPROVED_NO_SHOW,
                VoucherConstants.TRANSPORTATION_DATE_STATUS_PENDING, null}) {
            TransportationDate date = new TransportationDate();
            date.setStatus(status);
            dates.add(date);
        }
        transportation.setTransportationDateList(dates);

        assertEquals(Integer.valueOf(2), transportation.getTotalConfirmedTransportationDates());
        assertEquals(Integer.valueOf(1), transportation.getTotalCanceledTransportationDates());
        assertEquals(Integer.valueOf(1), transportation.getTotalApprovedNoShowTransportationDates());
        assertEquals(Integer.valueOf(1), transportation.getTotalNotApprovedNoShowTransportationDates());
    }

    @Test
    public void tripTypeDescriptions() {
        ContractedTransportation transportation = new ContractedTransportation();
        // An unset trip type gives an empty string. 1 gives One Way and 2 gives Round Trip.
        assertEquals("", transportation.getTripTypeDescription());
        transportation.setTripType(1);
        assertEquals("One Way", transportation.getTripTypeDescription());
        transportation.setTripType(2);
        assertEquals("Round Trip", transportation.getTripTypeDescription());
    }

    @Test
    public void monthStringBothWays() {
        ContractedTransportation transportation = new ContractedTransportation();
        assertNull(transportation.getTransportationMonthSt());

        transportation.setTransportationMonthSt("Mar 2026");
        // "Mar 2026" parses to local midnight on 1 March 2026 and formats back to the same text.
        assertEquals(new GregorianCalendar(2026, 2, 1).getTime(), transportation.getTransportationMonth());
        assertEquals("Mar 2026", transportation.getTransportationMonthSt());

        // A blank string leaves the stored month unchanged.
        transportation.setTransportationMonthSt(" ");
        assertEquals("Mar 2026", transportation.getTransportationMonthSt());
        // Text that does not parse clears the month to null.
        transportation.setTransportationMonthSt("March the third");
        assertNull(transportation.getTransportationMonth());
    }

    @Test
    public void addressesAndTheirNebraskaForms() {
        ContractedTransportation transportation = new ContractedTransportation();
        transportation.setFromAddress1("1 Main");
        transportation.setFromCity("Omaha");
        // The Nebraska constant appears in the plain address as NB and in the NE forms as NE. The
        // IA code on the return address reads the same in both.
        transportation.setFromStateCd(VoucherConstants.NCIC_STATE_NEBRASKA);
        transportation.setFromZip("68508");
        transportation.setToAddress1("2 Oak");
        transportation.setToAddress2("Suite 4");
        transportation.setToCity("Lincoln");
        transportation.setToStateCd(VoucherConstants.NCIC_STATE_NEBRASKA);
        transportation.setToZip("68502");
        transportation.setReturnAddress1("3 Elm");
        transportation.setReturnCity("Sioux City");
        transportation.setReturnStateCd("IA");
        transportation.setReturnZip("51101");

        // The parts are joined by single spaces, so a missing second address line leaves two
        // spaces between street and city.
        assertEquals("1 Main  Omaha NB 68508", transportation.getFullFromAddress());
        assertEquals("1 Main  Omaha NE 68508", transportation.getFullNEFromAddress());
        assertEquals("2 Oak Suite 4 Lincoln NB 68502", transportation.getFullToAddress());
        assertEquals("2 Oak Suite 4 Lincoln NE 68502", transportation.getFullNEToAddress());
        assertEquals("3 Elm  Sioux City IA 51101", transportation.getFullReturnAddress());
        assertEquals("3 Elm  Sioux City IA 51101", transportation.getFullNEReturnAddress());
    }
}
