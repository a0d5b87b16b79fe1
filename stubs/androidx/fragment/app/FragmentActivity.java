// Stand-in for androidx.fragment's FragmentActivity (not served by the registries here): an
// android.app.Activity with the support fragment manager and activity-result launchers. A
// launched contract whose intent asks for permissions (androidx's REQUEST_PERMISSIONS action)
// really asks the activity for them; any other intent is started for a result. Either answer is
// parsed by the contract and handed to the callback.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class FragmentActivity extends Activity {
  public static final String ACTION_REQUEST_PERMISSIONS =
      "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
  public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
  public static final String EXTRA_PERMISSION_GRANT_RESULTS =
      "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

  private final FragmentManager fragmentManager = new FragmentManager(this);
  private final SparseArray<Registration<?>> registrations = new SparseArray<>();

  public FragmentManager getSupportFragmentManager() {
    return fragmentManager;
  }

  public <I, O> ActivityResultLauncher<I> registerForActivityResult(
      ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
    // Request codes count up from 1 in order of registration, whereas androidx's result registry
    // gives each launcher a random request code.
    int requestCode = registrations.size() + 1;
    registrations.put(requestCode, new Registration<>(contract, callback));
    return new ActivityResultLauncher<I>() {
      @Override
      public void launch(I input, Object options) {
        // The options are ignored and getSynchronousResult is never asked here, whereas androidx
        // first delivers a contract's synchronous result, such as permissions already granted,
        // without launching anything.
        Intent intent = contract.createIntent(FragmentActivity.this, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
          requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
        } else {
          startActivityForResult(intent, requestCode);
        }
      }
    };
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intent result = new Intent()
        .putExtra(EXTRA_PERMISSIONS, permissions)
        .putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
    deliver(requestCode, RESULT_OK, result);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    deliver(requestCode, resultCode, data);
  }

  private void deliver(int requestCode, int resultCode, Intent data) {
    Registration<?> registration = registrations.get(requestCode);
    if (registration != null) {
      registration.deliver(resultCode, data);
    }
  }

  private static final class Registration<O> {
    final ActivityResultContract<?, O> contract;
    final ActivityResultCallback<O> callback;

    Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
      this.contract = contract;
      this.callback = callback;
    }

    void deliver(int resultCode, Intent data) {
      callback.onActivityResult(contract.parseResult(resultCode, data));
    }
  }
}
