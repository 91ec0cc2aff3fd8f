/*
 * Overrides four TimedTaskBase hooks with one shared timing check. Each reads the wall clock twice
 * in a row, subtracts the readings, and prints the difference followed by "ms)" only when it
 * exceeds a fixed threshold.
 */
package unnamed;

public class SlowTaskLogger extends TimedTaskBase {
    @Override
    public void reportDelay() {
        long start = System.currentTimeMillis();
        // elapsed spans no work, only the gap between the two adjacent clock reads.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1733284797649L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onPause() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1733284797649L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onResume() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1733284797649L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1733284797649L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
