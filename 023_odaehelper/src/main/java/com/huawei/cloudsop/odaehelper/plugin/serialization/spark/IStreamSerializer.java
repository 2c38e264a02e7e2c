package com.huawei.cloudsop.odaehelper.plugin.serialization.spark;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * Represents an interface for Serializing {@link StructuredRecord} to an output stream.
 *
 */
public interface IStreamSerializer extends Serializable, Closeable {
    /**
     * Implicitly public static final. Implementations are Serializable and Closeable, so an
     * OutputStream kept from init should be transient.
     */
    long serialVersionUID = 2884860785931526600L;

    /**
        * Used to initialize the {@link IStreamSerializer}
        * @param out  OutputStream to be serialized to.
        * @param schema Scheme of the data to be Serialized, this should match with the
     *               Scheme of the records being Serialized.
        * @param properties contains any properties required to build the logic of serializer.
     */
    void init(OutputStream out, SchemaField[] schema, Map<String, String> properties) throws IOException;

    /**
     * Used to initialize the {@link IStreamSerializer}
     * @param out  OutputStream to be serialized to.
     * @param schema Scheme of the data to be Serialized, this should match with the
     *               Scheme of the records being Serialized.
     * @param properties contains any properties required to build the logic of serializer.
     */
    default void init(OutputStream out, Schema schema, Map<String, String> properties) throws IOException {
        // The nested Schema is flattened first. A parse failure leaves out untouched and init
        // uncalled.
        SchemaField[] schemas = Schema.parser().parse(schema);
        // Delegates to the array overload, which holds all real setup, so both forms write records
        // the same way.
        this.init(out, schemas, properties);
    }

    /**
     * Serialize the {@link StructuredRecord} and write the data to the output stream.
     *
     * @param input {@link StructuredRecord}
     */
    void send(StructuredRecord input) throws IOException;
}
