/*
 * Shared string values: the transportation date statuses, of which the service stamps Pending on
 * each new entry; two separate Nebraska state codes; and the repeat choices, which the service
 * compares exactly and case-sensitively against the request's repeat field, plus two repeat-by
 * choices.
 */
package us.ne.lanvotro.aop.vouchers;

public interface VoucherConstants {

    String TRANSPORTATION_DATE_STATUS_PENDING = "Pending";
    String TRANSPORTATION_DATE_STATUS_CONFIRMED = "Confirmed";
    String TRANSPORTATION_DATE_STATUS_CANCELED = "Canceled";
    String TRANSPORTATION_DATE_STATUS_APPROVED_NO_SHOW = "Approved No Show";
    String TRANSPORTATION_DATE_STATUS_NOT_APPROVED_NO_SHOW = "Not Approved No Show";
    
    String NCIC_STATE_NEBRASKA = "NB"; 
    
    String STATE_NEBRASKA = "NE";
    
    String SCHEDULE_REPEAT_DAILY = "Daily";
    String SCHEDULE_REPEAT_WEEKLY = "Weekly";
    String SCHEDULE_REPEAT_MONTHLY = "Monthly";
    String SCHEDULE_REPEAT_YEARLY = "Yearly";
    
    String SCHEDULE_REPEAT_BY_MONTHLY_DAY_OF_THE_MONTH = "Day of the Month";
    String SCHEDULE_REPEAT_BY_MONTHLY_DAY_OF_THE_WEEK = "Day of the Week";
  

}
