/*
 * Static facade for Spark conversions between StructuredRecord RDDs, Row datasets, schemas and SQL
 * queries. Each public method passes its arguments unchanged to an ISparkUtil object that
 * ProxyObjectUtil returns for a class name. The object is looked up on the first call and cached
 * in a static field, so all later calls share it. Most conversions come in two overloads, one for
 * a flat SchemaField array and one for a nested Schema. The implementation receives whichever
 * overload the caller chose.
 */
package com.huawei.cloudsop.odaehelper.plugin.serialization;

import com.huawei.cloudsop.odaehelper.api.conn.ProxyObjectUtil;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;

import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.broadcast.Broadcast;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.StructType;

public final class SparkUtils {

    /**
     * Every static method reads this field. It stays null until a lookup in getSparkUtilProxy
     * succeeds, and nothing here assigns it again after that.
     */
    private static ISparkUtil sparkUtilProxyGlobal;

    private SparkUtils() {
    }

    public static org.apache.spark.sql.types.DataType getDataType(SchemaFieldType type) {
        return getSparkUtilProxy().getDataType(type);
    }

    public static StructType toStructType(SchemaField[] inputSchema) {
        return getSparkUtilProxy().toStructType(inputSchema);
    }

    public static StructType toStructType(com.huawei.cloudsop.odaehelper.schema.Schema schema) {
        return getSparkUtilProxy().toStructType(schema);
    }

    public static Dataset<Row> toDataset(JavaRDD<StructuredRecord> rdd, SchemaField[] schema) {
        return getSparkUtilProxy().toDataset(rdd, schema);
    }

    public static Dataset<Row> toDataset(JavaRDD<StructuredRecord> rdd, com.huawei.cloudsop.odaehelper.schema.Schema schema) {
        return getSparkUtilProxy().toDataset(rdd, schema);
    }

    public static Dataset<Row> doSQL(String sqlStr) {
        return getSparkUtilProxy().doSQL(sqlStr);
    }

    public static JavaRDD<StructuredRecord> toJavaRDD(Dataset<Row> rows, SchemaField[] schema) {
        return getSparkUtilProxy().toJavaRDD(rows, schema);
    }

    public static JavaRDD<StructuredRecord> toJavaRDD(Dataset<Row> rows, com.huawei.cloudsop.odaehelper.schema.Schema schema) {
        return getSparkUtilProxy().toJavaRDD(rows, schema);
    }

    public static Dataset<Row> transform(Dataset<Row> input, SchemaField[] outputSchema) {
        return getSparkUtilProxy().transform(input, outputSchema);
    }

    public static Dataset<Row> transform(Dataset<Row> input, com.huawei.cloudsop.odaehelper.schema.Schema outputSchema) {
        return getSparkUtilProxy().transform(input, outputSchema);
    }

    public static JavaRDD<StructuredRecord> transform(JavaRDD<StructuredRecord> input, SchemaField[] outputSchema) {
        return getSparkUtilProxy().transform(input, outputSchema);
    }

    public static JavaRDD<StructuredRecord> transform(JavaRDD<StructuredRecord> input, com.huawei.cloudsop.odaehelper.schema.Schema outputSchema) {
        return getSparkUtilProxy().transform(input, outputSchema);
    }

    public static <T> Broadcast<T> broadcast(T value) {
        return getSparkUtilProxy().broadcast(value);
    }

    /**
     * A lookup happens only while the field is null. Once a lookup succeeds, every later call
     * returns the same object and does not call ProxyObjectUtil again.
     */
    private static ISparkUtil getSparkUtilProxy() {
        if (sparkUtilProxyGlobal == null) {
            // The class name must name an object that implements ISparkUtil, otherwise the cast
            // throws ClassCastException on the first helper call. If the lookup fails, the
            // field stays null and the lookup is tried again next time.
            try {
                sparkUtilProxyGlobal = ProxyObjectUtil.getProxyObject("com.huawei.cloudsop.odaehelper.plugin.serialization.SparkUtilsImpl");
            } catch (ServerException e) {
                // The checked ServerException is rethrown as an unchecked IllegalStateException
                // with the same message and cause. This lets the public helpers declare no checked
                // exception.
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        return sparkUtilProxyGlobal;
    }

    /**
     * This is the contract the looked-up object must meet. It has one method with an identical
     * signature for each public static method above. A new helper must be added both here and as a
     * delegating method in SparkUtils.
     */
    interface ISparkUtil {
        org.apache.spark.sql.types.DataType getDataType(SchemaFieldType type);

        StructType toStructType(SchemaField[] inputSchema);

        StructType toStructType(com.huawei.cloudsop.odaehelper.schema.Schema schema);

        Dataset<Row> toDataset(JavaRDD<StructuredRecord> rdd, SchemaField[] schema);

        Dataset<Row> toDataset(JavaRDD<StructuredRecord> rdd, com.huawei.cloudsop.odaehelper.schema.Schema schema);

        Dataset<Row> doSQL(String sqlStr);

        JavaRDD<StructuredRecord> toJavaRDD(Dataset<Row> rows, SchemaField[] schema);

        JavaRDD<StructuredRecord> toJavaRDD(Dataset<Row> rows, com.huawei.cloudsop.odaehelper.schema.Schema schema);

        Dataset<Row> transform(Dataset<Row> input, SchemaField[] outputSchema);

        Dataset<Row> transform(Dataset<Row> input, com.huawei.cloudsop.odaehelper.schema.Schema outputSchema);

        JavaRDD<StructuredRecord> transform(JavaRDD<StructuredRecord> input, SchemaField[] outputSchema);

        JavaRDD<StructuredRecord> transform(JavaRDD<StructuredRecord> input, com.huawei.cloudsop.odaehelper.schema.Schema outputSchema);

        <T> Broadcast<T> broadcast(T value);
    }
}
