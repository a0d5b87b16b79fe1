/*
 * isTerminal(5) is true and isTerminal(3) is false; only these three exact codes count.
 */
package r6;

/** Pack statuses: 4 completed, 5 failed and 6 canceled end a session; the others do not. */
public final class PackStatus {

    public static boolean isTerminal(int status) {
        return status == 4 || status == 5 || status == 6;
    }
}
