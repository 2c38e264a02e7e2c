// Stand-in for the platform's audit-log service: keeps and logs the operation logs callers post.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Component
@Path("/plat/audit/v1/logs")
public class AuditLogService {
    private static final Logger LOG = LoggerFactory.getLogger(AuditLogService.class);

    private final List<Map<String, Object>> logs = new CopyOnWriteArrayList<>();

    @POST
    public void addLog(Map<String, Object> log) {
        LOG.info("audit log {}", log);
        logs.add(log);
    }

    @GET
    public List<Map<String, Object>> getLogs() {
        return logs;
    }
}
