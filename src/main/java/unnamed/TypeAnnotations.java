package unnamed;

import java.util.List;

/**
 * The annotations on a type, by name.
 */
public class TypeAnnotations {
   private final List<String> names;

   public TypeAnnotations(List<String> names) {
      this.names = names;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      for (String name : this.names) {
         builder.append(builder.length() > 0 ? " @" : "@").append(name);
      }
      return builder.toString();
   }
}
