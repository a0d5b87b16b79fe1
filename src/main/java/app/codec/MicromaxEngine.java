/*
 * The static board is the state shared by every engine and by MicromaxPlayer; constructing an
 * engine runs AbstractEngine's one-time table setup.
 */
package app.codec;

import app.logging.LoggerFactory;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

@AutoFactory
public class MicromaxEngine extends AbstractEngine {
    public static final BlockEncoder board = new BlockEncoder();

    public MicromaxEngine(@Provided LoggerFactory loggerFactory) {
        super(loggerFactory);
        log.info("Initialize java micromax");
    }

}
