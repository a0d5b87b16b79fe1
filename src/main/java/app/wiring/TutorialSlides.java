package app.wiring;

import java.util.List;

import views.ScreenShell;

/**
 * The tutorial: its slide images, in order, shown in the screen shell.
 */
public final class TutorialSlides {
    public final ScreenShell shell;
    public final List<String> slides;

    public TutorialSlides(ScreenShell shell, List<String> slides) {
        this.shell = shell;
        this.slides = slides;
    }
}
