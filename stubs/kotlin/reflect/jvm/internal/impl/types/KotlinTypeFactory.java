// Stand-in for the type factory that TypeSubstitutionsKt imports, building this project's type model.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import unnamed.FlexibleTypeModel;
import unnamed.SimpleTypeModel;
import unnamed.TypeAnnotations;
import unnamed.TypeArgument;
import unnamed.UnwrappedTypeModel;

public final class KotlinTypeFactory {
   private KotlinTypeFactory() {
   }

   public static UnwrappedTypeModel flexibleType(SimpleTypeModel lowerBound, SimpleTypeModel upperBound) {
      return new FlexibleTypeModel(lowerBound, upperBound);
   }

   /**
    * The last three parameters are the default-argument slots (refiner, mask, marker); they are
    * not read.
    */
   public static SimpleTypeModel simpleType$default(TypeAnnotations annotations, String constructor, List<? extends TypeArgument> arguments, boolean nullable, Object refiner, int mask, Object marker) {
      return new SimpleTypeModel(annotations, constructor, arguments, nullable);
   }
}
