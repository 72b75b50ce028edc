/*
 * JPA entity for one cam_Report row tied to a voucher by ID. It holds a reporting period,
 * monitoring counts, payment standing and child lists of positive and tamper alerts. Mapping
 * annotations sit on the getters, so any getter that is not a column needs @Transient. The alert
 * lists are the inverse side of each child's camReport reference and load eagerly with every
 * report.
 */
package us.ne.lanvotro.aop.vouchers.cam;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import us.ne.lanvotro.aop.AuditableEntity;

@Entity
@Table(name = "cam_Report")
public class CAMReport extends AuditableEntity {

    private static final long serialVersionUID = 1L;
    private Long camReportId;// pk_CAM_Report_Id
    private Long voucherId; //fk_Voucher_Id
    private Date reportingPeriodFromDate; //reporting_Period_From_Date
    private Date reportingPeriodToDate; //reporting_Period_To_Date
    private int reportingPeriodDays; //reporting_Period_Days
    private int totalDaysMonitored; //total_Days_Monitored
    private Date lastConfirmedAlertDate; //last_confirmed_alert_date
    /**
     * Defaults to 1 (true); the column holds a number, so readers compare against 0 and 1.
     */
    private Integer clientCurrentWithPayments = 1; //client_current_with_payments .. boolean present here as a Integer to denote 0 as False and 1 as True
    /**
     * Starts at zero with two decimal places rather than null.
     */
    private BigDecimal amountPastDue = new BigDecimal("0.00"); //amount_past_due
    private List<CAMReportPositiveAlert> camReportPositiveAlertList = new ArrayList<>();
    private List<CAMReportTamperAlert> camReportTamperAlertList = new ArrayList<>();
    private String reportUrl;

    @Transient
    public int getTotalReportingDays(){
        int days = 0;
        if(reportingPeriodFromDate!=null && reportingPeriodToDate!=null){
            days = getNumberOfDaysInBetweenDates(reportingPeriodFromDate, reportingPeriodToDate, true);
        }
        return days;
    }

    @Id
    @Column(name = "pk_CAM_Report_Id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    public Long getCamReportId() {
        return camReportId;
    }

    public void setCamReportId(Long camReportId) {
        this.camReportId = camReportId;
    }

    @Column(name = "fk_Voucher_Id")
    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    @Column(name = "reporting_Period_From_Date")
    public Date getReportingPeriodFromDate() {
        return reportingPeriodFromDate;
    }

    public void setReportingPeriodFromDate(Date reportingPeriodFromDate) {
        this.reportingPeriodFromDate = reportingPeriodFromDate;
    }

    @Column(name = "reporting_Period_To_Date")
    public Date getReportingPeriodToDate() {
        return reportingPeriodToDate;
    }

    public void setReportingPeriodToDate(Date reportingPeriodToDate) {
        this.reportingPeriodToDate = reportingPeriodToDate;
    }

    @Column(name = "total_Days_Monitored")
    public int getTotalDaysMonitored() {
        return totalDaysMonitored;
    }

    public void setTotalDaysMonitored(int totalDaysMonitored) {
        this.totalDaysMonitored = totalDaysMonitored;
    }

    @Column(name = "last_Confirmed_Alert_Date")
    public Date getLastConfirmedAlertDate() {
        return lastConfirmedAlertDate;
    }

    public void setLastConfirmedAlertDate(Date lastConfirmedAlertDate) {
        this.lastConfirmedAlertDate = lastConfirmedAlertDate;
    }

    @Column(name = "amount_Past_Due")
    public BigDecimal getAmountPastDue() {
        return amountPastDue;
    }

    public void setAmountPastDue(BigDecimal amountPastDue) {
        this.amountPastDue = amountPastDue;
    }

    /**
     * DELETE_ORPHAN deletes a row removed from this list. Because mappedBy makes the child the
     * owner, the foreign key is written from each alert's camReport field, so an added alert must
     * point back at this report. SUBSELECT loads the alerts of all fetched reports in one extra
     * query.
     */
    @OneToMany(mappedBy = "camReport", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Cascade({org.hibernate.annotations.CascadeType.ALL, org.hibernate.annotations.CascadeType.DELETE_ORPHAN})
    @Fetch(value = FetchMode.SUBSELECT)
    public List<CAMReportPositiveAlert> getCamReportPositiveAlertList() {
        return camReportPositiveAlertList;
    }

    public void setCamReportPositiveAlertList(List<CAMReportPositiveAlert> camReportPositiveAlertList) {
        this.camReportPositiveAlertList = camReportPositiveAlertList;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    @Column(name = "client_Current_With_Payments")
    public Integer getClientCurrentWithPayments() {
        return clientCurrentWithPayments;
    }

    public void setClientCurrentWithPayments(Integer clientCurrentWithPayments) {
        this.clientCurrentWithPayments = clientCurrentWithPayments;
    }

    /**
     * Same ownership and orphan rules as the positive alert list.
     */
    @OneToMany(mappedBy = "camReport", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Cascade({org.hibernate.annotations.CascadeType.ALL, org.hibernate.annotations.CascadeType.DELETE_ORPHAN})
    @Fetch(value = FetchMode.SUBSELECT)
    public List<CAMReportTamperAlert> getCamReportTamperAlertList() {
        return camReportTamperAlertList;
    }

    public void setCamReportTamperAlertList(List<CAMReportTamperAlert> camReportTamperAlertList) {
        this.camReportTamperAlertList = camReportTamperAlertList;
    }


    /**
     * Stored apart from getTotalReportingDays, which derives its count from the dates; nothing
     * here keeps the two in step.
     */
    @Column(name = "reporting_Period_Days")
    public int getReportingPeriodDays() {
        return reportingPeriodDays;
    }

    public void setReportingPeriodDays(int reportingPeriodDays) {
        this.reportingPeriodDays = reportingPeriodDays;
    }

    @Transient
    public String getReportUrl() {
        return reportUrl;
    }
    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    /**
     * Rounding the gap in days absorbs an hour lost or gained at a daylight saving change: 29 days
     * 23 hours rounds to 30, plus 1 when inclusive gives 31. A to date before the from date yields
     * zero or a negative count.
     */
    @Transient
    private int getNumberOfDaysInBetweenDates(Date fromDate, Date toDate, boolean inclusive) {
        int noOfDays=0;
        if(fromDate!=null && toDate!=null){
            long differenceMillis = toDate.getTime() - fromDate.getTime();
            double diffInDays = differenceMillis / (24.0 * 60 * 60 * 1000);
            noOfDays = (int) Math.round(diffInDays);
            if(inclusive){
                noOfDays++;
            }
        }

        return noOfDays;
    }
}
