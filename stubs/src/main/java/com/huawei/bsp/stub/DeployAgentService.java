// Stand-in for the platform's deploy agent pub-file service: lists the files of the folder of setting deployagent.pubfiles.dir with their etags (SHA-256 of the content) and answers the content of one by its etag.
package com.huawei.bsp.stub;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Every call walks and rehashes the whole folder, even to answer one etag. A missing or
 * non-directory folder lists no files, and an unset deployagent.pubfiles.dir makes the File
 * constructor throw a NullPointerException.
 */
@Component
@Path("/plat/deploy-agent/v1/pub-files")
public class DeployAgentService {
    /** With file-etag: the content of the file with that etag (404 if none); else {basePath, files: {relative path: etag}}. */
    @GET
    public Object getPubFiles(@QueryParam("file-etag") String etag) throws ServiceException {
        File dir = new File(System.getProperty("deployagent.pubfiles.dir")).getAbsoluteFile();
        Map<String, String> files = etags(dir);
        if (etag == null) {
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("basePath", dir.getPath());
            list.put("files", files);
            return list;
        }
        for (Map.Entry<String, String> file : files.entrySet()) {
            if (file.getValue().equals(etag)) {
                try {
                    return Files.readString(new File(dir, file.getKey()).toPath(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new ServiceException("cannot read the pub file " + file.getKey(), 500);
                }
            }
        }
        throw new ServiceException("no pub file has the etag " + etag, 404);
    }

    private static Map<String, String> etags(File dir) throws ServiceException {
        Map<String, String> files = new TreeMap<>();
        if (!dir.isDirectory()) {
            return files;
        }
        try (Stream<java.nio.file.Path> paths = Files.walk(dir.toPath())) {
            Iterator<java.nio.file.Path> it = paths.filter(Files::isRegularFile).iterator();
            while (it.hasNext()) {
                java.nio.file.Path file = it.next();
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file));
                files.put(dir.toPath().relativize(file).toString(), HexFormat.of().formatHex(digest));
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new ServiceException("cannot read the pub files: " + e.getMessage(), 500);
        }
        return files;
    }
}
