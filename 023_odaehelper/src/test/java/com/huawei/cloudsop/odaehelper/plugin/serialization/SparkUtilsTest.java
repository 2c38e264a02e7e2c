/*
 * Two structured records go into a Spark Dataset under a long/string schema. They are queried
 * through SQL on a temporary view and converted back into records. The test checks that values and
 * their Java types survive the round trip, in the order the records were given.
 */
package com.huawei.cloudsop.odaehelper.plugin.serialization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.Main;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.plugin.schema.StructuredRecord;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.api.java.JavaSparkContext;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class SparkUtilsTest {
    @AfterAll
    static void stop() {
        // getOrCreate returns the session the tests used, so stopping it releases the Spark
        // context after all tests.
        SparkSession.builder().getOrCreate().stop();
    }

    @Test
    void recordsGoToASparkDatasetAndBack() throws Exception {
        Main.loadSettings();
        SchemaField[] schema = {new SchemaField("id", SchemaFieldType.LONG), new SchemaField("name", SchemaFieldType.STRING)};
        JavaRDD<StructuredRecord> records = JavaSparkContext.fromSparkContext(SparkSession.builder().getOrCreate().sparkContext())
            .parallelize(Arrays.asList(new StructuredRecord().set("id", 1L).set("name", "a"),
                new StructuredRecord().set("id", 2L).set("name", "b")));

        Dataset<Row> dataset = SparkUtils.toDataset(records, schema);
        // The view name "users" is the table the SQL query on the next line refers to.
        dataset.createOrReplaceTempView("users");
        assertEquals("b", SparkUtils.doSQL("select name from users where id = 2").first().getString(0));

        // collect keeps the order from parallelize, which the index-based checks rely on.
        List<StructuredRecord> back = SparkUtils.toJavaRDD(dataset, schema).collect();
        assertEquals(2, back.size());
        assertEquals(1L, back.get(0).get("id"));
        assertEquals("b", back.get(1).get("name"));
    }
}
