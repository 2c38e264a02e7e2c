package com.huawei.cloudsop.odaehelper.plugin.serialization.spark;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents an interface for serializing {@link StructuredRecord} to single line bytes.
 */
public interface ILineSerializer extends Serializable {
    /**
     * Implicitly public static final. Implementations are Serializable, so state built in init
     * must be serializable or transient.
     */
    long serialVersionUID = 5804661658118959086L;

    /**
     * Used to initialize the {@link ILineSerializer}
     * @param schema Scheme of the data to be serialize to, this should match with the
     *               Scheme of the data been Serialized.
     * @param properties contains any properties required to build the logic of serializer.
     */
    void init(SchemaField[] schema, Map<String, String> properties);

    /**
     * Used to initialize the {@link ILineSerializer}
     * @param schema Scheme of the data to be serialize to, this should match with the
     *               Scheme of the data been Serialized.
     * @param properties contains any properties required to build the logic of serializer.
     */
    default void init(Schema schema, Map<String, String> properties) {
        // Flattens the nested Schema before init runs, so an unparsable schema fails here and the
        // array overload never sees it.
        SchemaField[] schemas = Schema.parser().parse(schema);
        // All setup is funnelled into the array overload, which is the one method implementations
        // must provide.
        this.init(schemas, properties);
    }
    /**
     * Takes an {@link Iterator} of {@link StructuredRecord} and returns and Iterator which contains the data
     * represented by the {@link StructuredRecord}
     *
     * @param input input {@link StructuredRecord} records
     * @return output the resulting byte arrays.
     */
    Iterator<byte[]> convert(Iterator<StructuredRecord> input);

}
