/*
 * Plain mutable holder for one chart label's text, value, background color and two flags. It has
 * no serialization mapping, so callers fill it through the setters.
 */
package com.caldebex.netmeds.model;

public class LineChartLabels {

    /**
     * Fields start at Java defaults: both flags false, both strings null and backgroundColor 0
     * until a setter runs.
     */
    private boolean isFromEHRTimeline;
    private boolean isExpandable;
    private String labelText;
    private String labelValue;
    private int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public boolean isFromEHRTimeline() {
        return isFromEHRTimeline;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Setter names drop the "is" prefix, so setExpandable writes isExpandable.
     */
    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public void setFromEHRTimeline(boolean fromEHRTimeline) {
        isFromEHRTimeline = fromEHRTimeline;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }
}
