/*
 * Static front over a per-thread SessionInfo: prepare builds one from an HTTP request and stores
 * it in a ThreadLocal, the static getters read it, and invalidate removes it. Listeners in a list
 * shared by all threads are notified after each prepare that finds a session ID and after each
 * invalidate. When the current thread has no context, each getter returns a fixed default: an
 * empty string, "0", an empty list, the default organization ID, the OSS language, or null. A
 * context stays on its thread until invalidate, so later work on that thread without a fresh
 * prepare still sees it.
 */
package com.huawei.cloudsop.topo.context;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.bsp.biz.util.HttpUtil;
import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.util.time.DateTimeFormat;
import com.huawei.cloudsop.sys.util.time.FormatException;
import com.huawei.cloudsop.topo.util.LocaleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 线程上下文，通过BSP Session标识用户上下文
 */
public final class ThreadContext {
    public static final String BSP_SESSIOIN = "bspSession";

    public static final String UESR_ID = "userId";

    public static final String LANG_STRING = "lang";

    private static final OssLog LOG = OssLogFactory.getLog(ThreadContext.class);

    private static ThreadLocal<SessionInfo> holder = new ThreadLocal<>();

    /**
     * Synchronized so that registration from one thread can run alongside the forEach notification
     * loops in prepare and invalidate.
     */
    private static List<IThreadContextListener> listeners = Collections
        .synchronizedList(new ArrayList<>());

    private ThreadContext() {
        // 私有空构造函数，防止构造该类
    }

    public static void addListener(IThreadContextListener listener) {
        listeners.add(listener);
    }

    public static void delListener(IThreadContextListener listener) {
        listeners.remove(listener);
    }

    public static String getRoleList() {
        return holder.get() == null ? "" : holder.get().getRoleList();
    }

    public static List<Integer> getRoleIds() {
        return holder.get() == null ? (new ArrayList<>()) : holder.get().getRoleIds();
    }

    public static String getSession() {
        return holder.get() == null ? "" : holder.get().getSession();
    }

    /**
     * @return 用户标识
     */
    public static String getUserId() {
        // "0" without a context matches the fallback of getUserId(request), so both paths give the
        // same anonymous ID.
        return holder.get() == null ? "0" : holder.get().getUserId();
    }

    /**
     * @return 用户标识整型
     */
    public static int getIntUserId() {
        // With no context this parses "0" to 0; a non-numeric ID such as "abc" makes parseInt
        // throw NumberFormatException.
        return Integer.parseInt(getUserId());
    }

    /**
     * @return 用户名
     */
    public static String getUserName() {
        return holder.get() == null ? "" : holder.get().getUserName();
    }

    /**
     * @return ip地址
     */
    public static String getIpAddress() {
        return holder.get() == null ? "" : holder.get().getIpAddress();
    }

    /**
     * @return 用户token
     */
    public static String getXUserToken() {
        return holder.get() == null ? "" : holder.get().getXUserToken();
    }

    public static String getProjectId() {
        return holder.get() == null ? "" : holder.get().getProjectId();
    }

    /**
     * @return COOKIE
     */
    public static String getCookie() {
        return holder.get() == null ? "" : holder.get().getCookie();
    }

    /**
     * 获取当前用户机构Id
     *
     * @return 机构Id
     */
    public static String getTenantId() {
        return holder.get() == null ? "default-organization-id" : holder.get().getTenantId();
    }

    /**
     * Returned as Object because SessionInfo is package-private; passing the value to set on
     * another thread carries this context there.
     */
    public static Object getSessionInfo() {
        return holder.get();
    }

    public static String getLang() {
        String lang = holder.get() == null ? null : holder.get().getLang();

        // Falls back to the OSS default language when there is no context or no stored lang, for
        // example a request without cookies and without a lang header.
        return Optional.ofNullable(lang).orElse(DefaultEnvUtil.getOssLang());
    }

    public static DateTimeFormat getDateTimeFormat() {
        return holder.get() == null ? null : holder.get().getDateTimeFormat();
    }

