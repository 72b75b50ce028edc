/*
 * JPA entity for one cam_Report_Tamper_Alert row, holding only the tamper date and the report it
 * belongs to. The camReport field owns the fk_CAM_Report_Id link that the report's tamper alert
 * list maps through, so setting it ties a saved alert to its report. The database assigns the key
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
@Table(name = "cam_Report_Tamper_Alert")
public class CAMReportTamperAlert implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private Long camReportTamperAlertId; //pk_CAM_Report_Tamper_Alert_Id
	private CAMReport camReport; //fk_CAM_Report_Id
	private Date tamperDate; //tamper_Date
	 
	/**
	 * With no constructor declared, Java supplies the default public no-argument one that JPA
	 * uses.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)  
	@Column(name = "pk_CAM_Report_Tamper_Alert_Id")
    public Long getCamReportTamperAlertId() {
		return camReportTamperAlertId;
	}
	
	public void setCamReportTamperAlertId(Long camReportTamperAlertId) {
		this.camReportTamperAlertId = camReportTamperAlertId;
	}
	
	@ManyToOne
	@JoinColumn(name = "fk_CAM_Report_Id")
    public CAMReport getCamReport() {
		return camReport;
	}
	
	public void setCamReport(CAMReport camReport) {
		this.camReport = camReport;
	}
	
	 @Column(name = "tamper_Date")
	public Date getTamperDate() {
		return tamperDate;
	}
	
	public void setTamperDate(Date tamperDate) {
		this.tamperDate = tamperDate;
	}	
}
