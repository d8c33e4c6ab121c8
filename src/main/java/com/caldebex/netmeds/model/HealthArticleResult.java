package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.ArticleList;

import java.util.List;

import km.c_2;

public class HealthArticleResult {

    @c_2("description")
    private String description;

    @c_2("header")
    private String header;

    /**
     * The field is named result, but its annotation value is articleList. It starts null, so
     * getResult() returns null, not an empty list, until setResult is called.
     */
    @c_2("articleList")
    private List<ArticleList> result = null;

    @c_2("subHeader")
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
