/*
 * Uses reflection to find each method of ClockProbe, ExtraProbe and MixedProbe named after a job
 * with optional trailing digits, and holds every copy to the same expectations. Output is captured
 * for the jobs that print. Static jobs are invoked with no receiver, and the others get a new
 * instance from the no-argument constructor. The last test runs SlowTaskLogger on a thread, calls
 * its three hooks and expects no output.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Each job of ClockProbe, ExtraProbe and MixedProbe, over every numbered copy of it, and SlowTaskLogger. */
class ProbesTest {
    private static final String NL = System.lineSeparator();

    /**
     * Like Runnable but allowed to throw checked exceptions, so reflective invocations can be
     * passed to printed.
     */
    interface Call {
        void run() throws Exception;
    }

    /** Every copy of a job: the methods named job, job2, job3 and so on, in all three probes. */
    private static List<Method> copies(String job) {
        List<Method> found = new ArrayList<>();
        for (Class<?> probe : List.of(ClockProbe.class, ExtraProbe.class, MixedProbe.class)) {
            int before = found.size();
            for (Method method : probe.getDeclaredMethods()) {
                // The pattern needs the exact job name plus optional digits: countToTen and
                // countToTen2 match, but countToTenFast does not.
                if (method.getName().matches(job + "\\d*")) {
                    found.add(method);
                }
            }
            // Fails when a probe has no copy of the job, so a renamed method cannot silently drop
            // out of the checks.
            assertTrue(found.size() > before, probe.getSimpleName() + " has no " + job);
        }
        return found;
    }

    private static Object probe(Method method) throws Exception {
        return method.getDeclaringClass().getDeclaredConstructor().newInstance();
    }

    private static String printed(Call call) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, and the finally block restores System.out even when the call throws, so
        // later output goes to the console again.
        System.setOut(new PrintStream(buffer, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void printHelloPrintsOneLineWhateverItsArgument() throws Exception {
        for (Method method : copies("printHello")) {
            // The (Object) cast passes null as the single array argument instead of an empty
            // varargs list; the null receiver works because these methods are static.
            assertEquals("Hello" + NL, printed(() -> method.invoke(null, (Object) null)), method.toString());
            assertEquals("Hello" + NL, printed(() -> method.invoke(null, (Object) new String[] {"x"})));
        }
    }

    @Test
    void currentDateIsNowAndNewOnEachCall() throws Exception {
        for (Method method : copies("currentDate")) {
            Object probe = probe(method);
            long before = System.currentTimeMillis();
            Date first = (Date) method.invoke(probe);
            Date second = (Date) method.invoke(probe);
            long after = System.currentTimeMillis();
            assertNotSame(first, second, method.toString());
            // Bounding both dates by the clock readings taken before and after shows that each
            // date was taken at call time and not cached.
            assertTrue(first.getTime() >= before && second.getTime() <= after, method.toString());
        }
    }

    @Test
    void checkClockDirectionPrintsOneOfItsLines() throws Exception {
        Set<String> lines = Set.of("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward");
        for (Method method : copies("checkClockDirection")) {
            Object probe = probe(method);
            String out = printed(() -> method.invoke(probe));
            // Exactly one line must be printed, and it must be one of the three; which one depends
            // on the clock, so any of them passes.
            assertTrue(out.endsWith(NL) && lines.contains(out.substring(0, out.length() - NL.length())), method + " printed " + out);
        }
    }

    @Test
    void throwWrappedFailureWrapsTheCheckedFailure() throws Exception {
        for (Method method : copies("throwWrappedFailure")) {
            Object probe = probe(method);
            // Reflection wraps whatever the method throws in InvocationTargetException; its cause
            // is the exception itself.
            Throwable thrown = assertThrows(InvocationTargetException.class, () -> method.invoke(probe)).getCause();
            // assertSame on classes demands exactly RuntimeException and plain Exception, so a
            // subclass of either fails.
            assertSame(RuntimeException.class, thrown.getClass(), method.toString());
            assertSame(Exception.class, thrown.getCause().getClass());
            assertEquals("Failed", thrown.getCause().getMessage());
        }
    }

    @Test
    void countToTenReturnsQuietly() throws Exception {
        for (Method method : copies("countToTen")) {
            Object probe = probe(method);
            // invoke returns null for a void method, so assertNull checks the return, and printed
            // checks that nothing was written.
            assertEquals("", printed(() -> assertNull(method.invoke(probe))), method.toString());
        }
    }

    @Test
    void slowTaskLoggerRunsOnAThreadAndPrintsNothingUnderItsThreshold() throws Exception {
        TimedTaskBase task = new SlowTaskLogger();
        String out = printed(() -> {
            Thread thread = new Thread(task);
            thread.start();
            thread.join();
            task.onPause();
            task.onResume();
            task.reportDelay();
        });
        assertEquals("", out);
    }
}
