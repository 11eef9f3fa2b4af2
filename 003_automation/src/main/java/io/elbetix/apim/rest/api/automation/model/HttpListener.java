/*
 * Extends Listener with HTTP paths and a CORS setting. equals first requires the exact same
 * runtime class, then compares paths and cors, then defers to Listener.equals for the inherited
 * state. hashCode folds the parent's hash in as one input, so it stays consistent with equals
 * whenever Listener keeps its own pair consistent.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.Objects;

@JsonPropertyOrder({ HttpListener.JSON_PROPERTY_PATHS, HttpListener.JSON_PROPERTY_CORS })
public class HttpListener extends Listener {

  public static final String JSON_PROPERTY_PATHS = "paths";
  private List<PathV4> paths;

  public static final String JSON_PROPERTY_CORS = "cors";
  private Cors cors;

  @JsonProperty(JSON_PROPERTY_PATHS)
  public List<PathV4> getPaths() {
    return paths;
  }

  @JsonProperty(JSON_PROPERTY_PATHS)
  public void setPaths(List<PathV4> paths) {
    this.paths = paths;
  }

  @JsonProperty(JSON_PROPERTY_CORS)
  public Cors getCors() {
    return cors;
  }

  @JsonProperty(JSON_PROPERTY_CORS)
  public void setCors(Cors cors) {
    this.cors = cors;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HttpListener httpListener = (HttpListener) o;
    // super.equals runs last, so the cheaper local field checks can short-circuit first.
    return Objects.equals(this.paths, httpListener.paths) &&
      Objects.equals(this.cors, httpListener.cors) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode is treated as one more value among the three hashed.
    return Objects.hash(paths, cors, super.hashCode());
  }
}
