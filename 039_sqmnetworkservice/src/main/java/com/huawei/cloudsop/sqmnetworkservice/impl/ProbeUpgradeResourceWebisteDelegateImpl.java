/*
 * Serves the website's probe-upgrade calls by passing most of them to the upgrade service
 * delegate. Upgrade and rollback requests also carry the calling user's name. Uploads are the one
 * path with work of their own: each file part of a multipart request is checked against the stored
 * image rows, copied into the image folder, recorded through the service, and answered with the
 * row the store then holds. The injected store is used here only to find name clashes and to read
 * back each saved row.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeUpgradeResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeUpgradeResourceWebisteDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.MultipartConfigElement;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

/**
 * The website's probe upgrades: handed to the service, as the user named by the x-user-name header.
 * Image files are uploaded as multipart/form-data, each file an image of the given version, kept in
 * the service's image folder under its name; a name that an image of another version has is refused.
 */
@Component
public class ProbeUpgradeResourceWebisteDelegateImpl implements ProbeUpgradeResourceWebisteDelegate {
    @Autowired
    private ProbeUpgradeResourceDelegate service;

    @Autowired
    private SqmNetworkStore store;

    /**
     * Folder for the uploaded images. The multipart config set on each upload request also points
     * the container's multipart handling at this folder.
     */
    @Value("${sqmnetworkservice.image.dir}")
    private String imageDir;

    /**
     * Name of the calling user, taken from the servlet request behind the context and passed on
     * with each upgrade and rollback.
     */
    private static String userName(HttpContext context) {
        return HttpUtil.getUserName(context.getHttpServletRequest());
    }

    @Override
    public String imageFileInfoList(HttpContext context) throws ServiceException {
        return service.imageFileInfoList(context, null);
    }

    @Override
    public String handleMutilFileUpload(HttpContext context, long versionInt) throws ServiceException {
        HttpServletRequest request = context.getHttpServletRequest();
        // Jetty reads its multipart settings from this request attribute, so it must be set before
        // getParts is first called, which is when the body is parsed.
        request.setAttribute("org.eclipse.jetty.multipartConfig", new MultipartConfigElement(imageDir));
        List<Map<String, String>> saved = new ArrayList<>();
        try {
            // The folder is created first so that both the parser and the later copy find it; an
            // existing folder is left as it is.
            Files.createDirectories(new File(imageDir).toPath());
            for (Part part : request.getParts()) {
                // Only parts with a submitted file name are images; plain form fields are skipped.
                if (part.getSubmittedFileName() != null) {
                    saved.add(save(context, part, String.valueOf(versionInt)));
                }
            }
        } catch (IOException | ServletException | IllegalStateException e) {
            // Read and parse failures become a 400 for the caller. Parts saved before a failure
            // stay saved, and the answer then lists none of them.
            throw new ServiceException("bad upload: " + e.getMessage(), 400);
        }
        // The answer is a JSON array of the stored rows, one per file part in upload order.
        return SqmNetworkStore.json(saved);
    }

    private Map<String, String> save(HttpContext context, Part part, String version)
        throws IOException, ServiceException {
        // getName keeps only the last path element of the submitted name, so "dir/web1.gho" is
        // stored as "web1.gho" directly in the image folder.
        String name = new File(part.getSubmittedFileName()).getName();
        // The clash check runs before the copy, so a refused upload leaves the other version's
        // file as it was. The same name with the same version passes, and its file is overwritten.
        if (store.table(SqmNetworkStore.IMAGES).values().stream()
            .anyMatch(image -> name.equals(image.get("name")) && !version.equals(image.get("version")))) {
            throw new ServiceException("an image of another version is named " + name, 409);
        }
        try (InputStream in = part.getInputStream()) {
            Files.copy(in, new File(imageDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Map<String, String> image = new LinkedHashMap<>();
        image.put("name", name);
        image.put("version", version);
        image.put("size", String.valueOf(part.getSize()));
        // The row goes to the service as JSON with name, version and size. The store then holds it
        // under an id, which the lookup below returns with the row.
        service.saveImageFileInfo(context, SqmNetworkStore.json(image));
        return store.image(name, version);
    }

    @Override
    public void batchdeleteGhost(HttpContext context, String ids) throws ServiceException {
        service.batchdeleteGhost(context, ids);
    }

    @Override
    public String logList(HttpContext context) throws ServiceException {
        return service.logList(context, null);
    }

    @Override
    public String probeList(HttpContext context, String ghoFileId) throws ServiceException {
        return service.probeList(context, null, ghoFileId);
    }

    @Override
    public void upgradeAllProbes(HttpContext context, String ghoFileId) throws ServiceException {
        service.upgradeAllProbes(context, ghoFileId, userName(context));
    }

    @Override
    public void upgrade(HttpContext context, String ghoFileId, String ids) throws ServiceException {
        service.upgradeProbes(context, ghoFileId, ids, userName(context));
    }

    @Override
    public String rebackProbeList(HttpContext context) throws ServiceException {
        // Unlike the other list calls, the service answers an object here, so it is written out as
        // JSON.
        return SqmNetworkStore.json(service.rebackProbeList(context, null));
    }

    @Override
    public void rebakProbes(HttpContext context, String ids) throws ServiceException {
        service.rebackProbe(context, ids, userName(context));
    }
}
