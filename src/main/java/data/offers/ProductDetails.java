/*
 * Holds an offer's name and code together with a list of sections, each with a title, a raw JSON
 * array and an optional Range of whole-number minimum and maximum bounds. No setters are declared,
 * and the getters return the stored values as they are.
 */
package data.offers;

import java.util.List;

import org.json.JSONArray;

public final class ProductDetails {

    private String offer_name;
    private String offer_code;
    private String description;
    private Integer quantity;

    public final String getOfferName() {
        return this.offer_name;
    }

    public final String getOfferCode() {
        return this.offer_code;
    }

    /**
     * Null until set, so callers of getSections must handle a missing list.
     */
    private List<Section> sections;

    public final List<Section> getSections() {
        return this.sections;
    }

    public static final class Section {

        /**
         * Starts as an empty string, so getTitle is non-null unless the field is overwritten with
         * null.
         */
        private String title = "";
        private JSONArray rawData;
        private Range range;

        public final Range getRange() {
            return this.range;
        }

        public final String getTitle() {
            return this.title;
        }

        public static final class Range {
            /**
             * Boxed Long, so a bound can be null; unboxing a null result from getMin or getMax
             * throws NullPointerException.
             */
            private Long min;
            private Long max;

            public final Long getMin() {
                return this.min;
            }

            public final Long getMax() {
                return this.max;
            }

        }
    }
}
