// Stand-in for androidx.fragment's Fragment (not served by the registries here): the members
// that this app calls, with a plain lifecycle run by FragmentTransaction.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
  private FragmentActivity activity;
  private View view;

  public void onAttach(Context context) {
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return null;
  }

  public final FragmentActivity getActivity() {
    return activity;
  }

  public Context getContext() {
    return activity;
  }

  public View getView() {
    return view;
  }

  /** Attaches this fragment to the activity and puts its view into the container. */
  void attach(FragmentActivity host, ViewGroup container) {
    // Only onAttach and onCreateView run here; unlike androidx, onCreate, onViewCreated, onStart
    // and onResume are never called.
    activity = host;
    onAttach(host);
    view = onCreateView(LayoutInflater.from(host), container, null);
    if (view != null && container != null) {
      container.addView(view);
    }
  }
}
