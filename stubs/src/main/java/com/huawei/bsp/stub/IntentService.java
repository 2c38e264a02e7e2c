// Stand-in for the platform's AI intent service (softcomai xbotIntent): no language model; it recognises only the
// intent a caller names, and suggests the earlier questions and keywords that hold a keyword.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;

import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

@Component
@Path("/softcomai")
public class IntentService {
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * For {"IntentInput": text, "IntentID": intent}: {"result":[{"type":"troubleshoot","content":[intent]}]}, the
     * intent the caller names; an empty content (no intent) when it names none.
     */
    @POST
    @Path("ai-service/1/xbotIntent/intent/predict")
    public Map<String, Object> predict(Map<String, Object> input) {
        remember(input.get("IntentInput"));
        Object intent = input.get("IntentID");
        List<Object> content = intent == null || String.valueOf(intent).isBlank() ? Collections.emptyList()
            : Collections.singletonList(intent);
        return Collections.singletonMap("result",
            Collections.singletonList(Map.of("type", "troubleshoot", "content", content)));
    }

    /** For {"key": keyword}: {"results": [...]}, the earlier questions and keywords that hold it, oldest first. */
    @POST
    @Path("ai-service-sync/1/xbotIntent/api/suggest")
    public Map<String, Object> suggest(Map<String, Object> input) {
        String key = String.valueOf(input.get("key"));
        List<String> results = asked.stream().filter(text -> !text.equals(key) && text.contains(key)).distinct()
            .collect(Collectors.toList());
        remember(key);
        return Collections.singletonMap("results", results);
    }

    private void remember(Object text) {
        if (text != null && !String.valueOf(text).isBlank()) {
            asked.add(String.valueOf(text));
        }
    }
}
