package com.huawei.cloudsop.odaehelper.api.conn.file;

import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * File-type dataset interface definition.
 */
public interface IFileDatasetConn {

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event File break-off upload data event.
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event      File break-off upload data event.
     * @param expiredNow Indicates whether the file policy is expired. Note: The rolling partition is not expired, which is determined by the rolling algorithm
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, boolean expiredNow)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event      File break-off upload data event.
     * @param expiredNow Indicates whether the file policy is expired. Note: The rolling partition is not expired, which is determined by the rolling algorithm
     * @param autoClose  Whether to close streaming by default: Closing by default means that streams are closed internally
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, boolean expiredNow, boolean autoClose)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event            File break-off upload data event.
     * @param expiredNow       Indicates whether the file policy is expired. Note: The rolling partition is not expired, which is determined by the rolling algorithm
     * @param autoClose        Whether to close streaming by default: Closing by default means that streams are closed internally
     * @param policyProperties Specify the event time of the policy(Known as content-based)
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, boolean expiredNow, boolean autoClose, Map<String, String> policyProperties)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event        File break-off upload data event.
     * @param startTimekey Time stamp (Valid at minute level)
     * @param endTimekey   Time stamp (Valid at minute level)
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, long startTimekey, long endTimekey)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event        File break-off upload data event.
     * @param startTimekey Time stamp (Valid at minute level)
     * @param endTimekey   Time stamp (Valid at minute level)
     * @param expiredNow   Indicates whether the file policy is expired. Note: The rolling partition is not expired, which is determined by the rolling algorithm
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, long startTimekey, long endTimekey, boolean expiredNow)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event        File break-off upload data event.
     * @param startTimekey Time stamp (Valid at minute level)
     * @param endTimekey   Time stamp (Valid at minute level)
     * @param expiredNow   Indicates whether the file policy is expired. Note: The rolling partition is not expired, which is determined by the rolling algorithm
     * @param autoClose    Whether to close streaming by default: Closing by default means that streams are closed internally
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, long startTimekey, long endTimekey, boolean expiredNow, boolean autoClose)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The write-in interface is used to write the events currently defined by the Model to the data set of the gss.
     *
     * @param event            File break-off upload data event.
     * @param startTimekey     Time stamp (Valid at minute level)
     * @param endTimekey       Time stamp (Valid at minute level)
     * @param expiredNow       Indicates whether the file policy is expired. Note: The rolling partition is not expired, which is determined by the rolling algorithm
     * @param autoClose        Whether to close streaming by default: Closing by default means that streams are closed internally
     * @param policyProperties Specify the event time of the policy(Known as content-based)
     * @return Length of written file
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    int sendEvent(FileEvent event, long startTimekey, long endTimekey, boolean expiredNow, boolean autoClose, Map<String, String> policyProperties)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * Writes _SUCCESS file after writing
     *
     * @param event      The trigger conditions for uploading data files are Library table and Version number (The same as the latest one).
     *                   uploadWay is Upload file, N is Gather all or not (Usually N)
     * @param additional Need additional attributes, such as storage space.
     * @return Length of written file
     * @throws IOException     Reading files is abnormal
     * @throws ServerException If there is an error inside the server, the exception is thrown
     */
    default int writeSuccessFile(FileEvent event, Map<String, String> additional)
            throws IOException, ServerException {
        // This default always throws, so only implementations that override it write the file;
        // callers catching only IOException will not catch this ServerException.
        throw new ServerException("Please use Method after implementation!");
    }

    /**
     * Writes _SUCCESS file after writing
     *
     * @param event        The trigger conditions for uploading data files are Library table and Version number (The same as the latest one).
     *                     uploadWay is Upload file, N is Gather all or not (Usually N)
     * @param startTimekey Time stamp (Valid at minute level)
     * @param endTimekey   Time stamp (Valid at minute level)
     * @param additional   Need additional attributes, such as storage space.
     * @return Length of written file
     * @throws IOException     Reading files is abnormal
     * @throws ServerException If there is an error inside the server, the exception is thrown
     */
    default int writeSuccessFile(FileEvent event, long startTimekey, long endTimekey, Map<String, String> additional)
            throws IOException, ServerException {
        // Like the two-argument form, this default ignores the time range and attributes and
        // always throws until overridden.
        throw new ServerException("Please use Method after implementation!");
    }

    /**
     * The read-through interface is used to read data from the data set of Gss.
     *
     * @param name Logical Dataset Name
     * @return read result list
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    List<FileEvent> readEvents(String name) throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The read-through interface is used to read data from the data set of Gss.
     *
     * @param name         Data set value
     * @param startTimekey Time stamp (Valid at minute level)
     * @param endTimekey   Time stamp (Valid at minute level)
     * @return read result list
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    List<FileEvent> readEvents(String name, long startTimekey, long endTimekey)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * The read-through interface is used to read data from the data set of Gss.
     *
     * @param name       Data set value
     * @param properties Read specific customization values according to the properties specified in the strategy
     * @return read result list
     * @throws IOException              Reading files is abnormal
     * @throws DatasetNotFoundException If the dataset object does not exist, the exception is thrown
     * @throws ServerException          If there is an error inside the server, the exception is thrown
     */
    List<FileEvent> readEvents(String name, Map<String, String> properties)
            throws IOException, DatasetNotFoundException, ServerException;

    /**
     * Close the dataset object and release resources.
     */
    void close();
}
