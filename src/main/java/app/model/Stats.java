/*
 * Mutable record of two Strings, title and label, and seventeen boxed Integer statistics attached
 * to a Section. Every value is stored exactly as set: nothing computes one field from another or
 * checks their order, so for example setMin(2) and setMax(9) leave getRange() null until setRange
 * is called, and percentile25 may be larger than percentile75.
 */
package app.model;

public final class Stats {
    private String title, label;
    /**
     * These Integer fields are null until set, so int c = stats.getCount() throws
     * NullPointerException when count was never set. Average and deviation hold whole numbers, so
     * a mean such as 2.5 must be rounded or truncated by the caller before setAverage.
     */
    private Integer count, min, max, average, sum, median, mode, variance, deviation;
    /**
     * Width, height, weight and rank sit beside the statistics but follow the same rules:
     * nullable, unchecked and independent of every other field.
     */
    private Integer total, range, rank, weight, width, height;
    /**
     * percentile25 and percentile75 are not checked against min, median or max.
     */
    private Integer percentile25, percentile75;

    public final Integer getRange() {
        return this.range;
    }

    public final void setPercentile25(Integer percentile25) {
        this.percentile25 = percentile25;
    }

    public final Integer getDeviation() {
        return this.deviation;
    }

    public final void setMin(Integer min) {
        this.min = min;
    }

    public final Integer getPercentile25() {
        return this.percentile25;
    }

    public final void setAverage(Integer average) {
        this.average = average;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }

    public final Integer getAverage() {
        return this.average;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final Integer getWidth() {
        return this.width;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final Integer getSum() {
        return this.sum;
    }

    public final void setSum(Integer sum) {
        this.sum = sum;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setMax(Integer max) {
        this.max = max;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final void setRank(Integer rank) {
        this.rank = rank;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setWeight(Integer weight) {
        this.weight = weight;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    public final void setMedian(Integer median) {
        this.median = median;
    }

    public final Integer getMedian() {
        return this.median;
    }

    public final void setVariance(Integer variance) {
        this.variance = variance;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setMode(Integer mode) {
        this.mode = mode;
    }

    public final Integer getVariance() {
        return this.variance;
    }

    public final void setPercentile75(Integer percentile75) {
        this.percentile75 = percentile75;
    }

    public final Integer getMode() {
        return this.mode;
    }

    public final void setRange(Integer range) {
        this.range = range;
    }

    public final Integer getPercentile75() {
        return this.percentile75;
    }

    /**
     * Accepts any Integer, negative or null included.
     */
    public final void setDeviation(Integer deviation) {
        this.deviation = deviation;
    }
}
