package unnamed;

/**
 * One argument of a type, such as String in List<String>.
 */
public class TypeArgument {
   private final TypeModel type;

   public TypeArgument(TypeModel type) {
      this.type = type;
   }

   @Override
   public String toString() {
      // Prints as its type alone, so List<String> shows this argument as String.
      return this.type.toString();
   }
}
