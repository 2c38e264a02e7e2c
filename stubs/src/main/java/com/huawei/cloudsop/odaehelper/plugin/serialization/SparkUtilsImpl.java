// Stand-in for the platform's Spark helpers that SparkUtils loads by name: works on the running SparkSession (or starts one from the spark.* settings).
package com.huawei.cloudsop.odaehelper.plugin.serialization;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;
import com.huawei.cloudsop.odaehelper.schema.Field;
import com.huawei.cloudsop.odaehelper.schema.Schema;
import com.huawei.cloudsop.odaehelper.schema.exception.SchemaException;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.api.java.JavaSparkContext;
import org.apache.spark.broadcast.Broadcast;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.SparkSession;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

import scala.collection.JavaConverters;
import scala.collection.Seq;

public class SparkUtilsImpl implements SparkUtils.ISparkUtil {
    private static SparkSession spark() {
        return SparkSession.builder().getOrCreate();
    }

    @Override
    public DataType getDataType(SchemaFieldType type) {
        switch (type) {
            case STRING:
                return DataTypes.StringType;
            case BYTES:
                return DataTypes.BinaryType;
            case INTEGER:
                return DataTypes.IntegerType;
            case FLOAT:
                return DataTypes.FloatType;
            case LONG:
                return DataTypes.LongType;
            case DOUBLE:
                return DataTypes.DoubleType;
            default:
                throw new SchemaException("No Spark type for " + type);
        }
    }

    @Override
    public StructType toStructType(SchemaField[] inputSchema) {
        return toStructType(Schema.parser().parse(inputSchema));
    }

    @Override
    public StructType toStructType(Schema schema) {
        if (!schema.isRecordSchema()) {
            throw new SchemaException("Not a record: " + schema);
        }
        return (StructType) toDataType(schema);
    }

    private DataType toDataType(Schema schema) {
        if (schema.isRecordSchema()) {
            return DataTypes.createStructType(schema.getFields().stream()
                .map(field -> DataTypes.createStructField(field.getName(), toDataType(field.getType()), true))
                .toArray(StructField[]::new));
        }
        if (schema.isArraySchema()) {
            return DataTypes.createArrayType(toDataType(((Schema.ArraySchema) schema).getItems()));
        }
        return getDataType(schema.getSchemaFieldType());
    }

    @Override
    public Dataset<Row> toDataset(JavaRDD<StructuredRecord> rdd, SchemaField[] schema) {
        return toDataset(rdd, Schema.parser().parse(schema));
    }

    @Override
    public Dataset<Row> toDataset(JavaRDD<StructuredRecord> rdd, Schema schema) {
        return spark().createDataFrame(rdd.map(record -> (Row) toSpark(record, schema)), toStructType(schema));
    }

    @Override
    public Dataset<Row> doSQL(String sqlStr) {
        return spark().sql(sqlStr);
    }

    @Override
    public JavaRDD<StructuredRecord> toJavaRDD(Dataset<Row> rows, SchemaField[] schema) {
        return toJavaRDD(rows, Schema.parser().parse(schema));
    }

    @Override
    public JavaRDD<StructuredRecord> toJavaRDD(Dataset<Row> rows, Schema schema) {
        return rows.javaRDD().map(row -> (StructuredRecord) fromSpark(row, schema));
    }

    @Override
    public Dataset<Row> transform(Dataset<Row> input, SchemaField[] outputSchema) {
        return transform(input, Schema.parser().parse(outputSchema));
    }

    /** Keeps the columns of the output schema, cast to its types. */
    @Override
    public Dataset<Row> transform(Dataset<Row> input, Schema outputSchema) {
        return input.select(outputSchema.getFields().stream()
            .map(field -> functions.col(field.getName()).cast(toDataType(field.getType())))
            .toArray(Column[]::new));
    }

    @Override
    public JavaRDD<StructuredRecord> transform(JavaRDD<StructuredRecord> input, SchemaField[] outputSchema) {
        return transform(input, Schema.parser().parse(outputSchema));
    }

    /** Keeps the fields of the output schema. */
    @Override
    public JavaRDD<StructuredRecord> transform(JavaRDD<StructuredRecord> input, Schema outputSchema) {
        List<String> names = outputSchema.getFields().stream().map(Field::getName).collect(Collectors.toList());
        return input.map(record -> {
            StructuredRecord output = new StructuredRecord();
            names.forEach(name -> output.set(name, record.get(name)));
            return output;
        });
    }

    @Override
    public <T> Broadcast<T> broadcast(T value) {
        return JavaSparkContext.fromSparkContext(spark().sparkContext()).broadcast(value);
    }

    private static Object toSpark(Object value, Schema schema) {
        if (value == null) {
            return null;
        }
        if (schema.isRecordSchema()) {
            StructuredRecord record = (StructuredRecord) value;
            return RowFactory.create(schema.getFields().stream()
                .map(field -> toSpark(record.get(field.getName()), field.getType())).toArray());
        }
        if (schema.isArraySchema()) {
            Schema items = ((Schema.ArraySchema) schema).getItems();
            return ((List<?>) value).stream().map(item -> toSpark(item, items)).collect(Collectors.toList());
        }
        return value;
    }

    private static Object fromSpark(Object value, Schema schema) {
        if (value == null) {
            return null;
        }
        if (schema.isRecordSchema()) {
            Row row = (Row) value;
            StructuredRecord record = new StructuredRecord();
            schema.getFields().forEach(field ->
                record.set(field.getName(), fromSpark(row.get(row.fieldIndex(field.getName())), field.getType())));
            return record;
        }
        if (schema.isArraySchema()) {
            Schema items = ((Schema.ArraySchema) schema).getItems();
            return JavaConverters.seqAsJavaListConverter((Seq<?>) value).asJava().stream()
                .map(item -> fromSpark(item, items)).collect(Collectors.toList());
        }
        return value;
    }
}
