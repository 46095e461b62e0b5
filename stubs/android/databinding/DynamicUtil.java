// Stand-in for the data-binding runtime's DynamicUtil (newer than the served 1.3.1 runtime): the unboxing that
// ActivityGroupInfoBinding calls.
package android.databinding;

public class DynamicUtil {
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
