package com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model;

/**
 * 描述: 打包及加签策略
 *
 */
public interface PackStrategy {
    /**
     * 打包
     *
     * @param parameter 程序入参
     * @return 是否压缩成功
     */
    boolean zip(Parameter parameter);

    /**
     * 加签
     *
     * @param parameter 程序入参
     * @return 是否加签成功
     */
    boolean sign(Parameter parameter);
}
