/*
 * Holds one filter condition as a key plus a value of any JSON type; Jackson reads and writes the
 * fields directly, bypassing the Lombok accessors, and skips unknown properties instead of
 * failing.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class FilterInfo {

    /**
     * A null key passes these checks, but an empty string fails the size rule and "cpu rate" fails
     * the pattern because of its space.
     */
    @JsonProperty("filterKey")
    @Size(min = 1, max = 64)
    @Pattern(regexp = "^[A-Za-z0-9-_]*$")
    @Valid
    private String filterKey = null;

    @JsonProperty("filterValue")
    @Valid
    private Object filterValue = null;

}
