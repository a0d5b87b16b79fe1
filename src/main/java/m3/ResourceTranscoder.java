/*
 * Contract for converting one resource into another form under decode options.
 */
package m3;

import a3.Resource;

/** Turns a resource into another form; null when it cannot. */
public interface ResourceTranscoder {
    Resource transcode(Resource resource, x2.DecodeOptions options);
}
