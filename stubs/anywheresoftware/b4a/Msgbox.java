// Stand-in for the B4A runtime's Msgbox (stubs/): this module opens no modal dialog, so closing
// the visible one has nothing to close.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing = false;

    public static void dismiss(boolean addToWaitingList) {
    }
}
