package board;

import ui.ViewComponent;

import widget.Widget;

/**
 * Contract for a view component that holds a board presenter and exposes the presenter and its
 * view as widgets.
 */
public interface BoardHost extends ViewComponent {

    void setPresenter(BoardPresenter<?, ?, ?> presenter);

    Widget getPresenter();

    Widget getView();
}
