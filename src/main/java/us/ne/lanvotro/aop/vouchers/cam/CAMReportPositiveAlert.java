/*
 * JPA entity for one cam_Report_Positive_Alert row, holding its date and a TAC value. It owns the
 * link to its parent report: fk_CAM_Report_Id is written from the camReport field, and the
 * report's positive alert list maps back through that field by name. The database assigns the key
 * on insert.
 */
package us.ne.lanvotro.aop.vouchers.cam;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "cam_Report_Positive_Alert")
public class CAMReportPositiveAlert implements Serializable{
    
    private static final long serialVersionUID = 1L;
    private Long camReportPositiveAlertId; //pk_CAM_Report_Positive_Alert_Id
    private CAMReport camReport; //fk_CAM_Report_Id
    private Date positiveDate; //positive_Date
    private String TAC; //tac
    
    
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "pk_CAM_Report_Positive_Alert_Id")
    public Long getCamReportPositiveAlertId() {
        return camReportPositiveAlertId;
    }
    
    public void setCamReportPositiveAlertId(Long camReportPositiveAlertId) {
        this.camReportPositiveAlertId = camReportPositiveAlertId;
    }
    
    @ManyToOne
    @JoinColumn(name = "fk_CAM_Report_Id")
    public CAMReport getCamReport() {
        return camReport;
    }
    
    public void setCamReport(CAMReport camReport) {
        this.camReport = camReport;
    }
    
    @Column(name = "positive_Date")
    public Date getPositiveDate() {
        return positiveDate;
    }
    
    public void setPositiveDate(Date positiveDate) {
        this.positiveDate = positiveDate;
    }
    
    @Column(name = "tac")
    public String getTAC() {
        return TAC;
    }
    
    public void setTAC(String tAC) {
        TAC = tAC;
    }
    
    /**
     * JPA needs a no-argument constructor to create instances when loading rows.
     */
    public CAMReportPositiveAlert() {}
    
}
