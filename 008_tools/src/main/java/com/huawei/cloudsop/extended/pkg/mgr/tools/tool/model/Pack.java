/*
 * Holds the process-wide packing state: one eagerly created instance keeps the chosen PackStrategy
 * and the Parameter. pack() runs the strategy's zip step and then its sign step. Callers set both
 * fields before calling pack(), and because the instance is shared, later setters replace what
 * earlier callers stored.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model;

import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述: 打包加签单例
 *
 */
public final class Pack {
    /**
     * Logs under Main's logger name, like the other classes of the tool.
     */
    private static final Logger LOG = LoggerFactory.getLogger(Main.class);

    private static Pack instance = new Pack();
    private PackStrategy packStrategy;
    private Parameter parameter;

    private Pack() {
    }

    public static Pack getPackInstance() {
        return instance;
    }

    /**
     * 设置打包加签策略
     *
     * @param targetPackStrategy 压缩策略
     */
    public void setPackStrategy(PackStrategy targetPackStrategy) {
        this.packStrategy = targetPackStrategy;
    }

    /**
     * 实行加压缩及签名
     *
     */
    public void pack() {
        if (packStrategy == null) {
            LOG.error("[Pack] Pack strategy hasn't been set!");
            return;
        }

        if (!packStrategy.zip(parameter)) {
            LOG.error("[Pack] Zip file error!");
            return;
        }

        // Signing needs a private key, so a run without -k stops after a successful zip.
        if (parameter == null || parameter.getKey() == null) {
            LOG.info("[Pack] Key file not set. Skip signature.");
            return;
        }
        packStrategy.sign(parameter);
    }

    public Parameter getParameter() {
        return parameter;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }
}
