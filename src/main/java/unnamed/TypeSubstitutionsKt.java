/*
 * Rebuilds Kotlin types with replaced type arguments and annotations. substituteArguments unwraps
 * the type. For a flexible type it substitutes into both bounds and recombines them through
 * KotlinTypeFactory; otherwise it delegates to substituteSimpleArguments. The WithDefaults
 * variants read a bit mask to fall back to the type's own arguments or annotations before
 * delegating, and asSimpleType unwraps a type and insists that the result is simple.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmOverloads;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

import org.jetbrains.annotations.NotNull;

public final class TypeSubstitutionsKt {
   @NotNull
   public static final SimpleTypeModel asSimpleType(@NotNull TypeModel type) {
      // If unwrapping yields anything other than a SimpleTypeModel, an IllegalStateException
      // naming the original type is thrown.
      UnwrappedTypeModel unwrapped = type.unwrap();
      SimpleTypeModel simpleType = unwrapped instanceof SimpleTypeModel ? (SimpleTypeModel)unwrapped : null;
      if (simpleType == null) {
         throw new IllegalStateException("This is should be simple type: " + type);
      } else {
         return simpleType;
      }
   }

   @JvmOverloads
   @NotNull
   public static final TypeModel substituteArguments(@NotNull TypeModel type, @NotNull List<? extends TypeArgument> newArguments, @NotNull TypeAnnotations newAnnotations) {
      // Returns the input unchanged when the annotations are the same instance and the arguments
      // are empty or the same list instance. Identity rather than equality is compared, so an
      // equal but distinct list still causes a rebuild.
      if ((newArguments.isEmpty() || newArguments == type.getArguments()) && newAnnotations == type.getAnnotations()) {
         return type;
      } else {
         UnwrappedTypeModel unwrapped = type.unwrap();
         if (unwrapped instanceof FlexibleTypeModel) {
            FlexibleTypeModel flexible = (FlexibleTypeModel)unwrapped;
            // Both bounds receive the same arguments and annotations, keeping the lower and upper
            // bound in step.
            return KotlinTypeFactory.flexibleType(substituteSimpleArguments(flexible.getLowerBound(), newArguments, newAnnotations), substituteSimpleArguments(flexible.getUpperBound(), newArguments, newAnnotations));
         } else {
            if (!(unwrapped instanceof SimpleTypeModel)) {
               // Reached only if unwrap returns a kind that is neither flexible nor simple.
               throw new NoWhenBranchMatchedException();
            }

            return substituteSimpleArguments((SimpleTypeModel)unwrapped, newArguments, newAnnotations);
         }
      }
   }

   // Bits 1 and 2 of mask take the type's own arguments and annotations instead of the given ones.
   public static TypeModel substituteArgumentsWithDefaults(TypeModel type, List arguments, TypeAnnotations annotations, int mask, Object marker) {
      // With mask 1, the caller's arguments are discarded while its annotations are kept; with
      // mask 3, both come from the type.
      if ((mask & 1) != 0) {
         arguments = type.getArguments();
      }

      if ((mask & 2) != 0) {
         annotations = type.getAnnotations();
      }

      return substituteArguments(type, arguments, annotations);
   }

   @JvmOverloads
   @NotNull
   public static final SimpleTypeModel substituteSimpleArguments(@NotNull SimpleTypeModel type, @NotNull List<? extends TypeArgument> newArguments, @NotNull TypeAnnotations newAnnotations) {
      // An empty newArguments keeps the current arguments. If the annotations are also the same
      // instance, the same object returns.
      if (newArguments.isEmpty() && newAnnotations == type.getAnnotations()) {
         return type;
      } else {
         // An empty list replaces only the annotations. A non-empty list rebuilds the type from
         // its constructor with the given arguments and annotations, preserving its nullability.
         return newArguments.isEmpty() ? type.replaceAnnotations(newAnnotations) : KotlinTypeFactory.simpleType$default(newAnnotations, type.getConstructor(), newArguments, type.isMarkedNullable(), null, 16, null);
      }
   }

   // Bits 1 and 2 of mask take the type's own arguments and annotations instead of the given ones.
   public static SimpleTypeModel substituteSimpleArgumentsWithDefaults(SimpleTypeModel type, List arguments, TypeAnnotations annotations, int mask, Object marker) {
      // Follows the same mask rule as substituteArgumentsWithDefaults but ends in
      // substituteSimpleArguments, so it accepts only simple types.
      if ((mask & 1) != 0) {
         arguments = type.getArguments();
      }

      if ((mask & 2) != 0) {
         annotations = type.getAnnotations();
      }

      return substituteSimpleArguments(type, arguments, annotations);
   }
}
