/*
 * Models an order-review answer as a tree of value classes that a Gson deserializer fills through
 * their SerializedName keys. The root holds the order and payment identifiers, the slot, fasting
 * and report strings, an OrderDetails with the lab and its list of Test2 entries, a
 * PaymentDetails2 with the order totals, and a DisablePay flag with its message. Each class except
 * DisablePay has the same constructor chain: a no-argument constructor calls a bitmask
 * constructor, and that calls the full constructor. Each class has equals, hashCode and toString
 * built from its constructor fields in constructor order. The only derived value is
 * Lab.getAccreditationNames, which joins accreditation names into one display string.
 */
package app.booking.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the parsed answer; the nested classes below only live inside it, and callers reach them
 * through getOrderDetails, getOrderReviewPaymentDetails and getDisablePay. Every reference field
 * may be null, so callers must check each level before going deeper, for example getOrderDetails()
 * then getLab() then getLabName().
 */
public final class OrderReviewResponse implements Serializable {
    /**
     * Null when the JSON lacks this key, because the no-argument constructor leaves every field
     * null and Gson assigns only the keys it finds.
     */
    @SerializedName("disablePay")
    private final DisablePay disablePay;
    @SerializedName("fasting")
    private final String fasting;
    @SerializedName("orderDetails")
    private final OrderDetails orderDetails;
    @SerializedName("orderId")
    private final String orderId;
    /**
     * The JSON key is paymentDetails while the Java name is orderReviewPaymentDetails, so the
     * field can be renamed freely as long as the annotation keeps the key.
     */
    @SerializedName("paymentDetails")
    private final PaymentDetails2 orderReviewPaymentDetails;
    @SerializedName("paymentId")
    private final String paymentId;
    @SerializedName("report")
    private final String report;
    @SerializedName("slot")
    private final String slot;

    /**
     * Unlike the other classes, its fields are not final and it declares no constructor, so a
     * directly created instance holds false and null until Gson sets both from the payload.
     */
    public static final class DisablePay implements Serializable {
        @SerializedName("disablePayButton")
        private boolean disablePayButton;
        @SerializedName("message")
        private String message;

