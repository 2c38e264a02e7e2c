/*
 * Serves a finished export as a zip download over POST. doPost first requires an OM token with at
 * least one role to be parsed from the request. download then checks the EXPORT_DIALOG_MSG
 * permission and the taskId format, zips every file of that task's temp directory straight into
 * the response, and deletes the directory. It clears the task's progress cache entry whether or
 * not the write succeeded. Failures are reported by setFailedResponse as a status code with a
 * plain message body.
 */
package com.huawei.cloudsop.xbotservice.statistics.export;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.common.tokenhelper.exception.AuthServiceException;
import com.huawei.cloudsop.common.tokenhelper.token.CommonTokenManager;
import com.huawei.cloudsop.common.tokenhelper.token.OMToken;
import com.huawei.cloudsop.xbotservice.common.XBotOperationEnum;
import com.huawei.cloudsop.xbotservice.handler.cache.ExportProgressCache;
import com.huawei.cloudsop.xbotservice.util.AuthUtil;
import com.huawei.cloudsop.xbotservice.util.FileUtil;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadServlet extends HttpServlet {
    private static final Logger LOGGER = LoggerFactory.getLogger(DownloadServlet.class);

    /**
     * Letters, digits and hyphens only, 1 to 100 characters; this fits UUID task ids and keeps
     * separators and dots out of the directory lookup.
     */
    private static final Pattern PATTERN = Pattern.compile("^[A-Za-z0-9-]{1,100}$");

    /**
     * Stamps the zip name with UTC time to the second.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss", Locale.ROOT);

    /**
     * Copy buffer size in bytes for streaming each file into the zip.
     */
    private static final int BLOCK_SIZE = 1024;

    /**
     * serialVersionUID for serialization.
     */
    private static final long serialVersionUID = -7471064409163416238L;


    /**
     * A token failure answers with the ServiceException's HTTP code and its id as the body, and
     * download is skipped.
     */
    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) {
        try {
            authCheck(request);
        } catch (ServiceException e) {
            setFailedResponse(response, e.getHttpCode(), e.getId());
            return;
        }
        download(request, response);
    }

    /**
     * Download xbot export log file.
     *
     * @param request  http servlet request
     * @param response http servlet response
     */
    public void download(HttpServletRequest request, HttpServletResponse response) {
        LOGGER.info("download file begin.");
        // The permission check follows the token check in doPost; a missing permission answers
        // 401.
        if (!AuthUtil.hasPermission(XBotOperationEnum.EXPORT_DIALOG_MSG, request)) {
            setFailedResponse(response, HttpServletResponse.SC_UNAUTHORIZED, "no permission");
            return;
        }

        String taskId = request.getParameter("taskId");
        // A null or malformed id is rejected before it reaches any file path.
        if (taskId == null || !PATTERN.matcher(taskId).matches()) {
            LOGGER.warn("Illegal taskId [{}]", taskId);
            setFailedResponse(response, HttpServletResponse.SC_BAD_REQUEST, "Illegal taskId");
            return;
        }
        try {
            // file dir
            File taskDirPath = Paths.get(FileUtil.getTmpPath(taskId)).toFile();
            // The headers are set before any zip bytes; if the directory is empty,
            // writeZipToResponse resets the response, which drops them.
            setResponse(response);
            // write zip into response
            writeZipToResponse(taskDirPath, response);
            // delete export file
            FileUtil.deleteDir(taskDirPath);
            LOGGER.info("download file success. {}", taskId);
        } catch (IOException e) {
            String errorMessage = "Failed to write csv files in response";
            LOGGER.error(errorMessage, e);
            // Write failures answer 400 with a fixed message.
            setFailedResponse(response, HttpServletResponse.SC_BAD_REQUEST, errorMessage);
        } finally {
            // The cache entry is dropped on every path past the id check, including failed
            // downloads.
            ExportProgressCache.clearByTaskId(taskId);
        }
    }

    private void setResponse(HttpServletResponse response) throws IOException {
        String date = ZonedDateTime.now(ZoneOffset.UTC).format(FORMATTER);
        String fileName = "ExportData_" + date + ".zip";
        response.setHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode(fileName, "UTF-8"));
        response.setContentType("application/x-msdownload");
    }

    /**
     * Put all files in dir into zip and set into response.
     *
     * @param dirFile  file dir is the folder that contains the file to be zip
     * @param response response to be set with zip files.
     * @throws IOException If an I/O error occurs.
     */
    private static void writeZipToResponse(File dirFile, HttpServletResponse response) throws IOException {
        // listFiles returns null when the path is missing or is not a directory. Both null and an
        // empty array are answered with 400, before any zip header or byte goes out.
        File[] fileList = dirFile.listFiles();
        if (fileList == null || fileList.length == 0) {
            // Logs only the last path segment, the task id with its leading separator.
            LOGGER.warn("Folder empty with taskId [{}]", dirFile.getPath()
                    .substring(dirFile.getPath().lastIndexOf(File.separator)));
            // reset clears the attachment headers already set, so the error goes out as a plain
            // status and body.
            response.reset();
            setFailedResponse(response, HttpServletResponse.SC_BAD_REQUEST, "No export files to download");
            return;
        }
        // Closing the resources finishes the zip and flushes the buffered response stream.
        try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(response.getOutputStream()));
             DataOutputStream ds = new DataOutputStream(zos)) {
            writeDataToZip(zos, ds, fileList);
            ds.flush();
        }
    }

    /**
     * Write data into zipOutputStream.
     *
     * @param zos      the zipOutputStream to be written to.
     * @param ds       the DataOutputStream that helps write data into zip.
     * @param fileList fileList the files to be written.
     */
    private static void writeDataToZip(ZipOutputStream zos, DataOutputStream ds, File[] fileList) throws IOException {
        // Entries use only the file name, so the zip is flat; putNextEntry and the final close
        // each close the preceding entry.
        for (File file : fileList) {
            try (InputStream fis = Files.newInputStream(file.toPath())) {
                zos.putNextEntry(new ZipEntry(file.getName()));
                byte[] bytes = new byte[BLOCK_SIZE];
                // Copies in 1024-byte blocks until read returns -1; a 2500-byte file goes out as
                // 1024, 1024 and 452 bytes.
                for (int readSize = fis.read(bytes, 0, BLOCK_SIZE); readSize > 0;
                     readSize = fis.read(bytes, 0, BLOCK_SIZE)) {
                    ds.write(bytes, 0, readSize);
                }
            }
        }
    }

    /**
     * Both a token parse failure and a token without role ids become 401 unauthorized_operation.
     */
    private void authCheck(HttpServletRequest request) throws ServiceException {
        OMToken omToken;
        try {
            omToken = CommonTokenManager.getInstanse().parserOMToken(request);
        } catch (AuthServiceException e) {
            LOGGER.warn("Parse OM Token failed. Details: [{}]", e.getMessage());
            throw new ServiceException("unauthorized_operation",
                    HttpServletResponse.SC_UNAUTHORIZED);
        }
        if (omToken == null || CollectionUtils.isEmpty(omToken.getRoleIds())) {
            LOGGER.warn("Role id in servlet request is empty.");
            throw new ServiceException(
                    "unauthorized_operation", HttpServletResponse.SC_UNAUTHORIZED);
        }
    }

    /**
     * Sets the status before writing the body; a write failure is logged and swallowed, so callers
     * always return normally.
     */
    private static void setFailedResponse(HttpServletResponse response, int statusCode, String message) {
        LOGGER.error("Set failed response message [{}]", message);
        response.setStatus(statusCode);
        try {
            response.getOutputStream()
                    .write(message.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e1) {
            LOGGER.error("Failed to set failed response");
        }
    }
}
