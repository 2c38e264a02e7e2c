package com.huawei.cloudsop.fmpubservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 *
 * Class function: DM发布的文件变更事件
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PubFilesObj{

  @Valid
  @JsonProperty("basePath")
  private String basePath = null;
  /**
   * Path relative to basePath -> etag of the file's content; a blank etag marks a deleted file.
   */
  @Valid
  @JsonProperty("files")
  private Map<String, String> files = new HashMap<>();
  @Valid
  @JsonProperty("port")
  private Integer port = null;

  /**
   * 发布文件的根目录
   **/
  @JsonProperty("basePath")
  public String getBasePath() {
    return basePath;
  }

  public void setBasePath(String basePath) {
    this.basePath = basePath;
  }

  /**
   * 变更的文件及其etag
   **/
  @JsonProperty("files")
  public Map<String, String> getFiles() {
    return files;
  }

  public void setFiles(Map<String, String> files) {
    this.files = files;
  }

  /**
   * 部署代理的端口
   **/
  @JsonProperty("port")
  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
  }

}
