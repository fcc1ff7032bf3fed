/*
 * Starts the application in two ordered phases that share one StartupContext. The static
 * initializer runs once when the class loads: it sets system properties, fixes the launch mode,
 * initializes configuration and then calls deploy(context) on a fixed list of static-init step
 * objects. doStart runs at launch: it stores the value registry and command-line arguments in the
 * same context, builds runtime configuration and then deploys a longer list of runtime steps. The
 * last of these opens the HTTP socket. Steps exchange values only through the context, so their
 * order is part of the contract. In both phases a failure closes the context and is rethrown as a
 * RuntimeException, and doStop closes the context again on shutdown.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.naming.DisabledInitialContextManager;
import io.quarkus.netty.runtime.MachineIdGenerator;
import io.quarkus.registry.RuntimeInfoProvider;
import io.quarkus.registry.ValueRegistry;
import io.quarkus.runner.recorded.ArcProcessor$initializeContainer643029769;
import io.quarkus.runner.recorded.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.runner.recorded.ArcProcessor$setupExecutor1831044820;
import io.quarkus.runner.recorded.BannerProcessor$recordBanner921118789;
import io.quarkus.runner.recorded.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.runner.recorded.CertificatesProcessor$initializeCertificate829381569;
import io.quarkus.runner.recorded.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.runner.recorded.ConfigBuildStep$validateRuntimeConfigProperty1282080724;
import io.quarkus.runner.recorded.ConfigBuildStep$validateStaticInitConfigProperty682828288;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$releaseConfigOnShutdown561040398;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896;
import io.quarkus.runner.recorded.ConfigGenerationBuildStep$unknownConfigFiles604069353;
import io.quarkus.runner.recorded.HttpSecurityProcessor$initBasicAuth285971087;
import io.quarkus.runner.recorded.InitializationTaskProcessor$startApplicationInitializer180820092;
import io.quarkus.runner.recorded.InstrumentationProcessor$vertxHttpMetricsOptions101918309;
import io.quarkus.runner.recorded.InstrumentationProcessor$vertxTracingOptions1534934572;
import io.quarkus.runner.recorded.JacksonProcessor$clearCachesOnShutdown1226024990;
import io.quarkus.runner.recorded.JacksonProcessor$jacksonSupport1304410591;
import io.quarkus.runner.recorded.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.runner.recorded.LogHandlerProcessor$build1762351895;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingRuntimeInit1072790680;
import io.quarkus.runner.recorded.LoggingResourceProcessor$setupLoggingStaticInit2062061316;
import io.quarkus.runner.recorded.MutinyProcessor$buildTimeInit521613965;
import io.quarkus.runner.recorded.MutinyProcessor$runtimeInit1954432886;
import io.quarkus.runner.recorded.NativeImageConfigBuildStep$build1000240510;
import io.quarkus.runner.recorded.ObservabilityProcessor$preAuthFailureFilter417866889;
import io.quarkus.runner.recorded.OpenTelemetryProcessor$createOpenTelemetry193862828;
import io.quarkus.runner.recorded.OpenTelemetryProcessor$openTelemetryBean641083734;
import io.quarkus.runner.recorded.OpenTelemetryProcessor$setupDelayedAttribute711210215;
import io.quarkus.runner.recorded.OpenTelemetryProcessor$setupVertx1002756599;
import io.quarkus.runner.recorded.OtlpExporterProcessor$createLogRecordExporterProcessor754251470;
import io.quarkus.runner.recorded.OtlpExporterProcessor$createMetricsExporterProcessor1874862656;
import io.quarkus.runner.recorded.OtlpExporterProcessor$createSpanProcessor1745252248;
import io.quarkus.runner.recorded.QuartzProcessor$quartzSupportBean959612641;
import io.quarkus.runner.recorded.ResteasyReactiveCommonProcessor$setupBlockingOperationSupport688479453;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$configureHandlers184057458;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$runtimeConfiguration1367520872;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$serverSerializers1997124575;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$setupDeployment944680882;
import io.quarkus.runner.recorded.ResteasyReactiveProcessor$setupEndpoints239807676;
import io.quarkus.runner.recorded.SchedulerProcessor$build1437647741;
import io.quarkus.runner.recorded.ShutdownListenerBuildStep$setupShutdown1533204416;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$build1909893707;
import io.quarkus.runner.recorded.SmallRyeContextPropagationProcessor$buildStatic677493008;
import io.quarkus.runner.recorded.SmallRyeHealthProcessor$build1059522731;
import io.quarkus.runner.recorded.SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1643047154;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runner.recorded.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runner.recorded.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runner.recorded.TracerProcessor$setupSampler1521736110;
import io.quarkus.runner.recorded.ValueRegistryProcessor$runtimeInfo1469417849;
import io.quarkus.runner.recorded.ValueRegistryProcessor$valueRegistry295811999;
import io.quarkus.runner.recorded.VertxCoreProcessor$build1641462851;
import io.quarkus.runner.recorded.VertxCoreProcessor$configureLogging482997307;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxContextHandlers911410617;
import io.quarkus.runner.recorded.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.runner.recorded.VertxCoreProcessor$dontPropagateCdiContext731300267;
import io.quarkus.runner.recorded.VertxCoreProcessor$eventLoopCount141325562;
import io.quarkus.runner.recorded.VertxCoreProcessor$ioThreadDetector1463825589;
import io.quarkus.runner.recorded.VertxHttpProcessor$bodyHandler1176441513;
import io.quarkus.runner.recorded.VertxHttpProcessor$cors1160642915;
import io.quarkus.runner.recorded.VertxHttpProcessor$finalizeRouter1664818879;
import io.quarkus.runner.recorded.VertxHttpProcessor$initializeRouter1170558285;
import io.quarkus.runner.recorded.VertxHttpProcessor$openSocket1873327713;
import io.quarkus.runner.recorded.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.runner.recorded.VertxProcessor$build1135732207;
import io.quarkus.runner.recorded.VertxProcessor$currentContextFactory166049300;
import io.quarkus.runner.recorded.VirtualThreadsProcessor$setup1414761027;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ExecutionModeManager;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.PreventFurtherStepsException;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.ValueRegistryImpl;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;
import io.quarkus.vertx.http.HttpServerRuntimeInfoProvider;

/**
 * Every step list and property value here is fixed in code; nothing is chosen at run time except
 * the machine id, the arguments and the values that configuration supplies.
 */
