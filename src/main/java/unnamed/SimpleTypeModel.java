/*
 * Holds a simple type and renders it as text: annotations first, then the constructor name, then
 * the arguments in angle brackets, then ? when nullable. replaceAnnotations builds a new instance
 * that shares the other three fields.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A type named by its constructor, such as "List", with its arguments, annotations and
 * nullability. The arguments and annotations are kept as given, not copied.
 */
public class SimpleTypeModel extends UnwrappedTypeModel {
   private final TypeAnnotations annotations;
   private final String constructor;
   private final List<TypeArgument> arguments;
   private final boolean markedNullable;

   @SuppressWarnings("unchecked")
   public SimpleTypeModel(TypeAnnotations annotations, String constructor, List<? extends TypeArgument> arguments, boolean markedNullable) {
      this.annotations = annotations;
      this.constructor = constructor;
      // The unchecked cast stores the caller's list itself, so getArguments later returns that
      // same instance.
      this.arguments = (List<TypeArgument>)arguments;
      this.markedNullable = markedNullable;
   }

   public String getConstructor() {
      return this.constructor;
   }

   public boolean isMarkedNullable() {
      return this.markedNullable;
   }

   @Override
   public List<TypeArgument> getArguments() {
      return this.arguments;
   }

   @Override
   public TypeAnnotations getAnnotations() {
      return this.annotations;
   }

   public SimpleTypeModel replaceAnnotations(TypeAnnotations newAnnotations) {
      return new SimpleTypeModel(newAnnotations, this.constructor, this.arguments, this.markedNullable);
   }

   @Override
   public String toString() {
      String prefix = this.annotations.toString();
      // Arguments String and Int give "<String, Int>"; an empty list gives "", so no empty
      // brackets appear.
      String args = this.arguments.isEmpty() ? "" : this.arguments.stream().map(String::valueOf).collect(Collectors.joining(", ", "<", ">"));
      // With annotations rendering as "@Deprecated", this gives "@Deprecated List<Int>?"; empty
      // annotations drop the prefix and its space, giving "List<Int>".
      return (prefix.isEmpty() ? "" : prefix + " ") + this.constructor + args + (this.markedNullable ? "?" : "");
   }
}
