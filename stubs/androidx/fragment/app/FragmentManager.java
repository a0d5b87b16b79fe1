// Stand-in for androidx.fragment's FragmentManager (not served by the registries here).
package androidx.fragment.app;

public class FragmentManager {
  final FragmentActivity activity;

  FragmentManager(FragmentActivity activity) {
    this.activity = activity;
  }

  public FragmentTransaction beginTransaction() {
    return new FragmentTransaction(this);
  }
}
