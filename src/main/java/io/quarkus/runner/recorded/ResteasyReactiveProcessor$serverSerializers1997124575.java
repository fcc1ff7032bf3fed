/*
 * Registers the server's built-in message body writers and readers on one Serialisers instance at
 * startup. deploy runs deploy_0 and then deploy_1, and the two share a two-slot array. deploy_0
 * creates the Serialisers and stores it under proxykey335. For each Java type name it then asks
 * the recorder for a factory, built from a handler class name and the BeanContainer under
 * proxykey131. It stores that factory under a new context key, wraps it in a ResourceWriter or
 * ResourceReader with media types and priority, and registers the entry. The last reader is
 * created in deploy_0 but configured and registered in deploy_1, which reads it and the recorder
 * back from the array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask whose work runs through deploy, split across two methods that must run in order on
 * the same array and context.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * The two steps run in a fixed order on one fresh array. deploy_1 dereferences res[0] and
     * res[1], which only deploy_0 fills. Swapping the calls, or passing an unfilled array, would
     * throw NullPointerException at the first setter call on res[0].
     */
    @Override
    public void deploy(StartupContext context) {
        // Set before any recorder call, so the step name is already on the context while the work
        // below runs.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // carries the last reader and the recorder from the first step to the second
        Object[] res = $quarkus$createArray();
        // Leaves res[0] holding a partly configured reader and res[1] holding the recorder, after
        // all other entries are registered.
        deploy_0(context, res);
        // Finishes the reader left in res[0] and registers it with the recorder from res[1].
        deploy_1(context, res);
    }

    /**
     * Every block here follows one pattern. Read the BeanContainer from proxykey131, call factory
     * with a handler class name, and store the result under a new key. Read it back as a
     * BeanFactory for a new ResourceWriter or ResourceReader, then register that entry on the
     * Serialisers under proxykey335, keyed by a type name. The keys run upward from proxykey337 to
     * proxykey372 with none reused, so each factory stays reachable in the context afterwards.
     */
    public void deploy_0(StartupContext context, Object[] res) {
        // This one recorder serves every registration in deploy_0 and is passed to deploy_1
        // through res[1], so both steps use the same recorder object.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The Serialisers created here is stored once under proxykey335 and fetched again before
        // each registration, so all entries below are registered on this one instance.
        context.putValue("proxykey335", recorder.createServerSerialisers());
        // proxykey131 is only read in this task, never written. It has to hold a BeanContainer by
        // the time deploy runs, and a value of another type fails this cast with
        // ClassCastException.
        Object container131 = context.getValue("proxykey131");
        // The factory goes into the context first and is fetched again for the writer instead of
        // being kept in a local, so it also stays readable under proxykey337.
        context.putValue("proxykey337",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                        (BeanContainer) container131));
        // Writer for the Vert.x Buffer type. The Mutiny Buffer and the two AsyncFile types below
        // get the same settings, each with its own handler class.
        ResourceWriter writer27 = new ResourceWriter();
        // Set to true on every reader and writer in this task, including the one finished in
        // deploy_1.
        writer27.setBuiltin(true);
        // valueOf("SERVER") yields RuntimeType.SERVER, and a misspelled name would throw
        // IllegalArgumentException during startup. Only the entries up to writer33 and reader36,
        // plus the reader finished in deploy_1, set this constraint.
        writer27.setConstraint(RuntimeType.valueOf("SERVER"));
        // The cast assumes factory returned a BeanFactory. The value read here is the one just
        // stored under proxykey337.
        writer27.setFactory((BeanFactory) context.getValue("proxykey337"));
        writer27.setMediaTypeStrings(Collections.singletonList("*/*"));
        // Every entry in this task uses 5000, so priority gives none of them precedence over
        // another registered here.
        writer27.setPriority(5000);
        // The writer is keyed by the class name string. The Vert.x and Mutiny Buffer classes have
        // different names, so each needs its own registration.
        Object serializers78 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers78,
                "io.vertx.core.buffer.Buffer",
                writer27);
        // Same settings as the Vert.x Buffer writer, but keyed to the Mutiny Buffer class with its
        // own handler and key proxykey338.
        Object container132 = context.getValue("proxykey131");
        context.putValue("proxykey338",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                        (BeanContainer) container132));
        ResourceWriter writer28 = new ResourceWriter();
        writer28.setBuiltin(true);
        writer28.setConstraint(RuntimeType.valueOf("SERVER"));
        writer28.setFactory((BeanFactory) context.getValue("proxykey338"));
        writer28.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer28.setPriority(5000);
        Object serializers79 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers79,
                "io.vertx.mutiny.core.buffer.Buffer",
                writer28);
        // AsyncFile writers follow, one for the Vert.x class under proxykey339 and one for the
        // Mutiny class under proxykey340.
        Object container133 = context.getValue("proxykey131");
        context.putValue("proxykey339",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                        (BeanContainer) container133));
        ResourceWriter writer29 = new ResourceWriter();
        writer29.setBuiltin(true);
        writer29.setConstraint(RuntimeType.valueOf("SERVER"));
        writer29.setFactory((BeanFactory) context.getValue("proxykey339"));
        writer29.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer29.setPriority(5000);
        Object serializers80 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers80,
                "io.vertx.core.file.AsyncFile",
                writer29);
        Object container134 = context.getValue("proxykey131");
        context.putValue("proxykey340",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                        (BeanContainer) container134));
        ResourceWriter writer30 = new ResourceWriter();
        writer30.setBuiltin(true);
        writer30.setConstraint(RuntimeType.valueOf("SERVER"));
        writer30.setFactory((BeanFactory) context.getValue("proxykey340"));
        writer30.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer30.setPriority(5000);
        Object serializers81 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers81,
                "io.vertx.mutiny.core.file.AsyncFile",
                writer30);
        // Jackson writer for java.lang.Object, the broadest type. It is limited to the three JSON
        // media types in list99 rather than a wildcard.
        Object container135 = context.getValue("proxykey131");
        context.putValue("proxykey341",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyWriter",
                        (BeanContainer) container135));
        ResourceWriter writer31 = new ResourceWriter();
        writer31.setBuiltin(true);
        writer31.setConstraint(RuntimeType.valueOf("SERVER"));
        writer31.setFactory((BeanFactory) context.getValue("proxykey341"));
        // Sized for its three entries. This one mutable list is passed to writers 31 to 33 and
        // readers 34 to 36, so adding or removing a media type here changes all six. An entry that
        // must differ needs its own copy.
        List<String> list99 = new ArrayList<>(3);
        list99.add("application/json");
        list99.add("application/x-ndjson");
        list99.add("application/stream+json");
        writer31.setMediaTypeStrings(list99);
        writer31.setPriority(5000);
        Object serializers82 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers82,
                "java.lang.Object",
                writer31);
        // JsonArray writer. It shares list99, so it accepts the same three JSON media types as the
        // Object writer.
        Object container136 = context.getValue("proxykey131");
        context.putValue("proxykey342",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                        (BeanContainer) container136));
        ResourceWriter writer32 = new ResourceWriter();
        writer32.setBuiltin(true);
        writer32.setConstraint(RuntimeType.valueOf("SERVER"));
        writer32.setFactory((BeanFactory) context.getValue("proxykey342"));
        // The same list99 instance as writer31, not a copy.
        writer32.setMediaTypeStrings(list99);
        writer32.setPriority(5000);
        Object serializers83 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers83,
                "io.vertx.core.json.JsonArray",
                writer32);
        // JsonObject writer, configured the same way as the JsonArray writer above.
        Object container137 = context.getValue("proxykey131");
        context.putValue("proxykey343",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                        (BeanContainer) container137));
        ResourceWriter writer33 = new ResourceWriter();
        writer33.setBuiltin(true);
        writer33.setConstraint(RuntimeType.valueOf("SERVER"));
        writer33.setFactory((BeanFactory) context.getValue("proxykey343"));
        writer33.setMediaTypeStrings(list99);
        writer33.setPriority(5000);
        Object serializers84 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers84,
                "io.vertx.core.json.JsonObject",
                writer33);
        // First reader, for Path bodies from any media type, built on a Quarkus-specific handler
        // class. The Path writer further down uses ServerPathBodyHandler instead.
        Object container138 = context.getValue("proxykey131");
        context.putValue("proxykey344",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                        (BeanContainer) container138));
        ResourceReader reader33 = new ResourceReader();
        reader33.setBuiltin(true);
        reader33.setConstraint(RuntimeType.valueOf("SERVER"));
        reader33.setFactory((BeanFactory) context.getValue("proxykey344"));
        reader33.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader33.setPriority(5000);
        Object serializers85 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers85,
                "java.nio.file.Path",
                reader33);
        // Jackson reader for Object, limited to list99's JSON types. A second Object reader, for
        // text/plain, is finished in deploy_1, so Object gets two readers split by media type.
        Object container139 = context.getValue("proxykey131");
        context.putValue("proxykey345",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.FullyFeaturedServerJacksonMessageBodyReader",
                        (BeanContainer) container139));
        ResourceReader reader34 = new ResourceReader();
        reader34.setBuiltin(true);
        reader34.setConstraint(RuntimeType.valueOf("SERVER"));
        reader34.setFactory((BeanFactory) context.getValue("proxykey345"));
        // Readers reuse list99 as well, so JSON reading and writing accept the same three media
        // types while the list stays unchanged.
        reader34.setMediaTypeStrings(list99);
        reader34.setPriority(5000);
        Object serializers86 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers86,
                "java.lang.Object",
                reader34);
        // JsonArray and JsonObject readers mirror the two Vert.x JSON writers above and also take
        // list99.
        Object container140 = context.getValue("proxykey131");
        context.putValue("proxykey346",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                        (BeanContainer) container140));
        ResourceReader reader35 = new ResourceReader();
        reader35.setBuiltin(true);
        reader35.setConstraint(RuntimeType.valueOf("SERVER"));
        reader35.setFactory((BeanFactory) context.getValue("proxykey346"));
        reader35.setMediaTypeStrings(list99);
        reader35.setPriority(5000);
        Object serializers87 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers87,
                "io.vertx.core.json.JsonArray",
                reader35);
        Object container141 = context.getValue("proxykey131");
        context.putValue("proxykey347",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                        (BeanContainer) container141));
        ResourceReader reader36 = new ResourceReader();
        reader36.setBuiltin(true);
        reader36.setConstraint(RuntimeType.valueOf("SERVER"));
        reader36.setFactory((BeanFactory) context.getValue("proxykey347"));
        reader36.setMediaTypeStrings(list99);
        reader36.setPriority(5000);
        Object serializers88 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers88,
                "io.vertx.core.json.JsonObject",
                reader36);
        // From here on, entries leave the constraint unset. ServerStringMessageBodyHandler is
        // requested five times in a row, under proxykey348 to proxykey352, each time with a
        // separate factory call. The five registrations are for String, Number, Boolean, Character
        // and Object.
        Object container142 = context.getValue("proxykey131");
        context.putValue("proxykey348",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) container142));
        ResourceWriter writer34 = new ResourceWriter();
        writer34.setBuiltin(true);
        writer34.setFactory((BeanFactory) context.getValue("proxykey348"));
        writer34.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer34.setPriority(5000);
        Object serializers89 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers89,
                "java.lang.String",
                writer34);
        // Number writer. It uses the same handler class as String but a fresh factory call and key
        // proxykey349.
        Object container143 = context.getValue("proxykey131");
        context.putValue("proxykey349",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) container143));
        ResourceWriter writer35 = new ResourceWriter();
        writer35.setBuiltin(true);
        writer35.setFactory((BeanFactory) context.getValue("proxykey349"));
        writer35.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer35.setPriority(5000);
        Object serializers90 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers90,
                "java.lang.Number",
                writer35);
        // Boolean writer under proxykey350, again text/plain only.
        Object container144 = context.getValue("proxykey131");
        context.putValue("proxykey350",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) container144));
        ResourceWriter writer36 = new ResourceWriter();
        writer36.setBuiltin(true);
        writer36.setFactory((BeanFactory) context.getValue("proxykey350"));
        writer36.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer36.setPriority(5000);
        Object serializers91 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers91,
                "java.lang.Boolean",
                writer36);
        // Character writer under proxykey351, text/plain only.
        Object container145 = context.getValue("proxykey131");
        context.putValue("proxykey351",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) container145));
        ResourceWriter writer37 = new ResourceWriter();
        writer37.setBuiltin(true);
        writer37.setFactory((BeanFactory) context.getValue("proxykey351"));
        writer37.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer37.setPriority(5000);
        Object serializers92 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers92,
                "java.lang.Character",
                writer37);
        // The string handler is registered for java.lang.Object, alongside the Jackson Object
        // writer registered earlier.
        Object container146 = context.getValue("proxykey131");
        context.putValue("proxykey352",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) container146));
        ResourceWriter writer38 = new ResourceWriter();
        writer38.setBuiltin(true);
        writer38.setFactory((BeanFactory) context.getValue("proxykey352"));
        // Wildcard for this Object writer, while the Jackson Object writer is limited to the JSON
        // types in list99.
        writer38.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer38.setPriority(5000);
        Object serializers93 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers93,
                "java.lang.Object",
                writer38);
        // char[] gets its own handler class rather than the string handler.
        Object container147 = context.getValue("proxykey131");
        context.putValue("proxykey353",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                        (BeanContainer) container147));
        ResourceWriter writer39 = new ResourceWriter();
        writer39.setBuiltin(true);
        writer39.setFactory((BeanFactory) context.getValue("proxykey353"));
        writer39.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer39.setPriority(5000);
        // "[C" is the JVM binary name for char[], the form Class.getName returns for array types.
        Object serializers94 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers94,
                "[C",
                writer39);
        // byte[] writer for any media type.
        Object container148 = context.getValue("proxykey131");
        context.putValue("proxykey354",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                        (BeanContainer) container148));
        ResourceWriter writer40 = new ResourceWriter();
        writer40.setBuiltin(true);
        writer40.setFactory((BeanFactory) context.getValue("proxykey354"));
        writer40.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer40.setPriority(5000);
        // "[B" is the binary name for byte[]. The same handler class is registered again as a
        // reader for "[B" further down.
        Object serializers95 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers95,
                "[B",
                writer40);
        // MultivaluedMap is written only for application/x-www-form-urlencoded.
        Object container149 = context.getValue("proxykey131");
        context.putValue("proxykey355",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                        (BeanContainer) container149));
        ResourceWriter writer41 = new ResourceWriter();
        writer41.setBuiltin(true);
        writer41.setFactory((BeanFactory) context.getValue("proxykey355"));
        writer41.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer41.setPriority(5000);
        Object serializers96 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers96,
                "jakarta.ws.rs.core.MultivaluedMap",
                writer41);
        // InputStream writer. The same handler class is later used for the InputStream reader,
        // each through its own factory call.
        Object container150 = context.getValue("proxykey131");
        context.putValue("proxykey356",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                        (BeanContainer) container150));
        ResourceWriter writer42 = new ResourceWriter();
        writer42.setBuiltin(true);
        writer42.setFactory((BeanFactory) context.getValue("proxykey356"));
        writer42.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer42.setPriority(5000);
        Object serializers97 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers97,
                "java.io.InputStream",
                writer42);
        // StreamingOutput writer for any media type.
        Object container151 = context.getValue("proxykey131");
        context.putValue("proxykey357",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                        (BeanContainer) container151));
        ResourceWriter writer43 = new ResourceWriter();
        writer43.setBuiltin(true);
        writer43.setFactory((BeanFactory) context.getValue("proxykey357"));
        writer43.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer43.setPriority(5000);
        Object serializers98 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers98,
                "jakarta.ws.rs.core.StreamingOutput",
                writer43);
        // Reader writer. The same handler class is reused for the Reader reader under proxykey369.
        Object container152 = context.getValue("proxykey131");
        context.putValue("proxykey358",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                        (BeanContainer) container152));
        ResourceWriter writer44 = new ResourceWriter();
        writer44.setBuiltin(true);
        writer44.setFactory((BeanFactory) context.getValue("proxykey358"));
        writer44.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer44.setPriority(5000);
        Object serializers99 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers99,
                "java.io.Reader",
                writer44);
        // File writer for any media type. The File reader later uses QuarkusServerFileBodyHandler
        // instead.
        Object container153 = context.getValue("proxykey131");
        context.putValue("proxykey359",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                        (BeanContainer) container153));
        ResourceWriter writer45 = new ResourceWriter();
        writer45.setBuiltin(true);
        writer45.setFactory((BeanFactory) context.getValue("proxykey359"));
        writer45.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer45.setPriority(5000);
        Object serializers100 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers100,
                "java.io.File",
                writer45);
        // FilePart writer under proxykey360.
        Object container154 = context.getValue("proxykey131");
        context.putValue("proxykey360",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                        (BeanContainer) container154));
        ResourceWriter writer46 = new ResourceWriter();
        writer46.setBuiltin(true);
        writer46.setFactory((BeanFactory) context.getValue("proxykey360"));
        writer46.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer46.setPriority(5000);
        Object serializers101 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers101,
                "org.jboss.resteasy.reactive.FilePart",
                writer46);
        // MultipartFormDataOutput is written only as multipart/form-data.
        Object container155 = context.getValue("proxykey131");
        context.putValue("proxykey361",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                        (BeanContainer) container155));
        ResourceWriter writer47 = new ResourceWriter();
        writer47.setBuiltin(true);
        writer47.setFactory((BeanFactory) context.getValue("proxykey361"));
        writer47.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer47.setPriority(5000);
        Object serializers102 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers102,
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput",
                writer47);
        // Path writer. Its handler class differs from the one used by the Path reader registered
        // first.
        Object container156 = context.getValue("proxykey131");
        context.putValue("proxykey362",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                        (BeanContainer) container156));
        ResourceWriter writer48 = new ResourceWriter();
        writer48.setBuiltin(true);
        writer48.setFactory((BeanFactory) context.getValue("proxykey362"));
        writer48.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer48.setPriority(5000);
        Object serializers103 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers103,
                "java.nio.file.Path",
                writer48);
        // PathPart writer under proxykey363.
        Object container157 = context.getValue("proxykey131");
        context.putValue("proxykey363",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                        (BeanContainer) container157));
        ResourceWriter writer49 = new ResourceWriter();
        writer49.setBuiltin(true);
        writer49.setFactory((BeanFactory) context.getValue("proxykey363"));
        writer49.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer49.setPriority(5000);
        Object serializers104 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerWriter(
                (Serialisers) serializers104,
                "org.jboss.resteasy.reactive.PathPart",
                writer49);
        // The remaining readers, like the writers before them, leave the constraint unset. String
        // is read from any media type here, although it is written only as text/plain.
        Object container158 = context.getValue("proxykey131");
        context.putValue("proxykey364",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                        (BeanContainer) container158));
        // The reader numbering continues from reader36. The factory comes from a sixth separate
        // request for ServerStringMessageBodyHandler, stored under proxykey364.
        ResourceReader reader37 = new ResourceReader();
        reader37.setBuiltin(true);
        reader37.setFactory((BeanFactory) context.getValue("proxykey364"));
        reader37.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader37.setPriority(5000);
        Object serializers105 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers105,
                "java.lang.String",
                reader37);
        // When reading, Boolean, Character and Number each get a dedicated handler class, unlike
        // the writers above, which share ServerStringMessageBodyHandler for them.
        Object container159 = context.getValue("proxykey131");
        context.putValue("proxykey365",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                        (BeanContainer) container159));
        ResourceReader reader38 = new ResourceReader();
        reader38.setBuiltin(true);
        reader38.setFactory((BeanFactory) context.getValue("proxykey365"));
        reader38.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader38.setPriority(5000);
        Object serializers106 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers106,
                "java.lang.Boolean",
                reader38);
        // Character reader, text/plain only.
        Object container160 = context.getValue("proxykey131");
        context.putValue("proxykey366",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                        (BeanContainer) container160));
        ResourceReader reader39 = new ResourceReader();
        reader39.setBuiltin(true);
        reader39.setFactory((BeanFactory) context.getValue("proxykey366"));
        reader39.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader39.setPriority(5000);
        Object serializers107 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers107,
                "java.lang.Character",
                reader39);
        // Number reader, text/plain only.
        Object container161 = context.getValue("proxykey131");
        context.putValue("proxykey367",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                        (BeanContainer) container161));
        ResourceReader reader40 = new ResourceReader();
        reader40.setBuiltin(true);
        reader40.setFactory((BeanFactory) context.getValue("proxykey367"));
        reader40.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader40.setPriority(5000);
        Object serializers108 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers108,
                "java.lang.Number",
                reader40);
        // InputStream reader for any media type under proxykey368.
        Object container162 = context.getValue("proxykey131");
        context.putValue("proxykey368",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                        (BeanContainer) container162));
        ResourceReader reader41 = new ResourceReader();
        reader41.setBuiltin(true);
        reader41.setFactory((BeanFactory) context.getValue("proxykey368"));
        reader41.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader41.setPriority(5000);
        Object serializers109 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers109,
                "java.io.InputStream",
                reader41);
        // Reader reader for any media type under proxykey369.
        Object container163 = context.getValue("proxykey131");
        context.putValue("proxykey369",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                        (BeanContainer) container163));
        ResourceReader reader42 = new ResourceReader();
        reader42.setBuiltin(true);
        reader42.setFactory((BeanFactory) context.getValue("proxykey369"));
        reader42.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader42.setPriority(5000);
        Object serializers110 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers110,
                "java.io.Reader",
                reader42);
        // File is read through a Quarkus-specific handler, while the File writer above uses
        // ServerFileBodyHandler.
        Object container164 = context.getValue("proxykey131");
        context.putValue("proxykey370",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                        (BeanContainer) container164));
        ResourceReader reader43 = new ResourceReader();
        reader43.setBuiltin(true);
        reader43.setFactory((BeanFactory) context.getValue("proxykey370"));
        reader43.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader43.setPriority(5000);
        Object serializers111 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers111,
                "java.io.File",
                reader43);
        // byte[] reader, matching the "[B" writer's handler class but with its own factory call.
        Object container165 = context.getValue("proxykey131");
        context.putValue("proxykey371",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                        (BeanContainer) container165));
        ResourceReader reader44 = new ResourceReader();
        reader44.setBuiltin(true);
        reader44.setFactory((BeanFactory) context.getValue("proxykey371"));
        reader44.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader44.setPriority(5000);
        Object serializers112 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) recorder).registerReader(
                (Serialisers) serializers112,
                "[B",
                reader44);
        // Its factory is stored under proxykey372 here, but the reader that uses it is finished
        // only in deploy_1, which reads this key back.
        Object container166 = context.getValue("proxykey131");
        context.putValue("proxykey372",
                ((ResteasyReactiveCommonRecorder) recorder).factory(
                        "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                        (BeanContainer) container166));
        // Only builtin is set before the hand-off. Constraint, factory, media type and priority
        // are applied in deploy_1.
        ResourceReader textPlainReader = new ResourceReader();
        textPlainReader.setBuiltin(true);
        // Slot 0 holds the reader, which deploy_1 casts back to ResourceReader.
        res[0] = textPlainReader;
        // Slot 1 holds the recorder, which deploy_1 casts to ResteasyReactiveCommonRecorder for
        // registerReader.
        res[1] = recorder;
    }


    /**
     * Completes the reader handed over in res[0]: constraint SERVER, the factory from proxykey372,
     * text/plain and priority 5000. It then registers the reader under java.lang.Object on the
     * Serialisers from proxykey335. deploy_0 must already have run on the same array and context.
     */
    public void deploy_1(StartupContext context, Object[] res) {
        ((ResourceReader) res[0]).setConstraint(RuntimeType.valueOf("SERVER"));
        ((ResourceReader) res[0]).setFactory((BeanFactory) context.getValue("proxykey372"));
        ((ResourceReader) res[0]).setMediaTypeStrings(Collections.singletonList("text/plain"));
        ((ResourceReader) res[0]).setPriority(5000);
        // A local alias for res[0]. The setters above changed that same object, so the registered
        // reader carries all four settings.
        ResourceReader textPlainReader = ((ResourceReader) res[0]);
        // Fetches the Serialisers stored by deploy_0, so this reader lands on the same instance as
        // every other entry.
        Object serializers113 = context.getValue("proxykey335");
        ((ResteasyReactiveCommonRecorder) res[1]).registerReader((Serialisers) serializers113, "java.lang.Object",
                textPlainReader);
    }

    /**
     * Creates the state shared by the two steps of one deploy run. Its two slots match the two
     * values deploy_0 stores.
     */
    public Object[] $quarkus$createArray() {
        // A new array is made on each call, so no slot values carry over from an earlier deploy
        // call.
        final Object[] array = new Object[2];
        return array;
    }
}
