// Stand-in for the platform's sign-in/session service (unisess): keeps the sessions that sign-ins describe and answers them by id or token.
package com.huawei.bsp.stub;

import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.common.HttpContext;

import org.springframework.stereotype.Component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

@Component
@Path("/i/unisess/v1/sessions")
public class SessionService {
    private static final Map<String, Map<String, Object>> SESSIONS = new ConcurrentHashMap<>();

    /** Signs in the user the body describes (userId, userName, roleIds, orgId, projectId); answers the session with its id and token. */
    @POST
    public Map<String, Object> signIn(HttpContext context, Map<String, Object> user) {
        Map<String, Object> session = new LinkedHashMap<>(user == null ? Collections.emptyMap() : user);
        session.put("id", UUID.randomUUID().toString());
        session.put("token", UUID.randomUUID().toString());
        session.putIfAbsent("terminal", context.getHttpServletRequest().getRemoteAddr());
        SESSIONS.put((String) session.get("id"), session);
        return session;
    }

    /** The session named by the X-Uni-Session-Id header; {} when there is none. */
    @GET
    @Path("self")
    public Map<String, Object> self(HttpContext context) {
        String id = context.getHttpServletRequest().getHeader("X-Uni-Session-Id");
        return id == null ? Collections.emptyMap() : SESSIONS.getOrDefault(id, Collections.emptyMap());
    }

    @DEL
    @Path("self")
    public void signOut(HttpContext context) {
        String id = context.getHttpServletRequest().getHeader("X-Uni-Session-Id");
        if (id != null) {
            SESSIONS.remove(id);
        }
    }

    public static Map<String, Object> findByToken(String token) {
        return SESSIONS.values().stream().filter(s -> s.get("token").equals(token)).findFirst().orElse(null);
    }

    public static List<Map<String, Object>> findByUser(String userId) {
        return SESSIONS.values().stream().filter(s -> String.valueOf(s.get("userId")).equals(userId))
            .collect(Collectors.toList());
    }

    public static List<Integer> roleIds(Map<String, Object> session) {
        Object roles = session.get("roleIds");
        return roles instanceof Collection ? ((Collection<?>) roles).stream()
            .map(r -> Integer.valueOf(String.valueOf(r))).collect(Collectors.toList()) : Collections.emptyList();
    }
}
