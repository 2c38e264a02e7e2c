// Stand-in data of the platform's topology, resource and fault services: the JSON files (arrays of records) of
// the folder that setting topostub.data.dir names, read at each call; with no such folder those services have no
// data and answer 503.
package com.huawei.bsp.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class DataFolder {
    private DataFolder() {
    }

    /** The records of file name.json; none when the folder lacks the file. */
    static List<JSONObject> read(String name) throws ServiceException {
        String dir = System.getProperty("topostub.data.dir");
        if (dir == null || dir.isEmpty() || !new File(dir).isDirectory()) {
            throw new ServiceException("no data", 503);
        }
        File file = new File(dir, name + ".json");
        try {
            String text = file.isFile() ? Files.readString(file.toPath(), StandardCharsets.UTF_8) : "[]";
            return JSON.parseArray(text).toJavaList(JSONObject.class);
        } catch (IOException e) {
            throw new ServiceException("cannot read " + file, 500);
        }
    }

    /** The records whose field holds one of the values. */
    static List<JSONObject> where(List<JSONObject> records, String field, Collection<?> values) {
        Set<String> keys = values.stream().map(String::valueOf).collect(Collectors.toSet());
        return records.stream().filter(r -> keys.contains(r.getString(field))).collect(Collectors.toList());
    }

    /** The values of a JSON array or a comma-separated list. */
    static Set<String> values(String list) {
        if (list == null || list.isEmpty()) {
            return new HashSet<>();
        }
        return list.startsWith("[") ? JSON.parseArray(list).stream().map(String::valueOf).collect(Collectors.toSet())
            : new HashSet<>(Arrays.asList(list.split("\\s*,\\s*")));
    }

    /**
     * One page of the records from index start (at most size of them), each with only the fields of the selector (a
     * JSON array of names; all when empty), under key items, with key more telling whether records follow.
     */
    static JSONObject page(List<JSONObject> records, int start, int size, String selector, String items,
        String more) {
        Set<String> fields = values(selector);
        int end = Math.min(records.size(), start + Math.max(size, 1));
        JSONArray list = new JSONArray();
        for (JSONObject record : records.subList(Math.min(start, end), end)) {
            JSONObject item = new JSONObject(true);
            record.forEach((key, value) -> {
                if (fields.isEmpty() || fields.contains(key)) {
                    item.put(key, value);
                }
            });
            list.add(item);
        }
        JSONObject page = new JSONObject(true);
        page.put(more, end < records.size());
        page.put(items, list);
        return page;
    }
}
