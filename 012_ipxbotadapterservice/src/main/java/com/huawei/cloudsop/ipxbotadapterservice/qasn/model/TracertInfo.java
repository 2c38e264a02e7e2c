/*
 * Holds one traceroute hop: the hop's address as text, and its minimum, maximum and average delay
 * copied from the report entry.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

public class TracertInfo
{
    /**
     * Filled from the report's hop address through QStringTransform, not from raw bytes.
     */
    private String midIp;
    private int minDelay;
    private int maxDelay;
    private int avgDelay;

    public void setMidIp(String midIp) {
        this.midIp = midIp;
    }

    public void setMinDelay(int minDelay) {
        this.minDelay = minDelay;
    }

    public void setMaxDelay(int maxDelay) {
        this.maxDelay = maxDelay;
    }

    public void setAvgDelay(int avgDelay) {
        this.avgDelay = avgDelay;
    }

    public String getMidIp() {
        return midIp;
    }

    public int getMinDelay() {
        return minDelay;
    }

    public int getMaxDelay() {
        return maxDelay;
    }

    public int getAvgDelay() {
        return avgDelay;
    }
}
