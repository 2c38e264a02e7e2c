package com.huawei.cloudsop.topo.context;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ContextFilter implements Filter {
    private static final OssLog LOG = OssLogFactory.getLog(ContextFilter.class);

    private Set<String> excludes = new HashSet<>();

    private void doHttpFilter(HttpServletRequest request, HttpServletResponse response,
        FilterChain chain) throws IOException, ServletException {
        String uri = request.getRequestURI();
        if (excludes.contains(uri)) {
            chain.doFilter(request, response);
            LOG.info("filter exclude uri called", "uri", uri);
            return;
        }

        try {
            ThreadContext.prepare(request);
            chain.doFilter(request, response);
        } catch (Exception ex) {
            LOG.error("filter error", ex);
        } finally {
            ThreadContext.invalidate();
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
        throws IOException, ServletException {
        if ((request instanceof HttpServletRequest) && (response instanceof HttpServletResponse)) {
            doHttpFilter((HttpServletRequest) request, (HttpServletResponse) response, chain);
        } else {
            throw new ServletException("Only support http requests");
        }
    }

    @Override
    public void init(FilterConfig paramFilterConfig) {
        String excludeURL = paramFilterConfig.getInitParameter("excludeURL");
        if (null != excludeURL) {
            Collections.addAll(excludes, excludeURL.split(";"));
        }
    }
}
