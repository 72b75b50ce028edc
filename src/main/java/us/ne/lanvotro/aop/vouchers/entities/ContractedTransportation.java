/*
 * Maps one contracted-transportation record to the contracted_Transportation table, tied to a
 * voucher row and optionally to an invoice row by their foreign-key ids. Mapping annotations sit
 * on the getters, so persistence reads and writes through these accessors, and any getter marked
 * @Transient stays out of the table. Beside the stored columns it offers derived read-only views:
 * a formatted month, tallies of TransportationDate entries by status, a trip-type label, and
 * one-line renderings of the from, to and return addresses in a plain form and a
 * state-substituting form. This mapping never loads the date list, so callers must set it before
 * asking for the tallies.
 */
package us.ne.lanvotro.aop.vouchers.entities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import us.ne.lanvotro.aop.AuditableEntity;
import us.ne.lanvotro.aop.vouchers.VoucherConstants;

@Entity
@Table(name = "contracted_Transportation")
public class ContractedTransportation extends AuditableEntity
{

    private static final long serialVersionUID = 1L;

    private Long contractedTransportationId;

    private Long voucherId;

    private Integer tripType;

    private String fromFacility;

    private String fromPhone;

    private String toFacility;

    private String toPhone;

    private String returnAddressFacility;

    private String returnAddressPhone;

    private Date transportationMonth;

    private String transportationMonthSt;

    private boolean juvenileCourtOrder;

    private String securityRisk;

    private boolean restraintsLegIrons;

    private String specialMedicalNeeds;

    private String currentlyTakingMedication;

    private String otherInformation;
    
    private Long transportationInvoiceId;

    private Boolean reconciled;
    
    private List<TransportationDate> transportationDateList;
    
    /*
     * From Address Fields
     */
    private String fromAddress1;
    private String fromAddress2;
    private String fromCity;
    private String fromStateCd;
    private String fromZip;
    /*
     * To Address Fields
     */
    private String toAddress1;
    private String toAddress2;
    private String toCity;
    private String toStateCd;
    private String toZip;
    /*
     * Return Address Fields
     */
    private String returnAddress1;
    private String returnAddress2;
    private String returnCity;
    private String returnStateCd;
    private String returnZip;
    
