package m3;

import a3.Resource;

/** Turns a resource into another form; null when it cannot. */
public interface c_2 {
    Resource l(Resource resource, x2.h_2 options);
}
