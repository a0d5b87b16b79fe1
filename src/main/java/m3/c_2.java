package m3;

import a3.y_2;

/** Turns a resource into another form; null when it cannot. */
public interface c_2 {
    y_2 l(y_2 resource, x2.h_2 options);
}
