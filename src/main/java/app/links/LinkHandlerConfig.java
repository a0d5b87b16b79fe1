/*
 * Groups a named key, a game-parameter codec and a screen-context source into one value whose
 * fields are final.
 */
package app.links;

import app.context.ScreenContext;
import app.sources.ListSource;
import app.wiring.NamedKey;

public class LinkHandlerConfig {
    public final ListSource<ScreenContext> analytics;
    public final GameParamCodec codec;
    public final NamedKey config;

    public LinkHandlerConfig(NamedKey config, GameParamCodec codec, ListSource<ScreenContext> analytics) {
        this.config = config;
        this.codec = codec;
        this.analytics = analytics;
    }
}
