/*
 * Liveness health check named "Transactions check" that reports whether the injected application
 * context has started.
 */
package org.lorrerel.pollen.rest.api.health;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Liveness;

@Liveness
@ApplicationScoped
public class TransactionsCheck implements HealthCheck {

    @Inject
    protected PollenRestApiApplicationContext applicationContext;

    @Override
    public HealthCheckResponse call() {

        HealthCheckResponseBuilder builder = HealthCheckResponse.named("Transactions check");

        // Before startup no transaction count is read and the check reports down with a reason.
        // Once started it reports up with the opened-transaction count under the key "opened", so
        // 3 open transactions gives opened=3.
        if (applicationContext.isStarted()) {

            long count = applicationContext.countOpenedTransactions();
            builder = builder.up().withData("opened", count);

        } else {

            builder = builder.down().withData("reason", "Application is not started yet");

        }

        return builder.build();

    }

}
