/*
 * Maps one scheduled trip day of a contracted transportation to the transportation_Dates table,
 * linked back by contractedTransportationId; ContractedTransportation tallies these rows by their
 * status. The outbound, return pick-up and appointment legs each store a time string in
 * hour:minute form and a Timezones value, which is persisted as its string value through the
 * getter and setter; the outbound and return legs also keep a day. The derived methods decide the
 * round-trip shape from which return fields are set. They then combine day, time and zone into
 * instants through parseDateTime.
 */
package us.ne.lanvotro.aop.vouchers.entities;

import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import us.ne.lanvotro.aop.AuditableEntity;
import us.ne.lanvotro.aop.vouchers.Timezones;

@Entity
@Table(name = "transportation_Dates")
public class TransportationDate extends AuditableEntity
{

    private static final long serialVersionUID = 1L;

    private Long transportationDatesId;

    private Long contractedTransportationId;

    private Date transportationDate;

    private String transportationTime;

    /**
     * Starts at CENTRAL, so the getter has a zone to convert before any value is loaded or set;
     * the return and appointment zones share this default.
     */
    private Timezones transportationTimezone = Timezones.CENTRAL;

    private Date returnPickUpDate;

    private String returnPickUpTime;

    private Timezones returnPickUpTimezone = Timezones.CENTRAL;

    private String status;
    
    private String prevStatus;

    private Boolean noShow;

    private String appointmentTime;

