// Stand-in for the maker's REST client answer: HTTP status, body text and headers (names in lower case).
package com.huawei.bsp.roa.util.restclient;

import java.util.Map;

public class RestfulResponse {
    private int status;

    private String responseContent;

    private Map<String, String> respHeaderMap;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public void setResponseJson(String responseContent) {
        this.responseContent = responseContent;
    }

    public Map<String, String> getRespHeaderMap() {
        return respHeaderMap;
    }

    public void setRespHeaderMap(Map<String, String> respHeaderMap) {
        this.respHeaderMap = respHeaderMap;
    }
}
