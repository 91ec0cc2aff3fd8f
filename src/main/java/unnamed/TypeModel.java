package unnamed;

import java.util.List;

/**
 * A type: a constructor with its arguments and annotations, possibly wrapped.
 */
public abstract class TypeModel {
   /**
    * Gives the underlying simple or flexible form; an UnwrappedTypeModel returns itself.
    */
   public abstract UnwrappedTypeModel unwrap();

   public abstract List<TypeArgument> getArguments();

   public abstract TypeAnnotations getAnnotations();
}