    private Timezones appointmentTimezone = Timezones.CENTRAL;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "pk_Transportation_Dates_Id")
    public Long getTransportationDatesId()
    {
        return transportationDatesId;
    }

    public void setTransportationDatesId(Long transportationDatesId)
    {
        this.transportationDatesId = transportationDatesId;
    }

    @Column(name = "fk_Contracted_Transportation_Id")
    public Long getContractedTransportationId()
    {
        return contractedTransportationId;
    }

    public void setContractedTransportationId(Long contractedTransportationId)
    {
        this.contractedTransportationId = contractedTransportationId;
    }

    @Column(name = "transportation_Date")
    public Date getTransportationDate()
    {
        return transportationDate;
    }

    public void setTransportationDate(Date transportationDate)
    {
        this.transportationDate = transportationDate;
    }

    @Column(name = "transportation_Time")
    public String getTransportationTime()
    {
        return transportationTime;
    }

    public void setTransportationTime(String transportationTime)
    {
        this.transportationTime = transportationTime;
    }

    /**
     * The column holds the enum's value() string, and setTransportationTimezone converts it back
     * on load with Timezones.valueOfValue, so the two methods must stay inverses.
     */
    @Column(name = "transportation_Timezone")
    public String getTransportationTimezone()
    {
        return transportationTimezone.value();
    }
    
    @Transient
    public String getTransportationTimezoneDisplay()
    {
        return transportationTimezone.display();
    }

    public void setTransportationTimezone(String transportationTimezone)
    {
        this.transportationTimezone = Timezones.valueOfValue(transportationTimezone);
    }

    @Column(name = "return_Pick_Up_Date")
    public Date getReturnPickUpDate()
    {
        return returnPickUpDate;
    }

    public void setReturnPickUpDate(Date returnPickUpDate)
    {
        this.returnPickUpDate = returnPickUpDate;
    }

    @Column(name = "return_Pick_Up_Time")
    public String getReturnPickUpTime()
    {
        return returnPickUpTime;
    }

    public void setReturnPickUpTime(String returnPickUpTime)
    {
        this.returnPickUpTime = returnPickUpTime;
    }

    @Column(name = "return_Pick_Up_Timezone")
    public String getReturnPickUpTimezone()
    {
        return returnPickUpTimezone.value();
    }
    
    @Transient
    public String getReturnPickUpTimezoneDisplay()
    {
        return returnPickUpTimezone.display();
    }

    public void setReturnPickUpTimezone(String returnPickUpTimezone)
    {
        this.returnPickUpTimezone = Timezones.valueOfValue(returnPickUpTimezone);
    }

    @Column(name = "status")
    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    @Transient
    public String getPrevStatus() {
		// Not persisted, so prevStatus exists only for the lifetime of this object and must be set
		// by whichever caller changes status.
		return prevStatus;
	}

	public void setPrevStatus(String prevStatus) {
		this.prevStatus = prevStatus;
	}

	@Column(name = "no_Show")
    public Boolean getNoShow()
    {
        return noShow;
    }

    public void setNoShow(Boolean noShow)
    {
        this.noShow = noShow;
    }

    @Column(name = "appointment_Time")
    public String getAppointmentTime()
    {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime)
    {
        this.appointmentTime = appointmentTime;
    }

    @Column(name = "appointment_Timezone")
    public String getAppointmentTimezone()
    {
        return appointmentTimezone.value();
    }
    
    @Transient
    public String getAppointmentTimezoneDisplay()
    {
        return appointmentTimezone.display();
    }

    public void setAppointmentTimezone(String appointmentTimezoneValue)
    {
        this.appointmentTimezone = Timezones.valueOfValue(appointmentTimezoneValue);
    }

    /*
     * Transients
     */
    @Transient
    public boolean isRoundTrip() {
    	// A non-null return pick-up time alone marks a round trip, so even an empty string counts,
    	// and returnPickUpDate plays no part.
    	return returnPickUpTime != null;
    }
    
    @Transient
    public boolean isRoundTripWithReturnOnDifferentDay() {
    	// Needs transportationDate set whenever both return fields are, because compareTo is
    	// called on it. Dates are compared to the millisecond, so two values on the same calendar
    	// day with different stored times count as different days.
    	return isRoundTrip() && returnPickUpDate != null && transportationDate.compareTo(returnPickUpDate) != 0;
    }
    
    @Transient
    public boolean isRoundTripWithReturnOnSameDay() {
    	// Within round trips this is the exact complement of the previous check; a missing return
    	// date is treated as returning on the outbound day.
    	return isRoundTrip() && (returnPickUpDate == null || transportationDate.compareTo(returnPickUpDate) == 0);
    }
    
    
    @Transient
    public Date getTransportationStartDateTime() {
    	return parseDateTime(transportationDate, transportationTime, transportationTimezone);
    }
    
    @Transient
    public Date getTransportationEndDateTime() {
    	// For a same-day round trip the leg ends at the return pick-up time on the outbound day;
    	// for a one-way trip or a return on another day it ends at the start instant.
    	if (isRoundTripWithReturnOnSameDay()) {
    		return parseDateTime(transportationDate, returnPickUpTime, returnPickUpTimezone); 
    	} else {
    		return getTransportationStartDateTime();
    	}
    }
    
    @Transient
    public Date getReturnStartDateTime() {
    	// Uses the separate return date when one is set; otherwise it falls back to the end
    	// instant, which for a same-day round trip is the return pick-up on the outbound day.
    	return returnPickUpDate != null ? parseDateTime(returnPickUpDate, returnPickUpTime, returnPickUpTimezone) : getTransportationEndDateTime();
    }
    
    /**
     * Expects time as hour:minute in 24-hour form: "14:30" sets hour 14 and minute 30 and keeps
     * the day's seconds and milliseconds. A value without a colon throws
     * ArrayIndexOutOfBoundsException, non-digits throw NumberFormatException, and a null timezone
     * fails at getTimezone.
     */
    public Date parseDateTime(Date day, String time, Timezones timezone) {
    	Calendar cal = Calendar.getInstance();
    	if (time != null && !time.equals("")) {
	    	cal.setTime(day);
	    	String[] hhmm = time.split(":");
	    	cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm[0]));
	    	cal.set(Calendar.MINUTE, Integer.parseInt(hhmm[1]));
    	}
    	cal.setTimeZone(timezone.getTimezone());
    	return cal.getTime();
    }
}
