/*
 * Holds a title with a list of child strings as a value object, with equality, hash code and text
 * form all built from both fields.
 */
package app.cart3;

import java.util.List;
import java.util.Objects;

public final class ExpandableModel {
   private final String title;
   private final List<String> child;

   public ExpandableModel(String title, List<String> child) {
      this.title = title;
      this.child = child;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExpandableModel)) {
         return false;
      } else {
         ExpandableModel model = (ExpandableModel)other;
         // Equal only when both the titles and the child lists are equal; lists compare element by
         // element, in order.
         if (!Objects.equals(this.title, model.title)) {
            return false;
         } else {
            return Objects.equals(this.child, model.child);
         }
      }
   }

   public final List<String> getChild() {
      return this.child;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      // Combines both fields' hashes with the usual multiplier 31, so equal models hash alike.
      return this.title.hashCode() * 31 + this.child.hashCode();
   }

   @Override
   public String toString() {
      return "ExpandableModel(title=" + this.title + ", child=" + this.child + ")";
   }
}
