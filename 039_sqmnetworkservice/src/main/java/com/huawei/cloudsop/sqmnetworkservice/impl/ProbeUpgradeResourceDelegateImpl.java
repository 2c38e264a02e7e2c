/*
 * Manages upgrade images and probe upgrades over shared SqmNetworkStore state. Images are rows in
 * the IMAGES table and every upgrade or rollback step is a row in the LOGS table. previousVersions
 * remembers, per probe, the version to roll back to. upgrade and rebackProbe both change a probe's
 * version only through log, which writes the log row and then sets the probe's new version. Image
 * files are deleted from imageDir once no image row still uses their name.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeUpgradeResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Upgrade images (rows with at least a name and a version; one row per name and version) and the
 * probes upgraded to them or rolled back to the version they had before, each step logged with the
 * user who asked for it. The image files lie in the folder of the setting sqmnetworkservice.image.dir.
 * Parameters are named as the services send them: image id, probe ids, user name.
 */
@Component
public class ProbeUpgradeResourceDelegateImpl implements ProbeUpgradeResourceDelegate {
    @Autowired
    private SqmNetworkStore store;

    /**
     * Folder holding the image files; getFtpPath returns its canonical form and batchdeleteGhost
     * deletes files inside it.
     */
    @Value("${sqmnetworkservice.image.dir}")
    private String imageDir;

    @Value("${sqmnetworkservice.ftp.user}")
    private String ftpUser;

    private Map<String, String> image(String id) throws ServiceException {
        // The image id arrives as text and is turned into a number before the lookup.
        return SqmNetworkStore.get(store.table(SqmNetworkStore.IMAGES), SqmNetworkStore.number(id), "image");
    }

    private void upgrade(Collection<ExternalProbe> probes, Map<String, String> image, String userName) {
        for (ExternalProbe probe : probes) {
            // Probes already at the image's version are skipped, so their previous version is
            // kept. Example: a probe at 1.0 upgraded to 2.0 stores "1.0", and a repeated upgrade
            // to 2.0 keeps it. A later upgrade to 3.0 replaces it with "2.0".
            if (!Objects.equals(probe.getVersion(), image.get("version"))) {
                // A missing version is kept as empty text, which rebackProbe turns back into null.
                store.previousVersions.put(probe.getId(), Objects.toString(probe.getVersion(), ""));
                log(probe, "upgrade", image.get("version"), userName);
            }
        }
    }

    private void log(ExternalProbe probe, String operation, String version, String userName) {
        Map<String, String> log = new LinkedHashMap<>();
        // The log id comes from the store's shared id counter and is parsed back to a long to key
        // the row.
        log.put("id", String.valueOf(store.nextId()));
        log.put("externalProbeId", String.valueOf(probe.getId()));
        log.put("probeName", probe.getName());
        log.put("operation", operation);
        // Read before setVersion below, so the row records the version the probe is leaving.
        log.put("fromVersion", probe.getVersion());
        log.put("toVersion", version);
        log.put("userName", userName);
        log.put("time", String.valueOf(System.currentTimeMillis()));
        store.table(SqmNetworkStore.LOGS).put(Long.parseLong(log.get("id")), log);
        // This is the step that moves the probe to the new version for both upgrade and rollback.
        probe.setVersion(version);
    }

    private List<ExternalProbe> probes(String ids) throws ServiceException {
        List<ExternalProbe> probes = new ArrayList<>();
        for (long id : SqmNetworkStore.ids(ids)) {
            // All probes are looked up before any of them is changed, because upgrade and rollback
            // only start once this list is complete.
            probes.add(store.probe(id));
        }
        return probes;
    }

    @Override
    public void upgradeProbes(HttpContext context, String ghoFileId, String probeIds, String userName)
        throws ServiceException {
        // Both the probes and the image are resolved before the first probe is upgraded.
        upgrade(probes(probeIds), image(ghoFileId), userName);
    }

    @Override
    public void upgradeAllProbes(HttpContext context, String ghoFileId, String userName) throws ServiceException {
        upgrade(store.probes.values(), image(ghoFileId), userName);
    }

