/*
 * Carries one differentiated-services setting as JSON: an id plus mode, class and color strings,
 * each limited by a whole-string @Pattern that is checked only when a Bean Validation run happens,
 * while the plain accessors store and return values unchecked.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * 差分服务信息类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class DiffService {
    /**
     * 差分服务ID
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("id")
    private String id = null;

    /**
     * 转发模式，如均匀转发
     */
    @Pattern(regexp = "Uniform|Pipe|ShortPipe")
    @Valid
    @JsonProperty("diffServMode")
    private String diffServMode = null;

    /**
     * 服务等级，如BE,Assured
     */
    @Pattern(regexp="BE|AF1|AF2|AF3|AF4|EF|CS6|CS7")
    @Valid
    @JsonProperty("serviceClass")
    private String serviceClass = null;

    /**
     * 转发优先级，如绿色优先转发
     */
    @Pattern(regexp="Green|Yellow|Red")
    @Valid
    @JsonProperty("serviceColor")
    private String serviceColor = null;

    /**
     * The getter and the field share the JSON name, so Jackson treats them as one property.
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    /**
     * Accepts any string; the id pattern allows 0 to 36 letters, digits, hyphens or underscores,
     * so "" passes and a 37-character value fails only when validated.
     */
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("diffServMode")
    public String getDiffServMode() {
        return diffServMode;
    }

    public void setDiffServMode(String diffServMode) {
        this.diffServMode = diffServMode;
    }

    @JsonProperty("serviceClass")
    public String getServiceClass() {
        return serviceClass;
    }

    public void setServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
    }

    @JsonProperty("serviceColor")
    public String getServiceColor() {
        return serviceColor;
    }

    public void setServiceColor(String serviceColor) {
        this.serviceColor = serviceColor;
    }
}
