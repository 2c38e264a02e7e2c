package com.huawei.cloudsop.odaehelper.plugin.serialization.spark;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents an interface for Deserializing single line bytes to {@link StructuredRecord}.
 *
 */
public interface ILineDeserializer extends Serializable {
    /**
     * Interface fields are implicitly public static final. Because the interface extends
     * Serializable, every field an implementation sets in init must be serializable or transient.
     */
    long serialVersionUID = 6400045672745431838L;

    /**
     * Used to initialize the {@link ILineDeserializer}
     * @param schema Scheme of the data to be Deserialized to, this should match with the
     *               Scheme of the data been Deserialized.
     * @param properties contains any properties required to build the logic of Deserializer.
     */
    void init(SchemaField[] schema, Map<String, String> properties);

    /**
     * Used to initialize the {@link ILineDeserializer}
     * @param schema Scheme of the data to be Deserialized to, this should match with the
     *               Scheme of the data been Deserialized.
     * @param properties contains any properties required to build the logic of Deserializer.
     */
    default void init(Schema schema, Map<String, String> properties) {
        // The nested Schema is flattened to SchemaField[] first, so implementations only need the
        // array overload. If parse throws, init is never reached.
        SchemaField[] schemas = Schema.parser().parse(schema);
        // All setup goes through the array overload. Overriding only this default would skip it
        // for callers that already pass arrays.
        this.init(schemas, properties);
    }
    /**
     * Takes an {@link Iterator} of bytes and returns and Iterator which contains the data
     * represented by the {@link StructuredRecord}
     *
     * @param input input byte array
     * @return output the resulting {@link StructuredRecord}.
     */
    Iterator<StructuredRecord> convert(Iterator<byte[]> input);

}
