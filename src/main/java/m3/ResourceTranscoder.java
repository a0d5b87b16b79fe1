package m3;

import a3.y_2;

/** Turns a resource into another form; null when it cannot. */
public interface ResourceTranscoder {
    y_2 transcode(y_2 resource, x2.DecodeOptions options);
}
