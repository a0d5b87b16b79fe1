/*
 * Builds a one-row table of piece pictures. For each choice the image factory gives the picture
 * path, and the texture is loaded through AssetLoader, which blocks until it is ready. Each
 * picture gets its own click listener bound to that choice. An empty choice list gives an empty
 * dialog.
 */
package chessboard;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.List;

import asset.AssetLoader;
import callbacks.PieceChoiceCallback;
import input.InputHandler;
import logging.Logger;
import logging.LoggerFactory;
import piece.PieceKind;
import sprites.PieceImageFactory;

/**
 * Offers new piece types to choose from, one picture each in a row: a touch on one closes the
 * dialog and hands its type to onChosen.
 */
public class PieceChoiceDialog<TYPE extends PieceKind> extends Table {

    public PieceChoiceDialog(AssetManager assets, PieceImageFactory<TYPE> images, InputHandler input,
                             LoggerFactory loggerFactory, List<TYPE> choices, PieceChoiceCallback onChosen) {
        Logger logger = loggerFactory.getLogger(getClass());
        for (TYPE choice : choices) {
            // All loads happen in the constructor, so the dialog's pictures are complete before it
            // is shown.
            Image image = new Image(AssetLoader.load(logger, assets, images.pathFor(choice), Texture.class));
            image.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // The dialog leaves its parent before the callback runs, so the callback runs
                    // with the dialog already closed.
                    remove();
                    onChosen.onChanged(choice);
                }
            });
            add(image);
        }
    }
}