    /** The probes not yet at the image's version. */
    @Override
    public String probeList(HttpContext context, String page, String ghoFileId) throws ServiceException {
        String version = image(ghoFileId).get("version");
        return SqmNetworkStore.json(SqmNetworkStore.page(store.probes.values().stream()
            .filter(probe -> !Objects.equals(version, probe.getVersion())).map(SqmNetworkStore::row)
            .collect(Collectors.toList()), page));
    }

    @Override
    public String logList(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.json(SqmNetworkStore.page(
            new ArrayList<>(store.table(SqmNetworkStore.LOGS).values()), page));
    }

    @Override
    public Integer existsImage(HttpContext context, String name, String version) throws ServiceException {
        // 1 when an image with this name and version is stored, otherwise 0.
        return store.image(name, version) == null ? 0 : 1;
    }

    @Override
    public void batchdeleteGhost(HttpContext context, String ids) throws ServiceException {
        for (long id : SqmNetworkStore.ids(ids)) {
            Map<String, String> image = store.table(SqmNetworkStore.IMAGES).remove(id);
            // The file is kept while another row still has the same name, so deleting one of two
            // versions of a name leaves the file in place.
            if (image != null && image.get("name") != null
                && store.table(SqmNetworkStore.IMAGES).values().stream()
                    .noneMatch(other -> image.get("name").equals(other.get("name")))) {
                try {
                    // getName keeps only the last path element, so an image named "sub/a.gho"
                    // deletes imageDir/a.gho.
                    Files.deleteIfExists(new File(imageDir, new File(image.get("name")).getName()).toPath());
                } catch (IOException e) {
                    // Rows removed earlier in the loop stay removed when this throws.
                    throw new ServiceException("cannot delete the image file " + image.get("name"), e);
                }
            }
        }
    }

    /** Saves an image sent as a JSON row; saving the same name and version again changes that image. */
    @Override
    public void saveImageFileInfo(HttpContext context, String entity) throws ServiceException {
        // The JSON object is parsed as a plain map and then turned into a string row.
        Map<String, String> row = SqmNetworkStore.row(SqmNetworkStore.parse(entity, Map.class));
        Map<String, String> same = store.image(row.get("name"), row.get("version"));
        if (same != null) {
            // Taking over the existing id makes the save replace the row for that name and version
            // instead of adding a second one.
            row.put("id", same.get("id"));
        }
        store.save(SqmNetworkStore.IMAGES, row);
    }

    @Override
    public String imageFileInfoList(HttpContext context, String page) throws ServiceException {
        return SqmNetworkStore.json(SqmNetworkStore.page(
            new ArrayList<>(store.table(SqmNetworkStore.IMAGES).values()), page));
    }

    @Override
    public String getFtpuser(HttpContext context) throws ServiceException {
        return ftpUser;
    }

    @Override
    public String getFtpPath(HttpContext context) throws ServiceException {
        try {
            return new File(imageDir).getCanonicalPath();
        } catch (IOException e) {
            throw new ServiceException("cannot resolve " + imageDir, e);
        }
    }

    @Override
    public void rebackProbe(HttpContext context, String probeIds, String userName) throws ServiceException {
        for (ExternalProbe probe : probes(probeIds)) {
            // Removing the entry makes a rollback a single step; rolling back again does nothing
            // until the probe is upgraded once more.
            String version = store.previousVersions.remove(probe.getId());
            if (version != null) {
                // Empty text, stored for a probe that had no version, becomes null again.
                log(probe, "rollback", version.isEmpty() ? null : version, userName);
            }
        }
    }

    /** The probes that can go back to the version they had before their last upgrade. */
    @Override
    public Page rebackProbeList(HttpContext context, String page) throws ServiceException {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map.Entry<Long, String> previous : store.previousVersions.entrySet()) {
            // rollbackVersion is empty text for probes that had no version before their upgrade.
            Map<String, String> row = SqmNetworkStore.row(store.probe(previous.getKey()));
            row.put("rollbackVersion", previous.getValue());
            rows.add(row);
        }
        return SqmNetworkStore.page(rows, page);
    }
}
