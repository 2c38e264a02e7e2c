/*
 * Registers exactly one link relation manager bean, chosen by the linkDisplayStrategy system
 * property. The class is both the configuration and the Condition guarding its own three bean
 * methods. Spring calls matches for each method, which maps the method's return type to a strategy
 * number and compares it with the cached setting. Because the three numbers differ and the setting
 * is always one of them, only one bean is created.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.impl;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.type.AnnotatedTypeMetadata;
import org.springframework.core.type.MethodMetadata;

/**
 * desc 链路策咯加载
 */
@Configuration
class LinkRelationConfig implements Condition {
    private static final int DEFAULT_STRATEGY = 1;

    private static final int COPY_TO_SRC_STRATEGY = 2;

    private static final int COPY_TO_ALL_STRATEGY = 3;

    /**
     * 0 means not yet read. getLinkStrategy replaces it with 1, 2 or 3 on its first call, and
     * nothing resets it.
     */
    private static int linkStrategy = 0;

    @Bean(name = "defaultLinkRelationMgr")
    @Conditional(LinkRelationConfig.class)
    public DefaultLinkRelationMgr defaultLinkStrategy() {
        return new DefaultLinkRelationMgr();
    }

    @Bean(name = "copyToSrcLinkRelationMgr")
    @Conditional(LinkRelationConfig.class)
    public CopyToSrcLinkRelationMgr copyToSrcLinkRelationMgr() {
        return new CopyToSrcLinkRelationMgr();
    }

    @Bean(name = "copyToCopyLinkRelationMgr")
    @Conditional(LinkRelationConfig.class)
    public CopyToAllLinkRelationMgr copyToCopyLinkRelationMgr() {
        return new CopyToAllLinkRelationMgr();
    }

    @Override
    public boolean matches(ConditionContext conditionContext, AnnotatedTypeMetadata metaData) {
        // Only bean methods carry MethodMetadata, so the condition evaluates false anywhere else,
        // such as on a class.
        if (!(metaData instanceof MethodMetadata)) {
            return false;
        }

        MethodMetadata methodMeta = (MethodMetadata)metaData;

        // Matching looks for the simple class name inside the return type's full name. For
        // example, a name ending in CopyToSrcLinkRelationMgr falls to the second branch and needs
        // strategy 2.
        if (methodMeta.getReturnTypeName().contains(DefaultLinkRelationMgr.class.getSimpleName())) {
            return getLinkStrategy() == DEFAULT_STRATEGY;
        } else if (methodMeta.getReturnTypeName().contains(CopyToSrcLinkRelationMgr.class.getSimpleName())) {
            return getLinkStrategy() == COPY_TO_SRC_STRATEGY;
        } else if (methodMeta.getReturnTypeName().contains(CopyToAllLinkRelationMgr.class.getSimpleName())) {
            return getLinkStrategy() == COPY_TO_ALL_STRATEGY;
        }

        return false;
    }

    private static int getLinkStrategy() {
        if (linkStrategy == 0) {
            // Any unusable value falls back to 1. An absent or empty property gives 1; "abc"
            // throws NumberFormatException and gives 1; "5" lies outside 1 to 3 and gives 1; "3"
            // selects the copy-to-all manager.
            String strategy = System.getProperty("linkDisplayStrategy");
            if (StringUtils.isEmpty(strategy)) {
                linkStrategy = DEFAULT_STRATEGY;
            } else {
                try {
                    int nStrategy = Integer.parseInt(strategy);
                    if (nStrategy < DEFAULT_STRATEGY || nStrategy > COPY_TO_ALL_STRATEGY) {
                        linkStrategy = DEFAULT_STRATEGY;
                    } else {
                        linkStrategy = nStrategy;
                    }
                } catch (NumberFormatException e) {
                    linkStrategy = DEFAULT_STRATEGY;
                }
            }
        }

        return linkStrategy;
    }

}