    private Integer estimatedMilesToLocation;
    private Integer estimatedMilesReturnLocation;
    private Integer estimatedEscortUnits;
    

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "pk_Contracted_Transportation_Id")
    public Long getContractedTransportationId()
    {
        return contractedTransportationId;
    }

    public void setContractedTransportationId(Long contractedTransportationId)
    {
        this.contractedTransportationId = contractedTransportationId;
    }

    @Column(name = "fk_voucher_Id")
    public Long getVoucherId()
    {
        return voucherId;
    }

    public void setVoucherId(Long voucherId)
    {
        this.voucherId = voucherId;
    }

    @Column(name = "trip_Type")
    public Integer getTripType()
    {
        return tripType;
    }

    public void setTripType(Integer tripType)
    {
        this.tripType = tripType;
    }

    @Column(name = "from_Facility")
    public String getFromFacility()
    {
        return fromFacility;
    }

    public void setFromFacility(String fromFacility)
    {
        this.fromFacility = fromFacility;
    }

    @Column(name = "from_Phone")
    public String getFromPhone()
    {
        return fromPhone;
    }

    public void setFromPhone(String fromPhone)
    {
        this.fromPhone = fromPhone;
    }

    @Column(name = "to_Facility")
    public String getToFacility()
    {
        return toFacility;
    }

    public void setToFacility(String toFacility)
    {
        this.toFacility = toFacility;
    }

    @Column(name = "to_Phone")
    public String getToPhone()
    {
        return toPhone;
    }

    public void setToPhone(String toPhone)
    {
        this.toPhone = toPhone;
    }

    @Column(name = "return_Address_Facility")
    public String getReturnAddressFacility()
    {
        return returnAddressFacility;
    }

    public void setReturnAddressFacility(String returnAddressFacility)
    {
        this.returnAddressFacility = returnAddressFacility;
    }

    @Column(name = "return_Address_Phone")
    public String getReturnAddressPhone()
    {
        return returnAddressPhone;
    }

    public void setReturnAddressPhone(String returnAddressPhone)
    {
        this.returnAddressPhone = returnAddressPhone;
    }

    @Column(name = "transportation_Month")
    public Date getTransportationMonth()
    {
        return transportationMonth;
    }

    public void setTransportationMonth(Date transportationMonth)
    {
        this.transportationMonth = transportationMonth;
    }

    /**
     * Derives the text from transportationMonth on every call instead of returning the
     * transportationMonthSt field. It uses the pattern "MMM yyyy", with the month abbreviation
     * taken from the default locale. A null month makes format throw a NullPointerException, and
     * the catch turns that into a null result rather than an error for the caller.
     */
    @Transient
    public String getTransportationMonthSt()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");

        try
        {
            return sdf.format(this.transportationMonth);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Parses the text back into transportationMonth, so this setter and the getter above form a
     * round trip for form binding. Null or blank input leaves the stored month untouched. Text
     * that does not match "MMM yyyy" in the default locale clears the month to null. A successful
     * parse yields the first day of that month at midnight in the default time zone, because the
     * pattern carries no day or time.
     */
    public void setTransportationMonthSt(String transportationMonthSt)
    {
        if (transportationMonthSt != null && !transportationMonthSt.trim().equals(""))
        {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy");

            try
            {
                this.transportationMonth = sdf.parse(transportationMonthSt);
            }
            catch (Exception e)
            {
                this.transportationMonth = null;
            }
        }
    }

    /**
     * Held as a primitive, so the flag starts as false on a new entity rather than null, unlike
     * the Boolean reconciled.
     */
    @Column(name = "juvenile_Court_Order")
    public boolean isJuvenileCourtOrder()
    {
        return juvenileCourtOrder;
    }

    public void setJuvenileCourtOrder(boolean juvenileCourtOrder)
    {
        this.juvenileCourtOrder = juvenileCourtOrder;
    }

    @Column(name = "security_Risk")
    public String getSecurityRisk()
    {
        return securityRisk;
    }

    public void setSecurityRisk(String securityRisk)
    {
        this.securityRisk = securityRisk;
    }

    @Column(name = "restraints_Leg_Irons")
    public boolean isRestraintsLegIrons()
    {
        return restraintsLegIrons;
    }

    public void setRestraintsLegIrons(boolean restraintsLegIrons)
    {
        this.restraintsLegIrons = restraintsLegIrons;
    }

    @Column(name = "special_Medical_Needs")
    public String getSpecialMedicalNeeds()
    {
        return specialMedicalNeeds;
    }

    public void setSpecialMedicalNeeds(String specialMedicalNeeds)
    {
        this.specialMedicalNeeds = specialMedicalNeeds;
    }

    @Column(name = "currently_Taking_Medication")
    public String getCurrentlyTakingMedication()
    {
        return currentlyTakingMedication;
    }

    public void setCurrentlyTakingMedication(String currentlyTakingMedication)
    {
        this.currentlyTakingMedication = currentlyTakingMedication;
    }

    @Column(name = "other_Information")
    public String getOtherInformation()
    {
        return otherInformation;
    }

    public void setOtherInformation(String otherInformation)
    {
        this.otherInformation = otherInformation;
    }

    @Column(name = "fk_Transportation_Invoice_Id")
	public Long getTransportationInvoiceId() {
		return transportationInvoiceId;
	}

	public void setTransportationInvoiceId(Long transportationInvoiceId) {
		this.transportationInvoiceId = transportationInvoiceId;
	}

	
	@Transient
	public Boolean getReconciled() {
		return reconciled;
	}

	public void setReconciled(Boolean reconciled) {
		this.reconciled = reconciled;
	}

	/**
	 * Not mapped, so a freshly loaded entity holds null here until a caller fills it with the
	 * TransportationDate rows for this id. The four status tallies below read only this list.
	 */
	@Transient
    public List<TransportationDate> getTransportationDateList() {
		return transportationDateList;
	}

    @Transient
	public void setTransportationDateList(
			List<TransportationDate> transportationDateList) {
		this.transportationDateList = transportationDateList;
	}

	/*
	 * Transient status methods 
	 */
    @Transient
    public Integer getTotalConfirmedTransportationDates() {
    	// Counts list entries whose status equals the confirmed constant, skipping entries with a
    	// null status; a null or empty list yields 0. Example: the statuses confirmed, null,
    	// canceled, confirmed give 2. The three methods that follow run the same loop against the
    	// canceled, approved-no-show and not-approved-no-show constants, so a status matching none
    	// of the four is counted by none of them.
    	Integer confirmed = 0;
    	if (transportationDateList != null) {
    		for (TransportationDate transportationDate : transportationDateList) {
    			if (transportationDate.getStatus() != null && transportationDate.getStatus().equals(VoucherConstants.TRANSPORTATION_DATE_STATUS_CONFIRMED))
    				confirmed++;
    		}
    	}
    	return confirmed;
    }
    
    @Transient
    public Integer getTotalCanceledTransportationDates() {
    	// Same loop against the canceled constant; the example list above gives 1 here.
    	Integer canceled = 0;
    	if (transportationDateList != null) {
    		for (TransportationDate transportationDate : transportationDateList) {
    			if (transportationDate.getStatus() != null && transportationDate.getStatus().equals(VoucherConstants.TRANSPORTATION_DATE_STATUS_CANCELED))
    				canceled++;
    		}
    	}
    	return canceled;
    }
    
    @Transient
    public Integer getTotalApprovedNoShowTransportationDates() {
    	// Counts only entries whose status equals the approved-no-show constant; the
    	// not-approved-no-show status is tallied by the next method.
    	Integer approvedNoShow = 0;
    	if (transportationDateList != null) {
    		for (TransportationDate transportationDate : transportationDateList) {
    			if (transportationDate.getStatus() != null && transportationDate.getStatus().equals(VoucherConstants.TRANSPORTATION_DATE_STATUS_APPROVED_NO_SHOW))
    				approvedNoShow++;
    		}
    	}
    	return approvedNoShow;
    }
    
    @Transient
    public Integer getTotalNotApprovedNoShowTransportationDates() {
    	Integer notApprovedNoShow = 0;
    	if (transportationDateList != null) {
    		for (TransportationDate transportationDate : transportationDateList) {
    			if (transportationDate.getStatus() != null && transportationDate.getStatus().equals(VoucherConstants.TRANSPORTATION_DATE_STATUS_NOT_APPROVED_NO_SHOW))
    				notApprovedNoShow++;
    		}
    	}
    	return notApprovedNoShow;
    }

    /*
     * Other Transient methods
     */
    @Transient
    public String getTripTypeDescription() {
    	// Maps the numeric trip type to a label: 1 gives "One Way", 2 gives "Round Trip", and null
    	// or any other value gives an empty string, so callers never receive null. The comparisons
    	// unbox the Integer, which is why the null check must come first.
    	if (tripType != null) {
    		if (tripType == 1)
    			return "One Way";
    		else if (tripType == 2)
    			return "Round Trip";
    		else
    			return "";
    	}
    	return "";
    }

    @Column(name = "estimated_Miles_To_Location")
    public Integer getEstimatedMilesToLocation() {
		return estimatedMilesToLocation;
	}

	public void setEstimatedMilesToLocation(Integer estimatedMilesToLocation) {
		this.estimatedMilesToLocation = estimatedMilesToLocation;
	}

	@Column(name = "estimated_Miles_Return_Location")
    public Integer getEstimatedMilesReturnLocation() {
		return estimatedMilesReturnLocation;
	}

	public void setEstimatedMilesReturnLocation(Integer estimatedMilesReturnLocation) {
		this.estimatedMilesReturnLocation = estimatedMilesReturnLocation;
	}

    @Column(name = "estimated_Escort_Units")
	public Integer getEstimatedEscortUnits() {
		return estimatedEscortUnits;
	}

	public void setEstimatedEscortUnits(Integer estimatedEscortUnits) {
		this.estimatedEscortUnits = estimatedEscortUnits;
	}



	/*
     * From, To and Return Address Fields
     */
    
    @Column(name = "from_Address1")
	public String getFromAddress1() {
		return fromAddress1;
	}

	public void setFromAddress1(String fromAddress1) {
		this.fromAddress1 = fromAddress1;
	}

	@Column(name = "from_Address2")
	public String getFromAddress2() {
		return fromAddress2;
	}

	public void setFromAddress2(String fromAddress2) {
		this.fromAddress2 = fromAddress2;
	}

	@Column(name = "from_City")
	public String getFromCity() {
		return fromCity;
	}

	public void setFromCity(String fromCity) {
		this.fromCity = fromCity;
	}

	@Column(name = "fk_From_State_Cd")
	public String getFromStateCd() {
		return fromStateCd;
	}

	public void setFromStateCd(String fromStateCd) {
		this.fromStateCd = fromStateCd;
	}

	@Column(name = "from_Zipcode")
	public String getFromZip() {
		return fromZip;
	}

	public void setFromZip(String fromZip) {
		this.fromZip = fromZip;
	}

	@Transient
	public String getFullFromAddress() {
		StringBuffer addr = new StringBuffer();
		addr.append(fromAddress1 == null ? "" : fromAddress1);
		addr.append(" ");
		addr.append(fromAddress2 == null ? "" : fromAddress2);
		addr.append(" ");
		addr.append(fromCity == null ? "" : fromCity);
		addr.append(" ");
		addr.append(fromStateCd == null ? "" : fromStateCd);
		addr.append(" ");
		addr.append(fromZip == null ? "" : fromZip);
		return addr.toString().trim();
	}

   /*
    * Returns NE instead of NB
    */
	@Transient
	public String getFullNEFromAddress() {
		// Builds the same line as getFullFromAddress, except that a state code equal to
		// NCIC_STATE_NEBRASKA is written as STATE_NEBRASKA, and any other code is copied as it is.
		// The space after the state is appended only when a state code exists. So with city C, a
		// null state and zip Z, this form ends in "C Z" while the plain form ends in "C  Z".
		StringBuffer addr = new StringBuffer();
		addr.append(fromAddress1 == null ? "" : fromAddress1);
		addr.append(" ");
		addr.append(fromAddress2 == null ? "" : fromAddress2);
		addr.append(" ");
		addr.append(fromCity == null ? "" : fromCity);
		addr.append(" ");
		if (fromStateCd != null) {
			// String.equals is case-sensitive, so a code that differs from NCIC_STATE_NEBRASKA
			// only in letter case passes through unchanged.
			if (fromStateCd.equals(VoucherConstants.NCIC_STATE_NEBRASKA))
				addr.append(VoucherConstants.STATE_NEBRASKA);
			else
				addr.append(fromStateCd);
			addr.append(" ");
		}
		addr.append(fromZip == null ? "" : fromZip);
		return addr.toString().trim();
	}
	
	@Column(name = "to_Address1")
	public String getToAddress1() {
		return toAddress1;
	}

	public void setToAddress1(String toAddress1) {
		this.toAddress1 = toAddress1;
	}

	@Column(name = "to_Address2")
	public String getToAddress2() {
		return toAddress2;
	}

	public void setToAddress2(String toAddress2) {
		this.toAddress2 = toAddress2;
	}

	@Column(name = "to_City")
	public String getToCity() {
		return toCity;
	}

	public void setToCity(String toCity) {
		this.toCity = toCity;
	}

	@Column(name = "fk_To_State_Cd")
	public String getToStateCd() {
		return toStateCd;
	}

	public void setToStateCd(String toStateCd) {
		this.toStateCd = toStateCd;
	}

	@Column(name = "to_Zipcode")
	public String getToZip() {
		return toZip;
	}

	public void setToZip(String toZip) {
		this.toZip = toZip;
	}

	@Transient
	public String getFullToAddress() {
		// Same construction as getFullFromAddress, applied to the destination fields, so a null
		// middle part again leaves a doubled interior space.
		StringBuffer addr = new StringBuffer();
		addr.append(toAddress1 == null ? "" : toAddress1);
		addr.append(" ");
		addr.append(toAddress2 == null ? "" : toAddress2);
		addr.append(" ");
		addr.append(toCity == null ? "" : toCity);
		addr.append(" ");
		addr.append(toStateCd == null ? "" : toStateCd);
		addr.append(" ");
		addr.append(toZip == null ? "" : toZip);
		return addr.toString().trim();
	}
	
	   /*
	    * Returns NE instead of NB
	    */
		@Transient
		public String getFullNEToAddress() {
			// Destination counterpart of getFullNEFromAddress: only the state is substituted, and
			// only a non-null state adds its trailing space.
			StringBuffer addr = new StringBuffer();
			addr.append(toAddress1 == null ? "" : toAddress1);
			addr.append(" ");
			addr.append(toAddress2 == null ? "" : toAddress2);
			addr.append(" ");
			addr.append(toCity == null ? "" : toCity);
			addr.append(" ");
			if (toStateCd != null) {
				if (toStateCd.equals(VoucherConstants.NCIC_STATE_NEBRASKA))
					addr.append(VoucherConstants.STATE_NEBRASKA);
				else
					addr.append(toStateCd);
				addr.append(" ");
			}
			addr.append(toZip == null ? "" : toZip);
			return addr.toString().trim();
		}

	@Column(name = "return_Address1")
	public String getReturnAddress1() {
		return returnAddress1;
	}

	public void setReturnAddress1(String returnAddress1) {
		this.returnAddress1 = returnAddress1;
	}

	@Column(name = "return_Address2")
	public String getReturnAddress2() {
		return returnAddress2;
	}

	public void setReturnAddress2(String returnAddress2) {
		this.returnAddress2 = returnAddress2;
	}

	@Column(name = "return_City")
	public String getReturnCity() {
		return returnCity;
	}

	public void setReturnCity(String returnCity) {
		this.returnCity = returnCity;
	}

	@Column(name = "fk_Return_State_Cd")
	public String getReturnStateCd() {
		return returnStateCd;
	}

	public void setReturnStateCd(String returnStateCd) {
		this.returnStateCd = returnStateCd;
	}

	@Column(name = "return_Zipcode")
	public String getReturnZip() {
		return returnZip;
	}

	public void setReturnZip(String returnZip) {
		this.returnZip = returnZip;
	}

	@Transient
	public String getFullReturnAddress() {
		// Return-address form of the plain join; nulls become empty parts and only the ends are
		// trimmed.
		StringBuffer addr = new StringBuffer();
		addr.append(returnAddress1 == null ? "" : returnAddress1);
		addr.append(" ");
		addr.append(returnAddress2 == null ? "" : returnAddress2);
		addr.append(" ");
		addr.append(returnCity == null ? "" : returnCity);
		addr.append(" ");
		addr.append(returnStateCd == null ? "" : returnStateCd);
		addr.append(" ");
		addr.append(returnZip == null ? "" : returnZip);
		return addr.toString().trim();
	}

	   /*
	    * Returns NE instead of NB
	    */
		@Transient
		public String getFullNEReturnAddress() {
			// Return-address form of the substituting join. The equals call sits inside the null
			// check, so a missing state neither throws nor adds a space.
			StringBuffer addr = new StringBuffer();
			addr.append(returnAddress1 == null ? "" : returnAddress1);
			addr.append(" ");
			addr.append(returnAddress2 == null ? "" : returnAddress2);
			addr.append(" ");
			addr.append(returnCity == null ? "" : returnCity);
			addr.append(" ");
			if (returnStateCd!= null) {
				if (returnStateCd.equals(VoucherConstants.NCIC_STATE_NEBRASKA))
					addr.append(VoucherConstants.STATE_NEBRASKA);
				else
					addr.append(returnStateCd);
				addr.append(" ");
			}
			addr.append(returnZip == null ? "" : returnZip);
			return addr.toString().trim();
		}
}
