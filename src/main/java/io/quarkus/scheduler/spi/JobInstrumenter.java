package io.quarkus.scheduler.spi;

import java.util.concurrent.CompletionStage;

public interface JobInstrumenter {

    /**
     * This method allows an implementor to instrument the jobs, for example track the job execution, and supply the scheduler
     * with this information.
     * 
     * @return a completion stage that is completed once the instrumented job execution completes
     */
    CompletionStage<Void> instrument(JobInstrumentationContext instrumentationContext);

    public interface JobInstrumentationContext {

        String getSpanName();

        /**
         * Executes the job.
         * 
         * @return a completion stage that is completed once the instrumented job execution completes
         */
        CompletionStage<Void> executeJob();
    }

}
