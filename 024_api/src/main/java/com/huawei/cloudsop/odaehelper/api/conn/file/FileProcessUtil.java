package com.huawei.cloudsop.odaehelper.api.conn.file;

import com.huawei.cloudsop.odaehelper.api.conn.ProxyObjectUtil;
import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * Provides data to process auxiliary classes
 *
 */
public final class FileProcessUtil {
    /**
     * The implementation is found by class name, so renaming FileProcessUtilImpl or
     * FileProcessInit means updating the strings below.
     */
    interface IFileProcessUtil {
        /**
         * Writing List data to parquet file
         *
         * @param inputData List Data Source
         * @param outputDir The path directory where the parquet file is placed
         * @return Successful writing file size
         * @throws ServerException          If an internal error occurs
         * @throws DatasetNotFoundException If the dataset does not exist
         */
        int writeParquet(Iterator<Map<String, Object>> inputData, File outputDir, String datasetName)
                throws ServerException, DatasetNotFoundException;

        /**
         * Reading parquet data
         *
         * @param inputDir Read parquet file directory
         * @return The read parquet data is put into the List
         * @throws ServerException          If an internal error occurs
         * @throws DatasetNotFoundException If the dataset does not exist
         */
        Iterator<Map<String, Object>> readParquet(File inputDir, String datasetName)
                throws ServerException, DatasetNotFoundException;
    }

    /**
     * Null until the first successful lookup, then reused for every later call.
     */
    private static IFileProcessUtil fileProcessUtilProxyGlobal;

    /* disallow Constructor */
    private FileProcessUtil() {
    }

    /**
     * Writing List data to parquet file
     *
     * @param inputData List Data Source
     * @param outputDir The path directory where the parquet file is placed
     * @return Successful writing file size
     * @throws ServerException          If an internal error occurs
     * @throws DatasetNotFoundException If the dataset does not exist
     */
    public static int writeParquet(Iterator<Map<String, Object>> inputData, File outputDir, String datasetName)
            throws ServerException, DatasetNotFoundException {
        // Resolving the proxy can throw ServerException before any data is touched.
        return FileProcessUtil.getFileProcessUtilProxyGlobal().writeParquet(inputData, outputDir, datasetName);
    }

    /**
     * Reading parquet data
     *
     * @param inputDir Read parquet file directory
     * @return The read parquet data is put into the List
     * @throws ServerException          If an internal error occurs
     * @throws DatasetNotFoundException If the dataset does not exist
     */
    public static Iterator<Map<String, Object>> readParquet(File inputDir, String datasetName)
            throws ServerException, DatasetNotFoundException {
        return FileProcessUtil.getFileProcessUtilProxyGlobal().readParquet(inputDir, datasetName);
    }

    private static IFileProcessUtil getFileProcessUtilProxyGlobal() throws ServerException {
        // FileProcessInit is requested first and its result discarded, so only the work done while
        // creating it matters; keep this order.
        if (FileProcessUtil.fileProcessUtilProxyGlobal == null) {
            /* core init->init some Impl */
            ProxyObjectUtil.getProxyObject("com.huawei.cloudsop.odaehelper.api.conn.helper.FileProcessInit");
            // Throws ClassCastException if the returned object does not implement
            // IFileProcessUtil.
            FileProcessUtil.fileProcessUtilProxyGlobal = ProxyObjectUtil.getProxyObject("com.huawei.cloudsop.odaehelper.api.conn.file.FileProcessUtilImpl");
        }
        return FileProcessUtil.fileProcessUtilProxyGlobal;
    }

}
