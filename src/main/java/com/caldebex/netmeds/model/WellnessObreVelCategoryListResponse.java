package com.caldebex.netmeds.model;

/**
 * Categories of a wellness section.
 */
public class WellnessObreVelCategoryListResponse {
}
