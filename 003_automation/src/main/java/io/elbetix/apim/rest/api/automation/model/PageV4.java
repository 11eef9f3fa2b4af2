/*
 * Describes one page for JSON binding: identifiers, name, type, publication flags, visibility, a
 * parent link by hrid, where its content comes from, and the content itself. Jackson writes the
 * eleven keys in the order fixed by @JsonPropertyOrder. Equals and hashCode cover every field,
 * descending into PageSource and comparing configuration as a map.
 */
package io.elbetix.apim.rest.api.automation.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Map;
import java.util.Objects;

@JsonPropertyOrder({ PageV4.JSON_PROPERTY_HRID, PageV4.JSON_PROPERTY_CROSS_ID, PageV4.JSON_PROPERTY_NAME, PageV4.JSON_PROPERTY_TYPE, PageV4.JSON_PROPERTY_PUBLISHED, PageV4.JSON_PROPERTY_VISIBILITY, PageV4.JSON_PROPERTY_PARENT_HRID, PageV4.JSON_PROPERTY_SOURCE, PageV4.JSON_PROPERTY_CONFIGURATION, PageV4.JSON_PROPERTY_CONTENT, PageV4.JSON_PROPERTY_HOMEPAGE })
public class PageV4 {

  public static final String JSON_PROPERTY_HRID = "hrid";
  // parentHrid holds another page's hrid as a plain string; nothing here resolves or checks that
  // link, so a typo in either field goes unnoticed.
  private String hrid;

  public static final String JSON_PROPERTY_CROSS_ID = "crossId";
  private String crossId;

  public static final String JSON_PROPERTY_NAME = "name";
  private String name;

  public static final String JSON_PROPERTY_TYPE = "type";
  // Page kind; the class does not tie it to source or content, so a FOLDER page may still carry
  // content text.
  private PageType type;

  public static final String JSON_PROPERTY_PUBLISHED = "published";
  // Boxed, so an omitted key stays null. published and homepage are independent; nothing stops a
  // page being homepage yet unpublished.
  private Boolean published;

  public static final String JSON_PROPERTY_VISIBILITY = "visibility";
  private Visibility visibility;

  public static final String JSON_PROPERTY_PARENT_HRID = "parentHrid";
  // Null when the JSON gives no parent; no check here prevents a page naming its own hrid as
  // parent.
  private String parentHrid;

  public static final String JSON_PROPERTY_SOURCE = "source";
  private PageSource source;

  public static final String JSON_PROPERTY_CONFIGURATION = "configuration";
  // String-to-string map compared by entries, not insertion order, so {a=1, b=2} equals {b=2,
  // a=1}.
  private Map<String, String> configuration;

  public static final String JSON_PROPERTY_CONTENT = "content";
  // Stored whole as one string; large content makes equals and hashCode walk the full text on each
  // call.
  private String content;

  public static final String JSON_PROPERTY_HOMEPAGE = "homepage";
  private Boolean homepage;

  @JsonProperty(JSON_PROPERTY_HRID)
  public String getHrid() {
    return hrid;
  }

  @JsonProperty(JSON_PROPERTY_HRID)
  public void setHrid(String hrid) {
    this.hrid = hrid;
  }

  @JsonProperty(JSON_PROPERTY_CROSS_ID)
  public String getCrossId() {
    return crossId;
  }

  @JsonProperty(JSON_PROPERTY_CROSS_ID)
  public void setCrossId(String crossId) {
    this.crossId = crossId;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_PROPERTY_NAME)
  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public PageType getType() {
    return type;
  }

  @JsonProperty(JSON_PROPERTY_TYPE)
  public void setType(PageType type) {
    this.type = type;
  }

  @JsonProperty(JSON_PROPERTY_PUBLISHED)
  public Boolean getPublished() {
    return published;
  }

  @JsonProperty(JSON_PROPERTY_PUBLISHED)
  public void setPublished(Boolean published) {
    this.published = published;
  }

  @JsonProperty(JSON_PROPERTY_VISIBILITY)
  public Visibility getVisibility() {
    return visibility;
  }

  @JsonProperty(JSON_PROPERTY_VISIBILITY)
  public void setVisibility(Visibility visibility) {
    this.visibility = visibility;
  }

  @JsonProperty(JSON_PROPERTY_PARENT_HRID)
  public String getParentHrid() {
    return parentHrid;
  }

  @JsonProperty(JSON_PROPERTY_PARENT_HRID)
  public void setParentHrid(String parentHrid) {
    this.parentHrid = parentHrid;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE)
  public PageSource getSource() {
    return source;
  }

  @JsonProperty(JSON_PROPERTY_SOURCE)
  public void setSource(PageSource source) {
    this.source = source;
  }

  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public Map<String, String> getConfiguration() {
    return configuration;
  }

  // Keeps the caller's map itself; changes made to it afterwards alter this page's equality and
  // hash.
  @JsonProperty(JSON_PROPERTY_CONFIGURATION)
  public void setConfiguration(Map<String, String> configuration) {
    this.configuration = configuration;
  }

  @JsonProperty(JSON_PROPERTY_CONTENT)
  public String getContent() {
    return content;
  }

  @JsonProperty(JSON_PROPERTY_CONTENT)
  public void setContent(String content) {
    this.content = content;
  }

  @JsonProperty(JSON_PROPERTY_HOMEPAGE)
  public Boolean getHomepage() {
    return homepage;
  }

  @JsonProperty(JSON_PROPERTY_HOMEPAGE)
  public void setHomepage(Boolean homepage) {
    this.homepage = homepage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageV4 pageV4 = (PageV4) o;
    // hrid is checked first, but two pages with the same hrid and any other field different, even
    // whitespace in content, are unequal.
    return Objects.equals(this.hrid, pageV4.hrid) &&
      Objects.equals(this.crossId, pageV4.crossId) &&
      Objects.equals(this.name, pageV4.name) &&
      Objects.equals(this.type, pageV4.type) &&
      Objects.equals(this.published, pageV4.published) &&
      Objects.equals(this.visibility, pageV4.visibility) &&
      Objects.equals(this.parentHrid, pageV4.parentHrid) &&
      Objects.equals(this.source, pageV4.source) &&
      Objects.equals(this.configuration, pageV4.configuration) &&
      Objects.equals(this.content, pageV4.content) &&
      Objects.equals(this.homepage, pageV4.homepage);
  }

  @Override
  public int hashCode() {
    // All eleven fields feed the hash, so a page held in a HashSet or as a HashMap key must not be
    // changed through its setters while stored there.
    return Objects.hash(hrid, crossId, name, type, published, visibility, parentHrid, source, configuration, content, homepage);
  }
}
