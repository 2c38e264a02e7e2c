/*
 * Rejects HTTP requests with status 503 and the message "data is not ready" while Initializer
 * reports it is not ready. Request URIs listed in the excludeURL init parameter are let through at
 * any time. init fills the exclusion set once, and doFilter reads it on each request.
 */
package com.huawei.cloudsop.topo.graphicsservice.filter;

import com.huawei.cloudsop.topo.graphicsservice.bootstrap.Initializer;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.collections.impl.set.mutable.UnifiedSet;

/**
 * 确保不发生数据初始化竞争.
 * 
 */
public class DataInitializeStatusFilter implements Filter {
  
  private UnifiedSet<String> excludes = new UnifiedSet<>();
  
  @Override
  public void destroy() {
    return;
  }
  
  @Override
  public void doFilter(ServletRequest request,
                       ServletResponse response,
                       FilterChain chain) throws IOException, ServletException {
    String path = ((HttpServletRequest) request).getRequestURI();
    // Matching is on the exact request URI. This includes the context path but not the query
    // string, and a prefix does not match.
    if (excludes.contains(path)) {
      chain.doFilter(request, response);
    } else {
      if (!Initializer.isReady()) {
        ((HttpServletResponse) response).sendError(503, "data is not ready");
      } else {
        chain.doFilter(request, response);
      }
    }
  }
  
  @Override
  public void init(FilterConfig filterConfig) throws ServletException {
    String excludeURL = filterConfig.getInitParameter("excludeURL");
    if (excludeURL != null) {
      // The value is split on semicolons, so "/a;/b" excludes both /a and /b.
      String[] urls = excludeURL.split(";");
      for (String url : urls) {
        excludes.add(url);
      }
    }
  }
  
}
