/*
 * Expands one scheduling request into a list of pending transportation dates. A one-off request
 * becomes a single entry. A recurring one gets an end bound and goes to the daily or weekly
 * generator, which moves the pickup and return dates forward together. Every entry comes from one
 * factory that turns display time zone codes into zone IDs through Timezones.
 */
package us.ne.lanvotro.aop.vouchers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

import us.ne.lanvotro.aop.vouchers.entities.TransportationDate;

public class TransportationVoucherService {

    //Recurring means it is repeated
    public List<TransportationDate> generateTransportationDates(TransportationDateDto transportationDateDto) {
        List<TransportationDate> transportationDateList = new ArrayList<>();
        if (transportationDateDto.getRecurring()) {
            DateTime currentDate = new DateTime(transportationDateDto.getTransportationDate().getTime());
            DateTime currentReturnDate = new DateTime(transportationDateDto.getReturnPickUpDate());
            // -1 means no occurrence limit: the counters start at 0 and only go up, so they never
            // reach it. A null, zero or negative count all end up here.
            int tillOccurrences = -1;
            if (transportationDateDto.getEndsOnAfterOccurrences() != null &&  transportationDateDto.getEndsOnAfterOccurrences() > 0) {
                tillOccurrences = transportationDateDto.getEndsOnAfterOccurrences();
            }
            DateTime tillDate = null;
            // With no till date, the bound is the last day of the start date's month, at the
            // start's time of day; a start on the 10th of a 30-day month stops on the 30th.
            if (transportationDateDto.getTillDate() != null) {
                tillDate = new DateTime(transportationDateDto.getTillDate().getTime());
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(transportationDateDto.getTransportationDate());
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH) );
                tillDate = new DateTime(calendar.getTime());
            }
            // Only the daily and weekly values produce dates; any other value leaves the list
            // empty, and a null value fails on equals.
            int dateCreated = 0;
            if (transportationDateDto.getRepeats().equals(VoucherConstants.SCHEDULE_REPEAT_DAILY)) {
                transportationDateList.addAll(generateTransportationDatesForDailyRepeat(transportationDateDto, tillOccurrences, tillDate, currentDate, currentReturnDate, dateCreated));
            } else if (transportationDateDto.getRepeats().equals(VoucherConstants.SCHEDULE_REPEAT_WEEKLY)){
                transportationDateList.addAll(generateTransportationDatesForWeeklyRepeat(transportationDateDto, tillOccurrences, tillDate, currentDate, currentReturnDate, dateCreated));
            }
        } else {
            transportationDateList.add(createTransportationDate(transportationDateDto.getTransportationDate(),
                    transportationDateDto.getTransportationTime(),
                    transportationDateDto.getTransportationTimezone(),
                    transportationDateDto.getAppointmentTime(),
                    transportationDateDto.getAppointmentTimezone(),
                    transportationDateDto.getReturnPickUpDate(),
                    transportationDateDto.getReturnPickUpTime(),
                    transportationDateDto.getReturnPickUpTimezone()));
        }
        return transportationDateList;
    }

    @SuppressWarnings("squid:S107")
    private List<TransportationDate> generateTransportationDatesForDailyRepeat(TransportationDateDto transportationDateDto, int tillOccurrences, DateTime tillDate, DateTime currentDate, DateTime currentReturnDate, int dateCreated) {
        List<TransportationDate> dateList = new ArrayList<>();
        while ((dateCreated != tillOccurrences) && (tillDate == null || !currentDate.isAfter(tillDate))) {
            dateList.add(createTransportationDate(currentDate.toDate(),
                    transportationDateDto.getTransportationTime(),
                    transportationDateDto.getTransportationTimezone(),
                    transportationDateDto.getAppointmentTime(),
                    transportationDateDto.getAppointmentTimezone(),
                    currentReturnDate.toDate(),
                    transportationDateDto.getReturnPickUpTime(),
                    transportationDateDto.getReturnPickUpTimezone()));
            dateCreated++;
            currentDate = currentDate.plusDays(transportationDateDto.getRepeatEvery());
            currentReturnDate = currentReturnDate.plusDays(transportationDateDto.getRepeatEvery());
        }
        return dateList;
    }

    @SuppressWarnings("squid:S107")
    private List<TransportationDate> generateTransportationDatesForWeeklyRepeat(TransportationDateDto transportationDateDto, int tillOccurrences, DateTime tillDate, DateTime currentDate, DateTime currentReturnDate, int dateCreated) {
        List<TransportationDate> dateList = new ArrayList<>();
        boolean stopExecution = false;
        while (true) {
            for (int i = currentDate.getDayOfWeek(); i <= 7; i++) {
                // The stop check runs on every day, so the loop also ends when no weekday is selected.
                if (dateCreated == tillOccurrences || (tillDate != null && currentDate.isAfter(tillDate))) {
                    // The flag is needed because break only leaves the for loop; the outer loop
                    // checks it right after.
                    stopExecution = true;
                    break;
                } else if ((i==1 && transportationDateDto.isMonday()) || (i==2 && transportationDateDto.isTuesday()) || (i==3 && transportationDateDto.isWednesday())
                        || (i==4 && transportationDateDto.isThursday()) || (i==5 && transportationDateDto.isFriday()) || (i==6 && transportationDateDto.isSaturday())
                        || (i==7 && transportationDateDto.isSunday())) {
                    dateList.add(createTransportationDate(currentDate.toDate(),
                            transportationDateDto.getTransportationTime(),
                            transportationDateDto.getTransportationTimezone(),
                            transportationDateDto.getAppointmentTime(),
                            transportationDateDto.getAppointmentTimezone(),
                            currentReturnDate.toDate(),
                            transportationDateDto.getReturnPickUpTime(),
                            transportationDateDto.getReturnPickUpTimezone()));
                    dateCreated++;
                }
                // Both dates move on every day, selected or not, so the return date keeps its
                // offset from the pickup date.
                currentDate = currentDate.plusDays(1);
                currentReturnDate = currentReturnDate.plusDays(1);
            }
            if (stopExecution) {
                break;
            }
            // repeatEvery 1 adds zero weeks, giving back-to-back weeks.
            currentDate = currentDate.plusWeeks(transportationDateDto.getRepeatEvery() - 1);
            currentReturnDate = currentReturnDate.plusWeeks(transportationDateDto.getRepeatEvery() - 1);
        }
        return dateList;
    }

    /**
     * An unknown or null time zone code is not rejected: valueOfDisplay turns it into the
     * US/Central ID. Each entry starts as Pending.
     */
    @SuppressWarnings("squid:S107")
    private TransportationDate createTransportationDate(Date date, String transportationTime, String transportationTimezone,
            String appointmentTime, String appointmentTimezone, Date returnPickUpDate, String returnPickUpTime, String returnPickUpTimezone) {
        TransportationDate transportationDate = new TransportationDate();
        transportationDate.setTransportationDate(date);
        transportationDate.setTransportationTime(transportationTime);
        transportationDate.setTransportationTimezone(Timezones.valueOfDisplay(transportationTimezone).value());
        transportationDate.setAppointmentTime(appointmentTime);
        transportationDate.setAppointmentTimezone(Timezones.valueOfDisplay(appointmentTimezone).value());
        transportationDate.setReturnPickUpDate(returnPickUpDate);
        transportationDate.setReturnPickUpTime(returnPickUpTime);
        transportationDate.setReturnPickUpTimezone(Timezones.valueOfDisplay(returnPickUpTimezone).value());
        transportationDate.setStatus(VoucherConstants.TRANSPORTATION_DATE_STATUS_PENDING);
        return transportationDate;
    }
}
