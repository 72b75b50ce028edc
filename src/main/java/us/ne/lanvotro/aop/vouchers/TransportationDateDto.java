/*
 * Carries one transportation schedule from the caller to
 * TransportationVoucherService.generateTransportationDates. That call reads the outbound,
 * appointment and return fields, plus the repeat settings when the trip recurs, and builds one
 * TransportationDate per occurrence. Callers fill it only through the setters and then pass the
 * whole object in, so no field is checked until generation runs. The ends of a series are
 * endsOnAfterOccurrences, tillDate or, for a daily series with neither set, the end of the month.
 */
package us.ne.lanvotro.aop.vouchers;

import java.util.Date;

/**
 * The schedule that TransportationVoucherService turns into TransportationDate rows: times are
 * "H:mm", timezones the display labels of Timezones ("CST", "MT").
 */
public class TransportationDateDto {

    /**
     * When false, the service test gets exactly one pending row on transportationDate.
     */
    private Boolean recurring;
    /**
     * Start of the series and the first candidate day. The service test treats it as a
     * local-midnight date and keeps the time in transportationTime.
     */
    private Date transportationDate;
    private String transportationTime;
    /**
     * Converted on every generated row, for example "MT" becomes US/Mountain.
     */
    private String transportationTimezone;
    private String appointmentTime;
    private String appointmentTimezone;
    /**
     * In a series this date moves with each occurrence by the same offset. A return one day after
     * a 10 March start gives 13 March for the outbound trip on 12 March.
     */
    private Date returnPickUpDate;
    private String returnPickUpTime;
    private String returnPickUpTimezone;
    /**
     * VoucherConstants.SCHEDULE_REPEAT_DAILY or SCHEDULE_REPEAT_WEEKLY.
     */
    private String repeats;
    /**
     * The step of the series, in days for Daily and in weeks for Weekly.
     */
    private Integer repeatEvery;
    /**
     * Number of rows in a series. For example, 3 with a daily step of 2 from 10 March gives 10, 12
     * and 14 March.
     */
    private Integer endsOnAfterOccurrences;
    /**
     * Inclusive last day. For example, 16 March with a daily step of 2 from 10 March gives 10, 12,
     * 14 and 16. With neither end set, the daily test runs 10 to 30 March, which is 11 rows.
     */
    private Date tillDate;
    /**
     * Weekday ticks are read only for a weekly series and default to false. In the service test, a
     * weekly series with none ticked and no till date gives no rows.
     */
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;

    /**
     * May return null, since the field is a Boolean wrapper that is never initialised here.
     */
    public Boolean getRecurring() {
        return recurring;
    }

    public void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }

    public Date getTransportationDate() {
        return transportationDate;
    }

    public void setTransportationDate(Date transportationDate) {
        this.transportationDate = transportationDate;
    }

    public String getTransportationTime() {
        return transportationTime;
    }

    public void setTransportationTime(String transportationTime) {
        this.transportationTime = transportationTime;
    }

    public String getTransportationTimezone() {
        return transportationTimezone;
    }

    public void setTransportationTimezone(String transportationTimezone) {
        this.transportationTimezone = transportationTimezone;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getAppointmentTimezone() {
        return appointmentTimezone;
    }

    public void setAppointmentTimezone(String appointmentTimezone) {
        this.appointmentTimezone = appointmentTimezone;
    }

    public Date getReturnPickUpDate() {
        return returnPickUpDate;
    }

    public void setReturnPickUpDate(Date returnPickUpDate) {
        this.returnPickUpDate = returnPickUpDate;
    }

    public String getReturnPickUpTime() {
        return returnPickUpTime;
    }

    public void setReturnPickUpTime(String returnPickUpTime) {
        this.returnPickUpTime = returnPickUpTime;
    }

    public String getReturnPickUpTimezone() {
        return returnPickUpTimezone;
    }

    public void setReturnPickUpTimezone(String returnPickUpTimezone) {
        this.returnPickUpTimezone = returnPickUpTimezone;
    }

    public String getRepeats() {
        return repeats;
    }

    public void setRepeats(String repeats) {
        this.repeats = repeats;
    }

    public Integer getRepeatEvery() {
        return repeatEvery;
    }

    public void setRepeatEvery(Integer repeatEvery) {
        this.repeatEvery = repeatEvery;
    }

    public Integer getEndsOnAfterOccurrences() {
        return endsOnAfterOccurrences;
    }

    public void setEndsOnAfterOccurrences(Integer endsOnAfterOccurrences) {
        this.endsOnAfterOccurrences = endsOnAfterOccurrences;
    }

    public Date getTillDate() {
        return tillDate;
    }

    public void setTillDate(Date tillDate) {
        this.tillDate = tillDate;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }
}
