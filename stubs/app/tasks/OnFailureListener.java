// Stand-in for the task library's failure callback (a Play services piece, not served by the
// registries here).
package app.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
