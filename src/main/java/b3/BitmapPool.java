package b3;

/** A pool that bitmaps go back to once their resource is done with. */
public interface BitmapPool {
}
