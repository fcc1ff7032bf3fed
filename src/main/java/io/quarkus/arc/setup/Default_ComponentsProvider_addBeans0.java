/*
 * Builds the application's bean registry: six static steps each create bean objects with new and
 * put them into one caller-supplied map under fixed identifier strings. A bean that depends on
 * others gets them by looking up their keys in the same map, casting each result to Supplier and
 * passing it to its constructor, so the map is the only state the steps share. Every lookup reads
 * an entry that must already be present, so addBeans0 has to run first and addBeans1 second.
 * addBeans2 through addBeans4 read entries from both of those, and addBeans5 reads entries from
 * addBeans0 only.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean;
import io.opentelemetry.api.OpenTelemetry_8sUBW77j05ZkJQ_41BlGlCO8EKA_Synthetic_Bean;
import io.opentelemetry.sdk.logs.export.LogRecordExporter_9RqLN8_qjiqMA6A3ZcQ8LU4a9iA_Synthetic_Bean;
import io.opentelemetry.sdk.metrics.export.MetricExporter_VLQnhq6Ab4FuYdcDBjXvHcjH4ik_Synthetic_Bean;
import io.quarkus.arc.generator.Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean;
import io.quarkus.arc.generator.ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean;
import io.quarkus.arc.impl.DefaultAsyncObserverExceptionHandler_Bean;
import io.quarkus.arc.runtime.ConfigStaticInitValues_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean;
import io.quarkus.jackson.runtime.JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_KgqnG0Hv0d6QYgKd_v_HRXlW39Y_Bean;
import io.quarkus.jackson.runtime.VertxHybridPoolObjectMapperCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$MetricProviderCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$ResourceCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$SamplerCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$SimpleLogRecordProcessorCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$TextMapPropagatorCustomizers_Bean;
import io.quarkus.opentelemetry.runtime.AutoConfiguredOpenTelemetrySdkBuilderCustomizer$TracerProviderCustomizer_Bean;
import io.quarkus.opentelemetry.runtime.DelayedAttributes_5M0XDD5twIlrhTWnYJk5VIWYPmg_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig_zFGcHO6c6OEu9o0VDPLoRK2D_YY_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig_sld4CiOO2OGv7VCKvJOlq4gY4fg_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.exporter.otlp.tracing.LateBoundSpanProcessor_yO_d_viTw72ykf40ZXQ84yG_LZw_Synthetic_Bean;
import io.quarkus.opentelemetry.runtime.metrics.cdi.MetricsProducer_Bean;
import io.quarkus.opentelemetry.runtime.metrics.cdi.MetricsProducer_ProducerMethod_getClock_VDi3ykMnyzkROQsSin0Z95Mcp7o_Bean;
import io.quarkus.opentelemetry.runtime.metrics.cdi.MetricsProducer_ProducerMethod_getMeter_qbVsuUolM7ZId48r4y_Mhn08Juw_Bean;
import io.quarkus.opentelemetry.runtime.metrics.instrumentation.JvmMetricsService_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getBaggage_H1bafF3iMW00wt_GIhIjigcRcOs_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getSpan_R5a7C3Ur2qoXQJ_3FuMNK6wEaow_Bean;
import io.quarkus.opentelemetry.runtime.tracing.cdi.TracerProducer_ProducerMethod_getTracer_2WbgLITcyJ8m3eLEKU0XTuO1Xs4_Bean;
import io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy.OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter_Bean;
import io.quarkus.opentelemetry.runtime.tracing.instrumentation.resteasy.OpenTelemetryReactiveServerFilter_Bean;
import io.quarkus.opentelemetry.runtime.tracing.instrumentation.scheduler.OpenTelemetryJobInstrumenter_Bean;
import io.quarkus.quartz.runtime.QuartzSchedulerImpl_Bean;
import io.quarkus.quartz.runtime.QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_5kF9dMV832n6IeI3YXwJGL_b1g8_Bean;
import io.quarkus.quartz.runtime.QuartzSupport_4OQKsPJ4J0vWyOB9_FQNi6VwL8Y_Synthetic_Bean;
import io.quarkus.registry.ValueRegistry_xCLCDU8snsCILE1gjeVwq51pNh8_Synthetic_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter_Bean;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader_Bean;
import io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_Bean;
import io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07_Bean;
import io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper_Bean;
import io.quarkus.runtime.ApplicationConfig_PzA9m1N0Re__jPxYtof1nNAlZmk_Synthetic_Bean;
import io.quarkus.scheduler.Scheduled$ApplicationNotRunning_Bean;
import io.quarkus.scheduler.common.runtime.SchedulerContext_9o0uYwoY5zo_PXwJAMxUl_YSTFI_Synthetic_Bean;
import io.quarkus.scheduler.runtime.SchedulerConfig_88ByW2PZ2_ux9DgKXUDgDfMqq2I_Synthetic_Bean;
import io.quarkus.scheduler.runtime.SchedulerRuntimeConfig_VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ_Synthetic_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.tls.TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean;
import io.quarkus.vertx.http.HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_8E1DextsDYvcoorm046ap8jZevU_Synthetic_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.HealthRegistries_Bean;
import io.vertx.core.Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean;

import java.util.Map;
import java.util.function.Supplier;

import org.lorrerel.pollen.rest.api.PollenRestApiApplicationContext_Bean;
import org.lorrerel.pollen.rest.api.PollenRestApiApplication_Bean;
import org.lorrerel.pollen.rest.api.PollenRestApiRequestFilter$ExceptionMapper$c2510af4a7775a10b9e6228625eef743fbe2dda3_Bean;
import org.lorrerel.pollen.rest.api.PollenRestApiRequestFilter_Bean;
import org.lorrerel.pollen.rest.api.PollenRestApiScheduler_Bean;
import org.lorrerel.pollen.rest.api.PollenServicesConfigProvider_Bean;
import org.lorrerel.pollen.rest.api.PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getCommentService_TqgCISnOuFAV2HwEQc3TlWx77IU_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getFavoriteListService_m8fPuLTNVz_5AkgkyTMpow_wAb4_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getFeedService_YTWIKvE8WC4GSTGsqWE4nj5eC8I_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getFeedbackService_mLSwHAyQ1jNXoXXJG4JhhF_QLug_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getGtuService_9wYN0KbdAlgCtRvKkLYzqH9r73Y_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getHealthService_YLCxGQNKiHCuqvZMa0oPxEp2iWk_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getPollService_ZaGxN6OzCjYRXkXFx9EU5s7wUZg_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getPollenResourceService_S5QNJrzD7mgG0uE_Xrx_R1FZi64_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getPollenUserService_RxIaX73nH6tgbBg9eF9qJSqDK8g_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getReportService_4qK8wdfgCb0muKSDHJ5yeegFqjY_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getSecurityService_x15_X1DmvydD0Hz1GWlWw9rXUmE_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getSocialAuthService_u2RBrzkh10Fe3RVmcDzD482McTg_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getTransverseService_qZkK7v29R_feDPrvrqQBQ5KDNTs_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getVoteCountingService_yyx0tSc3o8EW_f6T6rmlQiY0mr8_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getVoteCountingTypeService_S6QihARdxolv3aDLWin9Qxa8ovw_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getVoteService_HheJMH95vJkgG2gAk67GKCAJDTw_Bean;
import org.lorrerel.pollen.rest.api.ServiceFactory_ProducerMethod_getVoterListService_exYa5RCs8DuYNY_dEpJWWi1jiys_Bean;
import org.lorrerel.pollen.rest.api.beans.PaginationParameterBean_Bean;
import org.lorrerel.pollen.rest.api.converter.JacksonConfig_Bean;
import org.lorrerel.pollen.rest.api.converter.PollenConverterProvider_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.FavoriteListImportExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.InvalidEntityLinkExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.InvalidFormExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.InvalidFormExceptionV2Mapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenAuthenticationExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenDefaultEmailAddressExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenEmailNotValidatedExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenEmailOrProviderAccountAlreadyUsedExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenInvalidEmailActivationTokenExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenInvalidPermissionExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenInvalidSessionTokenExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenUnauthorizedExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenUserBannedExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.PollenUserUnknownExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.exceptionMappers.TopiaNoResultExceptionMapper_Bean;
import org.lorrerel.pollen.rest.api.health.PersistenceCheck_Bean;
import org.lorrerel.pollen.rest.api.health.ReadyCheck_Bean;
import org.lorrerel.pollen.rest.api.health.StartedCheck_Bean;
import org.lorrerel.pollen.rest.api.health.TransactionsCheck_Bean;
import org.lorrerel.pollen.rest.api.v1.AuthApi_Bean;
import org.lorrerel.pollen.rest.api.v1.ChoiceApi_Bean;
import org.lorrerel.pollen.rest.api.v1.CommentApi_Bean;
import org.lorrerel.pollen.rest.api.v1.FavoriteListApi_Bean;
import org.lorrerel.pollen.rest.api.v1.FeedbackApi_Bean;
import org.lorrerel.pollen.rest.api.v1.GtuApi_Bean;
import org.lorrerel.pollen.rest.api.v1.HealthApi_Bean;
import org.lorrerel.pollen.rest.api.v1.PollApi_Bean;
import org.lorrerel.pollen.rest.api.v1.PollenResourceApi_Bean;
import org.lorrerel.pollen.rest.api.v1.PollenUserApi_Bean;
import org.lorrerel.pollen.rest.api.v1.ReportApi_Bean;
import org.lorrerel.pollen.rest.api.v1.TransverseApi_Bean;
import org.lorrerel.pollen.rest.api.v1.VoteApi_Bean;
import org.lorrerel.pollen.rest.api.v1.VoteCountingApi_Bean;
import org.lorrerel.pollen.rest.api.v1.VoteCountingTypeApi_Bean;
import org.lorrerel.pollen.rest.api.v1.VoterListApi_Bean;
import org.lorrerel.pollen.rest.api.v2.AuthResource_Bean;
import org.lorrerel.pollen.rest.api.v2.CommentResource_Bean;
import org.lorrerel.pollen.rest.api.v2.HealthResource_Bean;
import org.lorrerel.pollen.rest.api.v2.PollResource_Bean;
import org.lorrerel.pollen.rest.api.v2.ResourceResource_Bean;
import org.lorrerel.pollen.rest.api.v2.RestMapperImpl_Bean;
import org.lorrerel.pollen.rest.api.v2.UserResource_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_request_55lxjO8U92o_svEmgND53INYdzA_Bean;
import org.jboss.resteasy.reactive.server.injection.ContextProducers_ProducerMethod_resourceInfo_O6EVLN_c9nIaKY9TO6cnD_zx_3c_Bean;

/**
 * Has no fields and no instances; its methods are static and package-private, so only code in the
 * same package can run the registration steps, and that code decides their order.
 */
