/*
 * Holds the request parameter and response field names that DataFetcher reads for paging; Lombok
 * @Data supplies the accessors. The four-argument constructor leaves pageDataKey at objList.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import lombok.Data;

@Data
public class PageDefine {

    private String pageNO = "page-no";

    private String pageSize = "page-size";

    private String hasNext = "hasNext";

    private String nextPage = "nextPage";

    private String pageDataKey = "objList";

    public PageDefine() {
    }

    public PageDefine(String pageNO, String pageSize, String hasNext, String nextPage) {
        this.pageNO = pageNO;
        this.pageSize = pageSize;
        this.hasNext = hasNext;
        this.nextPage = nextPage;
    }
}
