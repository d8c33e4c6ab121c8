/*
 * Holds a block of health articles: a header, a sub-header and a description, plus the articles
 * read from the JSON key articleList.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.ArticleList;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HealthArticleResult {

    @SerializedName("description")
    private String description;

    @SerializedName("header")
    private String header;

    /**
     * The field is named result but maps to articleList, so getResult and setResult reach the
     * article list. It is null when that key is absent.
     */
    @SerializedName("articleList")
    private List<ArticleList> result = null;

    @SerializedName("subHeader")
    private String subHeader;

    // region Getter

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public List<ArticleList> getResult() {
        return result;
    }

    public String getSubHeader() {
        return subHeader;
    }

    // endregion

    // region Setter

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setResult(List<ArticleList> result) {
        this.result = result;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }
    // endregion

}
