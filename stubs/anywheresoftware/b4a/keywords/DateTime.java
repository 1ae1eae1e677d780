// Stand-in for the B4A runtime's DateTime keywords (stubs/).
package anywheresoftware.b4a.keywords;

public class DateTime {
    /** The wall-clock time in milliseconds. */
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
