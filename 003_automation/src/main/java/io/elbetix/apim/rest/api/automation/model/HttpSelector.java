/*
 * Extends BaseSelector to match on a path string, a path Operator and a set of HTTP methods, with
 * keys written in that order. None of the values is validated here. equals requires the exact same
 * class, compares the three local fields and then defers to BaseSelector.equals. hashCode includes
 * the parent's hash so it lines up with equals.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;
import java.util.Set;

@JsonPropertyOrder({ HttpSelector.JSON_PROPERTY_PATH, HttpSelector.JSON_PROPERTY_PATH_OPERATOR, HttpSelector.JSON_PROPERTY_METHODS })
public class HttpSelector extends BaseSelector {

  public static final String JSON_PROPERTY_PATH = "path";
  // Stored as raw text with no normalisation. Paths differing only by a trailing slash compare
  // unequal.
  private String path;

  public static final String JSON_PROPERTY_PATH_OPERATOR = "pathOperator";
  private Operator pathOperator;

  public static final String JSON_PROPERTY_METHODS = "methods";
  // A Set, so duplicate methods collapse and order is ignored: {GET, POST} equals {POST, GET}.
  // Null means absent and differs from an empty set.
  private Set<HttpMethod> methods;

  @JsonProperty(JSON_PROPERTY_PATH)
  public String getPath() {
    return path;
  }

  @JsonProperty(JSON_PROPERTY_PATH)
  public void setPath(String path) {
    this.path = path;
  }

  @JsonProperty(JSON_PROPERTY_PATH_OPERATOR)
  public Operator getPathOperator() {
    return pathOperator;
  }

  @JsonProperty(JSON_PROPERTY_PATH_OPERATOR)
  public void setPathOperator(Operator pathOperator) {
    this.pathOperator = pathOperator;
  }

  @JsonProperty(JSON_PROPERTY_METHODS)
  public Set<HttpMethod> getMethods() {
    return methods;
  }

  @JsonProperty(JSON_PROPERTY_METHODS)
  public void setMethods(Set<HttpMethod> methods) {
    this.methods = methods;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HttpSelector httpSelector = (HttpSelector) o;
    // Local fields are checked before super.equals, so a differing path short-circuits the call to
    // the parent.
    return Objects.equals(this.path, httpSelector.path) &&
      Objects.equals(this.pathOperator, httpSelector.pathOperator) &&
      Objects.equals(this.methods, httpSelector.methods) &&
      super.equals(o);
  }

  @Override
  public int hashCode() {
    // Folds in super.hashCode as one value among four, matching the four-part equals.
    return Objects.hash(path, pathOperator, methods, super.hashCode());
  }
}
