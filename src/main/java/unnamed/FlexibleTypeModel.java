package unnamed;

import java.util.List;

/**
 * A type known only to lie between two simple bounds. Its arguments and annotations are its lower
 * bound's.
 */
public class FlexibleTypeModel extends UnwrappedTypeModel {
   private final SimpleTypeModel lowerBound;
   private final SimpleTypeModel upperBound;

   public FlexibleTypeModel(SimpleTypeModel lowerBound, SimpleTypeModel upperBound) {
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
   }

   public SimpleTypeModel getLowerBound() {
      return this.lowerBound;
   }

   public SimpleTypeModel getUpperBound() {
      return this.upperBound;
   }

   /**
    * Only the lower bound's arguments and annotations are visible; the upper bound's are never
    * read here.
    */
   @Override
   public List<TypeArgument> getArguments() {
      return this.lowerBound.getArguments();
   }

   @Override
   public TypeAnnotations getAnnotations() {
      return this.lowerBound.getAnnotations();
   }

   @Override
   public String toString() {
      // Example: bounds List<String> and List<String>? print as "(List<String>..List<String>?)".
      return "(" + this.lowerBound + ".." + this.upperBound + ")";
   }
}
