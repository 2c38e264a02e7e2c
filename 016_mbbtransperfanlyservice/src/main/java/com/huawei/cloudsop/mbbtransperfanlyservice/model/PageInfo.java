/*
 * Carries a page index and a page size as JSON; both bind straight to fields and unknown keys are
 * ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class PageInfo {
    /**
     * Neither value has Min or Max limits, so 0 and negative numbers pass validation. Both default
     * to 0 when their key is absent.
     */
    @Valid
    @JsonProperty("page")
    private long page = 0L;
    @Valid
    @JsonProperty("perPage")
    private long perPage = 0L;

    public PageInfo() {
    }

    @JsonProperty("page")
    public long getPage() {
        return this.page;
    }

    public void setPage(long page) {
        this.page = page;
    }

    @JsonProperty("perPage")
    public long getPerPage() {
        return this.perPage;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }
}
