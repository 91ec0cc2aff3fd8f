/*
 * Renders a list of annotation names as @-prefixed, space-separated text, such as "@Deprecated";
 * an empty list renders as "".
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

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
      return this.names.stream().map(name -> "@" + name).collect(Collectors.joining(" "));
   }
}
