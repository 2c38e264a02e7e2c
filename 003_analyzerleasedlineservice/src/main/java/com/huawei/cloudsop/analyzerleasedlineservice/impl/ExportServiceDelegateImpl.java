/*
 * Runs exports synchronously: manualExport fetches the history rows from the store, writes them to
 * a CSV file named after a new record id, stores a task that is already finished, and returns only
 * the id. queryProcess answers a stored task as JSON, and ageManage removes old tasks together
 * with their files. Tasks live only in this component's memory.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Export tasks, kept in memory under a 64 character record id. A manual export writes the history rows
 * that its query finds (as the history data query finds them) to a CSV file of the export folder, and is
 * then finished with their number; aging drops the tasks older than the retention of the settings, and
 * their files.
 */
@Component
public class ExportServiceDelegateImpl implements ExportServiceDelegate {
    @Value("${analyzerleasedlineservice.export.retentionHours}")
    private long retentionHours;

    @Value("${analyzerleasedlineservice.export.dir}")
    private String dir;

    @Autowired
    private LeasedlineStore store;

    private final Map<String, JSONObject> tasks = new ConcurrentHashMap<>();

    @Override
    public void ageManage(HttpContext context) throws ServiceException {
        // Converts the retention from hours to milliseconds: 24 hours set the cutoff 86,400,000 ms
        // before now, and a task created exactly at the cutoff stays.
        long oldest = System.currentTimeMillis() - retentionHours * 3600_000L;
        tasks.values().removeIf(task -> {
            boolean old = task.getLongValue("createTime") < oldest;
            if (old) {
                // The task's file is deleted together with the task.
                Paths.get(task.getString("fileName")).toFile().delete();
            }
            return old;
        });
    }

    @Override
    public String manualExport(HttpContext context, String exportType, String startTime, String endTime,
        DataQueryDto requestVO) throws ServiceException {
        // Two random UUIDs without their hyphens give 32 + 32 = 64 hex characters.
        String id = (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "");
        List<Map<String, Object>> rows = store.history(requestVO);
        JSONObject task = new JSONObject(true);
        task.put("taskRecordId", id);
        task.put("exportFileType", exportType);
        // The startTime and endTime arguments are stored under exportBusinessType and reportId.
        task.put("exportBusinessType", startTime);
        task.put("reportId", endTime);
        // The file is written before the task is stored, so a failed write throws and leaves no
        // task behind.
        task.put("fileName", write(Paths.get(dir, id + ".csv"), rows).toString());
        task.put("status", "finished");
        task.put("progress", 100);
        task.put("rowNum", rows.size());
        task.put("createTime", System.currentTimeMillis());
        tasks.put(id, task);
        JSONObject result = new JSONObject();
        result.put("taskRecordId", id);
        return result.toJSONString();
    }

    @Override
    public String queryProcess(HttpContext context, String id) throws ServiceException {
        JSONObject task = tasks.get(id);
        if (task == null) {
            throw LeasedlineStore.notFound("export task", id);
        }
        return task.toJSONString();
    }

    /** Writes the rows as CSV: a header line of all their fields, then one line a row. */
    private static Path write(Path file, List<Map<String, Object>> rows) throws ServiceException {
        // The header is the union of all rows' keys in first-seen order; a row that lacks a field,
        // or holds null for it, gets an empty cell.
        Set<String> fields = new LinkedHashSet<>();
        rows.forEach(row -> fields.addAll(row.keySet()));
        List<String> lines = new ArrayList<>();
        // With no rows the file holds a single empty header line.
        lines.add(fields.stream().map(ExportServiceDelegateImpl::cell).collect(Collectors.joining(",")));
        for (Map<String, Object> row : rows) {
            lines.add(fields.stream().map(field -> cell(Objects.toString(row.get(field), "")))
                .collect(Collectors.joining(",")));
        }
        try {
            Files.createDirectories(file.getParent());
            // Files.write creates or overwrites the file and ends every line with the platform
            // line separator.
            return Files.write(file, lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any I/O failure becomes a ServiceException with code 500.
            throw new ServiceException("cannot write " + file + ": " + e.getMessage(), 500);
        }
    }

    private static String cell(String value) {
        // Values with a comma, quote, CR or LF are quoted, with inner quotes doubled, so a"b
        // becomes "a""b"; other values are written as they are.
        return value.matches("[^,\"\\r\\n]*") ? value : '"' + value.replace("\"", "\"\"") + '"';
    }
}