public class ApplicationImpl extends Application {

    /**
     * Assigned in the static block only after Config.ensureInitialized and after the
     * org.jboss.logging.provider and java.util.logging.manager properties are set, so the logger
     * is created under those settings.
     */
    static org.jboss.logging.Logger LOG;

    /**
     * The one context for the lifetime of the class, created in the static block and read by
     * doStart and doStop. If the static block throws, class initialization fails and no instance
     * can exist, so doStart never sees this field unset.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        DisabledInitialContextManager.register();
        // These properties are written before LaunchMode, Config or any step runs, so every step
        // and any library class it loads can read them; doStart writes the same values again
        // before its own steps.
        System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("org.jboss.logging.provider", "jboss");
        // The launch mode is set before configuration is initialized and before any step runs, so
        // everything that follows sees NORMAL.
        LaunchMode.set(LaunchMode.NORMAL);
        // Enables or disables step timing once for the static phase; doStart calls
        // configureEnabled again for its own phase.
        StepTiming.configureEnabled();
        ExecutionModeManager.staticInit();
        io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
        // Configuration must exist before the logger is fetched and before the first step, because
        // steps run inside this block and may read static configuration.
        Config.ensureInitialized();
        LOG = org.jboss.logging.Logger.getLogger("io.quarkus.application");
        // The context is published to STARTUP_CONTEXT before the try block, so the catch below
        // closes this same object and doStart later reuses it.
        final StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Marks the start of the timed section; each printStepTime after a deploy covers one
            // step, so a slow step can be found by its position in this list.
            StepTiming.configureStart();
            new MutinyProcessor$buildTimeInit521613965().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$ioThreadDetector1463825589().deploy(context);
            StepTiming.printStepTime(context);
            new LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(context);
            StepTiming.printStepTime(context);
            new VertxProcessor$currentContextFactory166049300().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeHealthProcessor$build1059522731().deploy(context);
            StepTiming.printStepTime(context);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveCommonProcessor$setupBlockingOperationSupport688479453().deploy(context);
            StepTiming.printStepTime(context);
            new OpenTelemetryProcessor$setupDelayedAttribute711210215().deploy(context);
            StepTiming.printStepTime(context);
            new VirtualThreadsProcessor$setup1414761027().deploy(context);
            StepTiming.printStepTime(context);
            new InstrumentationProcessor$vertxHttpMetricsOptions101918309().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(context);
            StepTiming.printStepTime(context);
            new NativeImageConfigBuildStep$build1000240510().deploy(context);
            StepTiming.printStepTime(context);
            new JacksonProcessor$jacksonSupport1304410591().deploy(context);
            StepTiming.printStepTime(context);
            // Synthetic beans and the static config check come before the container is
            // initialized, and the container initialization at 145 comes before listener
            // notification and the REST endpoint, serializer and deployment steps. Keep this
            // relative order when adding or moving a step, because a step can only read context
            // values placed by the steps before it.
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigBuildStep$validateStaticInitConfigProperty682828288().deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$initializeContainer643029769().deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$notifyBeanContainerListeners1304312071().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$setupEndpoints239807676().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$serverSerializers1997124575().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$setupDeployment944680882().deploy(context);
            StepTiming.printStepTime(context);
            new TracerProcessor$setupSampler1521736110().deploy(context);
            StepTiming.printStepTime(context);
            new ObservabilityProcessor$preAuthFailureFilter417866889().deploy(context);
            StepTiming.printStepTime(context);
            // The default auth failure handler is deployed after the observability pre-auth
            // failure filter, which is the last static step before runtime start.
            new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038().deploy(context);
            StepTiming.printStepTime(context);

        } catch (Throwable t) {
            // Catches Errors as well as Exceptions. It reports the startup failure, then closes
            // the context so that what the completed steps put into it is released, and rethrows.
            // Because this runs inside a static initializer, the JVM turns it into an
            // ExceptionInInitializerError, and any later use of the class throws
            // NoClassDefFoundError.
            io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }

    }

    private static final String __QUARKUS_ANALYTICS_QUARKUS_VERSION = "__quarkus_analytics__quarkus.version=3.31.2";

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the runtime phase on the context left by the static block. The order is: system
     * properties and machine id, runtime hooks, stored arguments, runtime config, provider
     * registration, then each step with a timing print. Only after the socket step does it mark
     * the mode running and print startup time.
     */
    @Override
    protected final void doStart(String[] args) {
        final StartupContext context = STARTUP_CONTEXT;
        final ValueRegistry valueRegistry = getValueRegistry();
        // Steps look the registry up in the context by the fully qualified name of ValueRegistry,
        // so the key must stay ValueRegistry.class.getName().
        context.putValue(ValueRegistry.class.getName(), valueRegistry);
        // The static-phase properties are written again for the runtime phase. io.netty.machineId
        // is set only here, and MachineIdGenerator computes it again on every start.
        System.setProperty("io.netty.allocator.disableCacheFinalizersForFastThreadLocalThreads", "true");
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("io.quarkus.security.http.test-if-basic-auth-implicitly-required", "true");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("org.jboss.logging.provider", "jboss");
        System.setProperty("io.netty.machineId", new MachineIdGenerator().get());
        NativeImageRuntimePropertiesRecorder.doRuntime();
        ExecutionModeManager.runtimeInit();
        io.quarkus.bootstrap.runner.Timing.mainStarted();
        // The arguments are stored before any runtime step runs, so every step can read them from
        // the context.
        context.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        try {
            StepTiming.configureStart();
            // Runtime configuration is built first inside the try block, so a configuration error
            // is handled by the same failure path as a failing step, and every step below sees
            // runtime values.
            Config.createRunTimeConfig(valueRegistry);
            final RuntimeInfoProvider provider = new HttpServerRuntimeInfoProvider();
            final RuntimeInfoProvider.RuntimeSource source = ValueRegistryImpl.ConfigRuntimeSource.runtimeSource();
            // The HTTP server runtime info provider is registered into the registry from the
            // config runtime source before the ValueRegistryProcessor steps at 212 and 214 run.
            provider.register(valueRegistry, source);
            // First runtime step; like the static list, this order is required, because each step
            // can depend only on values that earlier steps placed in the context.
            new VertxCoreProcessor$configureLogging482997307().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$releaseConfigOnShutdown561040398().deploy(context);
            StepTiming.printStepTime(context);
            new HttpSecurityProcessor$initBasicAuth285971087().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$reportDeprecatedMappingProperties145829896().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$eventLoopCount141325562().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(context);
            StepTiming.printStepTime(context);
            new ValueRegistryProcessor$valueRegistry295811999().deploy(context);
            StepTiming.printStepTime(context);
            new ValueRegistryProcessor$runtimeInfo1469417849().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$dontPropagateCdiContext731300267().deploy(context);
            StepTiming.printStepTime(context);
            new BannerProcessor$recordBanner921118789().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(context);
            StepTiming.printStepTime(context);
            new VertxCoreProcessor$createVertxContextHandlers911410617().deploy(context);
            StepTiming.printStepTime(context);
            new OpenTelemetryProcessor$openTelemetryBean641083734().deploy(context);
            StepTiming.printStepTime(context);
            new InstrumentationProcessor$vertxTracingOptions1534934572().deploy(context);
            StepTiming.printStepTime(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            StepTiming.printStepTime(context);
            new MutinyProcessor$runtimeInit1954432886().deploy(context);
            StepTiming.printStepTime(context);
            // The Vert.x core build runs after the thread factory, event loop count, context
            // handlers, tracing options and executor steps above it, and before the router,
            // scheduler and exporter steps below.
            new VertxCoreProcessor$build1641462851().deploy(context);
            StepTiming.printStepTime(context);
            new OpenTelemetryProcessor$createOpenTelemetry193862828().deploy(context);
            StepTiming.printStepTime(context);
            new ArcProcessor$setupExecutor1831044820().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeContextPropagationProcessor$build1909893707().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(context);
            StepTiming.printStepTime(context);
            new JacksonProcessor$clearCachesOnShutdown1226024990().deploy(context);
            StepTiming.printStepTime(context);
            new VertxProcessor$build1135732207().deploy(context);
            StepTiming.printStepTime(context);
            new QuartzProcessor$quartzSupportBean959612641().deploy(context);
            StepTiming.printStepTime(context);
            new SchedulerProcessor$build1437647741().deploy(context);
            StepTiming.printStepTime(context);
            new CertificatesProcessor$initializeCertificate829381569().deploy(context);
            StepTiming.printStepTime(context);
            new OtlpExporterProcessor$createSpanProcessor1745252248().deploy(context);
            StepTiming.printStepTime(context);
            new OtlpExporterProcessor$createMetricsExporterProcessor1874862656().deploy(context);
            StepTiming.printStepTime(context);
            new OtlpExporterProcessor$createLogRecordExporterProcessor754251470().deploy(context);
            StepTiming.printStepTime(context);
            // Runtime synthetic beans are initialized here, after the executor, Vert.x, scheduler
            // and exporter steps, and before health config, the application initializer and
            // runtime config validation.
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            StepTiming.printStepTime(context);
            new SmallRyeHealthProcessor$processSmallRyeHealthRuntimeConfig1643047154().deploy(context);
            StepTiming.printStepTime(context);
            new InitializationTaskProcessor$startApplicationInitializer180820092().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigBuildStep$validateRuntimeConfigProperty1282080724().deploy(context);
            StepTiming.printStepTime(context);
            new ConfigBuildStep$registerConfigClasses1377682816().deploy(context);
            StepTiming.printStepTime(context);
            new OpenTelemetryProcessor$setupVertx1002756599().deploy(context);
            StepTiming.printStepTime(context);
            new LogHandlerProcessor$build1762351895().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$cors1160642915().deploy(context);
            StepTiming.printStepTime(context);
            // Runtime logging is set up late in the list; a failure in any earlier step can reach
            // the catch below before the delayed log handler has been activated.
            new LoggingResourceProcessor$setupLoggingRuntimeInit1072790680().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$runtimeConfiguration1367520872().deploy(context);
            StepTiming.printStepTime(context);
            new ResteasyReactiveProcessor$configureHandlers184057458().deploy(context);
            StepTiming.printStepTime(context);
            // The router is initialized and then finalized after the CORS and REST handler steps,
            // so everything those steps register is in place before finalizing.
            new VertxHttpProcessor$initializeRouter1170558285().deploy(context);
            StepTiming.printStepTime(context);
            new VertxHttpProcessor$finalizeRouter1664818879().deploy(context);
            StepTiming.printStepTime(context);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
            StepTiming.printStepTime(context);
            new ShutdownListenerBuildStep$setupShutdown1533204416().deploy(context);
            StepTiming.printStepTime(context);
            // The socket opens only after the router is finalized, the startup event has been sent
            // and shutdown handling is in place, so it is the last step and requests can only
            // arrive at a finished setup.
            new VertxHttpProcessor$openSocket1873327713().deploy(context);
            StepTiming.printStepTime(context);
            // Reached only if every step returned normally; on any exception the mode is never set
            // to running.
            ExecutionModeManager.running();
            // Passes the application name, versions, the fixed feature list and the active
            // profiles from ConfigUtils to the startup time report; the name matches what getName
            // returns.
            io.quarkus.bootstrap.runner.Timing.printStartupTime("pollen", "3.5.2-SNAPSHOT", "3.31.2", "cdi, opentelemetry, quartz, rest, rest-jackson, scheduler, smallrye-context-propagation, smallrye-health, vertx", ConfigUtils.getProfiles(), false, false);
            io.quarkus.dev.console.QuarkusConsole.start();

        } catch (PreventFurtherStepsException e) {
            context.close();
        } catch (Throwable t) {
            // Before the failure propagates, logging is made able to report it. If the delayed
            // handler was never activated, for example because the runtime logging step at 278 had
            // not run yet, a plain console handler is installed.
            final io.quarkus.bootstrap.logging.QuarkusDelayedHandler delayedHandler =
                                                        io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER;
            if(!delayedHandler.isActivated()){
                        delayedHandler.setHandlers(new java.util.logging.Handler[]{new java.util.logging.ConsoleHandler()});
            }

            // The context is closed before rethrowing, so what the completed steps put into it is
            // released whether the failure is rethrown here or ended by the
            // PreventFurtherStepsException branch.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }


    @Override
    public String getName() {
        return "pollen";
    }

}
