package com.huawei.cloudsop.odaehelper.api.conn.carbon;

import com.huawei.cloudsop.odaehelper.api.conn.ProxyObjectUtil;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * record event
 */
public abstract class RecordEvent implements Serializable {
    /**
     * Fixed so that serialized events stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -8842041564583733128L;

    /**
     * Static, so it is not serialized and is shared by all callers. It is filled on first use.
     */
    private static IRecordEventCreator recordEventCreatorGlobal;

    /**
     * create record using schema
     *
     * @param schemas schemas
     * @param array array
     * @return RecordEvent
     */
    public static RecordEvent create(SchemaField[] schemas, Object[] array) {
        // The SchemaField[] overloads parse into a Schema on every call, then delegate.
        return create(Schema.parser().parse(schemas), array);
    }

    /**
     * create record using schema
     *
     * @param schema schema
     * @param array array
     * @return RecordEvent
     */
    public static RecordEvent create(Schema schema, Object[] array) {
        return getRecordEventCreator().create(schema, array);
    }

    /**
     * create record using schema
     *
     * @param schemas schemas
     * @param data data
     * @return RecordEvent
     */
    public static RecordEvent create(SchemaField[] schemas, Map<String, Object> data) {
        return create(Schema.parser().parse(schemas), data);
    }

    /**
     * create record using schema
     *
     * @param schema schema
     * @param data data
     * @return RecordEvent
     */
    public static RecordEvent create(Schema schema, Map<String, Object> data) {
        return getRecordEventCreator().create(schema, data);
    }

    /**
     * create record using schema
     *
     * @param schemas schemas
     * @param flatStream flatStream
     * @param layout layout
     * @return ClosableIterator
     */
    public static ClosableIterator<RecordEvent> create(SchemaField[] schemas,
        InputStream flatStream, Map<ICarbonDatasetConn.SupportConfigKey, Object> layout) {
        return create(Schema.parser().parse(schemas), flatStream, layout);
    }

    /**
     * create record using schema
     *
     * @param schema schemas
     * @param flatStream flatStream
     * @param layout layout
     * @return ClosableIterator
     */
    public static ClosableIterator<RecordEvent> create(Schema schema,
        InputStream flatStream, Map<ICarbonDatasetConn.SupportConfigKey, Object> layout) {
        return getRecordEventCreator().create(schema, flatStream, layout);
    }

    private static IRecordEventCreator getRecordEventCreator() {
        // No lock here. Concurrent first calls may each load a creator, and the last assignment
        // wins.
        if (recordEventCreatorGlobal == null) {
            try {
                recordEventCreatorGlobal = ProxyObjectUtil
                    .getProxyObject("com.huawei.cloudsop.odaehelper.api.conn.carbon.RecordEventCreator");
            } catch (ServerException e) {
                // The field stays null after a failed load, so the next create call tries again.
                // The ServerException cause is not kept.
                throw new IllegalStateException("Can not create proxy object for RecordEventCreator");
            }
        }
        return recordEventCreatorGlobal;
    }

    // interface for get/load object
    interface IRecordEventCreator {
        /**
         * Implemented by RecordEventCreator, loaded by name through ProxyObjectUtil, possibly from
         * jars it appends on a miss.
         */
        RecordEvent create(Schema schema, Object[] array);

        RecordEvent create(Schema schema, Map<String, Object> data);

        ClosableIterator<RecordEvent> create(Schema schema, InputStream flatStream,
            Map<ICarbonDatasetConn.SupportConfigKey, Object> layout);
    }

    /**
     * toCSV
     *
     * @return Object[]
     */
    public abstract Object[] toCSV();

    /**
     * toJSON
     *
     * @return Object
     */
    public abstract Object toJSON();

    /**
     * toMap
     *
     * @param schema schema
     * @return Map
     * @throws ServerException op-exception
     */
    public abstract Map<String, Object> toMap(Schema schema) throws ServerException;

    /**
     * get Schema
     *
     * @return SchemaField
     */
    public abstract SchemaField[] getSchema();

    /**
     * clear schema
     *
     */
    public abstract void clearSchema();

    /**
     * get Nested schema
     *
     * @return Schema
     */
    public abstract Schema getNestedSchema();
}
