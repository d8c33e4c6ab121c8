/*
 * Defines an abstract callback type with two nested final variants: one carries a position and a
 * DynamicSection, and the other carries a TemplateDetails. Each variant checks its object argument
 * for null before storing it, so its equals, hashCode and toString use the field without a null
 * test. Code that receives a CallBack can tell the variants apart with instanceof and read the
 * payload through the getters.
 */
package app.coupon.model;

public abstract class CallBack {

    public static final class StoriesCallBack extends CallBack {
        /**
         * A plain int, so equals compares it with != and it enters the hash directly.
         */
        private final int position;

        private final DynamicSection dynamicSections;

        public StoriesCallBack(int position, DynamicSection dynamicSections) {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            // This check runs before any field of this object is set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dynamicSections, "dynamicSections");
            this.position = position;
            this.dynamicSections = dynamicSections;
        }

        public final DynamicSection getDynamicSections() {
            return this.dynamicSections;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StoriesCallBack)) {
                return false;
            }
            StoriesCallBack other = (StoriesCallBack) o;
            if (this.position != other.position) {
                return false;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.dynamicSections, other.dynamicSections)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, position 2 gives 62 plus the section's hash. The int multiply and add
            // wrap silently on overflow.
            return (this.position * 31) + this.dynamicSections.hashCode();
        }

        @Override
        public String toString() {
            return "StoriesCallBack(position=" + this.position + ", dynamicSections=" + this.dynamicSections + ')';
        }
    }

    public static final class TemplateCallBack extends CallBack {
        private final TemplateDetails templateDetails;

        public TemplateCallBack(TemplateDetails templateDetails) {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            // As in StoriesCallBack, templateDetails is checked before the field is set.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateDetails, "templateDetails");
            this.templateDetails = templateDetails;
        }

        public final TemplateDetails getTemplateDetails() {
            return this.templateDetails;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TemplateCallBack)) {
                return false;
            }
            TemplateCallBack other = (TemplateCallBack) o;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.templateDetails, other.templateDetails)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is just that of templateDetails, so two callbacks with equal details hash
            // and compare alike.
            return this.templateDetails.hashCode();
        }

        @Override
        public String toString() {
            return "TemplateCallBack(templateDetails=" + this.templateDetails + ')';
        }
    }

    /**
     * This private constructor is reached only through the public marker constructor below, which
     * both nested variants call with a null marker.
     */
    private CallBack() {
    }

    public CallBack(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker argument is ignored and only gives this constructor a signature distinct from
        // the private one.
        this();
    }
}
