package app.links;

/**
 * Game parameters decoded from a link; GameParamCodec makes them and turns them back into bytes.
 */
public interface GameEntry {
}
