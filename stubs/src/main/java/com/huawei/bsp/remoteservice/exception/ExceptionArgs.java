// Stand-in for the maker's ExceptionArgs: the description, reason, advice and detail texts of a ServiceException.
package com.huawei.bsp.remoteservice.exception;

public class ExceptionArgs {
    private String[] descArgs;

    private String[] reasonArgs;

    private String[] adviceArgs;

    private String[] detailArgs;

    public String[] getDescArgs() {
        return descArgs;
    }

    public void setDescArgs(String[] descArgs) {
        this.descArgs = descArgs;
    }

    public String[] getReasonArgs() {
        return reasonArgs;
    }

    public void setReasonArgs(String[] reasonArgs) {
        this.reasonArgs = reasonArgs;
    }

    public String[] getAdviceArgs() {
        return adviceArgs;
    }

    public void setAdviceArgs(String[] adviceArgs) {
        this.adviceArgs = adviceArgs;
    }

    public String[] getDetailArgs() {
        return detailArgs;
    }

    public void setDetailArgs(String[] detailArgs) {
        this.detailArgs = detailArgs;
    }
}
