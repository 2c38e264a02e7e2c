// Stand-in for the platform's parquet helper that FileProcessUtil loads by name: writes and reads <dir>/<datasetName>.parquet with parquet-hadoop on the local file system.
package com.huawei.cloudsop.odaehelper.api.conn.file;

import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.hadoop.fs.Path;
import org.apache.parquet.example.data.Group;
import org.apache.parquet.example.data.simple.SimpleGroupFactory;
import org.apache.parquet.hadoop.ParquetFileWriter;
import org.apache.parquet.hadoop.ParquetReader;
import org.apache.parquet.hadoop.ParquetWriter;
import org.apache.parquet.hadoop.example.ExampleParquetWriter;
import org.apache.parquet.hadoop.example.GroupReadSupport;
import org.apache.parquet.io.api.Binary;
import org.apache.parquet.schema.GroupType;
import org.apache.parquet.schema.LogicalTypeAnnotation;
import org.apache.parquet.schema.MessageType;
import org.apache.parquet.schema.PrimitiveType;
import org.apache.parquet.schema.PrimitiveType.PrimitiveTypeName;
import org.apache.parquet.schema.Types;

/**
 * The columns and their types come from the first row: Integer, Long, Float, Double, Boolean and byte[] keep their
 * type, any other value is written as a string.
 */
public class FileProcessUtilImpl implements FileProcessUtil.IFileProcessUtil {
    /** Returns the size in bytes of the file written, 0 (and no file) for no rows. */
    @Override
    public int writeParquet(Iterator<Map<String, Object>> inputData, File outputDir, String datasetName)
        throws ServerException {
        if (!inputData.hasNext()) {
            return 0;
        }
        Map<String, Object> first = inputData.next();
        MessageType type = messageType(first, datasetName);
        SimpleGroupFactory groups = new SimpleGroupFactory(type);
        File file = new File(outputDir, datasetName + ".parquet");
        try (ParquetWriter<Group> writer = ExampleParquetWriter.builder(new Path(file.toURI())).withType(type)
            .withWriteMode(ParquetFileWriter.Mode.OVERWRITE).build()) {
            writer.write(group(groups.newGroup(), first));
            while (inputData.hasNext()) {
                writer.write(group(groups.newGroup(), inputData.next()));
            }
        } catch (IOException e) {
            throw new ServerException("Write parquet " + file + " failed: " + e.getMessage());
        }
        return (int) file.length();
    }

    @Override
    public Iterator<Map<String, Object>> readParquet(File inputDir, String datasetName)
        throws ServerException, DatasetNotFoundException {
        File file = new File(inputDir, datasetName + ".parquet");
        if (!file.isFile()) {
            throw new DatasetNotFoundException("No parquet file " + file);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        try (ParquetReader<Group> reader = ParquetReader.builder(new GroupReadSupport(), new Path(file.toURI())).build()) {
            for (Group group = reader.read(); group != null; group = reader.read()) {
                rows.add(row(group));
            }
        } catch (IOException e) {
            throw new ServerException("Read parquet " + file + " failed: " + e.getMessage());
        }
        return rows.iterator();
    }

    private static MessageType messageType(Map<String, Object> row, String name) {
        Types.MessageTypeBuilder builder = Types.buildMessage();
        row.forEach((key, value) -> {
            if (value instanceof Integer) {
                builder.optional(PrimitiveTypeName.INT32).named(key);
            } else if (value instanceof Long) {
                builder.optional(PrimitiveTypeName.INT64).named(key);
            } else if (value instanceof Float) {
                builder.optional(PrimitiveTypeName.FLOAT).named(key);
            } else if (value instanceof Double) {
                builder.optional(PrimitiveTypeName.DOUBLE).named(key);
            } else if (value instanceof Boolean) {
                builder.optional(PrimitiveTypeName.BOOLEAN).named(key);
            } else if (value instanceof byte[]) {
                builder.optional(PrimitiveTypeName.BINARY).named(key);
            } else {
                builder.optional(PrimitiveTypeName.BINARY).as(LogicalTypeAnnotation.stringType()).named(key);
            }
        });
        return builder.named(name);
    }

    private static Group group(Group group, Map<String, Object> row) {
        row.forEach((key, value) -> {
            if (value instanceof Integer) {
                group.add(key, (Integer) value);
            } else if (value instanceof Long) {
                group.add(key, (Long) value);
            } else if (value instanceof Float) {
                group.add(key, (Float) value);
            } else if (value instanceof Double) {
                group.add(key, (Double) value);
            } else if (value instanceof Boolean) {
                group.add(key, (Boolean) value);
            } else if (value instanceof byte[]) {
                group.add(key, Binary.fromConstantByteArray((byte[]) value));
            } else if (value != null) {
                group.add(key, value.toString());
            }
        });
        return group;
    }

    private static Map<String, Object> row(Group group) {
        GroupType type = group.getType();
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < type.getFieldCount(); i++) {
            PrimitiveType field = type.getType(i).asPrimitiveType();
            Object value = null;
            if (group.getFieldRepetitionCount(i) > 0) {
                switch (field.getPrimitiveTypeName()) {
                    case INT32:
                        value = group.getInteger(i, 0);
                        break;
                    case INT64:
                        value = group.getLong(i, 0);
                        break;
                    case FLOAT:
                        value = group.getFloat(i, 0);
                        break;
                    case DOUBLE:
                        value = group.getDouble(i, 0);
                        break;
                    case BOOLEAN:
                        value = group.getBoolean(i, 0);
                        break;
                    default:
                        value = field.getLogicalTypeAnnotation() == null ? group.getBinary(i, 0).getBytes()
                            : group.getString(i, 0);
                }
            }
            row.put(field.getName(), value);
        }
        return row;
    }
}
