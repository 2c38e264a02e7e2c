package com.huawei.cloudsop.pub.filter;

import com.huawei.cloudsop.pub.model.PubInfo;

/**
 * Pub过滤器
 *
 */
public interface IPubFilter {

    /**
     * 通配过滤器
     */
    public static final AcceptAll ACCEPT_ALL = new AcceptAll();

    /**
     * <p>Accept the PubInfo or not</p>
     *
     * @param pubInfo PubInfo
     * @return 是否接受该配置项
     */
    public boolean accept(PubInfo pubInfo);

    /**
     * AcceptAll
     *
     */
    public static class AcceptAll implements IPubFilter {
        /**
         * Returns true for every input, including null, because the argument is never read.
         */
        @Override
        public boolean accept(PubInfo pubInfo) {
            return true;
        }
    }
}