    public static void prepare(HttpServletRequest request) {
        // 检查是否有认证信息
        String sessionId = getSessionId(request);
        // Without a session ID nothing is stored and no listener runs; any context already on this
        // thread is left in place.
        if (StringUtils.isEmpty(sessionId)) {
            return;
        }

        // 设置用户上下文
        SessionInfo sessionInfo = new SessionInfo();
        sessionInfo.setRequest(request);
        sessionInfo.setSession(sessionId);
        sessionInfo.setRoleList(HttpUtil.getRoles(request));
        sessionInfo.setUserId(getUserId(request));
        sessionInfo.setUserName(HttpUtil.getUserName(request));
        sessionInfo.setXUserToken(HttpUtil.getUserToken(request));
        sessionInfo.setCookie(request.getHeader("Cookie"));

        // 请求不携带cookie时只读取请求头lang，此时无法获取时间格式化的信息
        if (request.getCookies() != null) {
            // With cookies, the language tag comes from LocaleUtils. A FormatException is only
            // logged and leaves the date-time format null.
            sessionInfo.setLang(LocaleUtils.getLocale(request).toLanguageTag());
            try {
                sessionInfo.setDateTimeFormat(DateTimeFormat.fromHttpRequest(request));
            } catch (FormatException e) {
                LOG.error(e.getMessage());
            }
        } else {
            sessionInfo.setLang(request.getHeader(LANG_STRING));
        }

        set(sessionInfo);

        // Listeners run after set, so they can already read the new context through the static
        // getters.
        listeners.forEach(IThreadContextListener::threadContextInitialized);
    }

    /**
     * HttpServletRequest获取认证信息
     *
     * @param request HttpServletRequest
     * @return 认证信息
     */
    private static String getSessionId(HttpServletRequest request) {
        // The session ID from HttpUtil wins; the bspSession header is used only when that is
        // empty.
        String sessionId = HttpUtil.getSessionId(request);
        if (StringUtils.isEmpty(sessionId)) {
            sessionId = request.getHeader(BSP_SESSIOIN);
        }
        return sessionId;
    }

    /**
     * HttpServletRequest获取用户ID
     *
     * @param request HttpServletRequest
     * @return 用户ID
     */
    private static String getUserId(HttpServletRequest request) {
        // Sources are tried in order: x-user-id, then the userId header, then the userId entry of
        // the x-topo-inner-token JSON.
        String xUserIdHeader = request.getHeader("x-user-id");
        if (!StringUtils.isEmpty(xUserIdHeader)) {
            return xUserIdHeader;
        }

        String userId = request.getHeader(UESR_ID);
        if (StringUtils.isNotBlank(userId)) {
            return userId;
        }

        String token = request.getHeader("x-topo-inner-token");
        if (StringUtils.isNotBlank(token)) {
            // A token header of {"userId":42} yields a map entry of 42, which String.valueOf turns
            // into "42".
            Map<String, Object> tokenMap = JSONObject.parseObject(token,
                new TypeReference<Map<String, Object>>() {
                });
            Object userObj = tokenMap.get(UESR_ID);
            if (null != userObj) {
                userId = String.valueOf(userObj);
            }
        }

        // A blank userId header with no usable token ends here as "0".
        return StringUtils.isNotBlank(userId) ? userId : "0";
    }

    /**
     * 新建用户上下文时放到ThreadLocal中
     *
     * @param sessionInfo 会话信息
     */
    public static void set(Object sessionInfo) {
        // Anything that is not a SessionInfo, null included, is ignored, so set(null) does not
        // clear the thread; invalidate does that.
        if (sessionInfo instanceof SessionInfo) {
            holder.set((SessionInfo) sessionInfo);
        }
    }

    /**
     * 清除当前线程上下文
     */
    public static void invalidate() {
        // Listeners are notified even when the thread held no context, since remove and the loop
        // run unconditionally.
        holder.remove();
        listeners.forEach(IThreadContextListener::threadContextDestroyed);
    }
}
