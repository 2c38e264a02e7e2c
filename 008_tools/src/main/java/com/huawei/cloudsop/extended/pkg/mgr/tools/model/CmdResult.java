package com.huawei.cloudsop.extended.pkg.mgr.tools.model;

/**
 * Result of an external command: its exit value and what it printed.
 */
public class CmdResult {
    private int ret;

    private String detail;

    /**
     * get exit value
     *
     * @return exit value
     */
    public int getRet() {
        return ret;
    }

    /**
     * set exit value
     *
     * @param ret exit value
     */
    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * get command output
     *
     * @return command output
     */
    public String getDetail() {
        return detail;
    }

    /**
     * set command output
     *
     * @param detail command output
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }
}
