/*
 * Pins down how TypeSubstitutionsKt replaces a type's arguments and annotations, using
 * List<String> as the subject and Int as the new argument. assertSame requires that given lists
 * and annotations are reused without copying. It also requires that the input type itself comes
 * back when nothing differs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TypeSubstitutionsKtTest {
   private static final TypeAnnotations NONE = new TypeAnnotations(List.of());
   private static final TypeAnnotations DEPRECATED = new TypeAnnotations(List.of("Deprecated"));
   /**
    * Shared list instances, so that assertSame can tell whether a result kept these exact lists.
    */
   private static final List<TypeArgument> STRING = List.of(new TypeArgument(new SimpleTypeModel(NONE, "String", List.of(), false)));
   private static final List<TypeArgument> INT = List.of(new TypeArgument(new SimpleTypeModel(NONE, "Int", List.of(), false)));

   private static SimpleTypeModel list(boolean nullable) {
      return new SimpleTypeModel(NONE, "List", STRING, nullable);
   }

   @Test
   void simpleTypeTakesTheNewArgumentsAndAnnotations() {
      // Nullability is carried over from the original type, since the call takes no nullability
      // argument.
      SimpleTypeModel result = (SimpleTypeModel)TypeSubstitutionsKt.substituteArguments(list(true), INT, DEPRECATED);
      assertSame(INT, result.getArguments());
      assertSame(DEPRECATED, result.getAnnotations());
      assertEquals("List", result.getConstructor());
      assertTrue(result.isMarkedNullable());
      assertEquals("@Deprecated List<Int>?", result.toString());
   }

   @Test
   void flexibleTypeSubstitutesBothBounds() {
      TypeModel flexible = new FlexibleTypeModel(list(false), list(true));
      FlexibleTypeModel result = assertInstanceOf(FlexibleTypeModel.class, TypeSubstitutionsKt.substituteArguments(flexible, INT, NONE));
      assertSame(INT, result.getLowerBound().getArguments());
      assertSame(INT, result.getUpperBound().getArguments());
      // Each bound keeps its own nullability, so only the upper bound prints ?.
      assertEquals("(List<Int>..List<Int>?)", result.toString());
   }

   @Test
   void nothingToChangeGivesTheSameTypeAndNewAnnotationsKeepTheArguments() {
      SimpleTypeModel type = list(false);
      // Empty arguments, or the type's own argument list, together with the annotations it already
      // has, must give back the input object itself.
      assertSame(type, TypeSubstitutionsKt.substituteArguments(type, List.of(), NONE));
      assertSame(type, TypeSubstitutionsKt.substituteArguments(type, type.getArguments(), NONE));
      assertSame(type, TypeSubstitutionsKt.substituteSimpleArguments(type, List.of(), NONE));
      // Empty arguments with new annotations keep the old argument list and change only the
      // annotations.
      SimpleTypeModel annotated = (SimpleTypeModel)TypeSubstitutionsKt.substituteArguments(type, List.of(), DEPRECATED);
      assertSame(STRING, annotated.getArguments());
      assertSame(DEPRECATED, annotated.getAnnotations());
   }

   @Test
   void defaultsMaskTakesTheTypesOwnArgumentsAndAnnotations() {
      SimpleTypeModel type = list(false);
      // From these cases, mask bit 1 selects the type's own arguments and bit 2 its own
      // annotations; mask 3 selects both, so the type itself comes back.
      assertSame(type, TypeSubstitutionsKt.substituteArgumentsWithDefaults(type, INT, DEPRECATED, 3, null));
      SimpleTypeModel ownArguments = TypeSubstitutionsKt.substituteSimpleArgumentsWithDefaults(type, INT, DEPRECATED, 1, null);
      assertSame(STRING, ownArguments.getArguments());
      assertSame(DEPRECATED, ownArguments.getAnnotations());
      TypeModel ownAnnotations = TypeSubstitutionsKt.substituteArgumentsWithDefaults(type, INT, DEPRECATED, 2, null);
      assertSame(INT, ownAnnotations.getArguments());
      assertSame(NONE, ownAnnotations.getAnnotations());
   }

   @Test
   void asSimpleTypeRejectsAFlexibleType() {
      SimpleTypeModel type = list(false);
      assertSame(type, TypeSubstitutionsKt.asSimpleType(type));
      TypeModel flexible = new FlexibleTypeModel(type, list(true));
      IllegalStateException failure = assertThrows(IllegalStateException.class, () -> TypeSubstitutionsKt.asSimpleType(flexible));
      // The message must contain the flexible type's rendering, with the lower and upper bounds
      // joined by "..".
      assertTrue(failure.getMessage().contains("(List<String>..List<String>?)"), failure.getMessage());
   }
}
