/*
 * Runs the static-init setup of context propagation. deploy_0 builds two lists: the context
 * providers, ArcContextProvider followed by the OpenTelemetry MP propagation provider, and one
 * context manager extension for Mutiny. It hands both lists to configureStaticInit. Every object
 * is created new here, and the StartupContext is neither read nor written, so this task depends on
 * no key set by another task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.opentelemetry.runtime.propagation.OpenTelemetryMpContextPropagationProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic677493008
        implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic677493008() {
    }

    @Override
    public void deploy(StartupContext context) {
        context
                .setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] params) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The capacity of 2 equals the number of providers added, and configureStaticInit sees
        // them in the order they were added.
        ArrayList providers = new ArrayList<>(2);
        ArcContextProvider arcProvider = new ArcContextProvider();
        ((Collection) providers).add(arcProvider);
        OpenTelemetryMpContextPropagationProvider otelProvider = new OpenTelemetryMpContextPropagationProvider();
        ((Collection) providers).add(otelProvider);
        // providerList is the same list object, typed as List; nothing is copied.
        List providerList = (List) providers;
        ArrayList extensions = new ArrayList<>(1);
        MutinyContextManagerExtension mutinyExtension = new MutinyContextManagerExtension();
        ((Collection) extensions).add(mutinyExtension);
        // The extension list has a single entry, the Mutiny extension.
        List extensionList = (List) extensions;
        recorder.configureStaticInit(providerList, extensionList);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

}
