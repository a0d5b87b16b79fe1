// Stand-in for androidx.activity's ActivityResultLauncher (not served by the registries here).
// The options argument (ActivityOptionsCompat in androidx) is only ever passed as null here.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
  /**
   * Unlike androidx, this stub has no one-argument launch(input), unregister() or getContract().
   */
  public abstract void launch(I input, Object options);
}
