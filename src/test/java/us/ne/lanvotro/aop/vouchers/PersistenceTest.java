/*
 * Builds a fresh Hibernate SessionFactory over an in-memory H2 database before each test and
 * closes it afterwards, so each test starts from empty tables. Entities are written through save,
 * each in its own session and transaction. The tests then reopen sessions to reload rows, change
 * them and count them, checking what the mappings store, what they cascade and what they leave
 * unpersisted.
 */
package us.ne.lanvotro.aop.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import us.ne.lanvotro.aop.vouchers.cam.CAMReport;
import us.ne.lanvotro.aop.vouchers.cam.CAMReportPositiveAlert;
import us.ne.lanvotro.aop.vouchers.cam.CAMReportTamperAlert;
import us.ne.lanvotro.aop.vouchers.entities.ContractedTransportation;
import us.ne.lanvotro.aop.vouchers.entities.TransportationDate;

/**
 * Hibernate on an in-memory H2 database, with the schema created from the entities' mapping.
 */
public class PersistenceTest {

    /**
     * Replaced in createSchema before every test and closed in dropSchema. No state carries from
     * one test to the next.
     */
    private SessionFactory sessionFactory;

    @Before
    public void createSchema() {
        // create-drop builds the tables when the factory is built and drops them when it closes.
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between the short sessions opened
        // during one test.
        sessionFactory = new Configuration()
                .addAnnotatedClass(CAMReport.class)
                .addAnnotatedClass(CAMReportPositiveAlert.class)
                .addAnnotatedClass(CAMReportTamperAlert.class)
                .addAnnotatedClass(ContractedTransportation.class)
                .addAnnotatedClass(TransportationDate.class)
                .setProperty("hibernate.connection.url", "jdbc:h2:mem:vouchers;DB_CLOSE_DELAY=-1")
                .setProperty("hibernate.hbm2ddl.auto", "create-drop")
                .buildSessionFactory();
    }

    @After
    public void dropSchema() {
        sessionFactory.close();
    }

    /**
     * Opens its own session and commits, so the row is in the database once this returns. The
     * generated id comes back as Object, and callers cast it to Long.
     */
    private Object save(Object entity) {
        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            Object id = session.save(entity);
            session.getTransaction().commit();
            return id;
        }
    }

    private long count(Class<?> entity) {
        try (Session session = sessionFactory.openSession()) {
            // HQL names the entity by its class name. Running it in a fresh session reads what
            // earlier commits wrote, not anything cached in another session.
            return session.createQuery("select count(*) from " + entity.getName(), Long.class).uniqueResult();
        }
    }

    @Test
    public void camReportIsSavedLoadedAndDeletedWithItsAlerts() {
        CAMReport report = new CAMReport();
        report.setReportingPeriodFromDate(new GregorianCalendar(2026, 2, 1).getTime());
        report.setReportingPeriodToDate(new GregorianCalendar(2026, 2, 31).getTime());
        report.setReportUrl("reports/1.pdf");
        for (String tac : new String[] {"T1", "T2"}) {
            CAMReportPositiveAlert alert = new CAMReportPositiveAlert();
            alert.setCamReport(report);
            alert.setTAC(tac);
            report.getCamReportPositiveAlertList().add(alert);
        }
        CAMReportTamperAlert tamper = new CAMReportTamperAlert();
        tamper.setCamReport(report);
        tamper.setTamperDate(new Date());
        report.getCamReportTamperAlertList().add(tamper);
        // Only the report is passed to save. The three alerts reach the database through the
        // report's lists, which the reload and the counts below check.
        Long id = (Long) save(report);

        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            CAMReport loaded = session.get(CAMReport.class, id);
            assertEquals(2, loaded.getCamReportPositiveAlertList().size());
            assertEquals(1, loaded.getCamReportTamperAlertList().size());
            // The stored period runs from 1 to 31 March, and both end days are counted, giving 31.
            assertEquals(31, loaded.getTotalReportingDays());
            // The URL was set before saving but reads back null, so it is not written to the
            // table.
            assertNull(loaded.getReportUrl());
            // Taking an alert out of the list and committing deletes its row, leaving one positive
            // alert.
            loaded.getCamReportPositiveAlertList().remove(0);
            session.getTransaction().commit();
        }
        assertEquals(1, count(CAMReportPositiveAlert.class));

        try (Session session = sessionFactory.openSession()) {
            session.beginTransaction();
            // Deleting the report alone empties both alert tables too, as the three counts that
            // follow show.
            session.delete(session.get(CAMReport.class, id));
            session.getTransaction().commit();
        }
        assertEquals(0, count(CAMReport.class));
        assertEquals(0, count(CAMReportPositiveAlert.class));
        assertEquals(0, count(CAMReportTamperAlert.class));
    }

    @Test
    public void transportationZonesAreStoredAsZoneIdsAndTransientsAreNot() {
        TransportationDate date = new TransportationDate();
        date.setTransportationDate(new GregorianCalendar(2026, 2, 10).getTime());
        date.setTransportationTimezone("US/Mountain");
        date.setStatus(VoucherConstants.TRANSPORTATION_DATE_STATUS_PENDING);
        // The date is saved on its own first, so it already has a row before the transportation
        // that lists it is saved.
        Long dateId = (Long) save(date);

        ContractedTransportation transportation = new ContractedTransportation();
        transportation.setReconciled(true);
        transportation.setTransportationDateList(List.of(date));
        transportation.setTransportationMonthSt("Mar 2026");
        Long transportationId = (Long) save(transportation);

        try (Session session = sessionFactory.openSession()) {
            // A native query reads the raw column, proving the zone id itself is stored and not
            // the MT label.
            assertEquals("US/Mountain", session.createNativeQuery(
                    "select transportation_Timezone from transportation_Dates").uniqueResult());
            TransportationDate loaded = session.get(TransportationDate.class, dateId);
            assertEquals("US/Mountain", loaded.getTransportationTimezone());
            assertEquals("MT", loaded.getTransportationTimezoneDisplay());
            assertEquals("US/Central", loaded.getReturnPickUpTimezone());

            ContractedTransportation loadedTransportation = session.get(ContractedTransportation.class, transportationId);
            assertEquals("Mar 2026", loadedTransportation.getTransportationMonthSt());
            // Reconciled and the date list were set before saving but come back null, so neither
            // is persisted on this entity. The month string, by contrast, survives the round trip.
            assertNull(loadedTransportation.getReconciled());
            assertNull(loadedTransportation.getTransportationDateList());
        }
    }
}
