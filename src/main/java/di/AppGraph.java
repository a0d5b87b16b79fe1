package di;

/**
 * The app's object graph as the launcher holds it; app.wiring.AppComponent is the one graph.
 */
public interface AppGraph {
}
