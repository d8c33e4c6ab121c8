package com.obretia.netmeds.base.model;

/**
 * One health article.
 */
public class ArticleList {
}
