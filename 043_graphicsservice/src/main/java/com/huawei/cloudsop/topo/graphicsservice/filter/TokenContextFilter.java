/*
 * Exposes the inherited ContextFilter behaviour unchanged under this package.
 */
package com.huawei.cloudsop.topo.graphicsservice.filter;

import com.huawei.cloudsop.topo.context.ContextFilter;

public class TokenContextFilter extends ContextFilter {
  
}