public final class Default_ComponentsProvider_addBeans0 {


    /**
     * Registers beans that need nothing, plus four whose constructors read keys already put
     * earlier in this same method. The map is raw, so put accepts any key and value unchecked and
     * get returns Object, which is why every lookup is cast. Under the Map contract, a later put
     * with an existing key replaces the earlier object, and a get for a key not yet put returns
     * null. That null passes the cast without error, so an ordering mistake surfaces only inside
     * the bean that received it, not here.
     */
    static void addBeans0(Map beans) {

        // This VertxProducer_Bean is the first supplier of three producer-method beans: the mutiny
        // one under "foVxcLITvi8310F4ECsEaBX0a0w" here, the eventbus one in addBeans1 and the
        // mutinyEventBus one in addBeans5.
        beans.put("0wi88W9XZ3x1f4JVI9ZRjPmtA1I", new VertxProducer_Bean());
        // Read back in addBeans4, where it is the only supplier of the generated
        // AuthenticationFailedExceptionMapper$ExceptionMapper bean.
        beans.put("2mfqoMdjU0Ow1yDrYo8fKkzx32A", new AuthenticationFailedExceptionMapper_Bean());
        // Supplies the LogRecordExporter bean in addBeans2, the MetricExporter bean in addBeans3
        // and the LateBoundSpanProcessor bean in addBeans5, so all three exporters share this one
        // registry object.
        beans.put("45amFsmjYOWmkiZNzau51qXx5aw",
                new TlsConfigurationRegistry_45amFsmjYOWmkiZNzau51qXx5aw_Synthetic_Bean());
        // For synthetic beans the class name ends with the key, but it shows an underscore
        // wherever the key has a hyphen: the key here has "9-FQN" and the class has "9_FQN". A
        // lookup has to use the key exactly, and it cannot be rebuilt from the class name, because
        // some keys also contain real underscores.
        beans.put("4OQKsPJ4J0vWyOB9-FQNi6VwL8Y", new QuartzSupport_4OQKsPJ4J0vWyOB9_FQNi6VwL8Y_Synthetic_Bean());
        // Paired with the build-time config under "dIOoVX2bXE8BFwBfo7Gn6HTF6sM" as the second
        // supplier of ConfigurationCustomizer_Bean in addBeans4.
        beans.put("7CdlftOjU7bn-NS0rAbXVTF2YfA", new JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean());
        // The TracerProducer_Bean object is the only supplier of three producer-method beans:
        // getTracer in addBeans2, getSpan in addBeans3 and getBaggage in addBeans4.
        beans.put("7rGXYxaG16KOSyWRrNOnMwFRR1E", new TracerProducer_Bean());
        beans.put("88ByW2PZ2-ux9DgKXUDgDfMqq2I", new SchedulerConfig_88ByW2PZ2_ux9DgKXUDgDfMqq2I_Synthetic_Bean());
        // Read by JvmMetricsService_Bean in addBeans3, by the getMeter producer bean in addBeans4
        // and by OpenTelemetryJobInstrumenter_Bean in addBeans5.
        beans.put("8sUBW77j05ZkJQ-41BlGlCO8EKA", new OpenTelemetry_8sUBW77j05ZkJQ_41BlGlCO8EKA_Synthetic_Bean());
        // First of the six suppliers that QuartzSchedulerImpl_Bean takes at the start of
        // addBeans1. The scheduler config, runtime config and executor entries in this method feed
        // the same constructor.
        beans.put("9o0uYwoY5zo-PXwJAMxUl-YSTFI",
                new SchedulerContext_9o0uYwoY5zo_PXwJAMxUl_YSTFI_Synthetic_Bean());
        // The RestMapperImpl_Bean object is shared by five resource beans. It is the first
        // supplier of UserResource_Bean, PollResource_Bean and AuthResource_Bean, but the second
        // of HealthResource_Bean and CommentResource_Bean, so position in each constructor call
        // matters.
        beans.put("JsHKb7QgU9ns6oubDLE5eYMA1-E", new RestMapperImpl_Bean());
        // Must stay above the defaultServicesConfig producer at the end of this method, which
        // reads this key as its only supplier.
        beans.put("NuiEU6s7eIdl5KsAZE4Up_GV-zM", new PollenServicesConfigProvider_Bean());
        // Wrapped in addBeans3 by the generated UnauthorizedExceptionMapper$ExceptionMapper bean,
        // which receives this object as its supplier.
        beans.put("OCB0jIj2-33RaV4JRxsBgLD5iaU", new UnauthorizedExceptionMapper_Bean());
        // The key has two hyphens in a row ("Re--jPx") where the class name has two underscores.
        // It is read once, as the first supplier of the ResourceCustomizer bean in addBeans2.
        beans.put("PzA9m1N0Re--jPxYtof1nNAlZmk",
                new ApplicationConfig_PzA9m1N0Re__jPxYtof1nNAlZmk_Synthetic_Bean());
        // Read in addBeans3 together with the getCurrent producer from addBeans1 by the
        // getCurrentRequest producer bean, which takes this object first.
        beans.put("TwJ1AFaaKtVBzc5SZrPBvXM671o", new CurrentRequestProducer_Bean());
        // This key keeps a real underscore that the class name shows unchanged; it is the third
        // supplier of QuartzSchedulerImpl_Bean.
        beans.put("VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ",
                new SchedulerRuntimeConfig_VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ_Synthetic_Bean());
        // Read four times: by the mutiny producer and the health-check factory in this method, and
        // by QuartzSchedulerImpl_Bean and the eventbus producer in addBeans1. It must stay above
        // the two uses in this method.
        beans.put("Wa8BliJmZ6bLsHmwm1PhPoNydzE", new Vertx_Wa8BliJmZ6bLsHmwm1PhPoNydzE_Synthetic_Bean());
        beans.put("WaxfNSJ-Ko5_yQLWL05F8xphYcA", new OpenTelemetryReactiveServerFilter_Bean());
        // Starts a three-step chain: this object feeds the providers producer in addBeans1, whose
        // key "6qEDFBbmBnef8H-wC9OfhSbKbf8" in turn feeds both FullyFeatured Jackson body reader
        // and writer beans in addBeans3.
        beans.put("YNxa3Q6Drz564BnGsZQegTaQhB8", new QuarkusContextProducers_Bean());
        // Starts a three-step chain: the getCurrent producer in addBeans1 reads this key, and the
        // getCurrentRequest producer in addBeans3 reads that producer's key.
        beans.put("ZMes0Yo6HsWixdWYNWZOvMsRHzQ", new CurrentVertxRequest_Bean());
        // Last of the six positional suppliers of QuartzSchedulerImpl_Bean.
        beans.put("a56-vCLmSQ1zLyPcseBJaInZIE4",
                new ScheduledExecutorService_a56_vCLmSQ1zLyPcseBJaInZIE4_Synthetic_Bean());
        beans.put("dIOoVX2bXE8BFwBfo7Gn6HTF6sM",
                new JacksonBuildTimeConfig_dIOoVX2bXE8BFwBfo7Gn6HTF6sM_Synthetic_Bean());
        // First entry whose constructor reads the map. Both keys it reads, the VertxProducer_Bean
        // and the Vert.x synthetic bean, are put above, and this line must stay below both. Its
        // own key is read again in addBeans5 by the mutinyEventBus producer, so this producer bean
        // is itself a dependency.
        beans.put("foVxcLITvi8310F4ECsEaBX0a0w",
                new VertxProducer_ProducerMethod_mutiny_1b770kSoqIT9CP_xCNF0x_c4wtM_Bean(
                (Supplier) beans.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"),
                (Supplier) beans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        // The objectMapper producer in addBeans1 reads this key, and
        // PollenRestApiRequestFilter_Bean then reads that producer's key as its second supplier.
        beans.put("hHkvlriVgWNqyoqIfm-YMVHlxSU", new ObjectMapperProducer_Bean());
        // Read in addBeans4 as the only supplier of the generated
        // NativeInvalidDefinitionExceptionMapper$ExceptionMapper bean.
        beans.put("n2dUqjXitIITFR__6OgM27qqiDA", new NativeInvalidDefinitionExceptionMapper_Bean());
        // Takes the Vert.x bean put above, and its own key is the only supplier of
        // SmallRyeHealthReporter_Bean in addBeans4.
        beans.put("ne2cDK_VixaPGe31LlqNBBRYqVc",
                new QuarkusAsyncHealthCheckFactory_Bean(
                (Supplier) beans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));
        // Read only by the getAllThreadContext producer bean in addBeans4.
        beans.put("ob2cqXkrubm2Y-whsz_1E55LYDI", new SmallRyeContextPropagationProvider_Bean());
        // The MetricsProducer_Bean object feeds the getClock producer in addBeans2 and is the
        // first supplier of the getMeter producer in addBeans4.
        beans.put("ogyKnLtllpxLrXRAV6qi-BZT6zk", new MetricsProducer_Bean());
        // The ContextProducers_Bean object is the only supplier of four producer beans:
        // containerRequestContext and resourceInfo in addBeans1, and headers and request in
        // addBeans3.
        beans.put("qqM_5-7REjR9R5ByZTRlco2LNoY", new ContextProducers_Bean());
        // The runtime OpenTelemetry config is read once in each later step except addBeans1: by
        // ResourceCustomizer, JvmMetricsService, SamplerCustomizer and
        // OpenTelemetryJobInstrumenter.
        beans.put("sld4CiOO2OGv7VCKvJOlq4gY4fg", new OTelRuntimeConfig_sld4CiOO2OGv7VCKvJOlq4gY4fg_Synthetic_Bean());
        // Reads the provider bean put above, and its own key feeds
        // PollenRestApiApplicationContext_Bean in addBeans1 and PollenRestApiScheduler_Bean in
        // addBeans2. The application context then feeds the request filter, the scheduler and all
        // four health checks, so this short chain sits under most of the application's own beans.
        beans.put("tTegxql31u4IzFpnexDbAPphZbY",
                new PollenServicesConfigProvider_ProducerMethod_defaultServicesConfig_KfSxegRTUDzICuE6MfoVxhFJZn8_Bean(
                (Supplier) beans.get("NuiEU6s7eIdl5KsAZE4Up_GV-zM")));

    }


    /**
     * Needs addBeans0 to have run completely and reads no key from a later step. Within this
     * method the order is also load-bearing: the Quartz scheduler bean precedes its producer, the
     * containerRequestContext producer precedes ServiceFactory_Bean, ServiceFactory_Bean precedes
     * its eighteen producer beans, and the application context, objectMapper and resourceInfo
     * entries precede the request filter.
     */
    static void addBeans1(Map beans) {

        // The six suppliers are positional and all typed as raw Supplier, so swapping two keys
        // still compiles and hands the constructor the wrong objects. Every key read here is put
        // by addBeans0.
        beans.put("vVbGPFxqZ1sv3aU8uHRu3mXPK_w",
                new QuartzSchedulerImpl_Bean(
                (Supplier) beans.get("9o0uYwoY5zo-PXwJAMxUl-YSTFI"),
                (Supplier) beans.get("4OQKsPJ4J0vWyOB9-FQNi6VwL8Y"),
                (Supplier) beans.get("VRYp0Qocy_8eJ1MMs2Jo1gtbWMQ"),
                (Supplier) beans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE"),
                (Supplier) beans.get("88ByW2PZ2-ux9DgKXUDgDfMqq2I"),
                (Supplier) beans.get("a56-vCLmSQ1zLyPcseBJaInZIE4")));
        // Has no dependencies, yet it sits in this step, so the five OpenTelemetry customizer
        // beans that read it (ResourceCustomizer in addBeans2, MetricProvider and
        // SimpleLogRecordProcessor in addBeans3, Sampler and TracerProvider in addBeans4) need
        // this step to have run first.
        beans.put("zFGcHO6c6OEu9o0VDPLoRK2D_YY",
                new OTelBuildConfig_zFGcHO6c6OEu9o0VDPLoRK2D_YY_Synthetic_Bean());
        beans.put("6qEDFBbmBnef8H-wC9OfhSbKbf8",
                new QuarkusContextProducers_ProducerMethod_providers_HZqlmFyAJ9hlyMcrIzRlosoXjKw_Bean(
                (Supplier) beans.get("YNxa3Q6Drz564BnGsZQegTaQhB8")));
        // Its key is the second supplier of PollenRestApiRequestFilter_Bean further down this
        // method.
        beans.put("9Fdfkls0jut9YUt_34jzIx8swzE",
                new ObjectMapperProducer_ProducerMethod_objectMapper_KgqnG0Hv0d6QYgKd_v_HRXlW39Y_Bean(
                (Supplier) beans.get("hHkvlriVgWNqyoqIfm-YMVHlxSU")));
        beans.put("B-Ula3shMCMDHaWGRCHMTrs1SVo",
                new CurrentVertxRequest_ProducerMethod_getCurrent_bcI9FtU7pcNOHntvVCkP17muvXY_Bean(
                (Supplier) beans.get("ZMes0Yo6HsWixdWYNWZOvMsRHzQ")));
        // The only supplier of ServiceFactory_Bean, so it must be put before that bean's entry.
        beans.put("YeUDnjI6kTRn9O__i-aRpUNNr70",
                new ContextProducers_ProducerMethod_containerRequestContext_WdS6b3aW0KifGL5HoYfdws9kRGY_Bean(
                (Supplier) beans.get("qqM_5-7REjR9R5ByZTRlco2LNoY")));
        // Third supplier of PollenRestApiRequestFilter_Bean below.
        beans.put("i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ",
                new ContextProducers_ProducerMethod_resourceInfo_O6EVLN_c9nIaKY9TO6cnD_zx_3c_Bean(
                (Supplier) beans.get("qqM_5-7REjR9R5ByZTRlco2LNoY")));
        // Reads the scheduler bean put at the top of this method; its own key becomes the third
        // supplier of PollenRestApiScheduler_Bean in addBeans2.
        beans.put("jLVC493fot8t1GYnGC8oraNIMk0",
                new QuartzSchedulerImpl_ProducerMethod_produceQuartzScheduler_5kF9dMV832n6IeI3YXwJGL_b1g8_Bean(
                (Supplier) beans.get("vVbGPFxqZ1sv3aU8uHRu3mXPK_w")));
        // Read six times: by the request filter here, by the scheduler and the started and ready
        // checks in addBeans2, and by the persistence and transactions checks in addBeans3.
        beans.put("k50MWOslJy2xHmiGqBKGcVKSn2U", new PollenRestApiApplicationContext_Bean(
                (Supplier) beans.get("tTegxql31u4IzFpnexDbAPphZbY")));
        // Every ServiceFactory_ProducerMethod bean that follows, eighteen in all, receives this
        // one object as its only supplier, so all service producers share one factory bean.
        beans.put("1_NImrEDeHUfmEG0JuUSX8aR65I",
                new ServiceFactory_Bean(
                (Supplier) beans.get("YeUDnjI6kTRn9O__i-aRpUNNr70")));
        beans.put("34D-zqsQyfvDNtiAK6OH6k-qi20",
                new ServiceFactory_ProducerMethod_getFavoriteListService_m8fPuLTNVz_5AkgkyTMpow_wAb4_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // Its three suppliers, the application context, the objectMapper producer and the
        // resourceInfo producer, are all put earlier in this method. Its own key is the only
        // supplier of the generated request-filter ExceptionMapper bean in addBeans2.
        beans.put("BfaF1_Ox55_11Unxx3eB9y1vnac",
                new PollenRestApiRequestFilter_Bean(
                (Supplier) beans.get("k50MWOslJy2xHmiGqBKGcVKSn2U"),
                (Supplier) beans.get("9Fdfkls0jut9YUt_34jzIx8swzE"),
                (Supplier) beans.get("i06KQ8Wv5Mjka2vBbzd2Y5nG-eQ")));
        // The comment service is read by CommentApi_Bean in addBeans2 and CommentResource_Bean in
        // addBeans4, first in both.
        beans.put("BnDZQTWA9yuDdDmnQbAHYh15sDA",
                new ServiceFactory_ProducerMethod_getCommentService_TqgCISnOuFAV2HwEQc3TlWx77IU_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The health service feeds HealthApi_Bean in addBeans2 and is the first supplier of
        // HealthResource_Bean in addBeans4.
        beans.put("EFd3FJqie8TGHtYrPPWjeiqPEA0",
                new ServiceFactory_ProducerMethod_getHealthService_YLCxGQNKiHCuqvZMa0oPxEp2iWk_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("HajaNzGStusozR9ErQFqO_AYr80",
                new ServiceFactory_ProducerMethod_getVoterListService_exYa5RCs8DuYNY_dEpJWWi1jiys_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The choice service feeds ChoiceApi_Bean in addBeans2 and is the first supplier of
        // PollApi_Bean in addBeans3.
        beans.put("MtoQTd4q_4owudFDmeeifFj9gbA",
                new ServiceFactory_ProducerMethod_getChoiceService_aP5SCkiij9jwvo6psCfO2_3UyfY_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The report service feeds ReportApi_Bean and is the second supplier of CommentApi_Bean,
        // both in addBeans2.
        beans.put("NPcpuNJfK6OLS9U5cqPq70cymGs",
                new ServiceFactory_ProducerMethod_getReportService_4qK8wdfgCb0muKSDHJ5yeegFqjY_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The security service is read by PollenUserApi_Bean, AuthApi_Bean and AuthResource_Bean,
        // one in each of addBeans2, addBeans3 and addBeans4.
        beans.put("RO5G5rwP1nIFaHG4qVOyvHmqOqM",
                new ServiceFactory_ProducerMethod_getSecurityService_x15_X1DmvydD0Hz1GWlWw9rXUmE_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("RrrBjvxGKhB1iVuiaYrPJoPC3oc",
                new ServiceFactory_ProducerMethod_getVoteCountingTypeService_S6QihARdxolv3aDLWin9Qxa8ovw_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The social-auth service is the last supplier of both PollenUserApi_Bean and
        // AuthApi_Bean.
        beans.put("VpPyzYUTOlLRpteVM8DugJ9dT24",
                new ServiceFactory_ProducerMethod_getSocialAuthService_u2RBrzkh10Fe3RVmcDzD482McTg_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("c9GBnSDIlh4bOIi1cxEmynCXMPs",
                new ServiceFactory_ProducerMethod_getFeedbackService_mLSwHAyQ1jNXoXXJG4JhhF_QLug_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("eRbglGvDCBHvzFnU49o1WUoCyYY",
                new ServiceFactory_ProducerMethod_getVoteService_HheJMH95vJkgG2gAk67GKCAJDTw_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("gG1Co5Vt1N70QAda1rsIEZ9AD50",
                new ServiceFactory_ProducerMethod_getTransverseService_qZkK7v29R_feDPrvrqQBQ5KDNTs_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The resource service is the first supplier of PollenUserApi_Bean and the only one of
        // ResourceResource_Bean and PollenResourceApi_Bean.
        beans.put("hcWMmGhUhxYpTe-LDhoM0yPDbjQ",
                new ServiceFactory_ProducerMethod_getPollenResourceService_S5QNJrzD7mgG0uE_Xrx_R1FZi64_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The user service feeds PollenUserApi_Bean, UserResource_Bean and AuthApi_Bean.
        beans.put("ofwpjTLaqb3jFlAU9NFglBHCJQ8",
                new ServiceFactory_ProducerMethod_getPollenUserService_RxIaX73nH6tgbBg9eF9qJSqDK8g_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("phQikfZCnNdgfGHNMsnF0vcAU5s",
                new ServiceFactory_ProducerMethod_getGtuService_9wYN0KbdAlgCtRvKkLYzqH9r73Y_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // The poll service is the third supplier of PollApi_Bean and the second of
        // PollResource_Bean.
        beans.put("qmex4rBShB2QJ0gyqvJrDnh76Bs",
                new ServiceFactory_ProducerMethod_getPollService_ZaGxN6OzCjYRXkXFx9EU5s7wUZg_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // Read only as the middle supplier of PollApi_Bean in addBeans3.
        beans.put("tl_rCEkerJl8bmZLxOoDOAWt5LQ",
                new ServiceFactory_ProducerMethod_getFeedService_YTWIKvE8WC4GSTGsqWE4nj5eC8I_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        beans.put("uwIXacD--nv7VklVnyXEGagwRP0",
                new ServiceFactory_ProducerMethod_getVoteCountingService_yyx0tSc3o8EW_f6T6rmlQiY0mr8_Bean(
                (Supplier) beans.get("1_NImrEDeHUfmEG0JuUSX8aR65I")));
        // Takes the same two suppliers as the mutiny producer in addBeans0, in the same order:
        // VertxProducer_Bean first, then the Vert.x bean.
        beans.put("-FKKGj8jNqWRkbSaLVoqeZ3rOqw",
                new VertxProducer_ProducerMethod_eventbus_khdKOBPEHxcGAqKhmZje6o9_6xg_Bean(
                (Supplier) beans.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"),
                (Supplier) beans.get("Wa8BliJmZ6bLsHmwm1PhPoNydzE")));

    }


    /**
     * Reads only keys put by addBeans0 or addBeans1 and none put in this method, so its entries
     * could be reordered freely, and it has no dependency on addBeans3, addBeans4 or addBeans5.
     */
    static void addBeans2(Map beans) {

        beans.put("09twCDAhWxS0811h6PjdIPxoV4Y", new InvalidFormExceptionMapper_Bean());
        beans.put("1RBxCPJ_8BYyN_XJjk-jSduaZiU", new JacksonConfig_Bean());
        beans.put("1goiDvicR517vvM1dEgTYr47a7c",
                new ChoiceApi_Bean(
                (Supplier) beans.get("MtoQTd4q_4owudFDmeeifFj9gbA")));
        // Four positional suppliers: resource service, user service, security service, then
        // social-auth service.
        beans.put("1iltR6v2IBh1nzAcaKvwx90fm3g",
                new PollenUserApi_Bean(
                (Supplier) beans.get("hcWMmGhUhxYpTe-LDhoM0yPDbjQ"),
                (Supplier) beans.get("ofwpjTLaqb3jFlAU9NFglBHCJQ8"),
                (Supplier) beans.get("RO5G5rwP1nIFaHG4qVOyvHmqOqM"),
                (Supplier) beans.get("VpPyzYUTOlLRpteVM8DugJ9dT24")));
        // Joins three chains from the earlier steps: the default services config, the application
        // context built on it, and the Quartz scheduler produced by QuartzSchedulerImpl_Bean.
        beans.put("2QXnKS-pGLEB7C4PFh9JdNGQRVc",
                new PollenRestApiScheduler_Bean(
                (Supplier) beans.get("tTegxql31u4IzFpnexDbAPphZbY"),
                (Supplier) beans.get("k50MWOslJy2xHmiGqBKGcVKSn2U"),
                (Supplier) beans.get("jLVC493fot8t1GYnGC8oraNIMk0")));
        beans.put("30B8t6pMz7wHWOVULbo80FK7ZOc",
                new PaginationParameterBean_Bean());
        // Receives the request-filter bean object itself, not a new filter instance.
        beans.put("3C5WflmHzrcbLB2EMOHzSFn8Uuo",
                new PollenRestApiRequestFilter$ExceptionMapper$c2510af4a7775a10b9e6228625eef743fbe2dda3_Bean(
                (Supplier) beans.get("BfaF1_Ox55_11Unxx3eB9y1vnac")));
        beans.put("5M0XDD5twIlrhTWnYJk5VIWYPmg",
                new DelayedAttributes_5M0XDD5twIlrhTWnYJk5VIWYPmg_Synthetic_Bean());
        // Mixes keys from both earlier steps: the application config and runtime config come from
        // addBeans0, while the build config comes from addBeans1.
        beans.put("6QiMvwlQf4cKjWol0yV3z02NLRg",
                new AutoConfiguredOpenTelemetrySdkBuilderCustomizer$ResourceCustomizer_Bean(
                (Supplier) beans.get("PzA9m1N0Re--jPxYtof1nNAlZmk"),
                (Supplier) beans.get("zFGcHO6c6OEu9o0VDPLoRK2D_YY"),
                (Supplier) beans.get("sld4CiOO2OGv7VCKvJOlq4gY4fg")));
        beans.put("8E1DextsDYvcoorm046ap8jZevU",
                new BasicAuthenticationMechanism_8E1DextsDYvcoorm046ap8jZevU_Synthetic_Bean());
        // This check and the ready check below share the application-context supplier with the
        // persistence and transactions checks in addBeans3.
        beans.put("8XcxeKJ1nmL_L7KllWAOCfHkVsk",
                new StartedCheck_Bean(
                (Supplier) beans.get("k50MWOslJy2xHmiGqBKGcVKSn2U")));
        beans.put("9EaoHDnRNV5PVtoRb5T-kBPXvB0",
                new ReadyCheck_Bean(
                (Supplier) beans.get("k50MWOslJy2xHmiGqBKGcVKSn2U")));
        // Takes the TLS registry supplier from addBeans0, as do the metric exporter and span
        // processor beans in later steps.
        beans.put("9RqLN8_qjiqMA6A3ZcQ8LU4a9iA",
                new LogRecordExporter_9RqLN8_qjiqMA6A3ZcQ8LU4a9iA_Synthetic_Bean(
                (Supplier) beans.get("45amFsmjYOWmkiZNzau51qXx5aw")));
        beans.put("9y71Qz5-8Flc9RXTKwa9WWdI_YQ",
                new OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter_Bean(
                (Supplier) beans.get("WaxfNSJ-Ko5_yQLWL05F8xphYcA")));
        beans.put("A5MXmZq84WpdGDzwXrBfMdDdilc",
                new HttpServer_A5MXmZq84WpdGDzwXrBfMdDdilc_Synthetic_Bean());
        beans.put("AsfOXEgHDhO0OnFdG0z_M7kfNuQ",
                new ReportApi_Bean(
                (Supplier) beans.get("NPcpuNJfK6OLS9U5cqPq70cymGs")));
        // The mapper supplier comes first here, then the user service; compare HealthResource_Bean
        // in addBeans4, where the order is reversed.
        beans.put("BLXmkoQS1enJukG1bndsR9y5Vks",
                new UserResource_Bean(
                (Supplier) beans.get("JsHKb7QgU9ns6oubDLE5eYMA1-E"),
                (Supplier) beans.get("ofwpjTLaqb3jFlAU9NFglBHCJQ8")));
        beans.put("CO2W7gxcIw51Oa7RDoofGGip4WI",
                new HealthApi_Bean(
                (Supplier) beans.get("EFd3FJqie8TGHtYrPPWjeiqPEA0")));
        beans.put("CQRjEju5cScCkb2ejN4yeGZjRk4",
                new PollenRestApiApplication_Bean());
        beans.put("DkgXhikfWCeddfpL_VHMiwtVNp8",
                new TracerProducer_ProducerMethod_getTracer_2WbgLITcyJ8m3eLEKU0XTuO1Xs4_Bean(
                (Supplier) beans.get("7rGXYxaG16KOSyWRrNOnMwFRR1E")));
        beans.put("E-4oGOZhf2LuoBL-6ZvBf8yGnmM",
                new PollenAuthenticationExceptionMapper_Bean());
        beans.put("EBmFWlelz8TU5T5aHQ2gFY5LDCE",
                new HealthRegistries_Bean());
        beans.put("EkMzsm_gmCE92NIJ57LNE_YW7g0",
                new HttpCertificateUpdateEventListener_Bean());
        beans.put("Fq_nrAuZ8od7Ir30cA6RwoXgjpM",
                new MetricsProducer_ProducerMethod_getClock_VDi3ykMnyzkROQsSin0Z95Mcp7o_Bean(
                (Supplier) beans.get("ogyKnLtllpxLrXRAV6qi-BZT6zk")));
        beans.put("GmZEhoO7TWfgjaVOAj3fHO9IsnA",
                new SmallRyeManagedExecutor_GmZEhoO7TWfgjaVOAj3fHO9IsnA_Synthetic_Bean());
        beans.put("GuzHLvwr8hbWmoxoRvyCuFTe9rQ",
                new PollenEmailOrProviderAccountAlreadyUsedExceptionMapper_Bean());
        beans.put("HT-CRMmJHnHD0t4Clxpz5SL9gBY",
                new PollenUnauthorizedExceptionMapper_Bean());
        // Two services from the ServiceFactory chain, comment first and report second.
        beans.put("Id-lOHKrhi9QweWdYWaFZdZnCUc",
                new CommentApi_Bean(
                (Supplier) beans.get("BnDZQTWA9yuDdDmnQbAHYh15sDA"),
                (Supplier) beans.get("NPcpuNJfK6OLS9U5cqPq70cymGs")));
        beans.put("JkBcXElTGyP-v623TR_7p7CMc2w",
                new VertxHybridPoolObjectMapperCustomizer_Bean());
        beans.put("JoLoK6pt-Q2eta6YEfQWLZglWBg",
                new PollenUserBannedExceptionMapper_Bean());

    }


    /**
     * Like addBeans2, reads only keys from addBeans0 and addBeans1, so the relative order of the
     * entries here does not matter.
     */
    static void addBeans3(Map beans) {

        beans.put("Kgcn5eqbt1rU0BYHPB4473MzZH8",
                new Scheduled$ApplicationNotRunning_Bean());
        beans.put("MdLz6oCB7dAJybElO35fmpIFr80",
                new PollenConverterProvider_Bean());
        beans.put("Mt5_k9Sxo2_7B1Ae_nGGIEhGXEw",
                new AutoConfiguredOpenTelemetrySdkBuilderCustomizer$MetricProviderCustomizer_Bean(
                (Supplier) beans.get("zFGcHO6c6OEu9o0VDPLoRK2D_YY")));
        // The last link of the chain that starts with CurrentVertxRequest_Bean in addBeans0. Its
        // two suppliers come from different steps, so this entry needs both addBeans0 and
        // addBeans1 to have run.
        beans.put("MwQBdZVa7qXkttunPJUnI2rPEEI",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_BflQ6nq5HRIboLrFJbidYvMmGy0_Bean(
                (Supplier) beans.get("TwJ1AFaaKtVBzc5SZrPBvXM671o"),
                (Supplier) beans.get("B-Ula3shMCMDHaWGRCHMTrs1SVo")));
        // Uses the same user, security and social-auth keys as PollenUserApi_Bean, in the same
        // relative order but without the resource service.
        beans.put("N5uXGKNoTmwYjlB5WNyjmABlJfM",
                new AuthApi_Bean(
                (Supplier) beans.get("ofwpjTLaqb3jFlAU9NFglBHCJQ8"),
                (Supplier) beans.get("RO5G5rwP1nIFaHG4qVOyvHmqOqM"),
                (Supplier) beans.get("VpPyzYUTOlLRpteVM8DugJ9dT24")));
        beans.put("OBeveQxXUjsa8zFhAmQK3ew_oHo",
                new AutoConfiguredOpenTelemetrySdkBuilderCustomizer$SimpleLogRecordProcessorCustomizer_Bean(
                (Supplier) beans.get("zFGcHO6c6OEu9o0VDPLoRK2D_YY")));
        beans.put("PsK3coY_rrm5mapAqgShvOy-QgA",
                new VoterListApi_Bean(
                (Supplier) beans.get("HajaNzGStusozR9ErQFqO_AYr80")));
        beans.put("RSxX7kqh6cnm4-1641ZueL68lYU",
                new PersistenceCheck_Bean(
                (Supplier) beans.get("k50MWOslJy2xHmiGqBKGcVKSn2U")));
        beans.put("RzOXCOgUAhaL2Y3Fx06hh-qiEzw",
                new ContextProducers_ProducerMethod_headers_VA74pGGn_tu4h7_tlI2NceCHbzU_Bean(
                (Supplier) beans.get("qqM_5-7REjR9R5ByZTRlco2LNoY")));
        beans.put("SE86bddRQNEOkuIUZDthTsM_pII",
                new PollenInvalidEmailActivationTokenExceptionMapper_Bean());
        beans.put("SsPHrokslAen7rKUaDQEfIA4XQo",
                new TransactionsCheck_Bean(
                (Supplier) beans.get("k50MWOslJy2xHmiGqBKGcVKSn2U")));
        beans.put("Swyvcfa_PfVecDk1a2hjpr-fYC4",
                new ResourceResource_Bean(
                (Supplier) beans.get("hcWMmGhUhxYpTe-LDhoM0yPDbjQ")));
        beans.put("UBliCdy80iAMlCSqEPVUG9_9Xkk",
                new UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07_Bean(
                (Supplier) beans.get("OCB0jIj2-33RaV4JRxsBgLD5iaU")));
        // Shares the TLS registry supplier with the log and span exporter beans.
        beans.put("VLQnhq6Ab4FuYdcDBjXvHcjH4ik",
                new MetricExporter_VLQnhq6Ab4FuYdcDBjXvHcjH4ik_Synthetic_Bean(
                (Supplier) beans.get("45amFsmjYOWmkiZNzau51qXx5aw")));
        // This reader and the FullyFeatured writer further down share one providers-producer
        // supplier from addBeans1.
        beans.put("WDpeBxED5Z16J50xZJ_B4i5WINI",
                new FullyFeaturedServerJacksonMessageBodyReader_Bean(
                (Supplier) beans.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")));
        beans.put("WxzLIHPHdOBXTdptDUEqyye3xzs",
                new ConfigStaticInitValues_Bean());
        // The OpenTelemetry bean comes first and the runtime config second;
        // OpenTelemetryJobInstrumenter_Bean in addBeans5 takes the same pair in the same order.
        beans.put("XRATb7lV56Fuiz6Xmr40boMXmTk",
                new JvmMetricsService_Bean(
                (Supplier) beans.get("8sUBW77j05ZkJQ-41BlGlCO8EKA"),
                (Supplier) beans.get("sld4CiOO2OGv7VCKvJOlq4gY4fg")));
        beans.put("YzYuy8Q6xGxCjVGzJ_WOG_ihOEg",
                new ContextProducers_ProducerMethod_request_55lxjO8U92o_svEmgND53INYdzA_Bean(
                (Supplier) beans.get("qqM_5-7REjR9R5ByZTRlco2LNoY")));
        beans.put("Z_w0ZqkpEKIBiFeXqf3Yb12O2K8",
                new PollenResourceApi_Bean(
                (Supplier) beans.get("hcWMmGhUhxYpTe-LDhoM0yPDbjQ")));
        // Three ServiceFactory products in a fixed order: choice service, feed service, then poll
        // service.
        beans.put("_7ZILcE27GIFaNr-84JiLIByWmk",
                new PollApi_Bean(
                (Supplier) beans.get("MtoQTd4q_4owudFDmeeifFj9gbA"),
                (Supplier) beans.get("tl_rCEkerJl8bmZLxOoDOAWt5LQ"),
                (Supplier) beans.get("qmex4rBShB2QJ0gyqvJrDnh76Bs")));
        beans.put("_9qjIAMbve5w4mJdoR6gBXFXGjw",
                new VoteCountingTypeApi_Bean(
                (Supplier) beans.get("RrrBjvxGKhB1iVuiaYrPJoPC3oc")));
        beans.put("_xcX7uOREhEmP_sqA6ZnkKwROAU",
                new FullyFeaturedServerJacksonMessageBodyWriter_Bean(
                (Supplier) beans.get("6qEDFBbmBnef8H-wC9OfhSbKbf8")));
        beans.put("a3b9G5N0ykJYNK_I4Ykk8EyknTI",
                new EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean());
        beans.put("aGQ3mod8LZV9sptq3iuEPle7GRM",
                new TracerProducer_ProducerMethod_getSpan_R5a7C3Ur2qoXQJ_3FuMNK6wEaow_Bean(
                (Supplier) beans.get("7rGXYxaG16KOSyWRrNOnMwFRR1E")));
        beans.put("apd9IU7Bir-E5UXp4qOkGF4LOgs",
                new TopiaNoResultExceptionMapper_Bean());
        beans.put("cHuuh2JwxTKBFxzSRe4zygJjzm0",
                new VoteApi_Bean(
                (Supplier) beans.get("eRbglGvDCBHvzFnU49o1WUoCyYY")));
        beans.put("dacespoVt5QmU6kNn2lUMqNLlc4",
                new VoteCountingApi_Bean(
                (Supplier) beans.get("uwIXacD--nv7VklVnyXEGagwRP0")));
        // Built with no suppliers, unlike the FullyFeatured reader and writer in this step.
        beans.put("eEH1m8_gjWPFGAKhO4A_dNi681o",
                new ServerJacksonMessageBodyReader_Bean());
        beans.put("eGxuAIKIidCrJ9nyap-XBXf1Qgo",
                new FeedbackApi_Bean(
                (Supplier) beans.get("c9GBnSDIlh4bOIi1cxEmynCXMPs")));
        beans.put("eVrN6GxVHfKS57wQZHuxFwe8v3Y",
                new BasicServerJacksonMessageBodyWriter_Bean());

    }


    /**
     * Like addBeans2 and addBeans3, depends only on entries from addBeans0 and addBeans1 and reads
     * none of its own.
     */
    static void addBeans4(Map beans) {

        beans.put("ez3C9G3csNdEjo5CeEU7cuevk-o",
                new AutoConfiguredOpenTelemetrySdkBuilderCustomizer$TextMapPropagatorCustomizers_Bean());
        beans.put("fXlHKWLkyYRTTGNaYWOF7HsR85o",
                new AutoConfiguredOpenTelemetrySdkBuilderCustomizer$SamplerCustomizer_Bean(
                (Supplier) beans.get("zFGcHO6c6OEu9o0VDPLoRK2D_YY"),
                (Supplier) beans.get("sld4CiOO2OGv7VCKvJOlq4gY4fg")));
        beans.put("hh-DombErEfoFS8YN4k9lXl8TK4",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_CXanFCUDqo_iyJu37z8mE6Hx6SE_Bean(
                (Supplier) beans.get("ob2cqXkrubm2Y-whsz_1E55LYDI")));
        beans.put("iMeDML34KTE9Be46sGfZRG9Zkus",
                new PollenInvalidSessionTokenExceptionMapper_Bean());
        // The build-time config comes first and JacksonSupport second, both from addBeans0.
        beans.put("jcWMwRKAZbXLN6lZ21FeueWFCU8",
                new ConfigurationCustomizer_Bean(
                (Supplier) beans.get("dIOoVX2bXE8BFwBfo7Gn6HTF6sM"),
                (Supplier) beans.get("7CdlftOjU7bn-NS0rAbXVTF2YfA")));
        beans.put("kVW4w0Gl7bKgy-uQ4j9GChzZBao",
                new InvalidFormExceptionV2Mapper_Bean());
        beans.put("kvHDo4zTYet60nqf5jJO26V0iuE",
                new EventLoopGroup_kvHDo4zTYet60nqf5jJO26V0iuE_Synthetic_Bean());
        beans.put("lcea1ukW0ZmztAbE8GhH9RS_UNE",
                new PollenInvalidPermissionExceptionMapper_Bean());
        beans.put("lfLmwTcbkkBE3nCz2-pbyMey2mE",
                new InvalidEntityLinkExceptionMapper_Bean());
        beans.put("lyQVTS0REXOnCcuFCB_VUOUwNO0",
                new TracerProducer_ProducerMethod_getBaggage_H1bafF3iMW00wt_GIhIjigcRcOs_Bean(
                (Supplier) beans.get("7rGXYxaG16KOSyWRrNOnMwFRR1E")));
        beans.put("mk0nLvVl9N9i2G-ms66PINOk2C0",
                new FavoriteListImportExceptionMapper_Bean());
        beans.put("nGQSPoU0mrMYWLu586fbJU5BNwI",
                new Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean());
        // Mapper first, poll service second; HealthResource_Bean just below takes its service
        // first and the mapper second.
        beans.put("nhmO2Uy7SVViMH_TxVcLPrS0PQ4",
                new PollResource_Bean(
                (Supplier) beans.get("JsHKb7QgU9ns6oubDLE5eYMA1-E"),
                (Supplier) beans.get("qmex4rBShB2QJ0gyqvJrDnh76Bs")));
        beans.put("pmHa0qktWR6bNYOnSrbyBwFab5I",
                new HealthResource_Bean(
                (Supplier) beans.get("EFd3FJqie8TGHtYrPPWjeiqPEA0"),
                (Supplier) beans.get("JsHKb7QgU9ns6oubDLE5eYMA1-E")));
        beans.put("q75EG6aJefQ5P_g2ZItoIy5D_oQ",
                new PollenUserUnknownExceptionMapper_Bean());
        beans.put("qWuTt-_RY2252QGqrdNtuFg5cwU",
                new GtuApi_Bean(
                (Supplier) beans.get("phQikfZCnNdgfGHNMsnF0vcAU5s")));
        beans.put("qgvh9CTVmv6PQIk6wx4HdBbFNKo",
                new FavoriteListApi_Bean(
                (Supplier) beans.get("34D-zqsQyfvDNtiAK6OH6k-qi20")));
        beans.put("r_4Rk83UyVhwCyC4NbwSNpviJIU",
                new AuthResource_Bean(
                (Supplier) beans.get("JsHKb7QgU9ns6oubDLE5eYMA1-E"),
                (Supplier) beans.get("RO5G5rwP1nIFaHG4qVOyvHmqOqM")));
        beans.put("sqR7VM0X3YkZwiKl_Z4q7KFZ_8I",
                new TransverseApi_Bean(
                (Supplier) beans.get("gG1Co5Vt1N70QAda1rsIEZ9AD50")));
        beans.put("tIR8XZJB2Z4HXWCcjWKAhGjQW68",
                new CommentResource_Bean(
                (Supplier) beans.get("BnDZQTWA9yuDdDmnQbAHYh15sDA"),
                (Supplier) beans.get("JsHKb7QgU9ns6oubDLE5eYMA1-E")));
        // Reads the async health-check factory built in addBeans0 from the Vert.x supplier.
        beans.put("tU9uQTc-JBRNPlFglBPEHSNymeU",
                new SmallRyeHealthReporter_Bean(
                (Supplier) beans.get("ne2cDK_VixaPGe31LlqNBBRYqVc")));
        beans.put("u0SBfmne60YwxqtZsdFz-4CPmfo",
                new PollenDefaultEmailAddressExceptionMapper_Bean());
        beans.put("uL7i3Nx1-FkVfxQ4Ta9tyUfGpkQ",
                new RegisterSerializersAndDeserializersCustomizer_Bean());
        // Wraps the AuthenticationFailedExceptionMapper_Bean object put in addBeans0, the same
        // pattern used for the unauthorized, native-definition and request-filter mapper beans.
        beans.put("vCyZ2xukoGlVMGniHv_JFmPY8-g",
                new AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8_Bean(
                (Supplier) beans.get("2mfqoMdjU0Ow1yDrYo8fKkzx32A")));
        beans.put("vNW1kPsra8rlm9ht4beAKd9l8FI",
                new DefaultAsyncObserverExceptionHandler_Bean());
        beans.put("vh21yv1hh94AOB5FrQqqX1wMpkU",
                new AutoConfiguredOpenTelemetrySdkBuilderCustomizer$TracerProviderCustomizer_Bean(
                (Supplier) beans.get("zFGcHO6c6OEu9o0VDPLoRK2D_YY")));
        beans.put("vk20VTUyKqCwFClYaIMvSrGoRFI",
                new PollenEmailNotValidatedExceptionMapper_Bean());
        // The MetricsProducer_Bean object first, then the OpenTelemetry bean, both from addBeans0.
        beans.put("wBW2hbxdm8VZhNJq3dDZS2taxIY",
                new MetricsProducer_ProducerMethod_getMeter_qbVsuUolM7ZId48r4y_Mhn08Juw_Bean(
                (Supplier) beans.get("ogyKnLtllpxLrXRAV6qi-BZT6zk"),
                (Supplier) beans.get("8sUBW77j05ZkJQ-41BlGlCO8EKA")));
        beans.put("wsW8-8T3IrKuoLw5xPIlymkp850",
                new NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c_Bean(
                (Supplier) beans.get("n2dUqjXitIITFR__6OgM27qqiDA")));
        beans.put("xCLCDU8snsCILE1gjeVwq51pNh8",
                new ValueRegistry_xCLCDU8snsCILE1gjeVwq51pNh8_Synthetic_Bean());

    }


    /**
     * Reads only keys put by addBeans0, so it needs no entry from the steps in between.
     */
    static void addBeans5(Map beans) {

        // The third bean that shares the TLS registry supplier, alongside the log record and
        // metric exporter beans.
        beans.put("yO-d-viTw72ykf40ZXQ84yG-LZw",
                new LateBoundSpanProcessor_yO_d_viTw72ykf40ZXQ84yG_LZw_Synthetic_Bean(
                (Supplier) beans.get("45amFsmjYOWmkiZNzau51qXx5aw")));
        beans.put("zDeQZcq9wZ-_9UzgCHxW19xDknY",
                new OpenTelemetryJobInstrumenter_Bean(
                (Supplier) beans.get("8sUBW77j05ZkJQ-41BlGlCO8EKA"),
                (Supplier) beans.get("sld4CiOO2OGv7VCKvJOlq4gY4fg")));
        // Unlike the eventbus producer, its second supplier is the mutiny producer bean from
        // addBeans0 rather than the Vert.x bean, so it depends on that producer entry being
        // present.
        beans.put("zWZ2Rb7zw1WHJoHcfmT7vACgo3Q",
                new VertxProducer_ProducerMethod_mutinyEventBus_Zfz34fPj7emiL2kcpwNmuVZMeq0_Bean(
                (Supplier) beans.get("0wi88W9XZ3x1f4JVI9ZRjPmtA1I"),
                (Supplier) beans.get("foVxcLITvi8310F4ECsEaBX0a0w")));
    }
}