        public final boolean getDisablePayButton() {
            return this.disablePayButton;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DisablePay)) {
                return false;
            }
            DisablePay disablePay = (DisablePay) other;
            // Intrinsics.areEqual counts two null messages as equal and otherwise defers to
            // String.equals, so two instances match only when the message and the boolean flag
            // both agree.
            return Intrinsics.areEqual(this.message, disablePay.message) && this.disablePayButton == disablePay.disablePayButton;
        }

        @Override
        public int hashCode() {
            // The message hash is shifted by 31 and the flag then adds 1 for true or 0 for false;
            // with a null message and a true flag the result is 0 * 31 + 1 = 1.
            int hash = (this.message == null ? 0 : this.message.hashCode()) * 31;
            boolean disablePayButton = this.disablePayButton;
            int i = disablePayButton ? 1 : 0;
            if (disablePayButton) {
                i = 1;
            }
            return hash + i;
        }

        @Override
        public String toString() {
            String message = this.message;
            boolean disablePayButton = this.disablePayButton;
            // Prints the message before the flag, the same order that equals and hashCode use.
            return "DisablePay(message=" + message + ", disablePayButton=" + disablePayButton + ")";
        }
    }

    /**
     * Groups the lab, the tests and the pickup address of one order. The constructor keeps the
     * list reference it receives, so later changes to that list show through getTests and also
     * change equals and hashCode.
     */
    public static final class OrderDetails implements Serializable {
        @SerializedName("lab")
        private final Lab lab;
        @SerializedName("pickupAddressDetails")
        private final PickupAddressDetails pickupAddressDetails;
        @SerializedName("tests")
        private final List<Test2> tests;

        /**
         * Lab data shown with the order; getAccreditationNames is its only method that computes a
         * value from the fields rather than returning one.
         */
        public static final class Lab implements Serializable {
            @SerializedName("accreditation")
            private final List<Accreditation> accreditation;
            @SerializedName("id")
            private final Integer id;
            @SerializedName("labName")
            private final String labName;
            @SerializedName("logo")
            private final String logo;
            @SerializedName("rating")
            private final String rating;

            public Lab() {
                // 31 is binary 11111, which sets all five mask bits, so every argument is replaced
                // by null and the typed null casts only pick the constructor overload.
                this((Integer) null, (String) null, (String) null, (String) null, (List) null, 31, null);
            }

            public Lab(Integer id, String labName, String logo, String rating, List<Accreditation> accreditation) {
                this.id = id;
                this.labName = labName;
                this.logo = logo;
                this.rating = rating;
                this.accreditation = accreditation;
            }

            /**
             * Each mask bit stands for one parameter in order: 1 id, 2 labName, 4 logo, 8 rating,
             * 16 accreditation. A set bit replaces that argument with null whatever was passed;
             * mask 6, for example, nulls labName and logo and keeps id, rating and accreditation.
             */
            public Lab(Integer id, String labName, String logo, String rating, List accreditation, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : labName, (mask & 4) != 0 ? null : logo, (mask & 8) != 0 ? null : rating, (mask & 16) != 0 ? null : accreditation);
            }

            /** Accreditation names joined with ", ", or an empty string when there is no list. */
            public final String getAccreditationNames() {
                List<Accreditation> list = this.accreditation;
                if (list != null) {
                    // collectionSizeOrDefault returns the list's size because a List is a
                    // Collection, so the buffer is sized to one slot per accreditation and 10 is
                    // never used here.
                    Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    // Any null element in the accreditation list throws NullPointerException at
                    // getName, so the list must hold only non-null entries.
                    for (Accreditation item : list) {
                        names.add(item.getName());
                    }
                    // A limit of -1 places no cap on the count, so the truncation marker is never
                    // appended; names A and B join to "A, B", and an empty list joins to an empty
                    // string because prefix and postfix are both empty.
                    String joined = CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null);
                    if (joined != null) {
                        return joined;
                    }
                }
                // Reached when accreditation is null, so callers get a non-null string in every
                // case.
                return "";
            }

            public final String getLabName() {
                return this.labName;
            }

            public final String getLogo() {
                return this.logo;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Lab)) {
                    return false;
                }
                Lab lab = (Lab) other;
                // All five fields take part, and accreditation is compared by List.equals, so two
                // labs with the same entries in a different order are unequal.
                return Intrinsics.areEqual(this.id, lab.id) && Intrinsics.areEqual(this.labName, lab.labName) && Intrinsics.areEqual(this.logo, lab.logo) && Intrinsics.areEqual(this.rating, lab.rating) && Intrinsics.areEqual(this.accreditation, lab.accreditation);
            }

            @Override
            public int hashCode() {
                Integer id = this.id;
                // The hash is built as (((id * 31 + labName) * 31 + logo) * 31 + rating) * 31 +
                // accreditation, with null counted as 0 at each step; a Lab with every field null
                // hashes to 0, and int overflow wraps as Java arithmetic does.
                int i1 = (id == null ? 0 : id.hashCode()) * 31;
                String labName = this.labName;
                int i2 = (i1 + (labName == null ? 0 : labName.hashCode())) * 31;
                String logo = this.logo;
                int i3 = (i2 + (logo == null ? 0 : logo.hashCode())) * 31;
                String rating = this.rating;
                int i4 = (i3 + (rating == null ? 0 : rating.hashCode())) * 31;
                List<Accreditation> accreditation = this.accreditation;
                return i4 + (accreditation != null ? accreditation.hashCode() : 0);
            }

            @Override
            public String toString() {
                Integer id = this.id;
                String labName = this.labName;
                String logo = this.logo;
                String rating = this.rating;
                List accreditation = this.accreditation;
                // Lists the fields in constructor order, with nested values shown through their
                // own toString.
                return "Lab(id=" + id + ", labName=" + labName + ", logo=" + logo + ", rating=" + rating + ", accreditation=" + accreditation + ")";
            }
        }

        /**
         * One test line of the order with its price, the patients it covers and its report string.
         * duplicateMessage is the only field in this file whose default through the mask
         * constructor is an empty string rather than null.
         */
        public static final class Test2 implements Serializable {
            @SerializedName("duplicateMessage")
            private final String duplicateMessage;
            @SerializedName("id")
            private final String id;
            @SerializedName("patientDetails")
            private final List<PatientDetails> patientDetails;
            @SerializedName("price")
            private final Price price;
            @SerializedName("report")
            private final String report;
            @SerializedName("testName")
            private final String testName;
            @SerializedName("type")
            private final String type;
            @SerializedName("typeId")
            private final Integer typeId;

            /**
             * Price breakdown for a single test. Amounts are Integer and may be null, so unboxing
             * a getter result without a check throws NullPointerException.
             */
            public static final class Price implements Serializable {
                @SerializedName("discount_amount")
                private final Integer discountAmount;
                @SerializedName("discount_amount_info")
                private final String discountAmountInfo;
                @SerializedName("discount_percent")
                private final Integer discountPercent;
                @SerializedName("discount_percent_info")
                private final String discountPercentInfo;
                @SerializedName("final_price")
                private final Integer finalPrice;
                @SerializedName("hc")
                private final Integer hc;
                @SerializedName("offered_price")
                private final Integer offeredPrice;

                public Price() {
                    // 127 is binary 1111111, setting all seven mask bits so every field ends up
                    // null.
                    this((Integer) null, (String) null, (Integer) null, (String) null, (Integer) null, (Integer) null, (Integer) null, 127, null);
                }

                public Price(Integer discountAmount, String discountAmountInfo, Integer discountPercent, String discountPercentInfo, Integer finalPrice, Integer hc, Integer offeredPrice) {
                    this.discountAmount = discountAmount;
                    this.discountAmountInfo = discountAmountInfo;
                    this.discountPercent = discountPercent;
                    this.discountPercentInfo = discountPercentInfo;
                    this.finalPrice = finalPrice;
                    this.hc = hc;
                    this.offeredPrice = offeredPrice;
                }

                public Price(Integer discountAmount, String discountAmountInfo, Integer discountPercent, String discountPercentInfo, Integer finalPrice, Integer hc, Integer offeredPrice, int mask, DefaultConstructorMarker marker) {
                    // Mask bits follow parameter order: 1 discountAmount, 2 discountAmountInfo, 4
                    // discountPercent, 8 discountPercentInfo, 16 finalPrice, 32 hc, 64
                    // offeredPrice; mask 16, for example, nulls only finalPrice.
                    this((mask & 1) != 0 ? null : discountAmount, (mask & 2) != 0 ? null : discountAmountInfo, (mask & 4) != 0 ? null : discountPercent, (mask & 8) != 0 ? null : discountPercentInfo, (mask & 16) != 0 ? null : finalPrice, (mask & 32) != 0 ? null : hc, (mask & 64) != 0 ? null : offeredPrice);
                }

                public final Integer getDiscountAmount() {
                    return this.discountAmount;
                }

                public final String getDiscountPercentInfo() {
                    return this.discountPercentInfo;
                }

                public final Integer getFinalPrice() {
                    return this.finalPrice;
                }

                public final Integer getOfferedPrice() {
                    return this.offeredPrice;
                }

                @Override
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof Price)) {
                        return false;
                    }
                    Price price = (Price) other;
                    // Compares all seven fields with null-safe equality, including the ones that
                    // have no getter here.
                    return Intrinsics.areEqual(this.discountAmount, price.discountAmount) && Intrinsics.areEqual(this.discountAmountInfo, price.discountAmountInfo) && Intrinsics.areEqual(this.discountPercent, price.discountPercent) && Intrinsics.areEqual(this.discountPercentInfo, price.discountPercentInfo) && Intrinsics.areEqual(this.finalPrice, price.finalPrice) && Intrinsics.areEqual(this.hc, price.hc) && Intrinsics.areEqual(this.offeredPrice, price.offeredPrice);
                }

                @Override
                public int hashCode() {
                    Integer discountAmount = this.discountAmount;
                    // The same 31-multiplier chain as the other classes, over the seven fields in
                    // constructor order; a Price with every field null hashes to 0.
                    int i1 = (discountAmount == null ? 0 : discountAmount.hashCode()) * 31;
                    String discountAmountInfo = this.discountAmountInfo;
                    int i2 = (i1 + (discountAmountInfo == null ? 0 : discountAmountInfo.hashCode())) * 31;
                    Integer discountPercent = this.discountPercent;
                    int i3 = (i2 + (discountPercent == null ? 0 : discountPercent.hashCode())) * 31;
                    String discountPercentInfo = this.discountPercentInfo;
                    int i4 = (i3 + (discountPercentInfo == null ? 0 : discountPercentInfo.hashCode())) * 31;
                    Integer finalPrice = this.finalPrice;
                    int i5 = (i4 + (finalPrice == null ? 0 : finalPrice.hashCode())) * 31;
                    Integer hc = this.hc;
                    int i6 = (i5 + (hc == null ? 0 : hc.hashCode())) * 31;
                    Integer offeredPrice = this.offeredPrice;
                    return i6 + (offeredPrice != null ? offeredPrice.hashCode() : 0);
                }

                @Override
                public String toString() {
                    Integer discountAmount = this.discountAmount;
                    String discountAmountInfo = this.discountAmountInfo;
                    Integer discountPercent = this.discountPercent;
                    String discountPercentInfo = this.discountPercentInfo;
                    Integer finalPrice = this.finalPrice;
                    Integer hc = this.hc;
                    Integer offeredPrice = this.offeredPrice;
                    // Field order in the text matches the constructor, which keeps the log output
                    // aligned with positional arguments.
                    return "Price(discountAmount=" + discountAmount + ", discountAmountInfo=" + discountAmountInfo + ", discountPercent=" + discountPercent + ", discountPercentInfo=" + discountPercentInfo + ", finalPrice=" + finalPrice + ", hc=" + hc + ", offeredPrice=" + offeredPrice + ")";
                }
            }

            public Test2() {
                // 255 sets all eight mask bits, so every field is null except duplicateMessage,
                // which bit 32 turns into an empty string; this default lasts only until Gson
                // assigns that key.
                this((String) null, (Price) null, (String) null, (String) null, (Integer) null, (String) null, (List) null, (String) null, 255, null);
            }

            /**
             * The parameter order is id, price, testName, type, typeId, duplicateMessage,
             * patientDetails, report, which differs from the field declaration order; positional
             * callers must follow this list.
             */
            public Test2(String id, Price price, String testName, String type, Integer typeId, String duplicateMessage, List<PatientDetails> patientDetails, String report) {
                this.id = id;
                this.price = price;
                this.testName = testName;
                this.type = type;
                this.typeId = typeId;
                this.duplicateMessage = duplicateMessage;
                this.patientDetails = patientDetails;
                this.report = report;
            }

            public Test2(String id, Price price, String testName, String type, Integer typeId, String duplicateMessage, List patientDetails, String report, int mask, DefaultConstructorMarker marker) {
                // Bits map as 1 id, 2 price, 4 testName, 8 type, 16 typeId, 32 duplicateMessage,
                // 64 patientDetails, 128 report; a set bit yields null for each except
                // duplicateMessage, which yields an empty string.
                this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : price, (mask & 4) != 0 ? null : testName, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : typeId, (mask & 32) != 0 ? "" : duplicateMessage, (mask & 64) != 0 ? null : patientDetails, (mask & 128) != 0 ? null : report);
            }

            public final String getDuplicateMessage() {
                return this.duplicateMessage;
            }

            public final String getId() {
                return this.id;
            }

            public final List<PatientDetails> getPatientDetails() {
                return this.patientDetails;
            }

            public final Price getPrice() {
                return this.price;
            }

            public final String getReport() {
                return this.report;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Test2)) {
                    return false;
                }
                Test2 test = (Test2) other;
                // Compares all eight fields; price and patientDetails are compared through their
                // own equals, so nested differences make the tests unequal.
                return Intrinsics.areEqual(this.id, test.id) && Intrinsics.areEqual(this.price, test.price) && Intrinsics.areEqual(this.testName, test.testName) && Intrinsics.areEqual(this.type, test.type) && Intrinsics.areEqual(this.typeId, test.typeId) && Intrinsics.areEqual(this.duplicateMessage, test.duplicateMessage) && Intrinsics.areEqual(this.patientDetails, test.patientDetails) && Intrinsics.areEqual(this.report, test.report);
            }

            public final String getTestName() {
                return this.testName;
            }

            public final String getType() {
                return this.type;
            }

            public final Integer getTypeId() {
                return this.typeId;
            }

            @Override
            public int hashCode() {
                // The local i starts at 0 and stays 0 when report is null, so a null report adds
                // nothing to the final sum.
                String id = this.id;
                int i = 0;
                int i1 = (id == null ? 0 : id.hashCode()) * 31;
                Price price = this.price;
                int i2 = (i1 + (price == null ? 0 : price.hashCode())) * 31;
                String testName = this.testName;
                int i3 = (i2 + (testName == null ? 0 : testName.hashCode())) * 31;
                String type = this.type;
                int i4 = (i3 + (type == null ? 0 : type.hashCode())) * 31;
                Integer typeId = this.typeId;
                int i5 = (i4 + (typeId == null ? 0 : typeId.hashCode())) * 31;
                String duplicateMessage = this.duplicateMessage;
                int i6 = (i5 + (duplicateMessage == null ? 0 : duplicateMessage.hashCode())) * 31;
                List<PatientDetails> patientDetails = this.patientDetails;
                int i7 = (i6 + (patientDetails == null ? 0 : patientDetails.hashCode())) * 31;
                String report = this.report;
                if (report != null) {
                    i = report.hashCode();
                }
                return i7 + i;
            }

            @Override
            public String toString() {
                String id = this.id;
                Price price = this.price;
                String testName = this.testName;
                String type = this.type;
                Integer typeId = this.typeId;
                String duplicateMessage = this.duplicateMessage;
                List<PatientDetails> patientDetails = this.patientDetails;
                String report = this.report;
                // The text starts with the label Test rather than the class name, so log searches
                // for these entries must use that label.
                return "Test(id=" + id + ", price=" + price + ", testName=" + testName + ", type=" + type + ", typeId=" + typeId + ", duplicateMessage=" + duplicateMessage + ", patientDetails=" + patientDetails + ", report=" + report + ")";
            }
        }

        public OrderDetails() {
            // 7 is binary 111, covering the three mask bits, so lab, tests and
            // pickupAddressDetails all start as null.
            this((Lab) null, (List) null, (PickupAddressDetails) null, 7, null);
        }

        public OrderDetails(Lab lab, List<Test2> tests, PickupAddressDetails pickupAddressDetails) {
            this.lab = lab;
            this.tests = tests;
            this.pickupAddressDetails = pickupAddressDetails;
        }

        public OrderDetails(Lab lab, List tests, PickupAddressDetails pickupAddressDetails, int mask, DefaultConstructorMarker marker) {
            // Bit 1 nulls lab, bit 2 nulls tests and bit 4 nulls pickupAddressDetails; mask 2, for
            // example, keeps lab and the address and drops the list.
            this((mask & 1) != 0 ? null : lab, (mask & 2) != 0 ? null : tests, (mask & 4) != 0 ? null : pickupAddressDetails);
        }

        public final Lab getLab() {
            return this.lab;
        }

        public final PickupAddressDetails getPickupAddressDetails() {
            return this.pickupAddressDetails;
        }

        public final List<Test2> getTests() {
            return this.tests;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderDetails)) {
                return false;
            }
            OrderDetails orderDetails = (OrderDetails) other;
            // Equality follows the nested equals of Lab and of every Test2 in the list, so any
            // difference down the tree makes two OrderDetails unequal.
            return Intrinsics.areEqual(this.lab, orderDetails.lab) && Intrinsics.areEqual(this.tests, orderDetails.tests) && Intrinsics.areEqual(this.pickupAddressDetails, orderDetails.pickupAddressDetails);
        }

        @Override
        public int hashCode() {
            // Hash is (lab * 31 + tests) * 31 + pickupAddressDetails, with null parts counted as
            // 0.
            Lab lab = this.lab;
            int i = 0;
            int i1 = (lab == null ? 0 : lab.hashCode()) * 31;
            List<Test2> tests = this.tests;
            int i2 = (i1 + (tests == null ? 0 : tests.hashCode())) * 31;
            PickupAddressDetails pickupAddressDetails = this.pickupAddressDetails;
            if (pickupAddressDetails != null) {
                i = pickupAddressDetails.hashCode();
            }
            return i2 + i;
        }

        @Override
        public String toString() {
            Lab lab = this.lab;
            List<Test2> tests = this.tests;
            PickupAddressDetails pickupAddressDetails = this.pickupAddressDetails;
            return "OrderDetails(lab=" + lab + ", tests=" + tests + ", pickupAddressDetails=" + pickupAddressDetails + ")";
        }
    }

    /**
     * Order-wide payment totals, separate from the per-test Price. Three amounts are typed Number
     * rather than Integer, and couponCode sits outside every constructor and outside equals,
     * hashCode and toString.
     */
    public static final class PaymentDetails2 implements Serializable {
        @SerializedName("amount")
        private final Integer amount;
        @SerializedName("coupon_discount")
        private final Integer couponDiscount;
        /**
         * Because this is a Number, equality depends on the concrete class that is stored: Integer
         * 5 and Double 5.0 are not equal under equals.
         */
        @SerializedName("discount_amount")
        private final Number discountAmount;
        @SerializedName("discount_amount_info")
        private final String discountAmountInfo;
        @SerializedName("discount_percent")
        private final Integer discountPercent;
        @SerializedName("discount_percent_info")
        private final String discountPercentInfo;
        @SerializedName("errorMessage")
        private final String errorMessage;
        @SerializedName("final_price")
        private final Integer finalPrice;
        @SerializedName("hc")
        private final Integer hc;
        @SerializedName("nfm_discount_amount")
        private final Number nfmDiscount;
        @SerializedName("offered_price")
        private final Integer offeredPrice;
        @SerializedName("test_count")
        private final Integer testCount;
        @SerializedName("total_savings")
        private final Number totalSavings;
        /**
         * The code of a coupon the server did not apply; set only on such answers.
         */
        @SerializedName("couponCode")
        private String couponCode;

        /**
         * Returns null for any instance built through a constructor, since none of them assigns
         * couponCode.
         */
        public final String getCouponCode() {
            return this.couponCode;
        }

        public PaymentDetails2() {
            // 8191 is 2^13 - 1, setting all thirteen mask bits so every constructor field is null;
            // couponCode is not a parameter and stays null as well.
            this((Integer) null, (Number) null, (Integer) null, (Number) null, (String) null, (Number) null, (Integer) null, (String) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (String) null, 8191, null);
        }

        /**
         * The parameter order is amount, discountAmount, couponDiscount, totalSavings,
         * discountAmountInfo, nfmDiscount, discountPercent, discountPercentInfo, finalPrice, hc,
         * offeredPrice, testCount, errorMessage, which differs from the declaration order.
         * Neighbouring parameters often share a type, so a swapped positional argument still
         * compiles and silently lands in the wrong field.
         */
        public PaymentDetails2(Integer amount, Number discountAmount, Integer couponDiscount, Number totalSavings, String discountAmountInfo, Number nfmDiscount, Integer discountPercent, String discountPercentInfo, Integer finalPrice, Integer hc, Integer offeredPrice, Integer testCount, String errorMessage) {
            this.amount = amount;
            this.discountAmount = discountAmount;
            this.couponDiscount = couponDiscount;
            this.totalSavings = totalSavings;
            this.discountAmountInfo = discountAmountInfo;
            this.nfmDiscount = nfmDiscount;
            this.discountPercent = discountPercent;
            this.discountPercentInfo = discountPercentInfo;
            this.finalPrice = finalPrice;
            this.hc = hc;
            this.offeredPrice = offeredPrice;
            this.testCount = testCount;
            this.errorMessage = errorMessage;
        }

        public PaymentDetails2(Integer amount, Number discountAmount, Integer couponDiscount, Number totalSavings, String discountAmountInfo, Number nfmDiscount, Integer discountPercent, String discountPercentInfo, Integer finalPrice, Integer hc, Integer offeredPrice, Integer testCount, String errorMessage, int mask, DefaultConstructorMarker marker) {
            // Mask bits follow the parameter order from 1 for amount up to 4096 for errorMessage,
            // one power of two each; mask 2048, for example, nulls testCount only.
            this((mask & 1) != 0 ? null : amount, (mask & 2) != 0 ? null : discountAmount, (mask & 4) != 0 ? null : couponDiscount, (mask & 8) != 0 ? null : totalSavings, (mask & 16) != 0 ? null : discountAmountInfo, (mask & 32) != 0 ? null : nfmDiscount, (mask & 64) != 0 ? null : discountPercent, (mask & 128) != 0 ? null : discountPercentInfo, (mask & 256) != 0 ? null : finalPrice, (mask & 512) != 0 ? null : hc, (mask & 1024) != 0 ? null : offeredPrice, (mask & 2048) != 0 ? null : testCount, (mask & 4096) != 0 ? null : errorMessage);
        }

        public final Integer getAmount() {
            return this.amount;
        }

        public final Integer getCouponDiscount() {
            return this.couponDiscount;
        }

        public final Number getDiscountAmount() {
            return this.discountAmount;
        }

        public final String getErrorMessage() {
            return this.errorMessage;
        }

        public final Integer getHc() {
            return this.hc;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentDetails2)) {
                return false;
            }
            PaymentDetails2 paymentDetails = (PaymentDetails2) other;
            // Covers the thirteen constructor fields only, so two instances that differ just in
            // couponCode compare equal; the Number fields compare by their concrete class as well
            // as their value.
            return Intrinsics.areEqual(this.amount, paymentDetails.amount) && Intrinsics.areEqual(this.discountAmount, paymentDetails.discountAmount) && Intrinsics.areEqual(this.couponDiscount, paymentDetails.couponDiscount) && Intrinsics.areEqual(this.totalSavings, paymentDetails.totalSavings) && Intrinsics.areEqual(this.discountAmountInfo, paymentDetails.discountAmountInfo) && Intrinsics.areEqual(this.nfmDiscount, paymentDetails.nfmDiscount) && Intrinsics.areEqual(this.discountPercent, paymentDetails.discountPercent) && Intrinsics.areEqual(this.discountPercentInfo, paymentDetails.discountPercentInfo) && Intrinsics.areEqual(this.finalPrice, paymentDetails.finalPrice) && Intrinsics.areEqual(this.hc, paymentDetails.hc) && Intrinsics.areEqual(this.offeredPrice, paymentDetails.offeredPrice) && Intrinsics.areEqual(this.testCount, paymentDetails.testCount) && Intrinsics.areEqual(this.errorMessage, paymentDetails.errorMessage);
        }

        public final Number getNfmDiscount() {
            return this.nfmDiscount;
        }

        public final Integer getOfferedPrice() {
            return this.offeredPrice;
        }

        public final Number getTotalSavings() {
            return this.totalSavings;
        }

        @Override
        public int hashCode() {
            Integer amount = this.amount;
            int i = 0;
            // The running product starts from amount and adds each field in constructor order,
            // multiplying by 31 between steps; errorMessage is added last without a further
            // multiply.
            int i1 = (amount == null ? 0 : amount.hashCode()) * 31;
            Number discountAmount = this.discountAmount;
            int i2 = (i1 + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;
            Integer couponDiscount = this.couponDiscount;
            int i3 = (i2 + (couponDiscount == null ? 0 : couponDiscount.hashCode())) * 31;
            Number totalSavings = this.totalSavings;
            int i4 = (i3 + (totalSavings == null ? 0 : totalSavings.hashCode())) * 31;
            String discountAmountInfo = this.discountAmountInfo;
            int i5 = (i4 + (discountAmountInfo == null ? 0 : discountAmountInfo.hashCode())) * 31;
            Number nfmDiscount = this.nfmDiscount;
            int i6 = (i5 + (nfmDiscount == null ? 0 : nfmDiscount.hashCode())) * 31;
            Integer discountPercent = this.discountPercent;
            int i7 = (i6 + (discountPercent == null ? 0 : discountPercent.hashCode())) * 31;
            String discountPercentInfo = this.discountPercentInfo;
            int i8 = (i7 + (discountPercentInfo == null ? 0 : discountPercentInfo.hashCode())) * 31;
            Integer finalPrice = this.finalPrice;
            int i9 = (i8 + (finalPrice == null ? 0 : finalPrice.hashCode())) * 31;
            Integer hc = this.hc;
            int i10 = (i9 + (hc == null ? 0 : hc.hashCode())) * 31;
            Integer offeredPrice = this.offeredPrice;
            int i11 = (i10 + (offeredPrice == null ? 0 : offeredPrice.hashCode())) * 31;
            Integer testCount = this.testCount;
            int i12 = (i11 + (testCount == null ? 0 : testCount.hashCode())) * 31;
            String errorMessage = this.errorMessage;
            // i stays 0 when errorMessage is null, matching the null-as-0 rule used for every
            // other field.
            if (errorMessage != null) {
                i = errorMessage.hashCode();
            }
            return i12 + i;
        }

        @Override
        public String toString() {
            Integer amount = this.amount;
            Number discountAmount = this.discountAmount;
            Integer couponDiscount = this.couponDiscount;
            Number totalSavings = this.totalSavings;
            String discountAmountInfo = this.discountAmountInfo;
            Number nfmDiscount = this.nfmDiscount;
            Integer discountPercent = this.discountPercent;
            String discountPercentInfo = this.discountPercentInfo;
            Integer finalPrice = this.finalPrice;
            Integer hc = this.hc;
            Integer offeredPrice = this.offeredPrice;
            Integer testCount = this.testCount;
            String errorMessage = this.errorMessage;
            // Labelled PaymentDetails rather than the class name, and couponCode is left out of
            // the text.
            return "PaymentDetails(amount=" + amount + ", discountAmount=" + discountAmount + ", couponDiscount=" + couponDiscount + ", totalSavings=" + totalSavings + ", discountAmountInfo=" + discountAmountInfo + ", nfmDiscount=" + nfmDiscount + ", discountPercent=" + discountPercent + ", discountPercentInfo=" + discountPercentInfo + ", finalPrice=" + finalPrice + ", hc=" + hc + ", offeredPrice=" + offeredPrice + ", testCount=" + testCount + ", errorMessage=" + errorMessage + ")";
        }
    }

    public OrderReviewResponse() {
        // 255 covers all eight mask bits, so the root starts with every field null and Gson then
        // fills whatever keys the payload contains.
        this((OrderDetails) null, (String) null, (String) null, (String) null, (String) null, (PaymentDetails2) null, (DisablePay) null, (String) null, 255, null);
    }

    /**
     * orderDetails comes first and report last, unlike the declaration order; several parameters
     * are String, so positional callers must match this order exactly.
     */
    public OrderReviewResponse(OrderDetails orderDetails, String orderId, String paymentId, String slot, String fasting, PaymentDetails2 orderReviewPaymentDetails, DisablePay disablePay, String report) {
        this.orderDetails = orderDetails;
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.slot = slot;
        this.fasting = fasting;
        this.orderReviewPaymentDetails = orderReviewPaymentDetails;
        this.disablePay = disablePay;
        this.report = report;
    }

    public OrderReviewResponse(OrderDetails orderDetails, String orderId, String paymentId, String slot, String fasting, PaymentDetails2 orderReviewPaymentDetails, DisablePay disablePay, String report, int mask, DefaultConstructorMarker marker) {
        // Bits map as 1 orderDetails, 2 orderId, 4 paymentId, 8 slot, 16 fasting, 32
        // orderReviewPaymentDetails, 64 disablePay, 128 report; a set bit replaces its argument
        // with null.
        this((mask & 1) != 0 ? null : orderDetails, (mask & 2) != 0 ? null : orderId, (mask & 4) != 0 ? null : paymentId, (mask & 8) != 0 ? null : slot, (mask & 16) != 0 ? null : fasting, (mask & 32) != 0 ? null : orderReviewPaymentDetails, (mask & 64) != 0 ? null : disablePay, (mask & 128) != 0 ? null : report);
    }

    public final DisablePay getDisablePay() {
        return this.disablePay;
    }

    public final String getFasting() {
        return this.fasting;
    }

    public final OrderDetails getOrderDetails() {
        return this.orderDetails;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final PaymentDetails2 getOrderReviewPaymentDetails() {
        return this.orderReviewPaymentDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderReviewResponse)) {
            return false;
        }
        OrderReviewResponse orderReviewResponse = (OrderReviewResponse) other;
        // Equality reaches through the whole tree, since orderDetails, orderReviewPaymentDetails
        // and disablePay use their own equals.
        return Intrinsics.areEqual(this.orderDetails, orderReviewResponse.orderDetails) && Intrinsics.areEqual(this.orderId, orderReviewResponse.orderId) && Intrinsics.areEqual(this.paymentId, orderReviewResponse.paymentId) && Intrinsics.areEqual(this.slot, orderReviewResponse.slot) && Intrinsics.areEqual(this.fasting, orderReviewResponse.fasting) && Intrinsics.areEqual(this.orderReviewPaymentDetails, orderReviewResponse.orderReviewPaymentDetails) && Intrinsics.areEqual(this.disablePay, orderReviewResponse.disablePay) && Intrinsics.areEqual(this.report, orderReviewResponse.report);
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getSlot() {
        return this.slot;
    }

    @Override
    public int hashCode() {
        // Combines the eight fields with the same 31-multiplier chain in constructor order; nested
        // objects contribute their own hashes, and null parts count as 0.
        OrderDetails orderDetails = this.orderDetails;
        int i = 0;
        int i1 = (orderDetails == null ? 0 : orderDetails.hashCode()) * 31;
        String orderId = this.orderId;
        int i2 = (i1 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        String paymentId = this.paymentId;
        int i3 = (i2 + (paymentId == null ? 0 : paymentId.hashCode())) * 31;
        String slot = this.slot;
        int i4 = (i3 + (slot == null ? 0 : slot.hashCode())) * 31;
        String fasting = this.fasting;
        int i5 = (i4 + (fasting == null ? 0 : fasting.hashCode())) * 31;
        PaymentDetails2 orderReviewPaymentDetails = this.orderReviewPaymentDetails;
        int i6 = (i5 + (orderReviewPaymentDetails == null ? 0 : orderReviewPaymentDetails.hashCode())) * 31;
        DisablePay disablePay = this.disablePay;
        int i7 = (i6 + (disablePay == null ? 0 : disablePay.hashCode())) * 31;
        String report = this.report;
        if (report != null) {
            i = report.hashCode();
        }
        return i7 + i;
    }

    @Override
    public String toString() {
        OrderDetails orderDetails = this.orderDetails;
        String orderId = this.orderId;
        String paymentId = this.paymentId;
        String slot = this.slot;
        String fasting = this.fasting;
        PaymentDetails2 orderReviewPaymentDetails = this.orderReviewPaymentDetails;
        DisablePay disablePay = this.disablePay;
        String report = this.report;
        // Nested objects print through their own toString, so the full tree appears in one line of
        // text.
        return "OrderReviewResponse(orderDetails=" + orderDetails + ", orderId=" + orderId + ", paymentId=" + paymentId + ", slot=" + slot + ", fasting=" + fasting + ", orderReviewPaymentDetails=" + orderReviewPaymentDetails + ", disablePay=" + disablePay + ", report=" + report + ")";
    }
}
