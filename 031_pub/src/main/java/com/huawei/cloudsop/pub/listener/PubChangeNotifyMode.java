package com.huawei.cloudsop.pub.listener;

/**
 * Selects which transfer decides what listeners receive and what is stored.
 */
public enum PubChangeNotifyMode {
    /**
     * remove the pubs which is the same compared to the last notify
     * add the new pub which compared to the last notify
     */
    NOTIFY_PUB_CHANGES,
    /**
     * remove the limit of notify not duplicate
     */
    NOTIFY_LATEST_PUB_INFOS
}
