package unnamed;

/**
 * A type in its underlying form, simple or flexible.
 */
public abstract class UnwrappedTypeModel extends TypeModel {
   @Override
   public UnwrappedTypeModel unwrap() {
      // Already unwrapped, so this is the identity and creates nothing.
      return this;
   }
}
