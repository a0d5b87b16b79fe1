// Stand-in for androidx.fragment's FragmentTransaction (not served by the registries here):
// add(containerId, fragment, tag) and commit(), which runs the adds on the main looper, as the
// real one does.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
  private final FragmentManager manager;
  private final List<Runnable> ops = new ArrayList<>();

  FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }

  /**
   * The tag is ignored here, unlike androidx, which keeps it for findFragmentByTag.
   */
  public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
    ops.add(() -> fragment.attach(manager.activity, (ViewGroup) manager.activity.findViewById(containerViewId)));
    return this;
  }

  public int commit() {
    new Handler(Looper.getMainLooper()).post(() -> {
      for (Runnable op : ops) {
        op.run();
      }
    });
    return 0;
  }
}
