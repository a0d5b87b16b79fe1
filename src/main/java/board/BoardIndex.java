/*
 * Wraps one immutable int index so it can be supplied through an InstanceProvider like the other
 * board dependencies.
 */
package board;

public class BoardIndex {

    public final int index;

    public BoardIndex(int index) {
        this.index = index;
    }
}
