/*
 * The state of the running service. At start it brings the database schema up to date with
 * Flyway, builds the Hibernate SessionFactory, creates the default users, and then reports itself
 * started and ready. It hands out persistence contexts (one session and transaction each, counted
 * while open) and the service contexts built on them.
 */
package org.lorrerel.pollen.rest.api;

import io.quarkus.runtime.Startup;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import db.migration.common.V3_5_0_8__Migrate_poll_feeds;
import org.flywaydb.core.Flyway;
import org.hibernate.SessionFactory;
import org.hibernate.boot.model.naming.PhysicalNamingStrategySnakeCaseImpl;
import org.hibernate.cfg.Configuration;
import org.lorrerel.pollen.persistence.PollenPersistenceContext;
import org.lorrerel.pollen.services.PollenServiceContext;
import org.lorrerel.pollen.services.config.PollenServicesConfig;
import org.lorrerel.pollen.services.service.PollenUserService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Startup
@ApplicationScoped
public class PollenRestApiApplicationContext {

    private static final Logger log = LoggerFactory.getLogger(PollenRestApiApplicationContext.class);

    public static final String MIGRATION_LOCATION = "classpath:db/migration/common";

    @Inject
    protected PollenServicesConfig servicesConfig;

    protected SessionFactory sessionFactory;

    /**
     * Rises when newPersistenceContext hands out a context and falls when that context is closed;
     * countOpenedTransactions reads it.
     */
    protected final AtomicLong openedTransactions = new AtomicLong();

    /**
     * volatile so that a value set by start or stop is seen by other threads that call isStarted
     * or isReady.
     */
    protected volatile boolean started;

    @PostConstruct
    public void start() {
        Map<String, String> persistenceProperties = servicesConfig.getPersistenceProperties();
        // Migrations run before the SessionFactory is built, so Hibernate meets a schema that is
        // already up to date.
        migrate(persistenceProperties);

        Configuration configuration = new Configuration();
        persistenceProperties.forEach(configuration::setProperty);
        // Maps camelCase field names to snake_case columns, for example invitationSent to
        // invitation_sent.
        configuration.setPhysicalNamingStrategy(new PhysicalNamingStrategySnakeCaseImpl());
        PollenPersistenceContext.ENTITY_CLASSES.forEach(configuration::addAnnotatedClass);
        sessionFactory = configuration.buildSessionFactory();

        // Default users are created in a context of their own and committed; if creation throws,
        // commit is skipped, close still runs, and started stays false.
        try (PollenPersistenceContext persistenceContext = newPersistenceContext()) {
            newServiceContext(persistenceContext, Locale.getDefault()).newService(PollenUserService.class).createDefaultUsers();
            persistenceContext.commit();
        }
        started = true;
        log.info("Pollen started");
    }

    protected void migrate(Map<String, String> persistenceProperties) {
        // The JDBC URL comes from the services config key and the login from Hibernate's
        // connection properties; the Java migration is registered beside the classpath scripts.
        Flyway.configure()
                .dataSource(persistenceProperties.get(PollenServicesConfig.JDBC_URL_KEY),
                            persistenceProperties.get("hibernate.connection.username"),
                            persistenceProperties.get("hibernate.connection.password"))
                .locations(MIGRATION_LOCATION)
                .javaMigrations(new V3_5_0_8__Migrate_poll_feeds())
                .load()
                .migrate();
    }

    @PreDestroy
    public void stop() {
        // Cleared first so readiness checks fail while the factory closes; the null test covers a
        // start that failed before the factory was built.
        started = false;
        if (sessionFactory != null) {
            sessionFactory.close();
        }
    }

    public PollenPersistenceContext newPersistenceContext() {
        PollenPersistenceContext persistenceContext = new PollenPersistenceContext(sessionFactory) {
            @Override
            public void close() {
                try {
                    super.close();
                } finally {
                    // Decremented in finally, so the count drops even when closing fails.
                    openedTransactions.decrementAndGet();
                }
            }
        };
        // Incremented only after the context is built, so a constructor that throws leaves the
        // count unchanged.
        openedTransactions.incrementAndGet();
        return persistenceContext;
    }

    public PollenServiceContext newServiceContext(PollenPersistenceContext persistenceContext, Locale locale) {
        return new PollenServiceContext(servicesConfig, persistenceContext, locale);
    }

    public long countOpenedTransactions() {
        return openedTransactions.get();
    }

    public boolean isStarted() {
        return started;
    }

    /** Ready to serve requests: started, and the database is reached. */
    public boolean isReady() {
        // started is tested first and becomes true only after sessionFactory is set, so this never
        // reads a null factory.
        return started && sessionFactory.isOpen();
    }
}
