package com.huawei.cloudsop.odaehelper.plugin.serialization.spark;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents an interface for Deserializing input stream of binary data associated with a particular schema
 * to {@link StructuredRecord}.
 *
 */
public interface IStreamDeserializer extends Serializable, Closeable {
    /**
     * Implementations are both Serializable and Closeable. The stream passed to init is not
     * serializable in general, so holding it in a non-transient field breaks serialization.
     */
    long serialVersionUID = -4910327160907907351L;

    /**
     * Used to initialize the {@link IStreamDeserializer}
     * @param in InputStream to deserialize from
     * @param schema Scheme of the data to be Deserialized to, this should match with the
     *               Scheme of the data been Deserialized.
     * @param properties contains any properties required to build the logic of Deserializer.
     */
    void init(InputStream in, SchemaField[] schema, Map<String, String> properties) throws IOException;

    /**
     * Used to initialize the {@link IStreamDeserializer}
     * @param in InputStream to deserialize from
     * @param schema Scheme of the data to be Deserialized to, this should match with the
     *               Scheme of the data been Deserialized.
     * @param properties contains any properties required to build the logic of Deserializer.
     */
    default void init(InputStream in, Schema schema, Map<String, String> properties) throws IOException {
        // The schema is parsed before the stream is passed on, so a bad schema fails without init
        // ever receiving in.
        SchemaField[] schemas = Schema.parser().parse(schema);
        // Only the array overload touches the stream. Implementations put their stream setup there
        // so that both init forms behave the same.
        this.init(in, schemas, properties);
    }

    /**
     * Takes an {@link InputStream} of data and returns and Iterator which contains the data
     * represented by the {@link StructuredRecord}
     *
     * @return output the resulting {@link StructuredRecord}.
     */
    Iterator<StructuredRecord> poll() throws IOException;
}
