package app.model;

/**
 * Mutable holder of boxed Integer statistics, each null until set. Unboxing an unset value, for
 * example int n = getCount(), throws NullPointerException, so callers check for null first.
 */
public final class Stats {
    private String title, label;
    private Integer count, min, max, average, sum, median, mode, variance, deviation;
    private Integer total, range, rank, weight, width, height;
    private Integer percentile25, percentile75;

    public final Integer getRange() {
        return this.range;
    }

    public final void setPercentile25(Integer num) {
        this.percentile25 = num;
    }

    public final Integer getDeviation() {
        return this.deviation;
    }

    public final void setMin(Integer num) {
        this.min = num;
    }

    public final Integer getPercentile25() {
        return this.percentile25;
    }

    /**
     * Average, variance and deviation are Integers too, so only whole numbers fit. An average of 1
     * and 2 has to be stored as 1 or 2, not 1.5.
     */
    public final void setAverage(Integer num) {
        this.average = num;
    }

    public final Integer getMin() {
        return this.min;
    }

    public final void setWidth(Integer num) {
        this.width = num;
    }

    public final Integer getAverage() {
        return this.average;
    }

    public final void setTotal(Integer num) {
        this.total = num;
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

    public final void setSum(Integer num) {
        this.sum = num;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Min, max and range are set independently. Nothing here keeps range equal to max minus min,
     * or min at most max.
     */
    public final void setMax(Integer num) {
        this.max = num;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final Integer getMax() {
        return this.max;
    }

    public final void setRank(Integer num) {
        this.rank = num;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final void setHeight(Integer num) {
        this.height = num;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final void setCount(Integer num) {
        this.count = num;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setWeight(Integer num) {
        this.weight = num;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    public final void setMedian(Integer num) {
        this.median = num;
    }

    public final Integer getMedian() {
        return this.median;
    }

    public final void setVariance(Integer num) {
        this.variance = num;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setMode(Integer num) {
        this.mode = num;
    }

    public final Integer getVariance() {
        return this.variance;
    }

    /**
     * Percentile75 is likewise not checked against percentile25 or the median.
     */
    public final void setPercentile75(Integer num) {
        this.percentile75 = num;
    }

    public final Integer getMode() {
        return this.mode;
    }

    public final void setRange(Integer num) {
        this.range = num;
    }

    public final Integer getPercentile75() {
        return this.percentile75;
    }

    public final void setDeviation(Integer num) {
        this.deviation = num;
    }
}
