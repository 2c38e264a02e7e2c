/*
 * Binds a pub-files delivery: the directory the file keys are resolved against, the map from each
 * key to its etag, and a port. Jackson reads through the fields and ignores unknown keys.
 */
package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Pub files delivered to the service: path relative to basePath to etag; a blank etag marks a deleted file.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PubModel  {

  @JsonProperty(value = "basePath")
  private String basePath = null;

  /**
   * Starts empty, so a delivery without files yields an empty map, not null.
   */
  @JsonProperty(value = "files")
  private Map<String, String> files = new HashMap<>();

  @JsonProperty(value = "port")
  private String port = null;

  @JsonProperty("basePath")
  public String getBasePath() {
    return basePath;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  @JsonProperty("files")
  public Map<String, String> getFiles() {
    return files;
  }

  /**
   * Stores the caller's map itself, not a copy; a null argument replaces the empty default.
   */
  public void setFiles(Map<String, String> files) {
    this.files = files;
  }

  @JsonProperty("port")
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

}
